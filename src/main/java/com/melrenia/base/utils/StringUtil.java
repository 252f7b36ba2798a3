package com.melrenia.base.utils;

public class StringUtil {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    /**
     * Chinese numeral of a count from 0 to 9999, e.g. 1 gives 一, 12 gives 十二, 105 gives 一百零五.
     */
    public static String int2chineseNum(int n) {
        if (n == 0) {
            return DIGITS[0];
        }
        String digits = String.valueOf(n);
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(i) - '0';
            if (d == 0) {
                zero = true;
                continue;
            }
            if (zero) {
                sb.append(DIGITS[0]);
                zero = false;
            }
            sb.append(DIGITS[d]).append(UNITS[digits.length() - 1 - i]);
        }
        // 10 to 19 are read 十, 十一 ... rather than 一十
        if (n >= 10 && n < 20) {
            sb.deleteCharAt(0);
        }
        return sb.toString();
    }
}
