package com.elvilix.library.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time texts in the device's time zone.
 */
public class DateTimeUtils {
    private static final String PATTERN_DATE = "yyyy-MM-dd";
    private static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm";
    private static final String PATTERN_FULL_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String PATTERN_SCREENSHOT = "yyyyMMdd_HHmmss";

    /**
     * "yyyy-MM-dd", or "yyyy-MM-dd HH:mm" when showTime is set.
     */
    public static String convertMillisToDate(long millis, boolean showTime) {
        return format(showTime ? PATTERN_DATE_TIME : PATTERN_DATE, millis);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    public static String convertMillisToFullTime(long millis) {
        return format(PATTERN_FULL_TIME, millis);
    }

    /**
     * Time stamp for file names, e.g. "20240131_235959".
     */
    public static String getScreenshotTimeFormat(long millis) {
        return format(PATTERN_SCREENSHOT, millis);
    }

    /**
     * Start of the day of a "yyyy-MM-dd" text (anything after the date is ignored); 0 when the
     * text is no date.
     */
    public static long parseDateStringToMillis(String date) {
        if (date == null) {
            return 0;
        }
        try {
            Date parsed = new SimpleDateFormat(PATTERN_DATE, Locale.getDefault()).parse(date);
            return parsed == null ? 0 : parsed.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * A duration as "HH:mm:ss"; hours go past 24 rather than wrapping.
     */
    public static String formatMillisToTime(long millis) {
        long totalSeconds = Math.max(millis, 0) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Whether the time falls on today's calendar date.
     */
    public static boolean isTodayTime(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        return now.get(Calendar.YEAR) == time.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR);
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
