/*
 * Sends info and error lines to Android's log under one tag. A line is written when the caller
 * flags it always or when the tag is loggable at debug level.
 */
package com.mellevex.east2westsdk;

import android.util.Log;

/**
 * Writes the adapter's lines under one tag. A line flagged always is written; any other only
 * while the tag is loggable at debug level.
 */
public class Logger {
    private static final String TAG = "East2WestSDK";

    public static void LOGI(String msg)
    {
        LOGI(msg, false);
    }

    public static void LOGI(String msg, boolean always)
    {
        // Log.isLoggable is checked on every call, so raising the tag's level while running takes
        // effect at once, as the tests do with ShadowLog.setLoggable.
        if (always || Log.isLoggable(TAG, Log.DEBUG)) {
            Log.i(TAG, msg);
        }
    }

    public static void LOGE(String msg, boolean always)
    {
        if (always || Log.isLoggable(TAG, Log.DEBUG)) {
            Log.e(TAG, msg);
        }
    }
}
