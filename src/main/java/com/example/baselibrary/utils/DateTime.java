/*
 * Converts between Calendar values and text: format renders any pattern in the default locale,
 * while pars2Calender reads only the fixed server pattern and never returns null.
 */
package com.example.baselibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date formatting and parsing for the server's "yyyy-MM-dd HH:mm:ss" times.
 */
public class DateTime {

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Formats the calendar's time with the given pattern, e.g. "yyyy年MM月dd日".
     */
    public static String format(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * Parses a server time into a calendar. An empty or malformed time gives the current time,
     * so callers always get a calendar back.
     */
    public static Calendar pars2Calender(String time) {
        // The calendar is made before parsing, so on empty or unparsable input it still holds the
        // moment of this call.
        Calendar calendar = Calendar.getInstance();
        if (time == null || time.isEmpty()) {
            return calendar;
        }
        try {
            calendar.setTime(new SimpleDateFormat(SERVER_PATTERN, Locale.getDefault()).parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }
}
