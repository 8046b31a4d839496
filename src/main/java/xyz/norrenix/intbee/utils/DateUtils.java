/*
 * Parses, formats and compares wall-clock times for display. Strings go through a fresh
 * SimpleDateFormat into Date or epoch millis, and millis come back out as patterned strings,
 * Chinese relative labels or day and month boundaries. Relative labels measure age against the
 * device clock, while the start of the current year comes from server time, with the device clock
 * as fallback. Two static caches, one for the start of the year and one for the start of a day,
 * are filled lazily and shared by every caller. Parse failures come back as null or 0 instead of
 * exceptions.
 */
package xyz.norrenix.intbee.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import xyz.norrenix.intbee.common.ServerTimeSync;

public class DateUtils {

    public final static String DATE_MINUTE_FORMAT = "yyyy-MM-dd HH:mm";
    public final static String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public final static String DOT_DATE_MINUTE_FORMAT = "yyyy.MM.dd HH:mm";
    
    public static final int SECONDS_PER_DAY = 60 * 60 * 24;
    public static final int SECONDS_PER_HOUR = 60 * 60;
    public static final int SECONDS_PER_MINUTE = 60;
    public static final int MILLIS_PER_SECOND = 1000;

    /**
     * The long cast makes each product long, so larger multiples don't overflow int, such as 372
     * days at 32,140,800,000 ms.
     */
    private final static long MILLIS_PER_DAY = SECONDS_PER_DAY * (long)MILLIS_PER_SECOND;
    private final static long MILLIS_PER_HOUR = SECONDS_PER_HOUR * (long)MILLIS_PER_SECOND;
    // 12 months of 31 days
    private final static long MILLIS_PER_YEAR_APPROX = 372 * MILLIS_PER_DAY;
    private final static long MILLIS_PER_MINUTE = SECONDS_PER_MINUTE * (long)MILLIS_PER_SECOND;

    private final static int MINUTES_PER_HOUR = 60;

    /**
     * A month is counted as a flat 31 days. Relative labels therefore call 30 days "weeks", not "1
     * month".
     */
    private final static long MILLIS_PER_MONTH = 31 * MILLIS_PER_DAY;

    private final static int HOURS_PER_DAY = 24;

    private final static long MILLIS_PER_WEEK = 7 * MILLIS_PER_DAY;
    /**
     * Zero means not computed yet. Once set, it is kept for the life of the process.
     */
    private static long cachedYearStart;
    /**
     * Holds a local midnight that getDayStartMillis reuses across calls. Zero means empty.
     */
    private static long cachedDayStart;

    /**
     * Returns 0 for null or empty input and for text that doesn't match the pattern, so callers
     * can't tell a failure apart from the epoch itself.
     */
    public static long parseToMillis(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return 0L;
        }

        Date d = parseDate(date, pattern);
        if (d == null) {
            return 0L;
        }

