package com.solbetro.exeedlife.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Re-formats a time string, e.g. ("2021-05-01 09:30:00", "yyyy-MM-dd HH:mm:ss",
     * "yyyy-MM-dd HH:mm") gives "2021-05-01 09:30". A null time gives ""; a time that doesn't
     * match fromPattern is returned as it is.
     */
    public static String parserTime(String time, String fromPattern, String toPattern) {
        if (time == null) return "";
        try {
            Date date = new SimpleDateFormat(fromPattern, Locale.CHINA).parse(time);
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    public static String formateTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
