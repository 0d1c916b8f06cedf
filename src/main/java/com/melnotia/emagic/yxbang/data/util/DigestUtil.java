/*
 * Computes MD5 digests of strings and returns them as upper-case hexadecimal text.
 */
package com.melnotia.emagic.yxbang.data.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 请求签名用的摘要
 */
public final class DigestUtil {

    private DigestUtil() {
    }

    /**
     * MD5 of the UTF-8 bytes, as 32 upper-case hex digits.
     */
    public static String digest(String data) {
        try {
            // The text is encoded as UTF-8 first, so the same string gives the same digest
            // whatever the device's default charset is.
            byte[] hash = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Masking turns the signed byte into 0..255, so -1 becomes 255 and prints FF, and
                // %02X pads a value such as 0x0A to 0A, which keeps every byte at two digits.
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected; rethrowing
            // unchecked spares callers a try block.
            throw new IllegalStateException(e);
        }
    }
}
