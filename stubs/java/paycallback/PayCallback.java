package paycallback;

/**
 * Stand-in for the pay wrapper's result callback (an EasyPay-style library, not served): one of
 * the three answers reaches the caller for each payment.
 */
public interface PayCallback {

    void onSuccess();

    void onCancel();

    void onFailure(int code, String message);
}
