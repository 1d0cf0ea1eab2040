// Stand-in for the appbox permission record: stores each refused permission in SpUtils as
// "permission_record_<name>" = "never_ask" or "denied".
package com.appbox.baseutils.permission;

import com.appbox.baseutils.SpUtils;

public class PermissionRecord {

    public static void save(boolean neverAsk, String[] permissions) {
        if (permissions == null) {
            return;
        }
        for (String p : permissions) {
            SpUtils.putString("permission_record_" + p, neverAsk ? "never_ask" : "denied");
        }
    }
}
