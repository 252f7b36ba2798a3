package com.melrenia.base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact arithmetic on numbers given as text.
 */
public class ArithmeticUtils {

    /**
     * a / b rounded half up to scale decimals, e.g. div("1000", "3", 2) = 333.33
     */
    public static double div(String a, String b, int scale) {
        return new BigDecimal(a).divide(new BigDecimal(b), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static long mulLong(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).longValue();
    }

    public static long subLong(String a, String b) {
        return new BigDecimal(a).subtract(new BigDecimal(b)).longValue();
    }
}
