/*
 * Formats a timestamp as relative Chinese text by comparing it field by field with the current
 * default-zone Calendar rather than by millisecond difference. A different year gives yyyy/MM/dd,
 * and more than seven days earlier in the same year gives MM/dd. Smaller gaps give a day count,
 * hours, minutes or "刚刚", with each unit adjusted down when the lower field has not yet caught up.
 */
package com.ixnevex.zmowner.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /**
     * 格式化 时间戳为易读的格式
     * @param timeMillis 要格式化的时间戳
     * @return String 格式化结果
     */
    public static String format(long timeMillis) {
        return format(new Date(timeMillis));
    }

    /**
     * 格式化 Date 为易读的格式
     * @param date 要格式化的Date
     * @return String 格式化结果
     */
    private static String format(Date date) {
        String result;
        Calendar inputDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();
        int currentYears = currentDate.get(Calendar.YEAR);
        int currentDays = currentDate.get(Calendar.DAY_OF_YEAR);
        int currentHours = currentDate.get(Calendar.HOUR_OF_DAY);
        int currentMinutes = currentDate.get(Calendar.MINUTE);
        int currentSeconds = currentDate.get(Calendar.SECOND);
        inputDate.setTime(date);
        // Only the year field is compared, so Dec 31 viewed on Jan 1 prints the full date rather
        // than "昨天".
        if (currentYears != inputDate.get(Calendar.YEAR)) {
            result = new SimpleDateFormat("yyyy/MM/dd",Locale.getDefault()).format(date);
        } else {
            // Day-of-year is compared only within the same year. A later date in the same year
            // gives a negative interval and falls through to the hour branch.
            int intervalDays = currentDays - inputDate.get(Calendar.DAY_OF_YEAR);
            if (intervalDays > 7) {
                result = new SimpleDateFormat("MM/dd",Locale.getDefault()).format(date);
            } else if (intervalDays > 0) {
                if (intervalDays == 1) {
                    result = "昨天";
                }else{
                    result = intervalDays+"天前";
                }
            } else {
                int lastHours = inputDate.get(Calendar.HOUR_OF_DAY);
                int lastMinutes = inputDate.get(Calendar.MINUTE);
                int intervalHours = currentHours - lastHours;
                if (intervalHours > 0) {
                    // The hour count is lowered when the minutes have not caught up. At 10:05, an
                    // input of 9:50 gives intervalHours 1 and 60 - 50 + 5 = 15 minutes. An input
                    // of 8:50 gives intervalHours 2, which becomes 1 hour.
                    if (currentMinutes < lastMinutes) {
                        if (intervalHours == 1) {
                            // Java evaluates left to right, so the int arithmetic finishes before
                            // the string is appended. The same holds for intervalHours - 1 below.
                            result = 60 - lastMinutes + currentMinutes+"分钟前";
                        }else{
                            result = intervalHours - 1+"小时前";
                        }
                    }else {
                        result = intervalHours+"小时前";
                    }
                } else {
                    int lastSeconds = inputDate.get(Calendar.SECOND);
                    int intervalMinutes = currentMinutes - lastMinutes;
                    if (intervalMinutes > 0) {
                        // The seconds adjust the minutes the same way. At 10:05:10, an input of
                        // 10:04:50 gives "刚刚", while 10:03:50 gives 2 - 1 = 1 minute.
                        if (currentSeconds < lastSeconds) {
                            if (intervalMinutes == 1) {
                                result = "刚刚";
                            }else{
                                result = intervalMinutes - 1+"分钟前";
                            }
                        }else {
                            result = intervalMinutes+"分钟前";
                        }
                    } else {
                        // This branch covers the same minute, and also any later time within the
                        // same hour.
                        result = "刚刚";
                    }
                }
            }
        }
        return result;
    }
}
