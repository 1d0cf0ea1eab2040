// Stand-in for the appbox log helper: writes to android.util.Log.
package com.appbox.baseutils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "AppLog";

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, String.valueOf(msg), t);
    }

    public static void printStackTrace(Throwable t) {
        Log.w(TAG, Log.getStackTraceString(t));
    }
}
