// Stand-in for the appbox click guard: true (ignore the click) when the same view id was clicked
// less than 1500 ms ago (SystemClock.elapsedRealtime; a clock that went back counts as not fast).
package com.appbox.baseutils;

import android.os.SystemClock;

public class ClickUtils {

    private static final long INTERVAL_MS = 1500;
    private static int lastId = 0;
    private static long lastTime = 0;

    public static boolean isFastClick(int viewId) {
        long now = SystemClock.elapsedRealtime();
        if (viewId == lastId && now >= lastTime && now - lastTime < INTERVAL_MS) {
            return true;
        }
        lastId = viewId;
        lastTime = now;
        return false;
    }
}
