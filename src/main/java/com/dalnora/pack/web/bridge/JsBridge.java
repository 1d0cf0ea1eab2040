/*
 * Object exposed to web pages. JavaScript calls its annotated methods off the UI thread, so close
 * posts to the UI thread before it touches the dialog. It holds the hosting activity and the
 * WebView it serves.
 */
package com.dalnora.pack.web.bridge;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.appbox.baseutils.LogUtils;
import com.dalnora.pack.dialog.DialogHelper;

/**
 * The "JSObj" object of the web dialog's pages: JSObj.close() closes the dialog and
 * JSObj.getVersion() gives the app's version name.
 */
public class JsBridge {

    private final Activity activity;
    private final WebView webView;

    public JsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * Closes the web dialog that holds this page.
     */
    @JavascriptInterface
    public void close() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Dialog dialog = DialogHelper.webViewDialog;
                // Dismisses the shared dialog only if this bridge's WebView sits inside that
                // dialog's window, so a page in any other WebView cannot close it.
                if (dialog != null && dialog.isShowing() && dialog.getWindow() != null
                        && webView.getRootView() == dialog.getWindow().getDecorView()) {
                    dialog.dismiss();
                }
            }
        });
    }

    @JavascriptInterface
    public String getVersion() {
        try {
            // Read on each call; an unknown package name returns an empty string to JavaScript
            // instead of throwing.
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(e);
            return "";
        }
    }
}
