/*
 * Logs at info level with the parts joined by single spaces.
 */
package com.lc.zizaixing.util;

public class Log {

    public static void i(String tag, String... parts) {
        android.util.Log.i(tag, android.text.TextUtils.join(" ", parts));
    }
}
