/*
 * Static helpers that turn millisecond timestamps, Date objects and second counts into calendar
 * fields and display strings. A few also compute month boundaries, whole-day differences and a
 * zodiac sign from a month and day. Most calendar work builds a fresh Calendar from
 * Calendar.getInstance(), so results follow the device's default time zone and locale. Only
 * formatYmd reuses one formatter held in a static field. The public pattern constants are meant
 * for formatDateLong or SimpleDateFormat. Most seconds-to-text methods zero-pad a number by
 * prefixing "0" and keeping the last two characters.
 */
package com.melraren.socialinteraction.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.internal.http.HttpDate;

public final class DateUtil {

    public static String FORMAT_HOUR_MINUTE = "HH:mm";

    public static String FORMAT_SHORT_No_year = "MM-dd";

    /**
     * The single S prints milliseconds with as few digits as needed, so 7 ms appears as 7, not
     * 007.
     */
    public static String FORMAT_FULL = "yyyy-MM-dd HH:mm:ss.S";

    /**
     * Same fields as FORMAT_FULL, with underscores in place of spaces, dashes and colons, so the
     * result has no blanks; getTimeString uses it.
     */
    public static String FORMAT_FULL_No_Blank = "yyyy_MM_dd_HH_mm_ss_S";

    public static String FORMAT_LONG = "yyyy-MM-dd HH:mm:ss";

    public static String FORMAT_LONG_No_Second = "yyyy-MM-dd HH:mm";


    public static String FORMAT_SHORT = "yyyy-MM-dd";

    /**
     * Fourteen digits with no separators, from year down to second.
     */
    public static String FORMAT_MEDIA_TYPE = "yyyyMMddHHmmss";

    public static String FORMAT_SPRIT = "yyyy/MM/dd";
    public static String FORMAT_SHORT_CN = "yyyy年MM月dd";
    public static String FORMAT_SHORT_CN2 = "yyyy年MM月dd日";
    public static String FORMAT_SHORT_CN3 = "yyyy年MM月dd日HH:mm";
    public static String FORMAT_SHORT_NO_DAY = "yyyy年MM月";
    public static String FORMAT_LONG_CN = "yyyy年MM月dd日  HH时mm分ss秒";

    public static String FORMAT_FULL_CN = "yyyy年MM月dd日  HH时mm分ss秒SSS毫秒";


    public static String FORMAT_HOUR_MINUTE_2 = "HH点mm分";
    public static String FORMAT_HOUR_MINUTE_3 = "HH:mm:ss";

    public static String FORMAT_SHORT_WITH_PARENTHESIS = "MM月dd日(yyyy年)";

    public static String FORMAT_SHORT_No_year_WITH_CHINESE = "MM月dd日";
    /**
     * E adds the abbreviated day-of-week name in the default locale.
     */
    public static String FORMAT_RACE_DETAIL_POSTER = "yyyy/MM/dd HH:mm E";

    public static String getTimeString() {
        // A new formatter is built on each call, and the current moment is formatted with the
        // underscore-only pattern.
        SimpleDateFormat df = new SimpleDateFormat(DateUtil.FORMAT_FULL_No_Blank);//设置日期格式
        Calendar now = Calendar.getInstance();
        return df.format(now.getTime());
    }

