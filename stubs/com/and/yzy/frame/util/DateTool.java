// Stand-in for the app framework com.and.yzy.frame (not served).
package com.and.yzy.frame.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTool {
    /** A timestamp in seconds, in the given pattern ("yyyy-MM-dd HH:mm" when empty). */
    public static String timestampToStrTime(String timestamp, String pattern) {
        return new SimpleDateFormat(TextUtils.isEmpty(pattern) ? "yyyy-MM-dd HH:mm" : pattern)
                .format(new Date(Long.parseLong(timestamp) * 1000));
    }
}
