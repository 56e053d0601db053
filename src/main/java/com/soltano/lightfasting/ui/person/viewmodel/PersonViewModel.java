/*
 * Backs the person screens by sending repository requests and turning each reply into a
 * SingleLiveData event, a toast or a dialog. The requests cover user info, login, cookbook
 * favourites, the customer contact, SMS codes, phone binding and changing, and feedback. Most
 * requests take the same path: common params are added, the shared AppConfig.deviceId is filled on
 * first use, the map is signed, and a ResponseObserver is subscribed whose subscription goes into
 * the inherited disposables. Login state lives in static AppConfig fields plus the "user_token"
 * preference, and getUserInfo falls back to loginApp on code 400. The remaining methods build
 * local dialogs for weight records, height, weights and the contact sheet, and the contact sheet
 * is kept in the dialog field.
 */
package com.soltano.lightfasting.ui.person.viewmodel;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.dao.FastingRepository;

import app.database.entity.WeightRecord2;

import app.dialog.AddWeightDialog;
import app.dialog.CustomDialog;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.CollectCookBean;
import com.soltano.lightfasting.bean.PersonInfo;
import com.soltano.lightfasting.common.event.SingleLiveData;
import com.soltano.lightfasting.common.viewmodel.BaseViewModel;
import com.soltano.lightfasting.fk.internet.LibBaseResponse;
import com.soltano.lightfasting.util.AppManager;
import com.soltano.lightfasting.util.DateUtils;
import com.soltano.lightfasting.util.DialogUtils;
import com.soltano.lightfasting.util.JsonUtils;
import com.soltano.lightfasting.util.NetworkUtils;
import com.soltano.lightfasting.util.PhoneUtils;
import com.soltano.lightfasting.util.SignUtils;
import com.soltano.lightfasting.util.TimeFormatUtils;
import com.soltano.lightfasting.util.ToastUtils;
import com.soltano.lightfasting.widget.common.PersonSettingView;

import io.reactivex.rxjava3.disposables.Disposable;

import filter.DecimalInputFilter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.prefs.AppConfig;


import net.ellazo.RequestBodyBuilder;
import net.ellazo.ResponseObserver;

import tools.DeviceIdProvider;
import core.DeviceInfo;
import tools.AppLogger;
import core.NetworkState;
import v4.SpUtils;

public class PersonViewModel extends BaseViewModel<app.api.FastingRepository> {
    /**
     * Read these through the getters. Each getter passes its field to ensureSingleLiveData and
     * stores the result back, so the callbacks below and the screen observers reach the field the
     * same way.
     */
    public SingleLiveData<Void> userInfoEvent;
    public SingleLiveData<Void> smsSentEvent;
    public SingleLiveData<Void> feedbackEvent;
    public SingleLiveData<Void> accountExistsEvent;
    public SingleLiveData<PersonInfo> verifyCodeLiveData;
    public SingleLiveData<PersonInfo> bindPhoneLiveData;
    public SingleLiveData<CollectCookBean> collectCookLiveData;
    /**
     * Holds the contact sheet made by showContactDialog, which dismissDialog and openQqChat close.
     * While it is showing, getCookCollect and getCustomClient return without sending anything.
     */
    public Dialog dialog;

    public SingleLiveData<PersonInfo> getBindPhoneLiveData() {
        return bindPhoneLiveData = ensureSingleLiveData(bindPhoneLiveData);
    }

    public SingleLiveData<PersonInfo> getVerifyCodeLiveData() {
        return verifyCodeLiveData = ensureSingleLiveData(verifyCodeLiveData);
    }

    public SingleLiveData<CollectCookBean> getCollectCookLiveData() {
        return collectCookLiveData = ensureSingleLiveData(collectCookLiveData);
    }


    public SingleLiveData<Void> getFeedbackEvent() {
        return feedbackEvent = ensureSingleLiveData(feedbackEvent);
    }

    public SingleLiveData<Void> getAccountExistsEvent() {
        return accountExistsEvent = ensureSingleLiveData(accountExistsEvent);
    }

    public SingleLiveData<Void> getSmsSentEvent() {
        return smsSentEvent = ensureSingleLiveData(smsSentEvent);
    }
    public SingleLiveData<Void> getUserInfoEvent() {
        return userInfoEvent = ensureSingleLiveData(userInfoEvent);
    }

