package payorder;

import pay.PayInfo;

/**
 * Stand-in for the pay wrapper's Alipay order (not served): the signed order string the backend
 * made.
 */
public class AlipayOrderInfo implements PayInfo {

    private String orderInfo;

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
