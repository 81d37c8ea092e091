/*
 * Holds two groups of helpers. Countdown formatters all route into countText, with or without a
 * tenths part, and calendar helpers turn epoch milliseconds into text or into local day numbers.
 * getDayString combines the two by subtracting today's day number from the date's. Each call
 * builds its own SimpleDateFormat, so no formatter is shared between threads.
 */
package com.garberel.dianshang.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time and countdown formatting for the lottery, order and message screens.
 * <p>
 * The countdown formats all take milliseconds and give the hours as a running total (a countdown
 * of 26 hours reads "26:00:00"); callers cut the text at its colons, so the shape must not change.
 */
public final class TimeTools {

    private static final long SECOND = 1000L;
    private static final long DAY = 24 * 60 * 60 * SECOND;

    private TimeTools() {
    }

    /**
     * Countdown text "HH:mm:ss" for a time left in milliseconds; 90000 gives "00:01:30". Parts of a
     * second are dropped and a negative time reads "00:00:00".
     */
    public static String getCountTimeByLong(long millis) {
        return countText(millis, false);
    }

    /**
     * Same "HH:mm:ss" countdown, used by the group-buying and lottery rows whose time is kept in
     * milliseconds.
     */
    public static String getCountTimeByLong2(long millis) {
        return countText(millis, false);
    }

    /**
     * Countdown with tenths of a second as a fourth part, "HH:mm:ss:S"; 90450 gives
     * "00:01:30:4". Used by the lottery countdowns that tick several times a second.
     */
    public static String getCountTimeByLong5(Long millis) {
        return countText(millis, true);
    }

    /**
     * The same "HH:mm:ss:S" countdown as getCountTimeByLong5, for a primitive millisecond value.
     */
    public static String getCountTimeByLong6(long millis) {
        return countText(millis, true);
    }

    private static String countText(long millis, boolean withTenths) {
        if (millis < 0) {
            // A countdown past its end is clamped here, so it stops at zero instead of printing
            // negative parts.
            millis = 0;
        }
        long totalSeconds = millis / SECOND;
        // Hours are not taken modulo 24, and %02d is only a minimum width, so 100 hours print as
        // "100:00:00".
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        // Locale.US keeps the digits ASCII whatever the device language.
        String text = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        if (withTenths) {
            // Tenths come from the milliseconds left after whole seconds: 90450 leaves 450, and
            // 450 / 100 gives 4.
            text = text + ":" + (millis % SECOND / 100);
        }
        return text;
    }

    /**
     * Date and time of a message, "yyyy-MM-dd HH:mm" in the device time zone. The lottery time
     * picker reads the day, hour and minute from fixed places at the end of this text.
     */
    public static String getMsgTimeByLong(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * The calendar day of a moment, counted in whole days from 1970-01-01 in the device time
     * zone. The difference of two results is the number of calendar days between them, so a time
     * late yesterday and one early today are one day apart.
     */
    public static long getTimeByLong(long millis) {
        long offset = TimeZone.getDefault().getOffset(millis);
        // Adding the zone offset moves the instant to local wall time before dividing. E.g. at an
        // offset of 28 800 000 ms, 57 600 000 ms gives (57 600 000 + 28 800 000) / 86 400 000 = 1.
        // floorDiv rounds times before the epoch down, so they get negative days instead of day 0.
        return Math.floorDiv(millis + offset, DAY);
    }

    /**
     * Reads a server time "yyyy-MM-dd HH:mm:ss". Text in another shape gives null.
     */
    public static Date transferString2Date(String time) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Names the day of a date as seen from today: "今天", "明天" or "后天", otherwise "MM月dd日".
     * A null date gives "".
     */
    public static String getDayString(Date date) {
        if (date == null) {
            return "";
        }
        // Both moments become local day numbers first, so the difference counts calendar days, not
        // 24-hour spans.
        long days = getTimeByLong(date.getTime()) - getTimeByLong(System.currentTimeMillis());
        if (days == 0) {
            return "今天";
        } else if (days == 1) {
            return "明天";
        } else if (days == 2) {
            return "后天";
        }
        // Past days and days three or more ahead both fall through to the month-day text.
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(date);
    }
}
