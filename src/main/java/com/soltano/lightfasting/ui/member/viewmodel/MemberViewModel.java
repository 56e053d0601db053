/*
 * Sends the membership requests to MemberApiService and hands each result to the pages through
 * LiveData, or directly through toasts and dialogs. Every request builds a map with the fixed
 * channel and version strings, the current time and AppConfig.deviceId, adds its own fields, and
 * puts "sign" last because SignUtils.sign is computed over the map as it stands at that moment.
 * Each getter creates its LiveData on first use and stores it back in the field, so observers and
 * the response callbacks share one instance. The contact dialog lives in contactDialog, which
 * showCustomerService, dismissDialog and openQqChat all read.
 */
package com.soltano.lightfasting.ui.member.viewmodel;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.MemberCommentBean;
import com.soltano.lightfasting.bean.MemberHistoryBean;
import com.soltano.lightfasting.bean.MemberInfo;
import com.soltano.lightfasting.bean.PersonInfo;
import com.soltano.lightfasting.common.event.SingleLiveData;
import com.soltano.lightfasting.common.viewmodel.BaseViewModel;
import com.soltano.lightfasting.fk.internet.LibBaseResponse;
import com.soltano.lightfasting.util.DialogUtils;
import com.soltano.lightfasting.util.JsonUtils;
import com.soltano.lightfasting.util.PhoneUtils;
import com.soltano.lightfasting.util.SignUtils;
import com.soltano.lightfasting.util.ToastUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.MemberApiService;

import app.prefs.AppConfig;

import net.ellazo.RequestBodyBuilder;
import net.ellazo.ResponseObserver;

import tools.AppLogger;
import tools.DeviceIdProvider;

/**
 * 会员页面
 */
public class MemberViewModel extends BaseViewModel<MemberApiService> {

    /**
     * 退款申请提交成功事件
     */
    public SingleLiveData<Void> submitEvent;

    public MutableLiveData<Void> refreshEvent;
    /**
     * 会员列表
     */
    public SingleLiveData<List<MemberInfo>> memberListLiveData;

    /**
     * 联系客服弹框
     */
    public Dialog contactDialog;

    /**
     * 开通历史数据
     */
    public SingleLiveData<MemberHistoryBean> historyLiveData;

    /**
     * 评论信息
     */
    public SingleLiveData<MemberCommentBean> commentLiveData;

    /**
     * 原因列表
     */
    public SingleLiveData<List<String>> reasonListLiveData;

    /**
     * 用户信息
     */
    public SingleLiveData<PersonInfo> personInfoLiveData;

    /**
     * 支付信息
     */
    public SingleLiveData<String> payLiveData;

    /**
     * The api service given here is what the request methods below reach as model.
     */
    public MemberViewModel(@NonNull Application application, MemberApiService model) {
        super(application, model);
    }


    /**
     * Each getter stores the result of ensureSingleLiveData back in its field, so a field is null
     * only until its first get; reading the fields directly instead of through the getters can
     * give null.
     */
    public SingleLiveData<Void> getSubmitEvent() {
        return submitEvent = ensureSingleLiveData(submitEvent);
    }

    public MutableLiveData<Void> getRefreshEvent() {
        return refreshEvent = ensureLiveData(refreshEvent);
    }

    public SingleLiveData<PersonInfo> getPersonInfoLiveData() {
        return personInfoLiveData = ensureSingleLiveData(personInfoLiveData);
    }

    public SingleLiveData<List<String>> getReasonListLiveData() {
        return reasonListLiveData = ensureSingleLiveData(reasonListLiveData);
    }

    public SingleLiveData<String> getPayLiveData() {
        return payLiveData = ensureSingleLiveData(payLiveData);
    }

    public SingleLiveData<MemberCommentBean> getCommentLiveData() {
        return commentLiveData = ensureSingleLiveData(commentLiveData);
    }

    public SingleLiveData<MemberHistoryBean> getHistoryLiveData() {
        return historyLiveData = ensureSingleLiveData(historyLiveData);
    }

    public SingleLiveData<List<MemberInfo>> getMemberListLiveData() {
        return memberListLiveData = ensureSingleLiveData(memberListLiveData);
    }

