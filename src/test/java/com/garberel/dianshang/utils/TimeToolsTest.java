/*
 * Checks TimeTools' formatting on the plain JVM, with no Android runner. It covers countdown texts
 * at the rounding and negative bounds, and day names against the current clock.
 */
package com.garberel.dianshang.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Date;

/** The countdown and day texts the lottery and order screens show (they cut them at the colons). */
public class TimeToolsTest {

    @Test
    public void countdownsKeepTheirShapeAtTheBounds() {
        // 90_999 ms is 90 whole seconds once the 999 ms are dropped, which is 1 minute 30 seconds.
        assertEquals("00:01:30", TimeTools.getCountTimeByLong(90_999));
        // Hours are not wrapped at 24, so 26 hours stays 26.
        assertEquals("26:00:00", TimeTools.getCountTimeByLong(26 * 3600_000L));
        assertEquals("00:00:00", TimeTools.getCountTimeByLong(-5_000));
        // The fourth field is tenths of a second: 450 ms gives 4.
        assertEquals("00:01:30:4", TimeTools.getCountTimeByLong5(90_450L));
        assertEquals("00:00:00:0", TimeTools.getCountTimeByLong6(-1));
    }

    @Test
    public void dayNamesCountCalendarDaysAndMessageTimesEndWithHourAndMinute() {
        long now = System.currentTimeMillis();
        assertEquals("今天", TimeTools.getDayString(new Date(now)));
        assertEquals("明天", TimeTools.getDayString(new Date(now + 24 * 3600_000L)));
        assertEquals("后天", TimeTools.getDayString(new Date(now + 48 * 3600_000L)));
        // The slash form gives an empty day name, while the dashed date-time form below gives
        // month and day.
        assertEquals("", TimeTools.getDayString(TimeTools.transferString2Date("2024/01/02")));
        Date date = TimeTools.transferString2Date("2024-01-02 09:42:00");
        assertEquals("2024-01-02 09:42", TimeTools.getMsgTimeByLong(date.getTime()));
        assertEquals("01月02日", TimeTools.getDayString(date));
    }
}
