package payment;

import android.app.Activity;

import pay.PayInfo;
import paycallback.PayCallback;

/**
 * Stand-in for the pay wrapper's channel type (not served): Alipay and WeChat each pay an order
 * their own way.
 */
public interface PayStrategy<T extends PayInfo> {

    void pay(Activity activity, T info, PayCallback callback);
}