        // The Calendar round trip yields the same instant as d.getTime().
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return c.getTimeInMillis();
    }

    /**
     * Parse the input date string to object.
     *
     * @param date The input date string, whose format must
     *             be like this: yyyy-MM-dd HH:mm:ss
     * @return The date based on the input string, or null if it cannot be parsed.
     */
    public static Date parseDateTime(String date) {
        return parseDate(date, DATE_TIME_FORMAT);
    }

    /**
     * A new formatter is built on each call because SimpleDateFormat is not thread-safe. It parses
     * in the default zone and locale.
     */
    public static Date parseDate(String date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date parsedDate;
        try {
            parsedDate = sdf.parse(date);
        } catch (ParseException e) {
            // An unmatched string yields null after the stack trace is printed. The exception does
            // not propagate.
            parsedDate = null;
            e.printStackTrace();
        }
        return parsedDate;
    }

    public static String[] splitDateTime(String data) {
        return splitDateTimeWithFormat(data, DATE_TIME_FORMAT);
    }

    /**
     * Returns six strings: year, month, day, hour, minute and second. All six stay null when data
     * is null or fails to parse.
     */
    public static String[] splitDateTimeWithFormat(String data, String format) {
        String[] str = new String[6];
        if (data != null) {
            Date d = parseDate(data, format);
            if (d == null) {
                return str;
            }

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            str[0] = "" + calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so 1 is added. Values under 10 get a leading zero, so
            // month index 2 becomes "03".
            str[1] = (calendar.get(Calendar.MONTH) + 1 < 10 ? "0" : "") + (calendar.get(Calendar.MONTH) + 1);
            str[2] = (calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" : "") + calendar.get(Calendar.DAY_OF_MONTH);
            str[3] = (calendar.get(Calendar.HOUR_OF_DAY) < 10 ? "0" : "") + calendar.get(Calendar.HOUR_OF_DAY);
            str[4] = (calendar.get(Calendar.MINUTE) < 10 ? "0" : "") + calendar.get(Calendar.MINUTE);
            str[5] = (calendar.get(Calendar.SECOND) < 10 ? "0" : "") + calendar.get(Calendar.SECOND);
        }
        return str;
    }

    /**
     * Shifts the instant by the difference of raw offsets. For a source zone of UTC+8 and a
     * destination of UTC, offset = 28,800,000, so the result is 8 hours earlier. A null date
     * returns null.
     */
    public static Date convertTimeZone(Date date, TimeZone fromTimeZone, TimeZone destTimeZone) {
        Date result = null;
        if (date != null) {
            int offset = fromTimeZone.getRawOffset() - destTimeZone.getRawOffset();
            result = new Date(date.getTime() - offset);
        }
        return result;
    }

    /**
     * Format the date to the default format: yyyy-MM-dd HH:mm:ss
     *
     * @param date The desired date.
     * @return The formatted date string.
     */
    public static String formatDateTime(Date date) {
        return formatDate(date, DATE_TIME_FORMAT);
    }

    public static String formatDate(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * Returns null for 0. The tiers are checked from largest to smallest with strict ">", and each
     * count is floored by integer division. For example, a delta of 5,400,000 ms passes the hour
     * tier and gives "1小时前".
     */
    public static String formatRelativeTime(long timeMillis, String dateFormat, boolean showAll) {
        String timeText = null;
        if (timeMillis == 0L) {
            return timeText;
        }

        long deltaMillis = new Date().getTime() - timeMillis;
        // A timestamp in the future counts as zero age, which falls through to "刚刚".
        if (deltaMillis < 0) {
            deltaMillis = 0;
        }
        // showAll only swaps the year and month tiers for an absolute date. Ages of a week or less
        // always stay relative.
        if (deltaMillis > MILLIS_PER_YEAR_APPROX) {
            timeText = showAll ? formatUnixTime(timeMillis, dateFormat) : deltaMillis / MILLIS_PER_YEAR_APPROX + "年前";
        } else if (deltaMillis > MILLIS_PER_MONTH) {
            timeText = showAll ? formatUnixTime(timeMillis, dateFormat) : deltaMillis / MILLIS_PER_MONTH + "个月前";
        } else if (deltaMillis > MILLIS_PER_WEEK) {
            timeText = deltaMillis / MILLIS_PER_WEEK + "周前";
        } else if (deltaMillis > MILLIS_PER_DAY) {
            timeText = deltaMillis / MILLIS_PER_DAY + "天前";
        } else if (deltaMillis > MILLIS_PER_HOUR) {
            timeText = deltaMillis / MILLIS_PER_HOUR + "小时前";
        } else if (deltaMillis > MILLIS_PER_MINUTE) {
            timeText = deltaMillis / MILLIS_PER_MINUTE + "分钟前";
        } else {
            timeText = "刚刚";
        }

        return timeText;
    }

    public static String formatRelativeTimeDefault(long timeMillis, boolean showAll) {
        return formatRelativeTime(timeMillis, DATE_TIME_FORMAT, showAll);
    }

    /**
     * 获取几分钟前几小时前几天前
     *
     * @param timeMillis  时间戳（毫秒）
     * @param monthFormat 今年内、前天之前的日期格式
     * @param yearFormat  今年之前的日期格式
     * @return 例如 1小时前、昨天、前天或格式化后的日期
     */
    public static String formatRelativeDay(long timeMillis, String monthFormat, String yearFormat) {
        // Returns null for 0 and "刚刚" for any future timestamp. Older times are bucketed by
        // calendar boundaries first and then by elapsed time.
        String timeText = null;
        if (timeMillis == 0L) {
            return timeText;
        }

        long nowTime = new Date().getTime();
        long deltaMillis = nowTime - timeMillis;
        if (deltaMillis < 0) {
            return "刚刚";
        }
        // The year boundary comes from server time, while deltaMillis uses the device clock.
        long yearStartTime = getYearStartMillis();
        if (yearStartTime >= timeMillis) {
            return formatUnixTime(timeMillis, yearFormat);
        }
        // Both boundaries are local midnights taken from getDayStartMillis, so they depend on its
        // shared cache.
        long yesterdayStart = DateUtils.getDayStartMillis(nowTime) - MILLIS_PER_DAY;
        long beforeDayStart = yesterdayStart - MILLIS_PER_DAY;
        if (beforeDayStart >= timeMillis) {
            return formatUnixTime(timeMillis, monthFormat);
        } else if (yesterdayStart >= timeMillis) {
            return "前天";
        } else if (deltaMillis > MILLIS_PER_DAY) {
            return "昨天";
        } else if (deltaMillis > MILLIS_PER_HOUR) {
            return deltaMillis / MILLIS_PER_HOUR + "小时前";
        } else if (deltaMillis > MILLIS_PER_MINUTE) {
            return deltaMillis / MILLIS_PER_MINUTE + "分钟前";
        } else {
            return "刚刚";
        }
    }

    public static String formatGmtDateTime(long gmtMillis) {
        return formatGmtWithPattern(gmtMillis, DATE_TIME_FORMAT);
    }

    /**
     * Adds the default zone's raw offset before formatting; SimpleDateFormat also renders in the
     * default zone. In UTC+8 the added shift is 28,800,000 ms.
     */
    public static String formatGmtWithPattern(long gmtMillis, String pattern) {
        TimeZone tz = TimeZone.getDefault();
        long localMillis = gmtMillis + (long)tz.getRawOffset();
        SimpleDateFormat fmt;
        fmt = new SimpleDateFormat(pattern);
        return fmt.format(localMillis);
    }

    /**
     * Builds zero-padded hour, minute and second parts and omits any part that is zero. For 3725
     * s: hour = 1, minSec = 125, min = 2, sec = 5, giving "01小时02分05秒". Zero seconds gives an
     * empty string.
     */
    public static String formatDuration(long seconds) {
        long hour = seconds / SECONDS_PER_HOUR;
        long min = 0;
        long minSec = seconds - hour * SECONDS_PER_HOUR;
        if (minSec > 0) {
            min = minSec / SECONDS_PER_MINUTE;
        }
        long sec = 0;
        // Under a minute, the modulo is skipped and the whole value is used as seconds.
        if (seconds >= SECONDS_PER_MINUTE) {
            sec = seconds % SECONDS_PER_MINUTE;
        } else {
            sec = seconds;
        }
        return (hour == 0 ? "" : (hour < 10 ? "0" + hour : hour) + "小时")
               + (min == 0 ? "" : (min < 10 ? "0" + min : min) + "分")
               + (sec == 0 ? "" : (sec < 10 ? "0" + sec : sec) + "秒");
    }

    public static String formatUnixDateTime(long unixTimeLong) {
        return formatUnixTime(unixTimeLong, DATE_TIME_FORMAT);
    }

    /**
     * Treats the value as epoch milliseconds and renders it in the device's default zone.
     */
    public static String formatUnixTime(long unixTimeLong, String dateFormat) {
        return new SimpleDateFormat(dateFormat).format(unixTimeLong);
    }

    /**
     * Finds local midnight by formatting to "yyyy-MM-dd" and parsing back. The cached midnight is
     * returned unchanged for any timeMillis no more than one day past it.
     */
    public static long getDayStartMillis(long timeMillis) {
        if (cachedDayStart == 0 || timeMillis - cachedDayStart > MILLIS_PER_DAY) {
            String dateTime = formatUnixTime(timeMillis, "yyyy-MM-dd");
            cachedDayStart = parseToMillis(dateTime, "yyyy-MM-dd");
        }

        return cachedDayStart;
    }

    /**
     * Moves to the last day of the current month but keeps the current time of day.
     */
    public static long getCurrentMonthEndMillis() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return cal.getTimeInMillis();
    }

    public static long toLocalMillis(long gmtMillis) {
        TimeZone timeZone = TimeZone.getDefault();
        return gmtMillis + timeZone.getRawOffset();
    }

    /**
     * Formats server time to "yyyy" and parses it back, which gives 00:00 on January 1 in the
     * default zone.
     */
    public static long getYearStartMillis() {
        if (cachedYearStart == 0) {
            String dateTime = formatUnixTime(getServerTime(), "yyyy");
            cachedYearStart = parseToMillis(dateTime, "yyyy");
        }

        return cachedYearStart;
    }

    public static Date toDate(long unixTimeMillis) {
        return new Date(unixTimeMillis);
    }

    public static Date toLocalDate(long gmtMillis) {
        TimeZone timeZone = TimeZone.getDefault();
        return new Date(gmtMillis + timeZone.getRawOffset());
    }

    /**
     * Inverse of toLocalMillis: it subtracts the same raw offset that toLocalMillis adds.
     */
    public static long toUtcMillis(long timeMillis) {
        TimeZone timeZone = TimeZone.getDefault();
        return timeMillis - timeZone.getRawOffset();
    }

    /**
     * Returns the device clock minus the default zone's raw offset.
     */
    public static long getNowGmtMillis() {
        Calendar cal = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getDefault();
        return cal.getTimeInMillis() - timeZone.getRawOffset();
    }

    /**
     * The result keeps the current time of day, on day 1 of the previous month.
     */
    public static long getLastMonthStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns 0 for 0. Otherwise it takes local midnight of the month's last day and adds
     * 86,400,000 − 1000 ms, landing at 23:59:59 on that day.
     */
    public static long getMonthEndMillis(long unixTimeMillis) {
        if (unixTimeMillis == 0L) {
            return 0L;
        }
        Date d = toDate(unixTimeMillis);
        SimpleDateFormat ff = new SimpleDateFormat("yyyy-MM-dd");

        Calendar ca = Calendar.getInstance();
        ca.setTime(d);
        ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DAY_OF_MONTH));

        String lastDay = ff.format(ca.getTime());
        long lastDayZeroMillis = parseToMillis(lastDay, "yyyy-MM-dd");

        return lastDayZeroMillis + MILLIS_PER_DAY - 1000;
    }

    public static long getDayEndMillis(String startTime) {
        return getDayEndMillisWithFormat(startTime, DATE_TIME_FORMAT);
    }

    /**
     * Returns 23:59:59 local time on the parsed day, using the same
     * midnight-plus-a-day-minus-a-second arithmetic. Empty or unparseable input returns 0.
     */
    public static long getDayEndMillisWithFormat(String startTime, String format) {
        if (TextUtils.isEmpty(startTime)) {
            return 0L;
        }

        Date d = parseDate(startTime, format);
        if (d == null) {
            return 0L;
        }

        SimpleDateFormat ff = new SimpleDateFormat("yyyy-MM-dd");

        Calendar ca = Calendar.getInstance();
        ca.setTime(d);
        ca.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH));

        String lastDay = ff.format(ca.getTime());
        long lastDayZeroMillis = parseToMillis(lastDay, "yyyy-MM-dd");

        return lastDayZeroMillis + MILLIS_PER_DAY - 1000;
    }

    public static TimeZone getDefaultTimeZone() {
        return TimeZone.getDefault();
    }

    /**
     * A zero from ServerTimeSync means no synced value, so the device clock is used instead.
     */
    public static long getServerTime() {
        long serverTime = ServerTimeSync.Companion.getCurrentTime();
        return serverTime != 0L ? serverTime : Calendar.getInstance().getTimeInMillis();
    }

    public static long parseDateTimeMillis(String date) {
        return parseToMillis(date, DATE_TIME_FORMAT);
    }
}
