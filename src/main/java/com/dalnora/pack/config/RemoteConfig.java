/*
 * Fetches server config, stores selected flags in static fields, and reports pending privacy and
 * policy URLs. requestConfig counts its calls in SpUtils, tracks an event, and then posts. Its
 * callback fills the statics when the response code is 1 and sets answered on success or failure.
 * encryptEnabled, taken from that response, decides whether reportPrivacyPolicy AES-encrypts its
 * payload. A report sent before answered becomes true uses the default of true.
 */
package com.dalnora.pack.config;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.ChannelUtils;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.danikula.videocache.u90e;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.fragment.video.entity.GetQuestionEntity;
import com.dalnora.pack.analytics.EventTracker;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class RemoteConfig {

    private final static String TAG = RemoteConfig.class.getSimpleName();
    public static String helpCenterUrl = "https://portal.example/help_center?package_name=com.dt.hydr";
    public static String userUrl = "https://portal.example/user?package_name=com.dt.hydr";
    public static String privateUrl = "https://portal.example/private?package_name=com.dt.hydr";
    public static int matchResult = 0;
    public static boolean encryptEnabled = true;
    public static String pendingPrivacyUrl = "";
    public static String pendingPolicyUrl = "";
    public static boolean peakingCity = false;
    public static boolean adFlag= false;
    public static String questionId = "";
    public static GetQuestionEntity questionEntity =null;
    /** True once the config request has answered, with success or failure (LaunchActivity waits for it). */
    public static boolean answered = false;
    /**
     * Persisted flag with a default of true, so ads count as enabled until something stores
     * key_ad_status as false.
     */
    public static boolean isAdEnabled() {
        return SpUtils.getBoolean("key_ad_status", true);
    }

    public static void requestConfig() {
        LogUtils.d("MiitHelper", "start request config");
        //事件上报
        HashMap<String, String> eventParams = new HashMap<>();
        eventParams.put("request_config", System.currentTimeMillis() + "");
        // The counter starts at 1 and is stored incremented before the request goes out. The first
        // call reports get_count 1 and leaves 2 stored.
        int count = SpUtils.getInt("key_request_config", 1);
        eventParams.put("get_count", count + "");
        EventTracker.track("u_request_config",eventParams);
        SpUtils.putInt("key_request_config", count + 1);
        String url = "http://api.example/config";


        RetrofitHttpManager.post(url).execute(new SimpleCallBack() {

            @Override
            public void onError(ApiException e) {
                //请求失败
                answered = true;
            }

            @Override
            public void onSuccess(Object result) {
                // answered is set only after parsing, so anything waiting on it sees the parsed
                // fields. An exception inside parseResponse is caught there and still reaches this
                // line.
                parseResponse((String) result);
                answered = true;
            }

            public void parseResponse(String string) {
                super.onSuccess(string);

                try {
                    LogUtils.d(TAG, "requestConfig=" + string);
                    JSONObject jsonObject = new JSONObject(string);
                    int code = jsonObject.optInt("code");
                    JSONObject data = jsonObject.optJSONObject("data");


                    // Fields change only when code is 1. Any other code, or a missing code (optInt
                    // gives 0), leaves every static at its previous value, while answered still
                    // becomes true.
                    if (code == 1) {
                        BaseApplication.configResult = data.toString();
                        // optBoolean gives false for a missing key, so a response without
                        // is_encrypt turns encryption off for later reports.
                        encryptEnabled = data.optBoolean("is_encrypt");
                        peakingCity = data.optBoolean("peaking_city");
                        u90e.㮔().㮔(true);
// 是否匹配成功
                        int matchTf = data.optInt("match_tf");
                        // matchResult becomes 1 only when match_tf is 0 (also the value when
                        // absent) and the app's channel equals the one name checked here. Every
                        // other case yields 0.
                        if (matchTf == 0) {// 匹配开关
                            if ("xiaomi".equals(ChannelUtils.getChannel(AppContextHolder.getContext()))) {
                                matchResult = 1;
                            } else {
                                matchResult = 0;
                            }
                        } else {
                            matchResult = 0;
                        }
                    }

                }catch (Exception e){


                }
            }


        });
    }

    /**
     * Each non-empty pending URL is sent in its own request, as {"url": ...} JSON under
     * business_data. Both URLs can go out in one call, and neither field is cleared afterwards.
     */
    public static void reportPrivacyPolicy(){
        if(!pendingPrivacyUrl.equals("")) {
            HashMap<String,String> reportParams = new HashMap<String, String>();
            reportParams.put("url", pendingPrivacyUrl);
            String param;

            // encryptEnabled is read at call time, so the choice depends on whether requestConfig
            // has answered yet.
            if (RemoteConfig.encryptEnabled) {
                param = AesUtils.encrypt(new Gson().toJson(reportParams));
            }else{
                param = new Gson().toJson(reportParams);
            }


            RetrofitHttpManager.post("http://api.example/report_privacy_policy").
                    params("business_data", param)
                    .execute(new SimpleCallBack() {

                        // Both outcomes are ignored, so the caller gets no signal of whether the
                        // report arrived.
                        @Override
                        public void onError(ApiException e) {
                            //请求失败

                        }

                        @Override
                        public void onSuccess(Object result) {
                            parseResponse((String) result);
                        }

                        public void parseResponse(String string) {
                        }
                    });
        }

        // Same request with the policy URL. It runs independently, so an empty privacy URL does
        // not stop it.
        if(!pendingPolicyUrl.equals("")) {
            HashMap<String,String> reportParams = new HashMap<String, String>();
            reportParams.put("url", pendingPolicyUrl);
            String param;

            if (RemoteConfig.encryptEnabled) {
                param = AesUtils.encrypt(new Gson().toJson(reportParams));
            }else{
                param = new Gson().toJson(reportParams);
            }

            RetrofitHttpManager.post("http://api.example/report_privacy_policy").
                    params("business_data", param)
                    .execute(new SimpleCallBack() {

                        @Override
                        public void onError(ApiException e) {
                            //请求失败

                        }

                        @Override
                        public void onSuccess(Object result) {
                            parseResponse((String) result);
                        }

                        public void parseResponse(String string) {
                        }
                    });
        }
    }
}
