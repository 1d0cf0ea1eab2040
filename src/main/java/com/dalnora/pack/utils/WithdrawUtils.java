/*
 * Builds the request from denomination, extract id and type, and posts it as a single
 * business_data field. isAlive gates each toast and dialog, because the reply can arrive after the
 * activity is finishing or destroyed. The balance update and the refresh event still happen when
 * the page is gone. A non-success code shows the server's message, and a network error shows a
 * generic toast.
 */
package com.dalnora.pack.utils;

import android.app.Activity;
import android.widget.Toast;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.ToastUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.login.ActivityStack;
import com.dalnora.pack.message.PersonRefreshMessageEvent;
import com.google.gson.Gson;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Sends a withdrawal of one amount of the withdraw page. On success the new balance is kept, the
 * withdraw page is told to refresh and the withdraw-success dialog shows; otherwise the server's
 * message is toasted.
 */
public class WithdrawUtils {

    private static final String TAG = "WithdrawUtils";

    public static void withdraw(final Activity activity, final String denomination, int extractId, String extractType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("denomination", denomination);
        map.put("extract_id", extractId);
        map.put("extract_type", extractType);
        // The three values go out as one JSON object; denomination stays a string and extract_id a
        // number, and the key order follows HashMap iteration.
        String json = new Gson().toJson(map);
        // When the remote flag is on, the JSON is replaced by its AES-encrypted form before it is
        // sent; otherwise it goes as plain text.
        if (RemoteConfig.encryptEnabled) {
            json = AesUtils.encrypt(json);
        }
        RetrofitHttpManager.post("http://withdraw-api.example/extract/extract_cash")
                .params("business_data", json)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        // Passes the raw response text to handleResponse, which does the parsing.
                        handleResponse((String) result);
                    }

                    @Override
                    public void onError(ApiException e) {
                        LogUtils.d(TAG, "withdraw onError " + e.getMessage());
                        if (isAlive(activity)) {
                            ToastUtils.show(activity, "网络异常，请稍后重试", Toast.LENGTH_SHORT);
                        }
                    }

                    public void handleResponse(String result) {
                        super.onSuccess(result);
                        LogUtils.d(TAG, "withdraw result=" + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // Only code 1 counts as success. Any other code toasts the server's
                            // message, and a body that is not JSON lands in the catch and is only
                            // logged.
                            if (jsonObject.optInt("code") == 1) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data != null && data.has("cash_balance")) {
                                    // A drop, not setCashBalance: the title would float the whole balance as a gain.
                                    ActivityStack stack = ActivityStack.getInstance();
                                    // For example, a held balance of 12.5 and a reported
                                    // cash_balance of 7.5 give addMoney(-5.0), so the listeners
                                    // see a 5 drop.
                                    stack.addMoney(data.optDouble("cash_balance") - stack.getCashBalance());
                                }
                                // Posted even when data lacks cash_balance, so pages showing the
                                // user's data reload it.
                                EventBus.getDefault().post(new PersonRefreshMessageEvent());
                                if (isAlive(activity)) {
                                    // The dialog shows the requested denomination, parsed from the
                                    // string, not a figure from the server.
                                    DialogHelper.showWithdrawSuccessDialog(activity, Double.parseDouble(denomination), false, "");
                                }
                            } else if (isAlive(activity)) {
                                ToastUtils.show(activity, jsonObject.optString("message"), Toast.LENGTH_SHORT);
                            }
                        } catch (Exception e) {
                            LogUtils.e(e);
                        }
                    }
                });
    }

    /**
     * A null activity counts as gone, and a page that is finishing or destroyed gets no toast or
     * dialog.
     */
    private static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
