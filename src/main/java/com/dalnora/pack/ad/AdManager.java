// Stand-in for the ad SDK: no ad is loaded or shown. Each rewarded video is reported, on the main
// looper, as shown, then completed (verified), then closed.
package com.dalnora.pack.ad;

import android.os.Handler;
import android.os.Looper;

import com.appbox.baseutils.LogUtils;

public class AdManager {

    private static final String TAG = "AdManager";
    private static final String PLATFORM = "stand_in";
    private static final String REWARD_SLOT = "reward_video";

    private static AdManager instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Callbacks of one ad; override the ones needed.
     */
    public abstract static class AdListener {
        public void onAdShow(String platform) {
        }

        public void onAdComplete(String platform, boolean verified, String cpm, String adId, String source,
                                 boolean adClosed, boolean isApp) {
        }

        public void onAdClick(String platform) {
        }

        public void onAdClose(String platform) {
        }

        public void onAdFailed(String platform) {
        }
    }

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * The rewarded-video slot.
     */
    public static String getAdId() {
        return REWARD_SLOT;
    }

    public void init() {
        LogUtils.d(TAG, "init");
    }

    public void showRewardVideo(final AdListener listener, final String slot, boolean b, Object extra, String s) {
        LogUtils.d(TAG, "showRewardVideo slot=" + slot);
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(PLATFORM);
                listener.onAdComplete(PLATFORM, true, "0", slot, PLATFORM, true, false);
                listener.onAdClose(PLATFORM);
            }
        });
    }
}
