/*
 * Converts between "yyyy-MM-dd HH:mm:ss" text, epoch milliseconds and several display forms. Times
 * use the device's default time zone, except toLocalDateTime, which reads its input as UTC. Many
 * string methods first turn the input into millis through toMillis or the shared dateTimeFormat,
 * then format the result with a SimpleDateFormat built for that call. Every parse catches its
 * failure and returns a fallback such as 0, "0", "" or the input text instead of throwing. The
 * relative-time, elapsed and range methods compare against System.currentTimeMillis(), so their
 * results change with the clock.
 */
package com.dradevex.boba.utils;

import android.text.TextUtils;

import com.jiongbull.jlog.JLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {
    /**
     * Shared by toMillis, toMillisText, formatMillisText, formatDateTime, formatDateOnly, the
     * relative-time methods, parseTimeOfDay and isInTimeRange. It uses the default locale and time
     * zone, so the same text maps to different millis on devices set to different zones.
     */
    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Returns 0, the epoch, when the text does not parse, so callers such as formatMonthDayTime,
     * hasElapsed and getDateParts work with the epoch for bad input.
     */
    public static long toMillis(String dateTime) {
        long result = 0;

        try {
            result = dateTimeFormat.parse(dateTime).getTime();
        } catch (Exception e) {
            JLog.e(e);
        }

        return result;
    }

    /**
     * Does the same parse as toMillis but returns the millis as decimal digits, and "0" on
     * failure.
     */
    public static String toMillisText(String dateTime) {
        String result = null;

        try {
            result = "" + dateTimeFormat.parse(dateTime).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            result = "0";
        }

        return result;
    }

    /**
     * Reads the text as decimal epoch millis; for non-numeric text Long.parseLong throws and the
     * input is returned unchanged.
     */
    public static String formatMillisText(String dateTime) {
        String result = null;

        try {
            result = dateTimeFormat.format(new Date(Long.parseLong(dateTime)));
        } catch (Exception e) {
            e.printStackTrace();
            result = dateTime;
        }

        return result;
    }

    /**
     * Returns "" if formatting throws.
     */
    public static String formatDateTime(long millis) {
        String result = "";

        try {
            result = dateTimeFormat.format(new Date(millis));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    public static String formatHourMinute(long millis) {
        Date date = new Date(millis);
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return dateFormat.format(date);
    }

    public static String formatFullDateTime(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // SimpleDateFormat.format(Object) accepts a Long and treats it as epoch millis, which is
        // why a long can be passed directly here and in the string-based formatters below.
        return sdf.format(millis);
    }

    public static String formatSlashDate(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        return sdf.format(millis);
    }


    //将UTC时间字符串转换为本地时区的时间字符串
    public static String toLocalDateTime(String dateTime) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = format.parse(dateTime);
            // A fresh formatter is needed because the first one still carries the UTC zone; with a
            // device zone of UTC+8, an input of 00:00:00 comes out as 08:00:00.
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            return format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after a failure, and returns the input text unchanged.
        return dateTime;
    }

    public static String formatWithPattern(String pattern, Date date) {
        String strDate = null;

        // Returns null when the pattern is empty or the date is null; Locale.CHINESE makes text
        // fields such as month or weekday names come out in Chinese.
        if (!TextUtils.isEmpty(pattern) && date != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINESE);
            return sdf.format(date);
        }

        return strDate;
    }

    //获取默认时区相较于UTC的毫秒数
    private static int getZoneOffset() {
        TimeZone timeZone = TimeZone.getDefault();
        // getRawOffset leaves out daylight-saving shifts, so this is the zone's standard offset in
        // milliseconds.
        return timeZone.getRawOffset();
    }

    public static String formatDateOnly(String dateTime) {
        String dateText = dateTime;
        try {
            // Formats with a date-only pattern, so the time part is dropped; only a ParseException
            // is caught, and it returns the input unchanged.
            dateText = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(dateTimeFormat.parse(dateText));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateText;
    }

    //将时间转化为月表示
    public static String formatMonthDayTime(String dateTime) {
        long millis = toMillis(dateTime);
        // The pattern has two spaces between the date and the time; unparsable input shows the
        // epoch in local time because toMillis yields 0.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd  HH:mm", Locale.getDefault());
        return format.format(millis);
    }

    //将时间转化为年月日表示
    public static String formatChineseDate(String dateTime) {
        long millis = toMillis(dateTime);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        return simpleDateFormat.format(millis);
    }

    //12小时格式化
    public static String formatTime12Hour(String dateTime) {
        long millis = toMillis(dateTime);

        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());

        String[] time = format.format(millis).split(":");

        int hour = Integer.parseInt(time[0]);

        String amPm = "AM";

        // Converts the 24-hour text by hand: 00 becomes 12 AM, 12 becomes 0 and then 12 PM, and 13
        // becomes 1 PM; minutes keep two digits but the hour is not padded, as in "9:05 AM".
        if (hour >= 12) {
            amPm = "PM";
            hour -= 12;
        }

        if (hour == 0) {
            hour = 12;
        }

        return hour + ":" + time[1] + " " + amPm;

    }

    public static String formatHourMinuteOf(String dateTime) {
        String result = dateTime;

        try {
            // toMillis catches parse errors itself, so bad input gives the epoch's local hour and
            // minute rather than the input text; this catch sees only other exceptions.
            long millis = toMillis(dateTime);
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
            result = format.format(millis);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String formatShortDateTime(long millis) {
        String result = "";
        try {
            // Returns "" if formatting throws.
            result = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(millis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    //距离现在的时间
    public static String toRelativeTime(String dateTime) {
        String result = dateTime;

        try {
            long dateMillis = dateTimeFormat.parse(dateTime).getTime();
            long currentMillis = System.currentTimeMillis();

            // A positive difference means the time is in the past; a future time gives a negative
            // difference and skips every relative band.
            long millis = currentMillis - dateMillis;

            // The bands are half-open and minutes are floored, so 59 seconds gives the just-now
            // text, 90 seconds gives 1 minute, and 59 min 59 s is still counted in minutes.
            if (millis >= 0 && (millis < 60 * 60 * 1000)) {// 一小时内

                long minute = millis / (60 * 1000);

                if (minute == 0) {
                    result = "刚刚";
                } else {
                    result = minute + "分钟前";
                }
            } else if ((60 * 60 * 1000) <= millis && (millis < 24 * (60 * 60 * 1000))) {// 一天内
                // From 1 to 24 hours the hours are floored, so 23 h 59 min gives 23.
                long hour = millis / (60 * 60 * 1000);
                result = hour + "小时前";

            } else if ((24 * (60 * 60 * 1000)) <= millis && (millis < 2 * 24 * (60 * 60 * 1000))) {// 一两天内
                // 24 to 48 hours always gives 1 day, whatever the calendar dates are; 48 to 72
                // hours gives 2 days.
                result = "1天前";
            } else if ((2 * 24 * (60 * 60 * 1000)) <= millis && (millis < 3 * 24 * (60 * 60 * 1000))) {// 两三天内
                result = "2天前";
            } else {
                // From three days back, or for a future time, the year and seconds are cut off the
                // input: it keeps the text from after the first '-' up to the last ':', so
                // "yyyy-MM-dd HH:mm:ss" becomes "MM-dd HH:mm".
                result = result.substring(result.indexOf("-") + 1, result.lastIndexOf(":"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String toRelativeTimeOrDate(String dateTime) {
        String result = dateTime;

        try {
            long dateMillis = dateTimeFormat.parse(dateTime).getTime();
            long currentMillis = System.currentTimeMillis();

            long millis = currentMillis - dateMillis;

            if (millis >= 0 && (millis < 60 * 60 * 1000)) {// 一小时内

                long minute = millis / (60 * 1000);

                if (minute == 0) {
                    result = "刚刚";
                } else {
                    result = minute + "分钟前";
                }
            } else if ((60 * 60 * 1000) <= millis && (millis < 24 * (60 * 60 * 1000))) {// 一天内

                long hour = millis / (60 * 60 * 1000);

                result = hour + "小时前";

            } else if ((24 * (60 * 60 * 1000)) <= millis && (millis < 2 * 24 * (60 * 60 * 1000))) {// 一两天内

                result = "1天前";
            } else if ((2 * 24 * (60 * 60 * 1000)) <= millis && (millis < 3 * 24 * (60 * 60 * 1000))) {// 两三天内

                result = "2天前";

            } else {
                // Uses the same bands as toRelativeTime; only this fallback differs, reparsing
                // through formatMonthDayTime to give "MM-dd  HH:mm" with two spaces.
                result = formatMonthDayTime(dateTime);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    //获取月,日,周的数据
    public static List<String> getDateParts(String dateTime) {

        // Unparsable input yields the epoch's month, day and weekday in local time.
        long millis = toMillis(dateTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(millis));
        // The list order is month name, day of month without padding, then English weekday.
        List<String> datePartList = new ArrayList<>();

        //1.month
        String[] months = new String[]{"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"};
        // Calendar.MONTH is zero-based, so January (0) picks the first entry directly.
        datePartList.add(months[calendar.get(Calendar.MONTH)]);

        //2.day
        datePartList.add(calendar.get(Calendar.DAY_OF_MONTH) + "");

        //3.week
        String[] weeks = new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, hence the minus one.
        datePartList.add(weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1]);

        return datePartList;
    }


    //距离该时间是否已经过了给定的毫秒数
    public static boolean hasElapsed(String dateTime, long miliSeconds) {

        long futureMillis = toMillis(dateTime);

        long millis = System.currentTimeMillis();
        // True once now is at least dateTime plus the given span; unparsable input counts from the
        // epoch.
        return (millis - futureMillis - miliSeconds >= 0);
    }


    //相较于现在已经过了多少天
    public static int daysSince(String dateTime) {

        // This 1 is returned when the text does not parse.
        int intervalDays = 1;
        try {

            // Only the date part is read, because DateFormat.parse stops after the pattern, so the
            // start is local midnight of that day.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(dateTime));
            long dateMillis = calendar.getTimeInMillis();

            calendar.setTime(new Date());
            long currentMillis = calendar.getTimeInMillis();

            float oneDayMillis = 24 * 60 * 60 * 1000;

            // Rounds up: midnight today with the clock at 10:00 gives ceil(10/24) = 1, and
            // yesterday's date gives ceil(34/24) = 2. Exactly midnight gives 0, and a future date
            // gives zero or a negative count.
            intervalDays = Integer.parseInt(String.valueOf((long) Math.ceil((currentMillis - dateMillis) * 1.0f / oneDayMillis)));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return intervalDays;
    }

    public static long parseTimeOfDay(String time) {
        long timeMillis = 0;

        try {
            String[] split = time.split(":");
            String[] temp = new String[3];

            // Pads "H" or "H:mm" to three parts with "00", so "9:30" becomes today's date plus
            // "9:30:00"; any other part count leaves nulls, the parse fails and 0 is returned.
            switch (split.length) {
                case 1:
                    temp[0] = split[0];
                    temp[1] = "00";
                    temp[2] = "00";
                    break;
                case 2:
                    temp[0] = split[0];
                    temp[1] = split[1];
                    temp[2] = "00";
                    break;
                case 3:
                    temp[0] = split[0];
                    temp[1] = split[1];
                    temp[2] = split[2];
                    break;
            }

            // Pins the time to today's date in the default zone; lenient parsing lets a value like
            // 25:00 roll into the next day.
            String targetTimeStr = new SimpleDateFormat("yyyy-MM-dd ", Locale.getDefault()).format(new Date())
                    + temp[0] + ":" + temp[1] + ":" + temp[2];

            // Any exception is swallowed and leaves the result at 0.
            timeMillis = dateTimeFormat.parse(targetTimeStr).getTime();

        } catch (Exception e) {

        }

        return timeMillis;


    }

    public static boolean isInTimeRange(String startTime, String endTime) {

        try {
            // The format-then-parse round trip drops the milliseconds from now, so an end of
            // "18:00" still matches at 18:00:00.999.
            String nowTimeStr = dateTimeFormat.format(new Date());
            long nowTimeMillis = dateTimeFormat.parse(nowTimeStr).getTime();
            long targetStartTimeMillis = parseTimeOfDay(startTime);
            long targetEndTimeMillis = parseTimeOfDay(endTime);

            // Both bounds are inclusive and fall on today's date, so a range where start is later
            // than end, crossing midnight, never matches. An unparsable start counts as 0, leaving
            // only the end bound to check; an unparsable end gives false.
            if (nowTimeMillis >= targetStartTimeMillis && nowTimeMillis <= targetEndTimeMillis) {
                return true;
            }

        } catch (Exception e) {
            return false;
        }


        return false;
    }
}
