// Stand-in for Tencent YSDK: the activity-result hook only logs here.
package com.tencent.ysdk.api;

import android.content.Intent;
import android.util.Log;

public class YSDKApi {

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("YSDKApi", "onActivityResult " + requestCode + " " + resultCode);
    }
}
