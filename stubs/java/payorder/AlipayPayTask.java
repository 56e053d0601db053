package payorder;

import android.app.Activity;
import android.text.TextUtils;

import payment.PayManager;
import payment.PayStrategy;
import paycallback.PayCallback;

/**
 * Stand-in for the pay wrapper's Alipay channel (the Alipay SDK is not served): the cashier sheet
 * cannot open here, so an order ends as cancelled, an empty order as failed; paid only when a test
 * has called {@link PayManager#setPaidForTest}. The answer comes on the UI thread, as the SDK's does.
 */
public class AlipayPayTask implements PayStrategy<AlipayOrderInfo> {

    @Override
    public void pay(Activity activity, AlipayOrderInfo info, PayCallback callback) {
        activity.runOnUiThread(() -> {
            if (info == null || TextUtils.isEmpty(info.getOrderInfo())) {
                callback.onFailure(4000, "订单信息错误");
            } else if (PayManager.isPaidForTest()) {
                callback.onSuccess();
            } else {
                callback.onCancel();
            }
        });
    }
}
