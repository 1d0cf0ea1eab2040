// Stand-in for the liquid adx ad SDK: keeps the user info JSON handed to the ad SDK.
package com.liquid.adx.sdk;

import android.content.Context;
import android.util.Log;

public class AdxManager {

    private String userInfo;

    public void setUserInfo(Context context, String json, String extra) {
        userInfo = json;
        Log.d("AdxManager", "setUserInfo " + json);
    }

}