    /**
     * 获取会员开通记录
     */
    public void fetchMemberHistory() {
        Map<String, Object> data = new HashMap<>();
        data.put("appChannel", "slimfit");
        data.put("appVersion", "1.0.0");
        data.put("timestamp", System.currentTimeMillis());
        data.put("deviceId", AppConfig.deviceId);
        // Must stay the last put: any field added after it would be sent but not covered by the
        // signature.
        data.put("sign", SignUtils.sign(data));

        model.getMemberHistory(RequestBodyBuilder.build(data)).subscribe(new ResponseObserver<LibBaseResponse<MemberHistoryBean>>() {
            @Override
            public void onSuccess(LibBaseResponse<MemberHistoryBean> bean) {
                // Failure, an unsuccessful response and null data all set null, which
                // MemberHistoryActivity renders as its empty view. These callbacks use setValue,
                // which Android allows only on the main thread, so they must be delivered there.
                if (bean.isSuccess() && bean.data != null) {
                    getHistoryLiveData().setValue(bean.data);
                } else {
                    getHistoryLiveData().setValue(null);
                }
            }

            @Override
            public void onFailure(String msg) {
                getHistoryLiveData().setValue(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Tracked in disposables together with the view model's other subscriptions.
                disposables.add(d);
            }
        });
    }

    /**
     * 获取用户详细信息
     */
    public void fetchUserInfo() {
        Map<String, Object> data = new HashMap<>();
        data.put("appChannel", "slimfit");
        data.put("appVersion", "1.0.0");
        data.put("deviceId", AppConfig.deviceId);
        data.put("timestamp", System.currentTimeMillis());
        data.put("sign", SignUtils.sign(data));

        model.getUserInfo(RequestBodyBuilder.build(data)).subscribe(new ResponseObserver<LibBaseResponse<PersonInfo>>() {
            @Override
            public void onFailure(String msg) {
                AppLogger.log("-main-", "getUserInfo onFailure==>" + msg.toString());
            }

            @Override
            public void onSuccess(LibBaseResponse<PersonInfo> response) {
                // response.data is posted as is, even when it is null or the response is not
                // successful, so observers must handle null.
                getPersonInfoLiveData().postValue(response.data);
            }

        });
    }

    /**
     * payView is passed in so it can be made clickable again on network failure (the retain pages
     * pass none). A success with null data only shows the server message and leaves it as it was.
     */
    public void requestPay(String productId, AppCompatTextView payView, int payType) {
        Map<String, Object> data = new HashMap<>();
        data.put("appChannel", "slimfit");
        data.put("appVersion", "1.0.0");
        data.put("timestamp", System.currentTimeMillis());
        data.put("deviceId", AppConfig.deviceId);
        data.put("product_id", productId);
        // Product and pay type go in before sign, so both are covered by the signature.
        data.put("pay_type", payType);
        data.put("sign", SignUtils.sign(data));

        model.payVip(RequestBodyBuilder.build(data)).subscribe(new ResponseObserver<LibBaseResponse<String>>() {
            @Override
            public void onFailure(String error) {
                if (payView != null) {
                    payView.setClickable(true);
                }
                Toast.makeText(getApplication(), "网络繁忙，请您稍后再试！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(LibBaseResponse<String> bean) {
                Log.e("-main-", "payVip onSuccess==>" + bean);
                if (bean.data != null) {
                    // A non-null payload goes to payLiveData; payView is not touched in either
                    // success branch.
                    getPayLiveData().postValue(bean.data);
                } else {
                    Toast.makeText(getApplication(), bean.msg, Toast.LENGTH_SHORT).show();
                }
            }

        });
    }


    /**
     * 联系客服弹框
     */
    public final void showContactDialog(Context context, String kefu) {
        // Each call creates a new dialog and replaces contactDialog, so dismissDialog and
        // openQqChat act on the newest one.
        contactDialog = DialogUtils.createDialog(context, R.layout.dialog_contact_customer, 0, 0, Gravity.BOTTOM);
        AppCompatTextView phoneNum = contactDialog.findViewById(R.id.phone_number);
        ImageView close = contactDialog.findViewById(R.id.close_btn);
        TextView copyPhone = contactDialog.findViewById(R.id.copy_phone);
        close.setOnClickListener(view -> dismissDialog(view));
        // The label shows the number after a "QQ:" prefix, while openQqChat receives kefu itself,
        // so the prefix never reaches the chat link.
        phoneNum.setText("QQ:" + kefu);
        copyPhone.setOnClickListener(view -> openQqChat(phoneNum, context, kefu, view));
    }


    /**
     * 提交退款接口
     */
    public void submitRefund(Context context, AppCompatTextView submitView, String orderNum, String userName, String phoneNum, String reason, String remark) {
        Map<String, Object> data = new HashMap<>();
        data.put("appChannel", "slimfit");
        data.put("appVersion", "1.0.0");
        data.put("timestamp", System.currentTimeMillis());
        data.put("deviceId", AppConfig.deviceId);
        data.put("orderNo", orderNum);
        data.put("userName", userName);
        data.put("mobile", phoneNum);
        data.put("refundReason", reason);
        data.put("remark", remark);
        // The signature covers all nine entries above: the four common fields plus the order
        // number, name, mobile, reason and remark.
        data.put("sign", SignUtils.sign(data));

        // The response type is raw, so data is untyped here and only its nullness is checked.
        model.submitRefund(RequestBodyBuilder.build(data)).subscribe(new ResponseObserver<LibBaseResponse>() {

            @Override
            public void onSuccess(LibBaseResponse response) {
                AppLogger.log("-main-", "getCustomClient onSuccess==>" + JsonUtils.toJson(response));
                // Success needs both isSuccess and non-null data; then submitEvent fires once and
                // submitView stays disabled. Any other outcome re-enables submitView so the user
                // can send the request again.
                if (response.isSuccess() && response.data != null) {
                    ToastUtils.show(context, "申请提交成功");
                    getSubmitEvent().call();
                } else {
                    submitView.setEnabled(true);
                    ToastUtils.show(context, response.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Network failure likewise re-enables the button before showing the failure toast.
                submitView.setEnabled(true);
                AppLogger.log("-main-", "getInitInfo onSuccess==>" + msg);
                ToastUtils.show(context, "申请失败");
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

        });

    }

    /**
     * 获取退款原因
     */
    public void fetchRefundReasons() {
        Map<String, Object> data = new HashMap<>();
        data.put("appChannel", "slimfit");
        data.put("appVersion", "1.0.0");
        data.put("timestamp", System.currentTimeMillis());
        data.put("deviceId", AppConfig.deviceId);
        data.put("sign", SignUtils.sign(data));

        model.getRefundReasons(RequestBodyBuilder.build(data)).subscribe(new ResponseObserver<LibBaseResponse<List<String>>>() {

            // Failure is ignored, so reasonListLiveData keeps whatever it held before.
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(LibBaseResponse<List<String>> bean) {
                // Posted without checking isSuccess, so observers can receive a null list.
                getReasonListLiveData().postValue(bean.data);
            }

        });
    }

    /**
     * 获取评论组件数据
     */
    public void fetchComment() {
        Map<String, Object> data = new HashMap<>();
        data.put("appChannel", "slimfit");
        data.put("appVersion", "1.0.0");
        data.put("timestamp", System.currentTimeMillis());
        data.put("deviceId", AppConfig.deviceId);
        data.put("sign", SignUtils.sign(data));

        model.getComment(RequestBodyBuilder.build(data)).subscribe(new ResponseObserver<LibBaseResponse<MemberCommentBean>>() {

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(LibBaseResponse<MemberCommentBean> bean) {
                // Posted without checking isSuccess; a null comment reaches observers the same
                // way.
                getCommentLiveData().postValue(bean.data);
            }

        });
    }

    /**
     * 联系客服
     */
    public void showCustomerService(Context context) {
        // While a contact dialog is showing, a further tap sends no request, so dialogs do not
        // stack.
        if (contactDialog != null && contactDialog.isShowing()) {
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("appChannel", "slimfit");
        data.put("appVersion", "1.0.0");
        data.put("timestamp", System.currentTimeMillis());
        data.put("deviceId", AppConfig.deviceId);
        data.put("sign", SignUtils.sign(data));

        model.getCustomerService(RequestBodyBuilder.build(data)).subscribe(new ResponseObserver<LibBaseResponse<String>>() {

            @Override
            public void onSuccess(LibBaseResponse<String> bean) {
                AppLogger.log("-main-", "getCustomClient onSuccess==>" + JsonUtils.toJson(bean));
                // Only a successful response opens the dialog, and bean.data is used as the
                // service number even if it is null.
                if (bean != null && bean.isSuccess()) {
                    showContactDialog(context, bean.data);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failure only logs; the user sees no dialog and no message.
                AppLogger.log("-main-", "getInitInfo onSuccess==>" + msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

        });

    }

    /**
     * 拉取会员购买列表
     */
    public void fetchMembers() {
        Map<String, Object> data = new HashMap<>();
        data.put("appChannel", "slimfit");
        data.put("appVersion", "1.0.0");
        data.put("timestamp", System.currentTimeMillis());
        // An empty deviceId is filled from DeviceIdProvider and stored in AppConfig, so this
        // request and every later one in this class send it.
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        data.put("deviceId", AppConfig.deviceId);
        data.put("sign", SignUtils.sign(data));

        model.getMemberList(RequestBodyBuilder.build(data)).subscribe(new ResponseObserver<LibBaseResponse<List<MemberInfo>>>() {

            @Override
            public void onSuccess(LibBaseResponse<List<MemberInfo>> bean) {
                // Only a successful response with non-null data is posted; in every other case,
                // failure included, the list LiveData keeps its current value.
                if (bean.isSuccess()) {
                    if (bean.data != null) {
                        getMemberListLiveData().postValue(bean.data);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {

            }

        });
    }

    /**
     * 关闭弹窗
     */
    private void dismissDialog(View view) {
        // Dismisses whichever dialog contactDialog holds at the moment of the tap.
        contactDialog.dismiss();
    }

    /**
     * 打开QQ联系客服
     */
    private void openQqChat(AppCompatTextView customerView, Context context, String customerServiceNum, View view) {
        // With a null view or blank label nothing happens and the dialog stays open.
        if (customerView != null && !TextUtils.isEmpty(customerView.getText().toString().trim())) {
            if (PhoneUtils.isQqInstalled(context)) {
                // Builds a chat link from the service number and opens it with ACTION_VIEW; the
                // dialog is dismissed only after the activity has been started.
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + customerServiceNum;
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                contactDialog.dismiss();
            } else {
                // Without the client installed, the dialog stays open and only a toast is shown.
                ToastUtils.show(context, "请您安装qq客户端");
            }
        }
    }
}
