// Stand-in for RongCloud IMKit 2.x (not served here): the conversation-list time text, "HH:mm" for
// today and "yyyy-MM-dd" before.
package io.rong.imkit.utils;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RongDateUtils {
    public static String getConversationFormatDate(long time, Context context) {
        String pattern = DateUtils.isToday(time) ? "HH:mm" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
