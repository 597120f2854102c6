/*
 * Static helpers that move between date text, Date objects and epoch-millisecond values, and that
 * format second counts as durations. Every method builds its own SimpleDateFormat or Calendar per
 * call, so no formatter or state is shared between methods or threads. Formatting and Calendar
 * work use the device's default time zone and locale. Failed parsing is handled per method: some
 * return 0, some return the input unchanged, some return null or "", and dateToStamp throws.
 */
package com.solbetro.exeedlife.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressWarnings("all")
public class DataUitils {
    /**
     * 比较时间：date2 不晚于 date1 返回 1，晚于返回 2，解析失败返回 0
     */
    public static int timeCompare(String date1, String date2, String dateType) {
        // Both strings are parsed with the same caller-given pattern. Any exception, including a
        // parse failure or a null argument, is swallowed, and only that path reaches the final
        // return of 0.
        DateFormat df = new SimpleDateFormat(dateType);
        try {
            Date dt1 = df.parse(date1);
            Date dt2 = df.parse(date2);
            // Equal times also give 1, so 1 means date1 is at or after date2.
            if (dt1.getTime() >= dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return 2;
            }
        } catch (Exception exception) {
        }
        return 0;
    }
    /**
     * 比较时间，返回 date2 与 date1 相差的秒数，解析失败返回 0
     */
    public static int sjcCompare(String date1, String date2, String dateType) {
        DateFormat df = new SimpleDateFormat(dateType);
        try {
            Date dt1 = df.parse(date1);
            Date dt2 = df.parse(date2);

            // The millisecond gap is divided by 1000, truncating toward zero, before the int cast.
            // With pattern "HH:mm:ss", "10:00:00" to "10:01:30" is 90000 ms, giving 90; it is
            // negative when date2 is earlier.
            return (int) ((dt2.getTime() - dt1.getTime())/1000);


        } catch (Exception exception) {
        }
        return 0;
    }
    public static String cal(int interval) {
        // Formats seconds as optional hours plus minutes and seconds, with no zero padding. For
        // 3725: h=1, secondsPastHour=125, m=2, s=5, giving 1h2'5". Exactly 3600 takes the else
        // branch and gives 60'0".
        int secondsPastHour = interval % 3600;
        int m = 0;
        int s = 0;
        int h = 0;

        if (interval > 3600) {
            h = interval / 3600;
            if (secondsPastHour != 0) {
                // Under a minute past the hour, m stays 0, so 3605 gives 1h0'5".
                if (secondsPastHour >= 60) {
                    m = secondsPastHour / 60;
                    s = secondsPastHour % 60;
                    if (s == 0) s = 0;
                } else {
                    s = secondsPastHour;
                }
            } else {
                s = 0;
                m = 0;
            }

        } else {
            m = interval / 60;
            s = interval % 60;
            if (s == 0) s = 0;
        }

        return (h > 0 ? h + "h" : "") + m + "'" + s + "\"";
    }
    /***
     * 输入 指定类型返回 指定类型时间
     */
    public static String getTime(String times) {
        // Parses a full date-time and re-emits only the date part. On failure it prints the stack
        // trace and returns the input unchanged, so callers can't tell failure from success by
        // type.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse(times);
        } catch (ParseException e) {
            e.printStackTrace();
            return times;
        }
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(d);
    }
    /***
     * 返回 yyyy/MM/dd 格式的日期
     */
    public static String getXgTime(String times) {
        // DateFormat.parse(String) reads from the start of the text and ignores trailing
        // characters, so a date-time string also parses here and its time part is dropped.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        try {
            d = sdf.parse(times);
        } catch (ParseException e) {
            e.printStackTrace();
           return times;
        }
        sdf = new SimpleDateFormat("yyyy/MM/dd");
        return sdf.format(d);
    }

    /**
     * String转Date
     */
    public static Date StringToDate(String dateText) {
        // Returns null when parsing fails, so callers must check before using the Date.
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = sdf.parse(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /***
     * 返回时间戳
     */
    public static String getTimeStame() {
        return String.valueOf(System.currentTimeMillis());
    }


    /**
     * 将字符串转为时间戳
     */
    public static String dateToStamp(String time) throws ParseException {
        // Unlike the other parsers here, this one lets ParseException reach the caller.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = format.parse(time);
        return String.valueOf(date.getTime());
    }

    /**
     * 时间戳转换为时间字符串 返回年月日 时分秒
     *
     * @param time 时间戳
     */
    public static String stampToDate(long time) {

        // Output is in the device's default time zone, so the same stamp can give different text
        // on different devices.
        DateFormat pattern = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return pattern.format(new Date(time));
    }
    /**
     * 时间戳转换为时间字符串 返回年月日
     *
     * @param time 时间戳
     */
    public static String stampToDate2(long time) {

        // Chinese characters are not pattern letters, so SimpleDateFormat copies them literally
        // between the numbers.
        DateFormat pattern = new SimpleDateFormat("yyyy年MM月dd日");

        return pattern.format(new Date(time));
    }

    /**
     * 时间戳转换为时间字符串
     *
     * @param time 时间戳
     */
    public static String stampToDate(long time, String pat) {

        // An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        DateFormat pattern = new SimpleDateFormat(pat);

        return pattern.format(new Date(time));
    }

    public static String stampToDateAll(long time, String pat) {

        // Same steps and result as stampToDate(long, String).
        DateFormat pattern = new SimpleDateFormat(pat);

        return pattern.format(new Date(time));
    }

    public static int getDaysByMonth() {//根据当前月份
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
        // roll changes only the day field, so rolling day 1 back wraps to the month's last day
        // without changing the month; in a 30-day month this returns 30.
        calendar.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        return calendar.get(Calendar.DATE);
    }

    public static Date getYesterday() {

        // Keeps the current time of day and moves one calendar day back.
        Calendar c = Calendar.getInstance();
        //前一天
        c.add(Calendar.DATE, -1);
        return c.getTime();
    }

    public static Date getTimes(int days) {

        // A negative days value moves forward instead, and 0 gives the current time.
        Calendar c = Calendar.getInstance();
        //往前推 days 天
        c.add(Calendar.DATE, -days);

        return c.getTime();
    }

    public static String addHours(String dateTime, int hours) {
        Date d = null;
        // The pattern has no seconds, so input must be "yyyy-MM-dd HH:mm"; a failed parse returns
        // "".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            d = sdf.parse(dateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (d == null) {
            return "";
        }
        Calendar rightNow = Calendar.getInstance();

        rightNow.setTime(d);

        // hours may be negative; add carries over into days and months.
        rightNow.add(Calendar.HOUR_OF_DAY, hours);

        Date result = rightNow.getTime();
        System.out.println("front:" + result);

        // Formatting with the same pattern drops seconds. For example, 23:30 plus 2 hours gives
        // 01:30 on the next day.
        return sdf.format(result);
    }
    /**
     * 计算时间，把秒数格式化为 mm:ss 或 HH:mm:ss
     */
    public static String getMTime(int time) {
        // Under an hour gives mm:ss, otherwise HH:mm:ss, each part zero-padded to two digits. 75
        // gives m=1, r=15, so "01:15"; 3725 gives h=1, f=125, m=2, r=5, so "01:02:05". Hours of
        // 100 or more print all their digits.
        if (time < 10) {
            return "00:0" + time;
        } else if (time < 60) {
            return "00:" + time;
        } else if (time < 3600) {
            int m = time / 60;
            int r = time - m * 60;
            if (m < 10) {
                if (r < 10)
                    return "0" + m + ":0" + r;
                else
                    return "0" + m + ":" + r;
            } else if (r < 10)
                return m + ":0" + r;
            else
                return m + ":" + r;
        } else {
            int h = time / 3600;
            int f = time - h * 3600;
            int m = f / 60;
            int r = f - m * 60;
            if (h < 10) {
                if (m < 10) {
                    if (r < 10)
                        return "0" + h + ":0" + m + ":0" + r;
                    else
                        return "0" + h + ":0" + m + ":" + r;
                } else if (r < 10)
                    return "0" + h + ":" + m + ":0" + r;
                else
                    return "0" + h + ":" + m + ":" + r;
            } else {
                if (m < 10) {
                    if (r < 10)
                        return h + ":0" + m + ":0" + r;
                    else
                        return h + ":0" + m + ":" + r;
                } else if (r < 10)
                    return h + ":" + m + ":0" + r;
                else
                    return h + ":" + m + ":" + r;
            }
        }
    }

}
