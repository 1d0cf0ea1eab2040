// Stand-in for the appbox MPermission helper: routes a permission result to the activity's
// @OnMPermissionGranted / @OnMPermissionDenied / @OnMPermissionNeverAskAgain method for the code.
package com.appbox.baseutils.permission;

import android.app.Activity;

import com.appbox.baseutils.permission.annotation.OnMPermissionDenied;
import com.appbox.baseutils.permission.annotation.OnMPermissionGranted;
import com.appbox.baseutils.permission.annotation.OnMPermissionNeverAskAgain;

public class MPermission {

    public static void onRequestPermissionsResult(Activity activity, int requestCode,
                                                  String[] permissions, int[] grantResults) {
        int outcome = PermissionResults.outcome(activity, permissions, grantResults);
        if (outcome == PermissionResults.GRANTED) {
            PermissionResults.invoke(activity, OnMPermissionGranted.class, "value", requestCode);
        } else if (outcome == PermissionResults.NEVER_ASK) {
            PermissionResults.invoke(activity, OnMPermissionNeverAskAgain.class, "value", requestCode);
        } else {
            PermissionResults.invoke(activity, OnMPermissionDenied.class, "value", requestCode);
        }
    }
}
