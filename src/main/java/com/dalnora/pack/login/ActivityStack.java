/*
 * Keeps one shared account session for the app and a list of open activities. Login fields live in
 * static fields that are first loaded from shared preferences. They are refreshed by an auto-login
 * request or a login with a wechat_code, and a successful login is followed by updateUserInfo
 * through onLoggedIn. Results reach registered AccountListener objects on the main thread, and
 * some also go out as EventBus messages. Listener add, remove and dispatch are all posted to the
 * main looper, so they run in the order they were posted.
 */
package com.dalnora.pack.login;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.CookieUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.analytics.BalanceSyncer;
import com.dalnora.pack.analytics.EventTracker;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.message.LoginMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.message.PersonRefreshMessageEvent;
import com.google.gson.Gson;
import com.liquid.adx.sdk.AdTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import core.device.risk.BlackBox;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityStack {

    /**
     * Receives the outcome of autoLogin. onFailure gets -1 for a network error or an unparsable
     * response, and otherwise the server's code with its message.
     */
    public interface LoginCallback {
        void onSuccess(String message);

        void onFailure(int code, String message);
    }

    /**
     * Gets true only after a code 1 info response has been stored and listeners notified. It gets
     * false on a network error, a non-1 code or an exception while parsing.
     */
    public interface UserInfoCallback {
        void updateUserInforesult(boolean success);
    }

    private static final String TAG = ActivityStack.class.getSimpleName();

    /**
     * Volatile so that the double-checked read in getInstance sees a fully built object.
     */
    private static volatile ActivityStack instance = null;

    /**
     * Zero-length array used only as the monitor for creating the singleton.
     */
    private static final byte[] LOCK = new byte[0];

    /**
     * 登录用户id
     * yid_not_init 未初始化
     * yid_read_failed 读取失败
     * yid_logout 退出登录后的yid
     */
    private static volatile String yid = "yid_not_init";
    /**
     * Loaded from preferences in the constructor, then overwritten by login responses and cleared
     * by logout.
     */
    private static String userName = "";
    private static String userId = "";
    private static int level = 1;
    private static String createTime = "";
    /**
     * addMoney adds to this value, setCashBalance replaces it, updateUserInfo overwrites it and
     * logout sets it to zero.
     */
    private static double cashBalance = 0D;
    private static int coinBalance = 0;
    private static String wechatOpenId = "";
    /**
     * Bound to the main looper, so every listener callback runs on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public boolean isLoggedIn = false;

    // 应用的Context
    private Context appContext = null;

    private LoginCallback loginCallback;

    /**
     * Set by the first auto-login response with code 1, or by the first failed one. After that,
     * tryAutoLogin skips the request unless it is forced.
     */
    public boolean hasLoggedIn = false;

    /**
     * Stops a second auto-login request while one is pending. It is cleared in onError and at the
     * start of parseResult.
     */
    private AtomicBoolean autoLoginRunning = new AtomicBoolean(false);
    private boolean tourist = false;
    private String gender;
    private String nickname = "";

    private String titlePopup;

    private String headImgUrl = "";

    /**
     * Defaults to 1, and updateUserInfo also falls back to 1 when reco_switch is absent.
     */
    public int recoSwitch = 1;

    public int isReviewer = 0;
    public int auditStatus = 0;
    /**
     * Replaced by data.verse_id on each successful info response, and optInt gives 0 when that key
     * is missing.
     */
    private int verseId = 20213;
    private int dailyTaskWait = 0;
    private int totalVideoCount = 0;
    private int userLevel = 0;
    private String currentUserProcess = "";
    private int isNovice = 0;

    /**
     * All four methods are called on the main thread through mainHandler.
     */
    public interface AccountListener {
        void accountStateChange();

        void updateAccountInfo();

        void addMoneyListener(String money);

        void updatePublicMsg();
    }

    /**
     * Every read and write of this list holds its own monitor.
     */
    private final List<AccountListener> listeners = new ArrayList<>();

    /**
     * Ordered oldest to newest; callers add with pushActivity and remove with popActivity.
     */
    private List<Activity> activities = new ArrayList();

    /**
     * The add is posted, not done at once, so a notification posted before this call runs before
     * the listener is in the list. Null is ignored. Adding the same listener twice makes it
     * receive each callback twice.
     */
    public void addListener(AccountListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    synchronized (listeners) {
                        listeners.add(listener);
                    }
                }

            }
        });
    }

    /**
     * The removal is posted too, and ArrayList.remove drops only the first matching entry.
     */
    public void removeListener(AccountListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    synchronized (listeners) {
                        listeners.remove(listener);
                    }
                }
            }
        });
    }

    public void notifyPublicMsg() {
        if (mainHandler != null) {
            mainHandler.post(() -> dispatchPublicMsg());
        }
    }

    private void dispatchPublicMsg() {
        synchronized (listeners) {
            for (AccountListener listener : listeners) {
                if (listener != null) {
                    listener.updatePublicMsg();
                }
            }
        }
    }

    /**
     * The flags choose which callbacks run, and each listener gets them in the fixed order state,
     * info, public message. For example, logout passes (true, false, true), so each listener gets
     * accountStateChange and then updatePublicMsg.
     */
    public void notifyAccountChanged(final boolean accountStateChange, final boolean updateUserInfo, final boolean updatePublicMsg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A listener that calls addListener or removeListener from inside a callback only
                // posts that change, so this loop's list is not changed while it iterates.
                synchronized (listeners) {
                    for (AccountListener listener : listeners) {
                        if (listener != null) {
                            if (accountStateChange) {
                                listener.accountStateChange();
                            }

                            if (updateUserInfo) {
                                listener.updateAccountInfo();
                            }

                            if (updatePublicMsg) {
                                listener.updatePublicMsg();
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Listeners receive the amount added, not the new total. With a balance of 1.5, addMoney(0.5)
     * sets the balance to 2.0, but listeners get "0.5".
     */
    public void addMoney(double amount) {
        ActivityStack.cashBalance += amount;
        notifyMoney(amount);
    }

    /**
     * Unlike addMoney, this passes the new total to listeners.
     */
    public void setCashBalance(double cashBalance) {
        ActivityStack.cashBalance = cashBalance;
        notifyMoney(cashBalance);
    }


    public void notifyMoney(double cash) {
        if (mainHandler != null) {
            mainHandler.post(() -> dispatchMoney(cash));
        }
    }

    private void dispatchMoney(double cash) {
        synchronized (listeners) {
            for (AccountListener listener : listeners) {
                if (listener != null) {
                    // Concatenation uses Double's string form, so 2 arrives as "2.0".
                    listener.addMoneyListener("" + cash);
                }
            }
        }
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * With no stored yid, the value becomes yid_read_failed, which isUserLogin counts as logged
     * out. The cookie is set here so requests made after the first getInstance call carry the
     * stored yid.
     */
    private ActivityStack() {
        appContext = AppContextHolder.getContext();
        yid = SpUtils.getString("key_user_account_yid", "yid_read_failed");
        userName = SpUtils.getString("key_user_account_uname", "");
        userId = SpUtils.getString("key_user_account_uid", "");
        CookieUtils.addCookie("yid", getYid());
    }


    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        ActivityStack.level = level;
    }

    public boolean isTourist() {
        return tourist;
    }

    public String getGender() {
        return gender;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Logs the value on each call; setYid and the constructor both go through here when setting
     * the cookie.
     */
    public String getYid() {
        LogUtils.d(TAG, "getYID  yid=" + yid);
        return yid;
    }

    public double getCashBalance() {
        return cashBalance;
    }

    public int getCoinBalance() {
        return coinBalance;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    /**
     * Updates the static yid and the yid cookie together, so later requests send the new value.
     */
    public synchronized void setYid(String yid) {
        this.yid = yid;
        CookieUtils.addCookie("yid", getYid());
        LogUtils.d(TAG, "setYID  yid=" + this.yid);
    }

    /**
     * Writes preferences first, then the in-memory fields.
     */
    public void saveAccount(String yid, String userName, String userId) {
        SpUtils.putString("key_user_account_yid", yid);
        SpUtils.putString("key_user_account_uname", userName);
        SpUtils.putString("key_user_account_uid", userId);
        this.yid = yid;
        this.userId = userId;
        this.userName = userName;
    }

    /**
     * Removes only the stored keys; the in-memory fields and the cookie keep their values.
     */
    public void clearAccount() {
        SpUtils.remove("key_user_account_yid");
        SpUtils.remove("key_user_account_uname");
        SpUtils.remove("key_user_account_uid");
    }

    /**
     * Returns false for the three sentinel values and for an empty string. For example, after
     * logout calls setYid(""), the empty check returns false.
     */
    public boolean isUserLogin() {
        LogUtils.d("isUserLogin", "yid>>>" + yid);
        if (TextUtils.equals("yid_not_init", yid) || TextUtils.equals("yid_read_failed", yid)
                || TextUtils.equals("yid_logout", yid)) {
            return false;
        }
        return !TextUtils.isEmpty(yid);
    }

    public void init() {
        tryAutoLogin(0);
    }

    /**
     * A force value of 1 runs the request even after a login; any other value runs it only while
     * hasLoggedIn is false.
     */
    public void tryAutoLogin(int force) {
        try {
            LogUtils.i("hasExcuAutoLoginMethod" + hasLoggedIn);
            if (!hasLoggedIn || (force == 1)) {
                autoLogin(null, -1, -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The oaid and tipOwn arguments are not read here. The response is handled in parseResult,
     * which always ends by calling onLoggedIn.
     */
    public void autoLogin(LoginCallback loginCallback, int oaid, int tipOwn) {

        // 已有自动登录请求在进行时直接返回
        if (autoLoginRunning.getAndSet(true)) {
            return;
        }
        autoLoginRunning.set(true);

        // Kept in a field so the async handlers can reach it. A later autoLogin call replaces it.
        this.loginCallback = loginCallback;
        HashMap<String, String> loginParams = new HashMap<>();
        try {
            // If the device data cannot be read, the request is sent without black_box.
            loginParams.put("black_box", BlackBox.getBlackBox());
        } catch (Exception e) {
            // 被捕获忽略
        }

        loginParams.put("dev_token", BaseApplication.devToken);

        String loginParamsStr;
        // business_data carries the same JSON, either AES-encrypted or plain, depending on the
        // remote flag.
        if (RemoteConfig.encryptEnabled) {
            loginParamsStr = AesUtils.encrypt( new Gson().toJson(loginParams));
        } else {
            loginParamsStr = new Gson().toJson(loginParams);
        }


        PostRequest request = RetrofitHttpManager.
                post("http://api.example/login/auto_submit")
                .params("business_data", loginParamsStr);

        request.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object t) {
                parseResult((String) t);

            }

            @Override
            public void onError(ApiException e) {
                autoLoginRunning.set(false);
                LogUtils.d(TAG, "autoLogin onError e=" + e.getMessage());

                if (ActivityStack.this.loginCallback != null && appContext != null) {
                    ActivityStack.this.loginCallback.onFailure(-1, appContext.getString(R.string.error_unknown));
                }

            }

            public void parseResult(String result) {
                super.onSuccess(result);
                // Cleared before parsing so a new autoLogin can start even if parsing throws.
                autoLoginRunning.set(false);

                try {
                    LogUtils.d(TAG, "autoLogin onSuccess result=" + result);
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.getString("message");

                    if (code == 1) {
                        hasLoggedIn = true;
                        // getString throws when data or yid is missing, which leads to
                        // onFailure(-1) in the catch. The other fields use opt calls and default
                        // to "" or false.
                        String yid = jsonObject.getJSONObject("data").getString("yid");
                        userName = jsonObject.getJSONObject("data").optString("user_name");
                        userId = jsonObject.getJSONObject("data").optString("user_id");
                        tourist = jsonObject.optJSONObject("data").optBoolean("is_tourist");

                        // Storage is written only when the yid changed. With the same yid, the new
                        // userName and userId stay in memory until updateUserInfo runs
                        // saveAccount.
                        if (!TextUtils.equals(ActivityStack.yid, yid)) {
                            setYid(yid);
                            saveAccount(yid, userName, userId);
                        }
                        if (ActivityStack.this.loginCallback != null) {
                            ActivityStack.this.loginCallback.onSuccess(message);
                        }
                    } else {

                        if (ActivityStack.this.loginCallback != null) {
                            ActivityStack.this.loginCallback.onFailure(code, message);
                        }

                        // Only the first failure, while hasLoggedIn is still false, logs out and
                        // clears storage. Later failures only report to the callback.
                        if (!hasLoggedIn) {
                            hasLoggedIn = true;
                            LogUtils.d("autoLogin failed", message);
                            logout(true);
                        }
                    }
                } catch (Exception e) {
                    if (ActivityStack.this.loginCallback != null && appContext != null) {
                        ActivityStack.this.loginCallback.onFailure(-1, appContext.getString(R.string.error_unknown));
                    }
                }
                // Runs after success, after a failure code and after a parse exception, but not
                // after onError. So each parsed auto-login response is followed by an info fetch.
                onLoggedIn();

            }
        });
    }

    public void showLoginDialog() {
        DialogHelper.showWxLoginDialog(appContext, false, false);
    }

    /**
     * Resets the in-memory account and notifies listeners and EventBus. Stored keys are removed
     * only when clearStorage is true.
     */
    public void logout(boolean clearStorage) {
        setYid("");
        userName = "";
        userId = "";
        tourist = false;
        cashBalance = 0;
        headImgUrl = "";
        wechatOpenId = "";
        // setYid("") just set the yid cookie to an empty value; removing it afterwards leaves no
        // yid cookie.
        CookieUtils.removeCookie("yid");
        if (clearStorage) {
            clearAccount();
        }
        notifyAccountChanged(true, false, true);
        EventBus.getDefault().post(new MessageEvent(1));
    }

    private void onLoggedIn() {
        isLoggedIn = true;
        updateUserInfo();
    }

    public void updateUserInfo() {
        updateUserInfo(null);
    }

    /**
     * On code 1 it copies user and game fields into this object. Missing keys take the optX
     * defaults: an absent cash_balance gives NaN, and an absent level gives 0.
     */
    public void updateUserInfo(UserInfoCallback callback) {

        PostRequest request = RetrofitHttpManager.post("http://api.example/main/info");
        request.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object t) {
                parseResult((String) t);
            }

            @Override
            public void onError(ApiException e) {
                LogUtils.d(TAG, "smsLogin onError e=" + e.getMessage());
                if (callback != null) {
                    callback.updateUserInforesult(false);
                }
            }

            public void parseResult(String result) {
                super.onSuccess(result);
                LogUtils.d(TAG, "updateUserInfo onSuccess result=" + result);

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    //判断服务器数据是否请求成功
                    if (code == 1) {
                        // If data is absent, optJSONObject returns null and the next line throws.
                        // The catch then reports false.
                        JSONObject data = jsonObject.optJSONObject("data");
                        verseId = data.optInt("verse_id");
                        JSONObject user_info = data.optJSONObject("user_info");
                        if (user_info != null) {
                            recoSwitch = user_info.optInt("reco_switch",1);
                            cashBalance = user_info.optDouble("cash_balance");
                            wechatOpenId = user_info.optString("wechat_open_id", "");
                            tourist = user_info.optBoolean("is_tourists", false);
                            headImgUrl = user_info.optString("headimgurl");
                            coinBalance = user_info.optInt("coin_balance", 0);
                            gender = user_info.optString("gender", "");
                            level = user_info.optInt("level");
                            isReviewer = user_info.optInt("is_reviewer");
                            JSONObject level_info = user_info.optJSONObject("level_info");
                            if (level_info != null) {
                                currentUserProcess = level_info.optString("current_user_process");
                                userLevel = level_info.optInt("user_level");
                            }

                        }

                        JSONObject game_info = data.optJSONObject("game_info");
                        if (game_info != null) {
                            dailyTaskWait = game_info.optInt("daily_task_wait");
                            totalVideoCount = game_info.optInt("total_video_count");
                            titlePopup = game_info.optString("title_popup");
                            isNovice = game_info.optInt("is_novice");
                        }

                        // Order: report user info, persist the account, notify listeners, call
                        // back, then post any pending auto-cash event.
                        reportUserInfo();
                        saveAccount(yid, userName, userId);
                        notifyAccountChanged(false, true, true);
                        if (callback != null) {
                            callback.updateUserInforesult(true);
                        }

                        // A non-empty HomeActivity.autoCashMoney is forwarded, together with the
                        // current withdraw type, as a MessageEvent.
                        if (!TextUtils.isEmpty(HomeActivity.autoCashMoney)) {
                            MessageEvent messageEvent = new MessageEvent(HomeActivity.currentWithDrawType, HomeActivity.autoCashMoney, 1);
                            EventBus.getDefault().post(messageEvent);
                        }
                    } else if (callback != null) {
                        callback.updateUserInforesult(false);
                    }
                } catch (Exception e) {
                    LogUtils.d(TAG, "updateUserInfo Exception" + e);
                    LogUtils.e(e);
                    if (callback != null) {
                        callback.updateUserInforesult(false);
                    }
                }
            }
        });
    }

    /**
     * Unlike autoLogin, there is no pending-request guard and no callback. A network error is only
     * tracked and logged.
     */
    public void loginWithWeChat(String wechatCode) {
        HashMap<String, String> loginParams = new HashMap<>();
        loginParams.put("wechat_code", wechatCode);

        try {
            loginParams.put("black_box", BlackBox.getBlackBox());
        } catch (Exception e) {
            // 被捕获忽略
        }

        loginParams.put("dev_token", BaseApplication.devToken);

        String loginParamsStr;
        if (RemoteConfig.encryptEnabled) {
            loginParamsStr = AesUtils.encrypt(new Gson().toJson(loginParams));
        } else {
            loginParamsStr = new Gson().toJson(loginParams);
        }
        PostRequest request = RetrofitHttpManager.
                post("http://api.example/login/wechat_submit").
                params("business_data", loginParamsStr);

        request.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object t) {
                parseResult((String) t);
            }

            @Override
            public void onError(ApiException e) {
                HashMap<String, String> params = new HashMap();
                params.put("code", "" + -1);
                params.put("msg", e.getMessage());
                EventTracker.track("wechat_login", params);
                LogUtils.d(TAG, "loginWithWeChat onError e=" + e.getMessage());
            }

            public void parseResult(String result) {
                super.onSuccess(result);

                LogUtils.d(TAG, "loginWithWeChat onSuccess result=" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optInt gives 0 when code is missing, so that response goes to the non-1
                    // branch.
                    int code = jsonObject.optInt("code");
                    HashMap<String, String> params = new HashMap();
                    params.put("code", "" + code);
                    EventTracker.track("wechat_login", params);
                    String message = jsonObject.optString("message");

                    if (code == 1) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        // getString throws JSONException when a field is missing, and the catch
                        // only prints it. If user_id or a later field is missing, the yid set just
                        // before stays.
                        String yid = data.getString("yid");
                        setYid(yid);
                        userId = data.getString("user_id");
                        nickname = data.getString("nickname");
                        headImgUrl = data.getString("headimgurl");
                        // When wechat_register is true, BalanceSyncer.sync is called before the
                        // account is saved.
                        boolean isNewUser = data.optBoolean("wechat_register");
                        if (isNewUser) {
                            BalanceSyncer.sync();
                        }
                        // The nickname is stored as the user name.
                        saveAccount(yid, nickname, userId);

                        Toast.makeText(AppContextHolder.getContext(), "登录成功", Toast.LENGTH_SHORT).show();
                        notifyAccountChanged(true, false, true);
                        // Listeners hear of the state change first; onLoggedIn then starts the
                        // info fetch, whose result sends a second notification.
                        onLoggedIn();
                        if (DialogHelper.loginDialog != null) {
                            DialogHelper.loginDialog.dismiss();
                        }
                        EventBus.getDefault().post(new LoginMessageEvent(1));
                        EventBus.getDefault().post(new PersonRefreshMessageEvent());

                    } else if (code != -6666) {
                        if (!TextUtils.isEmpty(message)) {
                            Toast.makeText(AppContextHolder.getContext(), message, Toast.LENGTH_LONG).show();
                        }

                        EventBus.getDefault().post(new LoginMessageEvent(2));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public void reportUserInfo() {
        try {

            LogUtils.d("jdoe", "gender=" + gender + ":::user_id:" + userId + ":::" + createTime);

            // Maps gender to "1" for male and "2" for female. Anything else, including null or "",
            // gives "0".
            String gen = "0";
            if ("male".equals(gender)) {
                gen = "1";
            } else if ("female".equals(gender)) {
                gen = "2";
            }

            JSONObject jsonObj = new JSONObject();
            jsonObj.put("user_id", userId);
            jsonObj.put("gender", gen);
            jsonObj.put("create_time", createTime);

            // The user info reaches the ad SDK only once HomeActivity.isAdInit is true, but always
            // reaches EventTracker. Any exception is swallowed.
            if (HomeActivity.isAdInit) {
                AdTool.getAdTool().getAdxManager().setUserInfo(AppContextHolder.getContext(), jsonObj.toString(), "");
            }
            EventTracker.setUserInfo(jsonObj.toString());

        } catch (Exception e) {
            // 忽略异常
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Activity> getActivities() {
        return activities;
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public void popActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The newest pushed activity that is not finishing, or null.
     */
    public Activity getCurrentActivity() {
        // Scans from the newest entry. For example, with [A, B, C] where C is finishing, it
        // returns B.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return null;
    }

    /**
     * Finishes the oldest activities until count remain besides HomeActivity and the newest one.
     */
    public void clearTo(int count) {
        List<Activity> others = new ArrayList<>();
        // The loop stops before the last index, so the newest activity is never a candidate.
        for (int i = 0; i < activities.size() - 1; i++) {
            if (!(activities.get(i) instanceof HomeActivity)) {
                others.add(activities.get(i));
            }
        }
        // Finishes the oldest candidates first. For example, with [Home, A, B, C, D] and count 1,
        // the candidates are [A, B, C]. A and B are finished, leaving [Home, C, D]. A count of 0
        // or less finishes every candidate.
        while (others.size() > count) {
            Activity activity = others.remove(0);
            activities.remove(activity);
            activity.finish();
        }
    }

    public int getVerseId() {
        return verseId;
    }

    public String getTitlePopup() {
        return titlePopup;
    }

    /**
     * Setting the popup title notifies listeners through updatePublicMsg.
     */
    public void setTitlePopup(String titlePopup) {
        this.titlePopup = titlePopup;
        notifyPublicMsg();
    }

    /**
     * Like setTitlePopup, this notifies listeners; the level, video-count and novice setters do
     * not.
     */
    public void setDailyTaskWait(int dailyTaskWait) {
        this.dailyTaskWait = dailyTaskWait;
        notifyPublicMsg();
    }

    public int getDailyTaskWait() {
        return dailyTaskWait;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getCurrentUserProcess() {
        return currentUserProcess;
    }

    public void setTotalVideoCount(int totalVideoCount) {
        this.totalVideoCount = totalVideoCount;
    }

    public int getIsNovice() {
        return isNovice;
    }

    public void setIsNovice(int isNovice) {
        this.isNovice = isNovice;
    }
}
