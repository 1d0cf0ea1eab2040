// Stand-in for the analytics service's balance sync: nothing is posted. Each sync is logged
// through LogUtils and the last synced page and stay duration are kept.
package com.dalnora.pack.analytics;

import com.appbox.baseutils.LogUtils;

public class BalanceSyncer {

    private static final String TAG = "BalanceSyncer";

    public static volatile String lastPageId;
    public static volatile long lastDuration;

    public static void sync() {
        LogUtils.d(TAG, "sync");
    }

    public static void sync(String pageId) {
        lastPageId = pageId;
        LogUtils.d(TAG, "sync page " + pageId);
    }

    public static void syncDuration(String pageId, long ms) {
        lastPageId = pageId;
        lastDuration = ms;
        LogUtils.d(TAG, "sync page " + pageId + " duration " + ms);
    }
}
