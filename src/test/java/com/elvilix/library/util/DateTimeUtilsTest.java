/*
 * Checks DateTimeUtils date strings, the today test and duration formatting against Calendar in
 * the default time zone, so results follow the machine's zone.
 */
package com.elvilix.library.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class DateTimeUtilsTest {

    @Test
    public void deliveryDateRoundTripsToStartOfDay() {
        Calendar delivery = Calendar.getInstance();
        delivery.set(2024, Calendar.MARCH, 5, 15, 20, 45);
        String shown = DateTimeUtils.convertMillisToDate(delivery.getTimeInMillis(), false);
        assertEquals("2024-03-05", shown);

        Calendar startOfDay = Calendar.getInstance();
        // clear() zeroes every field including milliseconds, so this is local midnight of the
        // shown day, which parsing the date string must return exactly.
        startOfDay.clear();
        startOfDay.set(2024, Calendar.MARCH, 5);
        assertEquals(startOfDay.getTimeInMillis(), DateTimeUtils.parseDateStringToMillis(shown));
        assertEquals(shown, DateTimeUtils.convertMillisToDate(DateTimeUtils.parseDateStringToMillis(shown), false));
    }

    @Test
    public void isTodayTimeOnlyForToday() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        assertTrue(DateTimeUtils.isTodayTime(System.currentTimeMillis()));
        assertTrue(DateTimeUtils.isTodayTime(today.getTimeInMillis()));
        // One millisecond before local midnight already belongs to the day before, so the start of
        // today is an inclusive lower bound.
        assertFalse(DateTimeUtils.isTodayTime(today.getTimeInMillis() - 1));
        assertFalse(DateTimeUtils.isTodayTime(0L));
    }

    @Test
    public void durationsAsHoursMinutesSeconds() {
        // 3723 seconds is 1 hour, 2 minutes and 3 seconds, each padded to two digits.
        assertEquals("01:02:03", DateTimeUtils.formatMillisToTime((3600 + 120 + 3) * 1000L));
    }
}
