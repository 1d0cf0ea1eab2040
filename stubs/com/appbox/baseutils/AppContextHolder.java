// Stand-in for the appbox context holder: keeps the application context set by BaseApplication.
package com.appbox.baseutils;

import android.content.Context;

public class AppContextHolder {

    private static Context context;

    public static void init(Context ctx) {
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
