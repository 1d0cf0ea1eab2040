// Stand-in for the app-store SDK (YSDK) glue: the SDK is not part of this build, so it stays
// disabled and its calls only log.
package com.dalnora.pack.utils;

import com.appbox.baseutils.LogUtils;

public class YsdkHelper {

    private static final String TAG = "YsdkHelper";

    public static boolean isEnabled = false;

    public static void init() {
        LogUtils.d(TAG, "init");
    }

    public static void onResume() {
        LogUtils.d(TAG, "onResume");
    }

    public static void onPause() {
        LogUtils.d(TAG, "onPause");
    }
}