    public PersonViewModel(@NonNull Application application, app.api.FastingRepository model) {
        super(application, model);
    }
    public void getCookCollect(Context context, int pageNo,int pageSize) {
        // A visible contact sheet suppresses the request entirely, and in that case nothing is
        // posted to the live data.
        if (dialog != null && dialog.isShowing()) return;
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "slimfit");
        params.put("appVersion", "1.0.0");
        params.put("timestamp", System.currentTimeMillis());
        // The device id is cached in the shared AppConfig field on first use, so every later
        // request here reuses it.
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        params.put("deviceId", AppConfig.deviceId);
        params.put("pageNo", pageNo);
        params.put("pageSize",pageSize);
        // sign is computed over the map as filled so far, so it must be the last entry. A
        // parameter added afterwards would not be covered by it.
        params.put("sign", SignUtils.sign(params));
        model.getCookCollect(RequestBodyBuilder.build(params)).subscribe(new ResponseObserver<LibBaseResponse<CollectCookBean>>() {
            @Override
            public void onSuccess(LibBaseResponse<CollectCookBean> baseBean) {
                AppLogger.log("-main-", "getCookCollect onSuccess==>" + JsonUtils.toJson(baseBean));
                // A null or unsuccessful reply posts null, as onFailure does, so observers get a
                // value for every completed request.
                if (baseBean != null && baseBean.isSuccess()) {
                    getCollectCookLiveData().setValue(baseBean.data);
                }else{
                    getCollectCookLiveData().setValue(null);
                }
            }

            @Override
            public void onFailure(String message) {
                AppLogger.log("-main-", "getCookCollect onSuccess==>" + message);
                getCollectCookLiveData().setValue(null);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Each request registers its subscription in the inherited disposables collection.
                disposables.add(d);
            }
        });
    }

    public void getCustomClient(Context context) {
        if (dialog != null && dialog.isShowing()) return;
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "slimfit");
        params.put("appVersion", "1.0.0");
        params.put("timestamp", System.currentTimeMillis());
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        params.put("deviceId", AppConfig.deviceId);
        params.put("sign", SignUtils.sign(params));
        model.getCustomClient(RequestBodyBuilder.build(params)).subscribe(new ResponseObserver<LibBaseResponse<String>>() {
            @Override
            public void onSuccess(LibBaseResponse<String> baseBean) {
                AppLogger.log("-main-", "getCustomClient onSuccess==>" + JsonUtils.toJson(baseBean));
                // Only a successful reply opens the contact sheet, with the returned code.
                // Failures are only logged.
                if (baseBean != null && baseBean.isSuccess()) {
                    showContactDialog(context,baseBean.data);
                }
            }
            @Override
            public void onFailure(String message) {
                AppLogger.log("-main-", "getCustomClient onSuccess==>" + message);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }
        });
    }
    /**
     * Sends an SMS code. The caller leaves the send button enabled; a failure sets it enabled, and
     * on success the countdown is left to the observer of the sms-sent event.
     */
    public void sendSmsCode(Context context, AppCompatTextView tv_send_code, String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "slimfit");
        params.put("appVersion", "1.0.0");
        params.put("timestamp", System.currentTimeMillis());
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        params.put("deviceId", AppConfig.deviceId);
        // The number goes out under the key phone here, while bindPhone and changePhone send it as
        // mobile.
        params.put("phone", phone);
        params.put("sign", SignUtils.sign(params));
        model.sendSmsCode(RequestBodyBuilder.build(params)).subscribe(new ResponseObserver<LibBaseResponse>() {
            @Override
            public void onSuccess(LibBaseResponse baseBean) {
                if (baseBean != null && baseBean.isSuccess()) {
                    getSmsSentEvent().call();
                } else {
                    tv_send_code.setEnabled(true);
                    ToastUtils.show(context, baseBean.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                tv_send_code.setEnabled(true);
                ToastUtils.show(context, message);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }
        });
    }

    public void getUserInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "slimfit");
        params.put("appVersion", "1.0.0");
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        params.put("deviceId", AppConfig.deviceId);
        params.put("timestamp", System.currentTimeMillis());
        params.put("sign", SignUtils.sign(params));
        model.getUserInfo(RequestBodyBuilder.build(params)).subscribe(new ResponseObserver<LibBaseResponse<PersonInfo>>() {
            @Override
            public void onSuccess(LibBaseResponse<PersonInfo> baseBean) {
                AppLogger.log("-main-", "getUserInfo onSuccess==>" + JsonUtils.toJson(baseBean));
                // Code 400 is checked before anything else. The token is wiped from memory and
                // from the user_token preference, and loginApp is called for a fresh one, which
                // fires userInfoEvent again on success.
                if (baseBean.code == 400) {
                    AppConfig.token = "";
                    SpUtils.remove("user_token");
                    loginApp();
                    return;
                }
                // A success with data replaces the shared profile, updates the VIP flag, posts the
                // app-wide refresh event and then fires userInfoEvent. A success with null data
                // changes nothing.
                if (baseBean.isSuccess() && baseBean.data != null) {
                    AppConfig.personInfo = baseBean.data;
                    AppConfig.setVipStatus(baseBean.data.getIsVip());
                    AppManager.getInstance().getRefreshEvent().postValue(null);
                    getUserInfoEvent().call();
                }
            }

            @Override
            public void onFailure(String message) {
                AppLogger.log("-main-", "getUserInfo onFailure==>" + message.toString());
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }
        });
    }
    /**
     * Logs in with device parameters only, with no user input. getUserInfo calls it after a 400
     * reply.
     */
    public void loginApp() {
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "slimfit");
        params.put("appVersion", "1.0.0");
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        params.put("deviceId", AppConfig.deviceId);
        params.put("timestamp", System.currentTimeMillis());
        params.put("sign", SignUtils.sign(params));
        model.loginApp(RequestBodyBuilder.build(params)).subscribe(new ResponseObserver<LibBaseResponse<PersonInfo>>() {
            @Override
            public void onSuccess(LibBaseResponse<PersonInfo> baseBean) {
                // the response carries the user token, so only the outcome is logged
                AppLogger.log("-main-", "loginApp onSuccess==>" + (baseBean != null && baseBean.isSuccess()));
                if (baseBean != null && baseBean.isSuccess()) {
                    // The token is kept both in AppConfig for the running process and under
                    // user_token, the same key getUserInfo clears on code 400.
                    AppConfig.token = baseBean.data.getToken();
                    AppConfig.personInfo = baseBean.data;
                    AppConfig.setVipStatus(baseBean.data.getIsVip());
                    AppManager.getInstance().getRefreshEvent().postValue(null);
                    SpUtils.putString("user_token", baseBean.data.getToken());
                    getUserInfoEvent().call();
                }
            }
            @Override
            public void onFailure(String message) {
                AppLogger.log("-main-", "loginApp onFailure==>" + message.toString());
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }
        });
    }

    /**
     * weightSum and weightSize are the sum and count passed in by the caller, and the entered
     * weight is added to them to get the new average. currentWeight is only handed to the dialog's
     * create.
     */
    public void showWeightRecordDialog(Context activity, double currentWeight, double weightSum, int weightSize) {
        new AddWeightDialog.Builder(activity)
                .setListener(new AddWeightDialog.WeightSelectListener() {

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm(long time, double weight) {
                        //计算总平均值
                        WeightRecord2 weightRecord2 = new WeightRecord2();
                        weightRecord2.setWeight(weight);
                        weightRecord2.setTime(time);
                        // The record stores both the millisecond time and a date string formatted
                        // from it.
                        weightRecord2.setDate(DateUtils.DATE_FORMAT.get().format(new Date(time)));

                        // New average = (weightSum + weight) / (weightSize + 1), rounded by
                        // DECIMAL_FORMAT and parsed back. For example, with weightSum 100, weight 60
                        // and weightSize 2 it gives 160 / 3 = 53.3.
                        double average = Double.parseDouble(TimeFormatUtils.DECIMAL_FORMAT.format(new BigDecimal( (weightSum + weight) / (weightSize + 1) )));
                        // A zero average, for example weight 0 with a zero sum, falls back to the
                        // entered weight.
                        if (average == 0) {
                            average = weight;
                        }
                        weightRecord2.setAverage(average);
                        double differ = 0;
                        //计算与上一次的差异
                        WeightRecord2 previousRecord = FastingRepository.getInstance().getWeightRecordAt(time);

                        if (previousRecord != null) {
                            differ = Double.parseDouble(TimeFormatUtils.DECIMAL_FORMAT.format(new BigDecimal( weight - previousRecord.getWeight())));
                        }
                        weightRecord2.setDifference(differ);
                        // The record is saved before the compare dialog opens, so closing that
                        // dialog does not undo the entry.
                        FastingRepository.getInstance().saveWeightRecord(weightRecord2);
                        showWeightCompareDialog(activity, differ);
                    }
                }).create(currentWeight).show();
    }

    public final void showContactDialog(Context context, String customCode) {
        // Overwrites the dialog field, so dismissDialog and openQqChat act on the most recently
        // created sheet.
        dialog = DialogUtils.createDialog(context, R.layout.dialog_contact_customer, 0, 0, Gravity.BOTTOM);
        AppCompatTextView phoneTv = dialog.findViewById(R.id.phone_number);
        AppCompatImageView closeBtn = dialog.findViewById(R.id.close_btn);
        AppCompatTextView copyPhoneTv = dialog.findViewById(R.id.copy_phone);
        closeBtn.setOnClickListener(this::dismissDialog);
        phoneTv.setText("QQ:" + customCode);
        // The number label shows the code prefixed with "QQ:", and tapping the copy label hands
        // the code to openQqChat.
        copyPhoneTv.setOnClickListener(v -> openQqChat(phoneTv, context, customCode, v));
    }
    public static void onHeightEditConfirm(Context activity, AppCompatTextView heightTv, int viewId, CustomDialog dialog) {
        // Any click other than confirm, here the cancel button, just closes the dialog.
        if (viewId == R.id.confirm_button) {
            AppCompatEditText heightEt = dialog.findView(R.id.height_edit_view);
            // Empty input, values below 100 and values above 250 each show a toast and leave the
            // dialog open, so 100 and 250 themselves pass. For example, 99.9 is rejected, while
            // 170.5 is saved as user_height and shown as "170.5cm" from the raw text.
            if (TextUtils.isEmpty(heightEt.getText())) {
                Toast.makeText(activity, "请输入您的身高", Toast.LENGTH_SHORT).show();
            } else if (Double.parseDouble(heightEt.getText().toString()) < 100) {
                Toast.makeText(activity, "输入的身高不能小于100", Toast.LENGTH_SHORT).show();
            } else if (Double.parseDouble(heightEt.getText().toString()) > 250) {
                Toast.makeText(activity, "输入的身高不能大于250", Toast.LENGTH_SHORT).show();
            } else {
                SpUtils.putDouble("user_height", Double.parseDouble(heightEt.getText().toString()));
                heightTv.setText(String.format("%scm", heightEt.getText()));
                dialog.dismiss();
            }

        } else {
            dialog.dismiss();
        }
    }

    private void dismissDialog(View v) {
        dialog.dismiss();
    }

    private void openQqChat(AppCompatTextView phoneTv, Context context, String data, View v) {
        // The chat opens only while the number label has non-blank text. If the QQ client is
        // missing, a toast asks for it to be installed and the sheet stays open.
        if (phoneTv != null && !TextUtils.isEmpty(phoneTv.getText().toString().trim())) {
            if (PhoneUtils.isQqInstalled(context)) {
                // data is the customer code from getCustomClient, placed as the uin parameter of
                // the chat intent URI.
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + data;
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url)));
                dialog.dismiss();
            }else{
                ToastUtils.show(context, "请您安装qq客户端！");
            }

        }
    }


    public void showWeightCompareDialog(Context activity, double differ) {
        // Zero means there was no earlier record or no change, so no dialog appears.
        if (differ == 0) {
            return;
        }
        // A positive difference picks the surprised icon and the "heavier than last time" text,
        // and a negative one picks the congratulating version. For example, -2.0 shows "2.0kg"
        // because Math.abs drops the sign.
        int imageRes = differ > 0 ? R.drawable.amazed_emo_icon : R.drawable.congrats_emo_icon;
        new CustomDialog.Builder(activity, R.layout.dialog_weight_compare)
                .setCancelOutSide(true)
                .setImage(imageRes, R.id.top_im)
                .putText(differ > 0 ? "哎呀" : "恭喜您！", R.id.title_view)
                .putText(differ > 0 ? "一不小心比上次重了" : "比上次轻了", R.id.content_view)
                .putText(String.format("%skg", Math.abs(differ)), R.id.tip_tv)
                .show();
    }
    /**
     * 显示身高编辑框
     *
     * @param activity activity
     */
    public void showHeightEditDialog(Context activity, double height, AppCompatTextView heightTv) {
        // The field is prefilled with the current height and restricted by DecimalInputFilter, and
        // the dialog can't be dismissed by tapping outside. Both buttons route to
        // onHeightEditConfirm, which decides between saving and just closing.
        new CustomDialog.Builder(activity, R.layout.dialog_bmi_edit_height)
                .setCancelOutSide(false)
                .putText(String.valueOf(height), R.id.height_edit_view)
                .setInputFilters(R.id.height_edit_view, new InputFilter[]{new DecimalInputFilter()})
                .setClickViewIds(R.id.cancel_button, R.id.confirm_button)
                .setClickListener((viewId, dialog) ->
                        onHeightEditConfirm(activity,heightTv,viewId, dialog))
                .show();
    }
    /**
     * Saves the initial weight when typeName is "初始"; every other type goes to the target weight.
     * The value is rounded by DECIMAL_FORMAT before saving and shown with one decimal, e.g. 60 shows
     * as "60.0KG".
     */
    public static void onWeightEditConfirm(Context activity, String typeName, PersonSettingView weightView, int viewId, CustomDialog dialog) {
        if (viewId == R.id.confirm_button) {
            AppCompatEditText weightEt = dialog.findView(R.id.height_edit_view);
            if (TextUtils.isEmpty(weightEt.getText())) {
                Toast.makeText(activity, "请输入您的体重", Toast.LENGTH_SHORT).show();
            } else {
                Double weight = Double.parseDouble(weightEt.getText().toString());
                // The same rounded string feeds both the saved preference and the displayed label,
                // so the two agree.
                String res = TimeFormatUtils.DECIMAL_FORMAT.format(new BigDecimal(weight));
                if ("初始".equals(typeName)){
                    SpUtils.putDouble("init_weight", Double.parseDouble(res));
                }else {
                    SpUtils.putDouble("target_weight", Double.parseDouble(res));
                }
                float v = Float.valueOf(res);
                // The "##0.0" pattern forces one decimal place in the label even when the rounded
                // value is whole.
                DecimalFormat format = new DecimalFormat("##0.0");
                weightView.setUnitValue(String.format("%sKG",format.format(v)));
                dialog.dismiss();
            }

        } else {
            dialog.dismiss();
        }
    }

    /**
     * 显示体重编辑框
     *
     * @param activity activity
     */
    public void showWeightEditDialog(Context activity, double weight, String typeName, PersonSettingView weightView) {
        // Reuses height_edit_view as the weight input, which is the id onWeightEditConfirm reads
        // back. typeName is shown as the subtitle and also decides which preference the confirm
        // step writes.
        new CustomDialog.Builder(activity, R.layout.dialog_person_edit_height)
                .setCancelOutSide(false)
                .putText(String.valueOf(weight), R.id.height_edit_view)
                .putText("体重", R.id.title_view)
                .putText(typeName, R.id.content_view)
                .putText("KG", R.id.unit_view)
                .setInputFilters(R.id.height_edit_view, new InputFilter[]{new DecimalInputFilter()})
                .setClickViewIds(R.id.cancel_button, R.id.confirm_button)
                .setClickListener((viewId, dialog) ->
                        onWeightEditConfirm(activity, typeName, weightView,viewId, dialog))
                .show();
    }


    public void bindPhone(Context context, AppCompatTextView tv_sign, String mPhoneNumber, String mSmsCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "slimfit");
        params.put("appVersion", "1.0.0");
        params.put("timestamp", System.currentTimeMillis());
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        params.put("deviceId", AppConfig.deviceId);
        params.put("mobile", mPhoneNumber);
        params.put("verificationCode", mSmsCode);
        params.put("sign", SignUtils.sign(params));
        model.bindPhone(RequestBodyBuilder.build(params)).subscribe(new ResponseObserver<LibBaseResponse<PersonInfo>>() {
            @Override
            public void onSuccess(LibBaseResponse<PersonInfo> baseBean) {
                AppLogger.log("-main-", "getSmsCode onSuccess==>" + JsonUtils.toJson(baseBean));
                if (baseBean != null && baseBean.isSuccess()) {
                    // A successful bind delivers the profile on verifyCodeLiveData, not
                    // bindPhoneLiveData. tv_sign is re-enabled only on failure, so after success
                    // it stays as the caller left it.
                    getVerifyCodeLiveData().setValue(baseBean.data);
                }else{
                    tv_sign.setEnabled(true);
                    ToastUtils.show(context, baseBean.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                AppLogger.log("-main-", "bindPhone onSuccess==>" + message);
                tv_sign.setEnabled(true);
                ToastUtils.show(context, message);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }
        });
    }

    public void changePhone(Context context, AppCompatTextView tv_confirm,String phone,String repeatedPhone){
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "slimfit");
        params.put("appVersion", "1.0.0");
        params.put("timestamp", System.currentTimeMillis());
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        params.put("deviceId", AppConfig.deviceId);
        params.put("mobile", phone);
        params.put("re_mobile", repeatedPhone);
        params.put("sign", SignUtils.sign(params));
        model.changePhone(RequestBodyBuilder.build(params)).subscribe(new ResponseObserver<LibBaseResponse<PersonInfo>>() {
            @Override
            public void onSuccess(LibBaseResponse<PersonInfo> baseBean) {
                // The confirm button is re-enabled for every reply before the reply is examined.
                // Code 808 fires accountExistsEvent instead of a toast, and success delivers the
                // profile on bindPhoneLiveData.
                tv_confirm.setEnabled(true);
                AppLogger.log("-main-", "bindPhone onSuccess==>" + JsonUtils.toJson(baseBean));
                if (baseBean != null && baseBean.isSuccess()) {
                    getBindPhoneLiveData().setValue(baseBean.data);
                }else if (baseBean.code == 808){
                    getAccountExistsEvent().call();
                }else{
                    ToastUtils.show(context, baseBean.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                AppLogger.log("-main-", "bindPhone onSuccess==>" + message);
                tv_confirm.setEnabled(true);
                ToastUtils.show(context, message);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }
        });

    }

    public void submitFeedback(Context context, AppCompatTextView tv_advice, String content, String contactWay) {
        HashMap<String, Object> params = new HashMap<>();
        // Besides the typed content and contact way, the request carries device details: brand,
        // model, OS release, device ids, the stored user_oaid (empty when unset), the network
        // state and the operator.
        params.put("content", content);
        params.put("contact", contactWay);
        params.put("appChannel", "slimfit");
        params.put("appVersion", "1.0.0");
        params.put("appPackageName", "com.example.slimfit");
        params.put("deviceBrand", Build.BRAND);
        params.put("deviceModel", Build.MODEL);
        params.put("deviceVersion", Build.VERSION.RELEASE);
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        params.put("deviceId", AppConfig.deviceId);
        params.put("imei", DeviceInfo.getInstance().getImei());
        params.put("oaid", SpUtils.getString("user_oaid", ""));
        params.put("androidId", DeviceInfo.getInstance().getAndroidId());
        params.put("network", NetworkState.network);
        params.put("netOperator", NetworkUtils.getOperator(context));
        model.submitFeedback(RequestBodyBuilder.build(params)).subscribe(new ResponseObserver<LibBaseResponse>() {
            @Override
            public void onSuccess(LibBaseResponse baseBean) {
                // tv_advice is re-enabled on both success and failure, and only a successful reply
                // fires feedbackEvent.
                tv_advice.setEnabled(true);
                AppLogger.log("-main-", "feedback onSuccess==>" + JsonUtils.toJson(baseBean));
                if (baseBean != null && baseBean.isSuccess()) {
                    getFeedbackEvent().call();
                }else{
                    ToastUtils.show(context, baseBean.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                AppLogger.log("-main-", "feedback onSuccess==>" + message);
                tv_advice.setEnabled(true);
                ToastUtils.show(context, message);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }
        });
    }
}
