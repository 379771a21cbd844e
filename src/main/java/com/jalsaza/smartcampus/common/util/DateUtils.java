/*
 * Date helpers built on Calendar and SimpleDateFormat in the default time zone and locale:
 * day-of-week lookups, whole-day differences, countdown text, parsing and HH:mm comparisons. Parse
 * failures print a stack trace and give null or false instead of throwing.
 */
package com.jalsaza.smartcampus.common.util;

import android.text.TextUtils;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * Returns the Calendar day-of-week constant, where Sunday is 1 and Saturday is 7.
     */
    public static int getWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Both dates are set back to midnight first, so only calendar days count. For example, smdate
     * at 08:00 two days after bdate at 23:00 gives 2, although the raw gap is only 33 hours. The
     * result is positive when smdate is later.
     */
    public static int daysBetween(Date smdate, Date bdate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        Calendar cal1 = Calendar.getInstance();
        cal.setTime(smdate);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal1.setTime(bdate);
        cal1.set(Calendar.HOUR_OF_DAY, 0);
        cal1.set(Calendar.MINUTE, 0);
        cal1.set(Calendar.SECOND, 0);
        cal1.set(Calendar.MILLISECOND, 0);
        sdf.format(cal.getTime());
        sdf.format(cal1.getTime());
        long between_days = (cal.getTimeInMillis() - cal1.getTimeInMillis()) / (1000 * 60 * 60 * 24);
        return (int) between_days;
    }

    public static String format(String pattern, Date date) {
        return DateFormat.format(pattern, date).toString();
    }

    /**
     * Unlike daysBetween, the times are not cut to midnight, so days counts whole 24-hour spans
     * and rounds toward zero. Being 30 hours past destDate gives 1 and afterFormat, 20 hours
     * either way gives 0 and currentFormat, and destDate 50 hours ahead gives -2, so beforeFormat
     * gets 2. The formats receive a long, so they need a specifier such as %d.
     */
    public static String formatCountdown(Date current, Date destDate, String afterFormat, String beforeFormat,
                                         String currentFormat) {
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTime(current);

        Calendar targetDate = Calendar.getInstance();
        targetDate.setTime(destDate);
        // 得到两个日期相差的天数
        long days = (currentDate.getTimeInMillis() - targetDate.getTimeInMillis()) / 24 / 60 / 60 / 1000;

        if (days == 0) {
            return currentFormat;
        }

        if (days > 0) {
            return String.format(afterFormat, Math.abs(days));
        } else {
            return String.format(beforeFormat, Math.abs(days));
        }
    }

    /**
     * Parses a yyyy-MM-dd string and returns null if it does not parse.
     */
    public static Date parseDate(String source) {
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = format.parse(source);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static Date parseDateWithPattern(String pattern, String source) {
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            date = format.parse(source);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * All three strings are HH:mm times on the same day, and both bounds count as inside. A range
     * that crosses midnight, such as 22:00 to 02:00, matches nothing, and any parse failure gives
     * false.
     */
    public static boolean isInRange(String time, String startTime, String endTime) {
        boolean result = false;
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        try {
            Date checkTime = format.parse(time);
            Date beginTime = format.parse(startTime);
            Date finishTime = format.parse(endTime);
            if (checkTime.getTime() >= beginTime.getTime() &&
                    checkTime.getTime() <= finishTime.getTime()) {
                result = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the week of the month for a yyyy-MM-dd date; which week a day falls in depends on
     * the locale's first day of the week.
     */
    public static int getWeekNumber(String currentDate) {
        Date date = parseDateWithPattern("yyyy-MM-dd", currentDate);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.WEEK_OF_MONTH);
    }

    /**
     * Maps the day to its Chinese numeral and, when format is not empty, puts it into format, so
     * "星期%s" on a Monday gives "星期一".
     */
    public static String formatWeek(String format, Date date) {
        String week = null;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        switch (c.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                week = "一";
                break;
            case Calendar.TUESDAY:
                week = "二";
                break;
            case Calendar.WEDNESDAY:
                week = "三";
                break;
            case Calendar.THURSDAY:
                week = "四";
                break;
            case Calendar.FRIDAY:
                week = "五";
                break;
            case Calendar.SATURDAY:
                week = "六";
                break;
            case Calendar.SUNDAY:
                week = "日";
                break;
        }
        if (TextUtils.isEmpty(format)) {
            return week;
        } else {
            return String.format(format, week);
        }
    }

    /**
     * True only when time is strictly later than time2 as HH:mm; equal times or a parse failure
     * give false.
     */
    public static boolean isAfter(String time, String time2) {
        boolean result = false;
        SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm");
        try {
            Date t1 = outputFormat.parse(time);
            Date t2 = outputFormat.parse(time2);
            if (t1.getTime() > t2.getTime()) {
                result = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }
}
