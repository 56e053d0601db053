/*
 * Starts a WeChat payment through WXPayManager with an order parsed by JsonUtils and a PayCallback
 * that records each outcome in answers. The failure is already recorded when pay returns. A
 * successful PayResp is then handed to a newly built WXPayActivity, and answers must still hold
 * only that failure while the page finishes.
 */
package com.soltano.lightfasting.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.soltano.lightfasting.common.pay.wechatPay.WechatPayInfoImpl;
import com.soltano.lightfasting.util.JsonUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import pay.WXPayManager;
import paycallback.PayCallback;

/**
 * A WeChat payment: WeChat cannot be reached on this host, so it ends failed; an answer handed on
 * by WXPayActivity afterwards closes that page and does not turn the ended payment into a paid one.
 */
@RunWith(RobolectricTestRunner.class)
public class WXPayActivityTest {

    /**
     * Outcomes in the order the callback reported them: "paid", "cancel" or "failed".
     */
    private final List<String> answers = new ArrayList<>();

    @Test
    public void unreachableWeChatFailsThePaymentAndALateAnswerDoesNotPayIt() {
        // A plain activity serves as the context the payment is started from.
        Activity payer = Robolectric.buildActivity(Activity.class).setup().get();
        // Parsed from JSON, so the keys must match WechatPayInfoImpl's field names.
        WechatPayInfoImpl order = JsonUtils.fromJson("{\"appId\":\"wx0000000000000000\",\"partnerId\":\"1900000109\","
                + "\"prepayId\":\"wx1\",\"packageValue\":\"Sign=WXPay\",\"nonceStr\":\"n\",\"timeStamp\":\"1\",\"sign\":\"s\"}",
                WechatPayInfoImpl.class);
        WXPayManager.getInstance().pay(payer, order, callback());
        // The failure is reported before pay returns.
        assertEquals(List.of("failed"), answers);

        WXPayActivity page = Robolectric.buildActivity(WXPayActivity.class).setup().get();
        PayResp resp = new PayResp();
        // ERR_OK is the code WeChat uses for a completed payment.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        page.onResp(resp);

        // The late success adds nothing, so the ended payment stays failed.
        assertEquals(List.of("failed"), answers);
        assertTrue(page.isFinishing());
    }

    /**
     * Each method appends its outcome name; onFailure ignores the code and message.
     */
    private PayCallback callback() {
        return new PayCallback() {
            @Override
            public void onSuccess() {
                answers.add("paid");
            }

            @Override
            public void onCancel() {
                answers.add("cancel");
            }

            @Override
            public void onFailure(int code, String message) {
                answers.add("failed");
            }
        };
    }
}
