/*
 * Base activity that ties page analytics, launch-source extras, phone-state permission callbacks
 * and screenshot listening to the activity lifecycle. setFrom packs a source and a string map into
 * an Intent. onCreate reads them back along with the subclass's page id and params, and
 * getExtraInfo rebuilds the map from them. Each onResume with a non-empty page id reports a page
 * enter, and each onPause reports a page leave with the time elapsed since that enter.
 * Activity-stack tracking and screenshot listening run only once the stored is_first_enter flag is
 * false.
 */
package com.dalnora.pack.base;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import anti.touch.sdk.AntiAccidentalTouch;
import anti.touch.sdk.AntiBaseActivity;

import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.PhoneStateManager;
import com.appbox.baseutils.SpUtils;
import com.appbox.baseutils.permission.PermissionDispatcher;
import com.appbox.baseutils.permission.PermissionHelper;
import com.appbox.baseutils.permission.annotation.PermissionDenied;
import com.appbox.baseutils.permission.annotation.PermissionGranted;
import com.appbox.baseutils.permission.annotation.PermissionNeverAsk;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.login.ActivityStack;
import com.dalnora.pack.analytics.BalanceSyncer;
import com.dalnora.pack.analytics.EventTracker;
import com.dalnora.pack.utils.ScreenshotMonitor;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppBaseActivity extends AntiBaseActivity {

    public static final String key_from = "key_from";
    public static final String key_extra_info = "key_extra_info";
    public static final String key_extra_scene_info = "local_click_from";

    public static final int PHONESTATUS_PERMISSION_REQUEST_CODE = 0x1001;

    /**
     * Launch source from the key_from extra. It stays empty when there is no Intent, and becomes
     * null when the Intent lacks the extra, because getStringExtra returns null in that case.
     */
    public String mFrom = ""; //KEY_FROM
    /**
     * Statistics id from getPageId. A null or empty value turns off page enter and leave reporting
     * in both onResume and onPause.
     */
    public String pageId = "";
    public boolean isAdx = false;
    protected boolean isFirstResume = true;
    protected boolean isOnResume = true;
    /**
     * Raw JSON array text from key_extra_info. It is decoded on demand by getExtraInfo, not in
     * onCreate.
     */
    private String extraInfo = "";
    private long resumeTime = -1;
    protected HashMap<String, String> params = null;
    /**
     * Set by enterPage and read by leavePage, so each leave's duration counts from the most recent
     * resume.
     */
    protected long startTime = 0;

    /**
     * Guards start and stop so the monitor is started at most once per resume and stopped at most
     * once per pause.
     */
    private boolean isHasScreenShotListener = false;
    private ScreenshotMonitor screenshotMonitor;
    /**
     * Static, so it holds the class name of the last resumed activity across all instances.
     */
    public static String currentActivityName = "";

    /**
     * 此处设置from 来源 活动之间传参
     *
     * @param intent
     * @param from
     * @param param
     */
    public static void setFrom(Intent intent, String from, Map<String, String> param) {
        LogUtils.d("setFrom", "from=" + from);
        if (intent != null) {
            intent.putExtra(key_from, from);
        }
        // Each entry becomes its own one-key object. For example, {a=1, b=2} yields an array like
        // [{"a":"1"},{"b":"2"}], in the order the map's iterator gives.
        if (param != null) {
            Iterator iter = param.entrySet().iterator();
            JSONArray extraInfoArray = new JSONArray();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String key = (String) entry.getKey();
                String val = (String) entry.getValue();
                JSONObject obj = new JSONObject();
                try {
                    obj.put(key, val);
                    extraInfoArray.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // An empty map writes no extra. The receiver's extraInfo then stays null, and
            // getExtraInfo returns only the from entry.
            if (extraInfoArray.length() > 0) {
                LogUtils.d("AppBaseActivity", "setFrom from=" + from + "   result=" + extraInfoArray.toString());
                if (intent != null) {
                    intent.putExtra(key_extra_info, extraInfoArray.toString());
                }
            }
        }
    }

    /**
     * Tagged with the phone-state request code that onRequestPermissionsResult forwards to
     * PermissionDispatcher. It reports the grant to PhoneStateManager.
     */
    @PermissionGranted(requestCode = PHONESTATUS_PERMISSION_REQUEST_CODE)
    public void grantedPhoneStatus() {
        LogUtils.d("bobge", "grantedPhoneStatus");
        //成功调用--授权成功
        PhoneStateManager.getInstance().onGranted();
    }

    /**
     * Denial and never-ask both call onDenied. They differ only in the first argument to
     * handleDenied: false here and true in neverAskPhoneStatus.
     */
    @PermissionDenied(requestCode = PHONESTATUS_PERMISSION_REQUEST_CODE)
    public void deniedPhoneStatus() {
        LogUtils.d("bobge", "deniedPhoneStatus");
        PhoneStateManager.getInstance().onDenied();
        //失败调用--缺少权限
        PermissionHelper.handleDenied(false, new String[]{Manifest.permission.READ_PHONE_STATE});
    }

    @PermissionNeverAsk(requestCode = PHONESTATUS_PERMISSION_REQUEST_CODE)
    public void neverAskPhoneStatus() {
        LogUtils.d("bobge", "neverAskPhoneStatus");
        PhoneStateManager.getInstance().onDenied();
        //失败调用--缺少权限
        PermissionHelper.handleDenied(true, new String[]{Manifest.permission.READ_PHONE_STATE});
    }


    /******************************************************************************************
     *****************************  子类重载start  **********************************************
     *******************************************************************************/

    /**
     * 设置页面统计id
     */

    protected abstract String getPageId();


    /**
     * 设置页面统计参数
     */

    protected HashMap<String, String> getPageParams() {
        // A null default makes enterPage and leavePage start from an empty map.
        return null;
    }

    /**
     * 如果需要额外的扩展信息则 子类重写此方法
     */

    public void putExtraInfo(boolean isOnCreate, HashMap<String, String> params) {

    }

    /******************************************************************************************
     *****************************  子类重载end  **********************************************
     *******************************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* 设置状态栏 */
        LogUtils.i("onCreate  setStatusBar start-------------");
        initImmersionBar();
        LogUtils.i("onCreate  setStatusBar end-------------");
        // getStringExtra overwrites both fields, so a missing extra leaves them null instead of
        // empty. The later TextUtils.isEmpty checks treat null as empty.
        if (getIntent() != null) {
            extraInfo = getIntent().getStringExtra(key_extra_info);
            mFrom = getIntent().getStringExtra(key_from);
        }
        // The default of true keeps the activity off ActivityStack until is_first_enter is stored
        // false. After that, each created activity is pushed and then clearTo(0) is called on the
        // stack.
        if (!SpUtils.getBoolean("is_first_enter", true)) {
            ActivityStack.getInstance().pushActivity(this);
            ActivityStack.getInstance().clearTo(0);
        }

        // Read once per creation, after super.onCreate. A subclass that changes its id or params
        // later must reassign these fields for reports to follow.
        pageId = getPageId();
        params = getPageParams();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches go to AntiAccidentalTouch only after HomeActivity.isAdInit is set, and each
        // callback result is tracked as a u_on_touch event. The event always continues to super,
        // so this hook never consumes a touch.
        if (HomeActivity.isAdInit) {
            LogUtils.d("MainActivity moveCallBack", AntiAccidentalTouch.getStatus() + " ");
            AntiAccidentalTouch.onTouch(ev, new AntiAccidentalTouch.MoveCallback() {
                @Override
                public void onResult(Map<String, String> result) {
                    LogUtils.d("MainActivity moveCallBack", result + "  ");
                    EventTracker.track("u_on_touch", result);
                }
            });
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, so it names whichever subclass came to the foreground last.
        currentActivityName = this.getClass().getName();
        resumeTime = System.currentTimeMillis();

        // onPause uses the same test, so every reported enter is paired with a leave.
        if (!TextUtils.isEmpty(pageId)) {
            enterPage();
        }
        isFirstResume = false;
        isOnResume = true;
        // The flag is re-read on each resume, so listening starts on the first resume after the
        // flag turns false.
        if (!SpUtils.getBoolean("is_first_enter", true)) {
            startScreenShotListen();
        }

    }

    private void enterPage() {
        startTime = System.currentTimeMillis();
        LogUtils.d("AppBaseActivity", "enterPage:" + pageId);
        // A fresh copy keeps putExtraInfo additions out of the shared params map. Passing true
        // tells subclasses this is the enter side.
        HashMap<String, String> pageParams = new HashMap<>();
        if (this.params != null) {
            pageParams.putAll(this.params);
        }
        putExtraInfo(true, pageParams);
        EventTracker.onPageEnter(pageId, pageParams);
        BalanceSyncer.sync(pageId);
        LogUtils.d("AppBaseActivity enterPage params", pageParams.toString());
    }


    /**
     * 初始化公用状态栏
     */
    public void initImmersionBar() {
        // Called from onCreate before the Intent extras are read. Subclasses can override it to
        // change the status bar setup.
        ImmersionBar.with(this)
                .init();
    }

    private void leavePage() {
        HashMap<String, String> pageParams = new HashMap<>();
        if (this.params != null) {
            pageParams.putAll(this.params);
        }
        putExtraInfo(false, pageParams);
        // Time since the last enterPage. For example, a resume at 10000 ms and a pause at 13500 ms
        // give a duration of 3500. That value is sent both as the duration param and to
        // BalanceSyncer.
        long duration = System.currentTimeMillis() - startTime;
        // The local_click_from value is present only if a subclass put it in putExtraInfo.
        LogUtils.d("AppBaseActivity", "leavePage:" + pageId + "===duration==" + duration + "======key_extra_scene_info===" + pageParams.get(key_extra_scene_info));
        pageParams.put("duration", String.valueOf(duration));
        EventTracker.onPageLeave(pageId, pageParams);
        BalanceSyncer.syncDuration(pageId, duration);
        LogUtils.d("AppBaseActivity leavePage params", pageParams.toString());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // leavePage relies on the startTime set by the matching enterPage in onResume.
        if (!TextUtils.isEmpty(pageId)) {
            leavePage();
        }
        isOnResume = false;
        // stopScreenShotListen does nothing when no listener was started, so this is harmless if
        // the flag changed after the last resume.
        if (!SpUtils.getBoolean("is_first_enter", true)) {
            stopScreenShotListen();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pops under the same flag test used for the push in onCreate.
        if (!SpUtils.getBoolean("is_first_enter", true)) {
            ActivityStack.getInstance().popActivity(this);
        }
    }

    /**
     * Reverses setFrom. Each object in the stored array adds its keys, a later object overwrites
     * an earlier equal key, and values come back as strings through optString.
     */
    public Map<String, String> getExtraInfo() {
        Map<String, String> result = new HashMap<>();
        if (!TextUtils.isEmpty(extraInfo)) {
            try {
                JSONArray datas = new JSONArray(extraInfo);
                int length = datas.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObject = datas.optJSONObject(i);
                    Iterator<String> iterator = jsonObject.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        String value = jsonObject.optString(key);
                        LogUtils.d("AppBaseActivity", "getExtraInfo key=" + key + "   value=" + value);
                        result.put(key, value);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The launch source is added last under "from", so it replaces any extra entry with that
        // key. For example, extras [{"id":"7"}] with from "push" give {id=7, from=push}.
        if (!TextUtils.isEmpty(mFrom)) {
            result.put("from", mFrom);
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 接收权限请求的返回值
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the phone-state request code is forwarded to PermissionDispatcher, along with this
        // activity. Other codes go no further than super.
        if (requestCode == PHONESTATUS_PERMISSION_REQUEST_CODE) {
            PermissionDispatcher.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }

    }

    @Override
    public Resources getResources() {//还原字体大小
        // Every call resets the configuration to defaults, which puts the font scale back to 1.
        // Text in this activity therefore ignores the system font size setting.
        Resources res = super.getResources();
        Configuration cfg = new Configuration();
        cfg.setToDefaults();
        res.updateConfiguration(cfg, res.getDisplayMetrics());
        return res;
    }


    private void startScreenShotListen() {
        if (!isHasScreenShotListener) {
            // The monitor is created lazily on the first start and reused on later resumes.
            if (screenshotMonitor == null) {
                screenshotMonitor = new ScreenshotMonitor(AppBaseActivity.this);
            }
            screenshotMonitor.startMonitoring();
            isHasScreenShotListener = true;
        }
    }

    public void stopScreenShotListen() {
        // The flag is cleared only when a monitor exists. Because start always creates one first,
        // the flag and the monitor stay in step.
        if (isHasScreenShotListener) {
            if (screenshotMonitor != null) {
                screenshotMonitor.stopMonitoring();
                isHasScreenShotListener = false;
            }
        }
    }

}
