// Stand-in for the appbox startup environment: the app's debuggable flag and the SDK level.
package com.appbox.baseutils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

public class AppEnv {

    public final boolean debuggable;
    public final int sdkInt;

    private AppEnv(boolean debuggable, int sdkInt) {
        this.debuggable = debuggable;
        this.sdkInt = sdkInt;
    }

    public static AppEnv current() {
        Context context = AppContextHolder.getContext();
        boolean debuggable = context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return new AppEnv(debuggable, Build.VERSION.SDK_INT);
    }
}
