/*
 * A content observer reacts to any change in the media store's images. It queries the newest image
 * and tracks u_screenshot with the page's class name when that image looks like a screenshot, is
 * recent and differs from the last one reported. startMonitoring registers the observer and
 * stopMonitoring unregisters the same one, and failures of either are only logged.
 */
package com.dalnora.pack.utils;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.appbox.baseutils.LogUtils;
import com.dalnora.pack.analytics.EventTracker;

import java.util.HashMap;
import java.util.Locale;

/**
 * Watches the media store while a page is shown and tracks "u_screenshot" when a new image
 * whose path or name contains "screenshot" appears.
 */
public class ScreenshotMonitor {

    private static final String TAG = "ScreenshotMonitor";
    /**
     * Only images added this recently (seconds) count as new.
     */
    private static final long MAX_AGE_SECONDS = 10;

    private final Activity activity;
    private final ContentObserver observer;
    /**
     * The path/name text of the last tracked screenshot, so that repeated notifications for the
     * same image are tracked once.
     */
    private String lastPath = "";

    public ScreenshotMonitor(Activity activity) {
        this.activity = activity;
        // The handler is on the main looper, so onChange and the query both run on the main
        // thread. One new image can bring several notifications, and lastPath absorbs them.
        this.observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                checkLatestImage();
            }
        };
    }

    public void startMonitoring() {
        try {
            activity.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    public void stopMonitoring() {
        try {
            activity.getContentResolver().unregisterContentObserver(observer);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    private void checkLatestImage() {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED};
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Sorting by DATE_ADDED descending makes moveToFirst land on the newest image.
        // Try-with-resources closes the cursor on every path.
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            String name = cursor.getString(1);
            long added = cursor.getLong(2);
            // Path and name are joined, so a file named Screenshot_1.png matches after lowercasing
            // even when its folder does not.
            String text = (path == null ? "" : path) + "/" + (name == null ? "" : name);
            // DATE_ADDED is in seconds, so the clock is divided by 1000. An image added 12 s ago
            // gives an age of 12, which is above MAX_AGE_SECONDS, so it is skipped.
            long age = System.currentTimeMillis() / 1000 - added;
            if (!text.toLowerCase(Locale.US).contains("screenshot") || age > MAX_AGE_SECONDS
                    || text.equals(lastPath)) {
                return;
            }
            lastPath = text;
            LogUtils.d(TAG, "screenshot " + text);
            HashMap<String, String> params = new HashMap<>();
            params.put("page", activity.getClass().getSimpleName());
            EventTracker.track("u_screenshot", params);
        } catch (Exception e) {
            // Without the storage permission the query is refused; nothing is tracked then.
            LogUtils.e(e);
        }
    }
}
