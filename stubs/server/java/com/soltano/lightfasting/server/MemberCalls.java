/*
 * The membership calls of the backend stand-in: the member products, the notices and comments of
 * the VIP page and the customer-service contact (from member/member.json); orders made by payVip,
 * kept unpaid (no payment happens here) until a test's own call to markPaid; the history of a
 * user's paid orders and the refund requests on them.
 */
package com.soltano.lightfasting.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class MemberCalls {

    /** An order: made unpaid by payVip; status 1 paid (refundable), 2 refund applied. */
    static final class Order {
        String orderNo;
        BackendServer.User user;
        JsonObject product;
        int payMode;
        boolean paid;
        long payTime;
        int status;
        JsonObject refund;
    }

    private static MemberCalls registered;

    private final JsonObject data;
    private final Map<String, Order> orders = new LinkedHashMap<>();

    private MemberCalls(JsonObject data) {
        this.data = data;
    }

    static void register(BackendServer server) {
        MemberCalls calls = new MemberCalls(BackendServer.data("member/member.json").getAsJsonObject());
        registered = calls;
        server.handle("api/member/list", call -> calls.data.getAsJsonArray("products"));
        server.handle("api/member/refundReasons", call -> calls.data.getAsJsonArray("notices"));
        server.handle("api/member/comment", call -> calls.data.getAsJsonObject("comments"));
        server.handle("api/member/customerService", call -> calls.data.get("customerService").getAsString());
        server.handleForUser("api/member/pay", calls::pay);
        server.handleForUser("api/member/history", calls::history);
        server.handleForUser("api/member/refund", calls::refund);
    }

    /** For tests only: the order was paid; its user becomes a member (isVip 2) until the product's days end. */
    public static void markPaid(String orderNo) {
        synchronized (registered) {
            Order order = registered.orders.get(orderNo);
            order.paid = true;
            order.status = 1;
            order.payTime = System.currentTimeMillis();
            long start = Math.max(order.payTime, order.user.vipEndTime);
            order.user.vipEndTime = start + order.product.get("days").getAsLong() * 24 * 3600 * 1000;
            order.user.isVip = 2;
            order.user.payType = order.product.get("payType").getAsInt();
        }
    }

    /** For tests only: the orders payVip made, newest last. */
    public static List<String> orderNumbers() {
        synchronized (registered) {
            return new ArrayList<>(registered.orders.keySet());
        }
    }

    private synchronized Object pay(BackendServer.Call call) throws BackendServer.Failure {
        JsonObject product = null;
        for (JsonElement element : data.getAsJsonArray("products")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(call.string("product_id"))) {
                product = element.getAsJsonObject();
            }
        }
        if (product == null) {
            throw new BackendServer.Failure(404, "商品不存在");
        }
        String payType = call.string("pay_type");
        if (!"1".equals(payType) && !"2".equals(payType)) {
            throw new BackendServer.Failure(400, "不支持的支付方式");
        }
        Order order = new Order();
        order.orderNo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + (orders.size() + 1);
        order.user = call.user;
        order.product = product;
        order.payMode = Integer.parseInt(payType);
        orders.put(order.orderNo, order);
        String amount = product.get("amount").getAsString();
        // The Alipay order string holds only the trade number, amount and subject. A real Alipay
        // app-payment order string also carries the app id, the method and a sign that the backend
        // makes with its key.
        if (order.payMode == 1) {
            return "out_trade_no=" + order.orderNo + "&total_amount=" + amount
                    + "&subject=" + product.get("name").getAsString();
        }
        // Only the app id comes from member.json. The partner id is fixed, the prepay id is the
        // order number with a prefix, and the sign is the hex of the order number's hash code. In
        // WeChat Pay, by contrast, the prepay id comes from WeChat's unified order and the sign is
        // computed over the fields with the merchant key.
        JsonObject wechat = new JsonObject();
        wechat.addProperty("appId", data.get("wechatAppId").getAsString());
        wechat.addProperty("partnerId", "1900000109");
        wechat.addProperty("prepayId", "wx" + order.orderNo);
        wechat.addProperty("packageValue", "Sign=WXPay");
        wechat.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        wechat.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        wechat.addProperty("sign", Integer.toHexString(order.orderNo.hashCode()));
        return new Gson().toJson(wechat);
    }

    private synchronized Object history(BackendServer.Call call) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        JsonArray rows = new JsonArray();
        long vipStart = 0;
        for (Order order : orders.values()) {
            if (order.user != call.user || !order.paid) {
                continue;
            }
            long start = Math.max(order.payTime, vipStart);
            long end = start + order.product.get("days").getAsLong() * 24 * 3600 * 1000;
            vipStart = end;
            JsonObject row = new JsonObject();
            row.addProperty("id", order.orderNo);
            row.addProperty("orderNo", order.orderNo);
            row.addProperty("amount", order.product.get("amount").getAsDouble());
            row.addProperty("payType", order.product.get("payType").getAsInt());
            row.addProperty("payMode", order.payMode);
            row.addProperty("status", order.status);
            row.addProperty("refundFlag", order.status == 1 ? 1 : 0);
            row.addProperty("payTimeStr", format.format(new Date(order.payTime)));
            row.addProperty("startTimeStr", format.format(new Date(start)));
            row.addProperty("endTimeStr", format.format(new Date(end)));
            row.addProperty("endTime", end);
            rows.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("channelText", data.get("channelText").getAsString());
        answer.addProperty("channelValue", data.get("channelValue").getAsString());
        answer.add("reasonList", data.getAsJsonArray("refundReasons"));
        answer.add("data", rows);
        return answer;
    }

    private synchronized Object refund(BackendServer.Call call) throws BackendServer.Failure {
        Order order = orders.get(call.string("orderNo"));
        if (order == null || order.user != call.user || !order.paid) {
            throw new BackendServer.Failure(404, "订单不存在");
        }
        if (order.status != 1) {
            throw new BackendServer.Failure(409, "该订单已申请退款");
        }
        String mobile = call.string("mobile");
        if (call.string("userName") == null || call.string("userName").trim().isEmpty()
                || mobile == null || !mobile.matches("1[3-9]\\d{9}")) {
            throw new BackendServer.Failure(400, "请填写称呼和手机号");
        }
        order.status = 2;
        order.refund = call.body.deepCopy();
        return order.orderNo;
    }
}
