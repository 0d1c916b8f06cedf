package com.melnotia.emagic.yxbang.utils;

import java.math.BigDecimal;

public class NumberUtils {

    /**
     * Adds two decimal strings and shows the sum with two decimals, rounded half up: "12.5" and "0"
     * give "12.50".
     */
    public static String addTwoDecimals(String value1, String value2) {
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        return b1.add(b2).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }
}
