package com.dalnora.pack.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's WeChat API, registered with the app id.
 */
public class WxApiHolder {

    /**
     * Placeholder: the real WeChat app id of the app is not known here.
     */
    public static final String APP_ID = "wx0000000000000000";

    private final IWXAPI wxApi;

    public WxApiHolder(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context, APP_ID, true);
        wxApi.registerApp(APP_ID);
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }
}
