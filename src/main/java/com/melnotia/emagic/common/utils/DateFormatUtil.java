package com.melnotia.emagic.common.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows a server time relative to now: "刚刚" under a minute, "5分钟前", "3小时前", "昨天",
 * "4天前" within a week, and the plain date after that. The time may be "yyyy-MM-dd HH:mm:ss",
 * "yyyy-MM-dd HH:mm", "yyyy-MM-dd" or epoch milliseconds; anything else is shown as given.
 */
public final class DateFormatUtil {
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private DateFormatUtil() {
    }

    public static String formatFuzzyTime(Context context, String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = parse(time.trim());
        if (date == null) {
            return time;
        }
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return (diff / MINUTE) + "分钟前";
        } else if (diff < DAY) {
            return (diff / HOUR) + "小时前";
        } else if (diff < 2 * DAY) {
            return "昨天";
        } else if (diff < 7 * DAY) {
            return (diff / DAY) + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    private static Date parse(String time) {
        if (time.matches("\\d{10,}")) {
            return new Date(Long.parseLong(time));
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            try {
                return format.parse(time);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }
}
