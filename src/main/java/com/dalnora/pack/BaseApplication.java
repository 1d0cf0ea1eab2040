package com.dalnora.pack;

import android.app.Application;

import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.SpUtils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.dalnora.pack.config.RemoteConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * The application: sets up the app context, the per-install token and the daily activation
 * count, then asks for the remote config.
 */
public class BaseApplication extends Application {

    /**
     * A random token made on the first start and kept in the preferences ("dev_token").
     */
    public static String devToken;
    /**
     * The data JSON of the config answer; null until RemoteConfig.requestConfig stores it.
     */
    public static String configResult = null;

    private static HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.init(this);
        initDevToken();
        countActivation();
        RemoteConfig.requestConfig();
    }

    private void initDevToken() {
        devToken = SpUtils.getString("dev_token", "");
        if (devToken == null || devToken.length() == 0) {
            devToken = UUID.randomUUID().toString();
            SpUtils.putString("dev_token", devToken);
        }
    }

    /**
     * Each process start counts once for today's date.
     */
    private void countActivation() {
        String date = getActivityDate();
        SpUtils.putInt(activityKey(date), getActivityNum(date) + 1);
    }

    private static String activityKey(String date) {
        return "activity_num_" + date;
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getActivityDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * How many times the app was started on the given date.
     */
    public static int getActivityNum(String date) {
        return SpUtils.getInt(activityKey(date), 0);
    }

    /**
     * The video cache proxy, made on first use.
     */
    public static synchronized HttpProxyCacheServer getProxy() {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(AppContextHolder.getContext());
        }
        return proxy;
    }
}
