package pay;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import payment.PayStrategy;
import paycallback.PayCallback;

/**
 * Stand-in for the pay wrapper's WeChat channel (not served; the WeChat SDK it drives is): sends
 * the order to WeChat through the SDK and keeps the callback until WeChat's answer comes back
 * through the app's WXPayActivity ({@link #onPayResult}). When the SDK cannot reach WeChat the
 * payment ends failed at once.
 */
public class WXPayManager implements PayStrategy<PayInfo> {

    private static WXPayManager instance;
    private IWXAPI api;
    private PayCallback callback;

    public static synchronized WXPayManager getInstance() {
        if (instance == null) {
            instance = new WXPayManager();
        }
        return instance;
    }

    public IWXAPI getApi() {
        return api;
    }

    @Override
    public void pay(Activity activity, PayInfo info, PayCallback callback) {
        JsonObject order = new Gson().toJsonTree(info).getAsJsonObject();
        PayReq req = new PayReq();
        req.appId = string(order, "appId");
        req.partnerId = string(order, "partnerId");
        req.prepayId = string(order, "prepayId");
        req.packageValue = string(order, "packageValue");
        req.nonceStr = string(order, "nonceStr");
        req.timeStamp = string(order, "timeStamp");
        req.sign = string(order, "sign");
        api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), req.appId, false);
        api.registerApp(req.appId);
        this.callback = callback;
        if (!req.checkArgs() || !api.sendReq(req)) {
            onPayResult(BaseResp.ErrCode.ERR_COMM, "微信支付未能发起");
        }
    }

    /** WeChat's answer: 0 paid, -2 cancelled, anything else failed. */
    public void onPayResult(int errCode, String errStr) {
        PayCallback pending = callback;
        callback = null;
        if (pending == null) {
            return;
        }
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            pending.onSuccess();
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            pending.onCancel();
        } else {
            pending.onFailure(errCode, errStr);
        }
    }

    private static String string(JsonObject order, String key) {
        JsonElement value = order.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
