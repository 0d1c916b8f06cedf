/*
 * Arithmetic helpers over decimal strings. Each helper parses its arguments as BigDecimal, so a
 * null or non-numeric argument throws. The exception is a blank second factor, which two of the
 * multiply helpers replace with zero.
 */
package com.melnotia.emagic.yxbang.utils;

import java.math.BigDecimal;

/**
 * 字符串形式的BigDecimal数字运算
 */
public class DecimalMath {

    public static String add2(String value1, String value2) {
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        // No rounding happens here; the result keeps the larger scale of the two inputs, so "1.5"
        // + "2.25" gives "3.75".
        return b1.add(b2).toString();
    }

    public static String subtractOrZero(String value1, String value2, String value3) {
        String result = "0.00";
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        BigDecimal b3 = new BigDecimal(value3);
        // Only a strictly positive remainder is returned: "10", "3", "2" gives "5". A zero or
        // negative result falls back to "0.00".
        if (b1.subtract(b2).subtract(b3).compareTo(BigDecimal.ZERO) == 1) {
            result = b1.subtract(b2).subtract(b3).toString();
        }
        return result;
    }

    public static String multiplyHalfDown2(String one, String two) {
        if (two == null || "".equals(two)) {
            two = "0";
        }
        BigDecimal b1 = new BigDecimal(one);
        BigDecimal b2 = new BigDecimal(two);
        // Rounds half-down to two places: "0.5" × "2.01" = 1.005 gives "1.00". A blank second
        // factor gives "0.00".
        return b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_DOWN).toString();
    }

    /**
     * Half-up rounding to two decimals: "0.5" × "2.01" = 1.005 gives "1.01".
     */
    public static String multiplyHalfUp2(String one, String two) {
        BigDecimal b1 = new BigDecimal(one);
        BigDecimal b2 = new BigDecimal(two);
        return b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String multiplyHalfDownInt(String one, String two) {
        if (two == null || "".equals(two)) {
            two = "0";
        }
        BigDecimal b1 = new BigDecimal(one);
        BigDecimal b2 = new BigDecimal(two);
        // Rounds to a whole number, and an exact half goes down: 2.5 gives "2", while 2.51 gives
        // "3".
        return b1.multiply(b2).setScale(0, BigDecimal.ROUND_HALF_DOWN).toString();
    }

    public static String addTwoDecimals(String decimal1,String decimal2){
        BigDecimal b1=new BigDecimal(decimal1);
        BigDecimal b2=new BigDecimal(decimal2);
        // setScale without a rounding mode throws ArithmeticException when nonzero digits would be
        // lost. So "0.125" + "0" throws, while "1.5" + "2" gives "3.50"; subtractTwoDecimals
        // follows the same rule.
        return b1.add(b2).setScale(2).toString();
    }
    public static String subtractTwoDecimals(String decimal1,String decimal2){
        BigDecimal b1=new BigDecimal(decimal1);
        BigDecimal b2=new BigDecimal(decimal2);
        return b1.subtract(b2).setScale(2).toString();
    }
    /**
     * The quotient is rounded half-up to two decimals (1/3 gives "0.33", 1/8 gives "0.13"); a zero
     * divisor throws ArithmeticException.
     */
    public static String divideTwoDecimals(String decimal1,String decimal2){
        BigDecimal b1=new BigDecimal(decimal1);
        BigDecimal b2=new BigDecimal(decimal2);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).toString();
    }


}
