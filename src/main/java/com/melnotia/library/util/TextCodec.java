package com.melnotia.library.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Turns a password into the form the server stores: the lower-case hex MD5 of its UTF-8 bytes,
 * e.g. "123456" becomes "e10adc3949ba59abbe56e057f20f883e". null stays null.
 */
public final class TextCodec {

    private TextCodec() {
    }

    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder builder = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String convert(String text) {
        return encode(text);
    }
}
