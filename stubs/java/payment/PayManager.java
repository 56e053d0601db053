package payment;

import android.app.Activity;

import pay.PayInfo;
import paycallback.PayCallback;

/**
 * Stand-in for the pay wrapper's entry (an EasyPay-style library, not served): hands an order to
 * its channel. No payment provider runs on this host, so every payment ends unpaid (cancelled or
 * failed); only a test's own call to {@link #setPaidForTest} makes the Alipay channel answer paid.
 */
public final class PayManager {

    private static boolean paidForTest;

    private PayManager() {
    }

    public static <T extends PayInfo> void pay(PayStrategy<T> strategy, Activity activity, T info, PayCallback callback) {
        strategy.pay(activity, info, callback);
    }

    /** For tests only: whether the next Alipay payments answer paid. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public static boolean isPaidForTest() {
        return paidForTest;
    }
}
