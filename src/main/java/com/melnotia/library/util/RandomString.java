/*
 * Fills a reused char buffer with symbols picked by SecureRandom from 62 letters and digits, then
 * copies it out as a String. The length is fixed when the object is constructed.
 */
package com.melnotia.library.util;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Random strings of a fixed length drawn from letters and digits.
 */
public class RandomString {
    private static final String SYMBOLS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final Random random = new SecureRandom();
    private final char[] buffer;

    public RandomString(int length) {
        if (length < 1) {
            throw new IllegalArgumentException("length < 1: " + length);
        }
        this.buffer = new char[length];
    }

    /**
     * Synchronized because every call writes the one shared buffer. The returned String is built
     * from a copy, so later calls don't change it.
     */
    public synchronized String nextString() {
        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = SYMBOLS.charAt(random.nextInt(SYMBOLS.length()));
        }
        return new String(buffer);
    }
}
