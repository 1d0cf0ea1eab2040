/*
 * Activity that WeChat opens with its results. Each intent, whether from onCreate or onNewIntent,
 * is handed to the WeChat API, which calls back onReq or onResp. onReq, onResp, an intent the API
 * rejects and any exception all end in finish.
 */
package com.dalnora.pack.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.appbox.baseutils.LogUtils;
import com.dalnora.pack.login.ActivityStack;
import com.dalnora.pack.utils.WxApiHolder;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Receives WeChat's answers. An accepted sign-in hands its code to ActivityStack.loginWithWeChat;
 * the activity closes right after.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent matched to the newest intent when the running instance is
        // reused.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        try {
            // A fresh WxApiHolder is built for each intent, which registers the app id again
            // before handling. A false result means the API did not handle the intent, so the
            // activity closes.
            if (!new WxApiHolder(this).getWxApi().handleIntent(intent, this)) {
                finish();
            }
        } catch (Exception e) {
            LogUtils.e(e);
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.d("WXEntryActivity", "onResp type=" + resp.getType() + " errCode=" + resp.errCode);
        // Only a sign-in answer with ERR_OK logs in; cancelled or denied sign-ins and other answer
        // types just close.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            ActivityStack.getInstance().loginWithWeChat(((SendAuth.Resp) resp).code);
        }
        finish();
    }
}
