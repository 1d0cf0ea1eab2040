// Stand-in for the appbox PermissionDispatcher: routes a permission result to the activity's
// @PermissionGranted / @PermissionDenied / @PermissionNeverAsk method for the request code.
package com.appbox.baseutils.permission;

import android.app.Activity;

import com.appbox.baseutils.permission.annotation.PermissionDenied;
import com.appbox.baseutils.permission.annotation.PermissionGranted;
import com.appbox.baseutils.permission.annotation.PermissionNeverAsk;

public class PermissionDispatcher {

    public static void onRequestPermissionsResult(Activity activity, int requestCode,
                                                  String[] permissions, int[] grantResults) {
        int outcome = PermissionResults.outcome(activity, permissions, grantResults);
        if (outcome == PermissionResults.GRANTED) {
            PermissionResults.invoke(activity, PermissionGranted.class, "requestCode", requestCode);
        } else if (outcome == PermissionResults.NEVER_ASK) {
            PermissionResults.invoke(activity, PermissionNeverAsk.class, "requestCode", requestCode);
        } else {
            PermissionResults.invoke(activity, PermissionDenied.class, "requestCode", requestCode);
        }
    }
}