    /**
     * 获取指定时间的年份
     *
     * @param time
     * @return
     */
    public static int getYear(long time) {
        Date date = new Date(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 获取指定时间的月份
     *
     * @param time
     * @return
     */
    public static int getMonth(long time) {
        Date date = new Date(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH is zero-based, so January comes back as 0 and the +1 makes the range 1 to
        // 12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 获取指定时间的日数
     *
     * @param time
     * @return
     */
    public static int getDay(long time) {
        Date date = new Date(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DATE);
    }


    public static int getYearViaDate(Date date) {
        // Date.getYear returns the year minus 1900, not the calendar year; isCY(Date) only
        // compares two such values, so the offset cancels there.
        return date.getYear();
    }


    /**
     * @param timestamp target time
     * @return true ，if current year, or not
     */
    public static boolean isCY(long timestamp) {
        // Both years come from getYear, so the current year and the timestamp's year are both
        // taken in the default time zone.
        return getYear(new Date().getTime()) == getYear(timestamp);

    }


    public static boolean isCY(Date date) {
        return getYearViaDate(new Date()) == getYearViaDate(date);

    }


    /**
     * 计算当前时间与指定时间过去了多少天
     *
     * @return
     */
    public static int countDays(String format) {
        long mill = Calendar.getInstance().getTime().getTime();
        //得到目标时间
        Calendar calendar = Calendar.getInstance();
        // The argument is an HTTP-style date string parsed by OkHttp's HttpDate, not a
        // SimpleDateFormat pattern.
        calendar.setTime(HttpDate.parse(format));
        mill = mill / 1000 - calendar.getTime().getTime() / 1000;
        // Both instants are cut to whole seconds before subtracting, then integer division drops
        // partial hours and days: 2 days 5 hours apart is 190800 s, then 53 h, then 2. A target in
        // the future gives zero or a negative count.
        return (int) mill / 3600 / 24;
    }


    /**
     * 格式化时间
     *
     * @param time   指定的时间戳
     * @param format 格式
     * @return
     */
    public static String formatDateLong(long time, String format) {
        // Zero is treated as no time and yields an empty string rather than the epoch.
        if (time == 0) {
            return "";
        }

        // TextUtils.isEmpty catches both null and "" before SimpleDateFormat is built.
        if (TextUtils.isEmpty(format)) {
            throw new IllegalArgumentException("format为空了");
        }
        SimpleDateFormat ymd = new SimpleDateFormat(format);
        Date date = new Date(time);
        return ymd.format(date);
    }

    /**
     * <p/>
     * 推送视频时间
     *
     * @param video
     * @return
     */
    public static String calculationsTime2(int video) {
        String realTime;
        // Returns minutes and seconds as mm:ss; zero short-circuits to 00:00.
        if (video == 0) {
            return "00:00";
        } else {
            int hour = video / (60 * 60);
            String hourNum = "0";
            hourNum += hour;
            // Padding trick used below: prefix "0" and keep the last two characters, so 7 becomes
            // 07 and 12 stays 12.
            String hour02 = hourNum.substring(hourNum.length() - 2, hourNum.length());
            int minute = (video - (hour * 60 * 60)) / 60;
            String minuteNum = "0";
            minuteNum += minute;
            String minute02 = minuteNum.substring(minuteNum.length() - 2, minuteNum.length());
            String secondNum = "0";
            // video - minute*60 still contains the hour part, but whole hours are multiples of
            // 3600, which end in 00, so the last two digits are still the seconds: 125 gives
            // minute 2, 125-120 = 5, then 02:05.
            secondNum += (video - (minute * 60));
            String second02 = secondNum.substring(secondNum.length() - 2, secondNum.length());
            realTime = minute02 + ":" + second02;
        }
        return realTime;
    }

    /**
     * 推送视频时间
     *
     * @param video
     * @return
     */
    public static String calculationsTime(long video) {
        String realTime;
        if (video == 0) {
            return "00:00:00";
        } else {
            // Splits a second count into hh:mm:ss. For 3725: hour 1, minute (3725-3600)/60 = 2,
            // and 3725-120 = 3605, whose last two digits are 05, giving 01:02:05.
            int hour = (int) (video / (60 * 60));
            String hourNum = "0";
            hourNum += hour;
            String hour02 = hourNum.substring(hourNum.length() - 2, hourNum.length());
            int minute = (int) (video - (hour * 60 * 60)) / 60;
            String minuteNum = "0";
            minuteNum += minute;
            String minute02 = minuteNum.substring(minuteNum.length() - 2, minuteNum.length());
            String secondNum = "0";
            secondNum += (video - (minute * 60));
            String second02 = secondNum.substring(secondNum.length() - 2, secondNum.length());
            realTime = hour02 + ":" + minute02 + ":" + second02;
        }
        return realTime;
    }

    /**
     * 将秒数格式化为小时分钟
     *
     * @param time
     * @return
     */
    public static String companyTime(int time) {
        // Stays 0秒 when hours and minutes are both zero, so anything under 60 seconds shows as
        // zero. Leftover seconds never appear: 3900 gives 01小时05分钟 and 3600 gives 01小时.
        String realtime = "0秒";
        int um = time / 3600;
        String s3 = "0";
        s3 += um;
        String s4 = s3.substring(s3.length() - 2, s3.length());
        int mum1 = (time - (um * 3600)) / 60;
        String s1 = "0";
        s1 += mum1;
        String s2 = s1.substring(s1.length() - 2, s1.length());
        if (um > 0) {
            if (mum1 > 0) {
                realtime = s4 + "小时" + s2 + "分钟";
            } else {
                realtime = s4 + "小时";
            }
        } else {
            if (mum1 > 0) {
                realtime = s2 + "分钟";
            }
        }

        return realtime;
    }

    public static String companyTime2(int time) {

        // Hours use 小时, minutes a single quote and seconds a double quote, and leading zero units
        // are dropped. For example, 3725 gives 01小时02'05'', 65 gives 01'05'' and 5 gives 05''.
        int um = time / 3600;
        String s3 = "0";
        s3 += um;
        String s4 = s3.substring(s3.length() - 2, s3.length());
        int mum1 = (time - (um * 3600)) / 60;
        String s1 = "0";
        s1 += mum1;
        String s2 = s1.substring(s1.length() - 2, s1.length());
        String s5 = "0";
        s5 = s5 + (time - (mum1 * 60));
        String s6 = s5.substring(s5.length() - 2, s5.length());
        if (um > 0) {
            return s4 + "小时" + s2 + "'" + s6 + "''";
        } else {
            if (mum1 > 0) {
                return s2 + "'" + s6 + "''";
            } else {
                return s6 + "''";
            }
        }
    }

    public static String companyTimeNoSecond(int time) {

        int um = time / 3600;
        String s3 = "0";
        s3 += um;
        String s4;
        // At 100 hours or more the padded string has at least four characters, so only the leading
        // 0 is stripped and every hour digit stays: 360000 s gives 0100, then 100.
        if (s3.length() > 3) {
            s4 = s3.substring(1, s3.length());
        } else {
            s4 = s3.substring(s3.length() - 2, s3.length());
        }

        int mum1 = (time - (um * 3600)) / 60;
        String s1 = "0";
        s1 += mum1;
        String s2 = s1.substring(s1.length() - 2, s1.length());
        String s5 = "0";
        s5 = s5 + (time - (mum1 * 60));
        String s6 = s5.substring(s5.length() - 2, s5.length());
        // Seconds appear only when the count is under a minute: 45 gives 45秒, while 3605 gives
        // 01小时.
        if (um > 0) {
            if (mum1 > 0) {
                return s4 + "小时" + s2 + "分";
            } else {
                return s4 + "小时";
            }
        } else {
            if (mum1 > 0) {
                return s2 + "分";
            } else {
                return s6 + "秒";
            }
        }
    }

    /**
     * 计算只有小时的数值
     *
     * @param time
     * @return
     */
    public static String companyTimeOnlyHour(int time) {
        String result = "";
        // Whole hours by integer division, with no padding: 7199 gives 1.
        int hour = time / 3600;
        result = "" + hour;
        return result;
    }

    /**
     * 获取时间戳 时分不要秒
     *
     * @param time
     * @return
     */
    public static String companyTimeOther(int time) {

        // Always prints both units, even when zero: 0 gives 00小时00分钟 and 5400 gives 01小时30分钟.
        int um = time / 3600;
        String s3 = "0";
        s3 += um;
        String s4 = s3.substring(s3.length() - 2, s3.length());
        int mum1 = (time - (um * 3600)) / 60;
        String s1 = "0";
        s1 += mum1;
        String s2 = s1.substring(s1.length() - 2, s1.length());

        return s4 + "小时" + s2 + "分钟";
    }

    private final static int TWENTY_FOUR = 24;
    private final static int SIXTY = 60;
    private final static int THOUSAND = 1000;

    private final static int KEY_DAYS = 0;
    private final static int KEY_HOURS = 1;
    private final static int KEY_MINUTES = 2;
    private final static int KEY_SECONDS = 3;


    /**
     * Shared yyyy-MM-dd formatter read only by formatYmd; formatDateLong declares a local of the
     * same name that hides it.
     */
    private static SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd");

    public static String formatYmd(long time) {
        Date date = new Date(time);
        try {
            // Any exception during formatting yields an empty string instead of propagating.
            return ymd.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 返回与指定日期相同的时间
     *
     * @param date
     * @return
     */
    public static Date getToday(Date date) {
        // Adding zero days leaves the instant unchanged, so the result is a new Date equal to the
        // argument, time of day included.
        Calendar currentDate = Calendar.getInstance();
        //Date转换成Calendar类型
        currentDate.setTime(date);
        //天数+0
        currentDate.add(Calendar.DATE, 0);
        return currentDate.getTime();
    }

    /**
     * 获得本月的日数
     *
     * @param time
     * @return
     */
    public static int getCurrentMonthDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
        // roll changes only the day field and wraps inside the month, so a step of -1 from day 1
        // lands on the last day without moving the month; February of a leap year gives 29.
        calendar.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        int maxDate = calendar.get(Calendar.DATE);
        return maxDate;
    }


    /**
     * 将指定时间设置到所在月的第一天（时分秒不变）
     * @param time
     * @return
     */
    public static long getFirOfMonth(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Hours, minutes, seconds and milliseconds stay as they were in time.
        calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
        return calendar.getTimeInMillis();
    }

    public static long getCurrentTime() {
        Calendar now = Calendar.getInstance();
        return now.getTimeInMillis();
    }

    /**
     * 获得上或下一个月的时间
     *
     * @param time
     * @param num
     * @return
     */
    public static long getLastOrNextMonth(long time, int num) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // A negative num goes back. add clamps the day to the target month's length, so the 31st
        // plus one month ends on the last day of the shorter month.
        calendar.add(Calendar.MONTH, num);
        return calendar.getTimeInMillis();
    }

    /**
     * 格式化时间戳 yyyy-MM
     *
     * @param time
     * @return
     */
    public static String long2str(long time) {
        // A new formatter is built per call, using the default time zone.
        return new SimpleDateFormat("yyyy-MM").format(new Date(time));
    }


    /**
     * 判断是否是同一天
     *
     * @param date1
     * @param date2
     * @return
     */
    public static boolean isSameDay(Date date1, Date date2) {
        // Either argument null gives false. Year, month and day-of-month are compared in the
        // default time zone, so the time of day is ignored.
        if (date1 != null && date2 != null) {
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date2);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date1);
            return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                    && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
                    && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
        } else {
            return false;
        }
    }


    /**
     * 传入日期: 查询所属星座
     * @param month
     * @param day
     * @return
     */
    public static String getStarSeat(int month, int day) {

        // Each branch covers one zodiac sign's span across two months, in calendar order from late
        // March. Inputs are not range-checked, so anything unmatched falls through to 双鱼座. That
        // includes 19 February through 20 March and invalid values such as month 13.
        if ((month == 3 && day >= 21) || (month == 4 && day <= 19)) {
            return "白羊座";
        } else if ((month == 4 && day >= 20) || (month == 5 && day <= 20)) {

            return "金牛座";
        } else if ((month == 5 && day >= 21) || (month == 6 && day <= 21)) {
            return "双子座";
        } else if ((month == 6 && day >= 22) || (month == 7 && day <= 22)) {
            return "巨蟹座";
        } else if ((month == 7 && day >= 23) || (month == 8 && day <= 22)) {
            return "狮子座";

        } else if ((month == 8 && day >= 23) || (month == 9 && day <= 22)) {
            return "处女座";

        } else if ((month == 9 && day >= 23) || (month == 10 && day <= 23)) {

            return "天秤座";
        } else if ((month == 10 && day >= 24) || (month == 11 && day <= 22)) {

            return "天蝎座";

        } else if ((month == 11 && day >= 23) || (month == 12 && day <= 21)) {
            return "射手座";
        } else if ((month == 12 && day >= 22) || (month == 1 && day <= 19)) {
            return "摩羯座";
        } else if ((month == 1 && day >= 20) || (month == 2 && day <= 18)) {
            return "水瓶座";
        }
        return "双鱼座";
    }
}
