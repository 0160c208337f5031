package com.sylenex.nhstudent.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time formatting for the screens. The server's dates arrive as {@link Date} fields of the
 * beans; these methods turn them into display strings, parse the strings back into times and give
 * the calendar numbers some prompts depend on (the week of the year, the day of the week).
 * Everything uses the device's time zone.
 */
public class DateUtils {

    /** "2024-05-01 13:45:09"; also the format the count-downs parse back. */
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /** "2024/05/01 13:45". */
    public static final String DATE_TIME_FORMAT_ONE = "yyyy/MM/dd HH:mm";
    /** "2024-05-01 13:45". */
    public static final String DATE_FORMAT_yyyy_mm_dd_hh_mm = "yyyy-MM-dd HH:mm";
    /** "2024年05月01日", used for membership expiry dates. */
    public static final String DATE_FORMAT_CHINESE = "yyyy年MM月dd日";
    /** "2024年05月01日 13:45". */
    public static final String DATE_FORMAT_CHINESE_ONE = "yyyy年MM月dd日 HH:mm";
    /** "2024年5月1日". */
    public static final String DATE_FORMAT_CHINESE_TWO = "yyyy年M月d日";

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String HOUR_MINUTE_FORMAT = "HH:mm";

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** The date alone, "yyyy-MM-dd". */
    public static String dateToString(Date date) {
        return format(date, DATE_FORMAT);
    }

    /** The date in the given pattern (one of the constants above). */
    public static String dateToString(Date date, String pattern) {
        return format(date, pattern);
    }

    /** Date and time, {@link #DATE_TIME_FORMAT}; {@link #IsToday(String)} reads this form back. */
    public static String dateToDateTime(Date date) {
        return format(date, DATE_TIME_FORMAT);
    }

    /** Date and time to the minute, "yyyy-MM-dd HH:mm". */
    public static String dateToStringTimeTomin(Date date) {
        return format(date, DATE_FORMAT_yyyy_mm_dd_hh_mm);
    }

    /** Hour and minute only, "HH:mm" (today's chat messages). */
    public static String dateToHMString(Date date) {
        return format(date, HOUR_MINUTE_FORMAT);
    }

    /** Year, month and day joined by "-", "yyyy-MM-dd"; callers split it into its three parts. */
    public static String dateToMDString(Date date) {
        return format(date, DATE_FORMAT);
    }

    /** Today as "yyyy-MM-dd", the key of the once-a-day prompts. */
    public static String getCurrentDate() {
        return format(new Date(), DATE_FORMAT);
    }

    /** Now as {@link #DATE_TIME_FORMAT}. */
    public static String getCurrentDateTime() {
        return format(new Date(), DATE_TIME_FORMAT);
    }

    /** Now in milliseconds since the epoch. */
    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    /** Now in whole seconds since the epoch, the unit of the count-downs. */
    public static long getCurTimeLong_miao() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * The time written in {@code time} (in {@code pattern}) as whole seconds since the epoch; 0 when
     * the text is empty or does not match the pattern.
     */
    public static long getStringTimeLong_miao(String time, String pattern) {
        return getStringToDate(time, pattern) / 1000;
    }

    /**
     * The time written in {@code time} (in {@code pattern}) as milliseconds since the epoch; 0 when
     * the text is empty or does not match the pattern.
     */
    public static long getStringToDate(String time, String pattern) {
        if (time == null || time.trim().isEmpty()) {
            return 0;
        }
        try {
            Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim());
            return date == null ? 0 : date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Whether the date and time written in {@code time} ({@link #DATE_TIME_FORMAT}, as
     * {@link #dateToDateTime(Date)} writes it) falls on today's date.
     */
    public static boolean IsToday(String time) throws ParseException {
        Date date = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA).parse(time);
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The day of the week of a "yyyy-MM-dd" date the Chinese way: Monday (星期一) is 1 ... Sunday
     * (星期日) is 7. The sign-in calendar puts this many minus one blanks before the month's first
     * day. 1 when the date can't be read, so no blanks are added.
     */
    public static int getWeekfromstring(String date) {
        try {
            Date d = new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            return dayOfWeekMondayFirst(calendar);
        } catch (Exception e) {
            return 1;
        }
    }

    static int dayOfWeekMondayFirst(Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_WEEK); // SUNDAY = 1 ... SATURDAY = 7
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }

    /**
     * This week's number, year and week together as yyyyww (ISO weeks: they start on Monday, and
     * week 1 is the one holding the year's first Thursday), e.g. 202419. The weekly share prompt
     * shows again when the stored number differs from this one, so a new week, also a new year's
     * week with the same week number, gives a new number.
     */
    public static int getyearweeknum() {
        return getyearweeknum(Calendar.getInstance());
    }

    static int getyearweeknum(Calendar when) {
        Calendar calendar = (Calendar) when.clone();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(4);
        // Re-reading the time makes the calendar recompute its fields with the ISO week rules.
        calendar.setTimeInMillis(when.getTimeInMillis());
        int week = calendar.get(Calendar.WEEK_OF_YEAR);
        int year = calendar.get(Calendar.YEAR);
        // Days at the turn of the year can belong to the neighbour year's week (31 Dec 2024 is in
        // week 1 of 2025, 1 Jan 2021 in week 53 of 2020).
        if (week == 1 && calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
            year++;
        } else if (week >= 52 && calendar.get(Calendar.MONTH) == Calendar.JANUARY) {
            year--;
        }
        return year * 100 + week;
    }
}
