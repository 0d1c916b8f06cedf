package com.melnotia.library.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks for account fields. A mobile number is 11 digits starting with 1 and a valid second
 * digit (3-9), e.g. "13812345678"; separators must be removed before the check.
 */
public final class ValidateUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private ValidateUtils() {
    }

    public static boolean isMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }

    public static boolean isPhoneNumber(String phone) {
        return isMobile(phone);
    }
}
