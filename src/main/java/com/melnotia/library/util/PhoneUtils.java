package com.melnotia.library.util;

/**
 * Phone number check shared with {@link ValidateUtils}.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    public static boolean isPhoneNumber(String phone) {
        return ValidateUtils.isPhoneNumber(phone);
    }
}
