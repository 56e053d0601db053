/*
 * Receives callbacks from the payment SDK: the intent given at launch, or delivered later to the
 * running activity, is passed to the api held by WXPayManager, which calls back onReq or onResp on
 * this handler. Responses of type 5 are forwarded to WXPayManager and close the activity;
 * responses of any other type leave it open.
 */
package com.soltano.lightfasting.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import pay.WXPayManager;

/**
 * @description 微信支付入口
 */
public class WXPayActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXPayManager.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest intent before it is handed to the SDK.
        setIntent(intent);
        WXPayManager.getInstance().getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 只处理微信支付的回调
        if (baseResp.getType() == 5) {
           // Passes the SDK's error code and message on unchanged; the result itself is handled by
           // WXPayManager.
           WXPayManager.getInstance().onPayResult(baseResp.errCode, baseResp.errStr);
           finish();
        }
    }

}
