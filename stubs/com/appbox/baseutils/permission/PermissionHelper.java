// Stand-in for the appbox permission helper: records a refusal through PermissionRecord and logs it.
package com.appbox.baseutils.permission;

import com.appbox.baseutils.LogUtils;

import java.util.Arrays;

public class PermissionHelper {

    public static void handleDenied(boolean neverAsk, String[] permissions) {
        PermissionRecord.save(neverAsk, permissions);
        LogUtils.d("PermissionHelper", (neverAsk ? "never ask again: " : "denied: ")
                + Arrays.toString(permissions));
    }
}
