/*
 * Formats epoch times as text in the default time zone with the Chinese locale. It also gives a
 * chat-style form that picks its pattern by comparing the date with today.
 */
package com.melrenia.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BTimeUtil {

    /**
     * @param millis epoch milliseconds as text; text that is no number gives ""
     */
    public static String dateFormat(String pattern, String millis) {
        try {
            return dateFormat(pattern, Long.parseLong(millis));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public static String dateFormat(String pattern, long millis) {
        // A new formatter on each call, since SimpleDateFormat instances cannot be shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Chat-style time: "HH:mm" today, "昨天 HH:mm" yesterday, "M月d日 HH:mm" earlier this year,
     * "yyyy年M月d日" before.
     */
    public static String getTimestampString(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        if (sameDay(now, then)) {
            pattern = "HH:mm";
        } else {
            int thisYear = now.get(Calendar.YEAR);
            // thisYear is read before stepping back a day. So on 1 January a date of 31 December
            // gives 昨天, while 30 December fails the year test and gets the full date.
            now.add(Calendar.DAY_OF_MONTH, -1);
            if (sameDay(now, then)) {
                pattern = "昨天 HH:mm";
            } else if (thisYear == then.get(Calendar.YEAR)) {
                pattern = "M月d日 HH:mm";
            } else {
                pattern = "yyyy年M月d日";
            }
        }
        return dateFormat(pattern, date.getTime());
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
