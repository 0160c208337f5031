package com.sylenex.nhstudent.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

/**
 * The date rules the screens rest on: the week number that decides whether the weekly share
 * prompt shows again, the display formats and their parsing back (count-downs, "today" in chats),
 * and the weekday that lays out the sign-in calendar.
 */
public class DateUtilsTest {

    /**
     * clear() zeroes the milliseconds, so the times built here survive a round trip through text
     * with no milliseconds. Months are 0-based in Calendar, hence month - 1.
     */
    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, dayOfMonth, 12, 0, 0);
        return calendar;
    }

    @Test
    public void weekNumberChangesWithEachMondayAndNeverRepeatsAcrossYears() {
        // A week runs Monday to Sunday.
        assertEquals(202420, DateUtils.getyearweeknum(day(2024, 5, 13)));
        assertEquals(202420, DateUtils.getyearweeknum(day(2024, 5, 19)));
        assertEquals(202421, DateUtils.getyearweeknum(day(2024, 5, 20)));
        // Days at the turn of the year belong to the week holding the year's first Thursday.
        assertEquals(202501, DateUtils.getyearweeknum(day(2024, 12, 31)));
        // 1 Jan 2021 is a Friday, so it falls in week 53 of 2020. The value is the week's year
        // times 100 plus the week, e.g. 2024 week 20 gives 202420.
        assertEquals(202053, DateUtils.getyearweeknum(day(2021, 1, 1)));
        // The same week number a year later is a different value, so the prompt shows again.
        assertTrue(DateUtils.getyearweeknum(day(2025, 5, 13)) != DateUtils.getyearweeknum(day(2024, 5, 14)));
        // The two calls read the clock separately, so both must land in the same week.
        assertEquals(DateUtils.getyearweeknum(Calendar.getInstance()), DateUtils.getyearweeknum());
    }

    @Test
    public void formatsAndParsesBack() {
        // Single-digit fields check that every part is zero-padded to two places.
        Calendar calendar = day(2024, 3, 5);
        calendar.set(Calendar.HOUR_OF_DAY, 7);
        calendar.set(Calendar.MINUTE, 8);
        calendar.set(Calendar.SECOND, 9);
        Date date = calendar.getTime();

        assertEquals("2024-03-05 07:08:09", DateUtils.dateToDateTime(date));
        assertEquals("2024-03-05 07:08", DateUtils.dateToStringTimeTomin(date));
        assertEquals("07:08", DateUtils.dateToHMString(date));
        assertEquals("2024-03-05", DateUtils.dateToString(date));
        // dateToMDString gives the same full year-month-day text as dateToString.
        assertEquals("2024-03-05", DateUtils.dateToMDString(date));
        assertEquals("2024年03月05日", DateUtils.dateToString(date, DateUtils.DATE_FORMAT_CHINESE));

        String text = DateUtils.dateToString(date, DateUtils.DATE_TIME_FORMAT);
        // This is exact only because day() left the milliseconds at 0. getStringTimeLong_miao
        // gives whole seconds, e.g. 1000 ms gives 1.
        assertEquals(date.getTime(), DateUtils.getStringToDate(text, DateUtils.DATE_TIME_FORMAT));
        assertEquals(date.getTime() / 1000, DateUtils.getStringTimeLong_miao(text, DateUtils.DATE_TIME_FORMAT));
        // Unreadable text counts as 0 rather than failing the count-down.
        assertEquals(0, DateUtils.getStringToDate("tomorrow", DateUtils.DATE_TIME_FORMAT));
        // Empty text also gives 0.
        assertEquals(0, DateUtils.getStringTimeLong_miao("", DateUtils.DATE_TIME_FORMAT));
        // "New report" cut-off of BaseSecondActivity: later times compare greater.
        assertTrue(DateUtils.getStringToDate("2025-02-15 00:00:01", DateUtils.DATE_TIME_FORMAT)
                > DateUtils.getStringToDate("2025-02-15 00:00:00", DateUtils.DATE_TIME_FORMAT));
    }

    @Test
    public void todayIsRecognisedFromTheDateTimeText() throws Exception {
        assertTrue(DateUtils.IsToday(DateUtils.dateToDateTime(new Date())));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        assertFalse(DateUtils.IsToday(DateUtils.dateToDateTime(yesterday.getTime())));
        // A year back checks that the year is compared, not just the month and day.
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        assertFalse(DateUtils.IsToday(DateUtils.dateToDateTime(lastYear.getTime())));
    }

    @Test
    public void weekdayCountsFromMonday() {
        // Monday is 1 and Sunday 7, unlike Calendar, where Sunday is 1.
        assertEquals(1, DateUtils.getWeekfromstring("2024-05-13")); // Monday
        assertEquals(6, DateUtils.getWeekfromstring("2024-06-01")); // Saturday
        assertEquals(7, DateUtils.getWeekfromstring("2024-05-19")); // Sunday
        // Text that does not parse gives 1, the Monday value.
        assertEquals(1, DateUtils.getWeekfromstring("not a date"));
    }
}
