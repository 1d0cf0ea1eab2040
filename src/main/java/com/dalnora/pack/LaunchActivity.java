package com.dalnora.pack;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.dalnora.pack.config.RemoteConfig;

/**
 * The launcher: waits until the config request started by BaseApplication has answered (with
 * success or failure), or at most WAIT_MS, then opens HomeActivity and finishes, so that
 * HomeActivity reads the config at creation.
 */
public class LaunchActivity extends Activity {

    private static final long WAIT_MS = 3000;
    private static final long CHECK_MS = 50;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long startTime;

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            if (RemoteConfig.answered || SystemClock.uptimeMillis() - startTime >= WAIT_MS) {
                startActivity(new Intent(LaunchActivity.this, HomeActivity.class));
                finish();
            } else {
                handler.postDelayed(this, CHECK_MS);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = SystemClock.uptimeMillis();
        check.run();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(check);
    }
}
