// Stand-in for the appbox startup checker: logs the environment and warns when the app is debuggable.
package com.appbox.baseutils;

import android.app.Activity;
import android.util.Log;

public class StartupChecker {

    private static final String TAG = "StartupChecker";
    private static final StartupChecker INSTANCE = new StartupChecker();

    public static StartupChecker getInstance() {
        return INSTANCE;
    }

    public void check(Activity activity, EnvParams params) {
        String name = activity.getClass().getSimpleName();
        if (params.debuggable) {
            Log.w(TAG, name + ": app is debuggable (sdk " + params.sdkInt + ")");
        } else {
            Log.i(TAG, name + ": environment ok (sdk " + params.sdkInt + ")");
        }
    }
}
