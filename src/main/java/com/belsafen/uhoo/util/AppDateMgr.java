package com.belsafen.uhoo.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Parts of a "yyyy-MM-dd HH:mm:ss" time. */
public class AppDateMgr {
    public static String gainCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static int parseYyyy(String time) {
        return Integer.parseInt(time.substring(0, 4));
    }

    public static int parseMm(String time) {
        return Integer.parseInt(time.substring(5, 7));
    }

    public static int parseDd(String time) {
        return Integer.parseInt(time.substring(8, 10));
    }

    /** The time of day, "HH:mm:ss". */
    public static String parseHhMm(String time) {
        return time.substring(11);
    }

    /** True when the first date is before the second. */
    public static boolean compareDate(Date first, Date second) {
        return first.before(second);
    }
}
