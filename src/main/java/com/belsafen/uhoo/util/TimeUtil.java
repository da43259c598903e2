package com.belsafen.uhoo.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** Dates as the server sends them ("yyyy-MM-dd HH:mm:ss") and as the screens show them. */
public class TimeUtil {
    private static final String SERVER = "yyyy-MM-dd HH:mm:ss";

    /** A duration in seconds as hours and minutes, e.g. 3900 gives "1小时5分钟". */
    public static String formatTimeConsuming(int seconds) {
        int minutes = (seconds + 59) / 60;
        if (minutes < 60) {
            return minutes + "分钟";
        }
        return minutes / 60 + "小时" + (minutes % 60 == 0 ? "" : minutes % 60 + "分钟");
    }

    /** A server time in the given pattern; text that does not parse is returned as it is. */
    public static String parseHM(String value, String pattern) {
        try {
            return new SimpleDateFormat(pattern).format(new SimpleDateFormat(SERVER).parse(value));
        } catch (ParseException | RuntimeException e) {
            return value;
        }
    }

    /** A server time as month, day, hour and minute, e.g. "09月28日 18:20". */
    public static String parseTime(String value) {
        return parseHM(value, "MM月dd日 HH:mm");
    }

    public static Calendar parseStringToCalendar(String value, String pattern) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(pattern).parse(value));
        } catch (ParseException | RuntimeException e) {
            // unparseable: now
        }
        return calendar;
    }

    /** Now, as the server writes times. */
    public static String getTime() {
        return getCurrentTime(SERVER);
    }

    public static String getCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
