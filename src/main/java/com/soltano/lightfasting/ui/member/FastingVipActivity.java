/*
 * Runs the membership purchase page: price options, a scrolling tip banner, user comments and
 * payment through channel 1 (payByAlipay) or channel 2 (payByWechat). initData asks
 * MemberViewModel for prices, tips and comments, and the observers registered in initEvents fill
 * the adapters and views. A pay request records its channel in orderPayType, and the returned pay
 * info is handed to PayManager for that channel. A successful payment refetches the user info,
 * whose observer updates AppConfig, posts refresh events and then either closes the page or opens
 * phone binding. AppConfig.vipMode == 1 adds a trial price title and shows all prices, a retain
 * dialog with a countdown, and a one-time no-risk dialog; in other modes the cheapest price is
 * dropped and a risk dialog is used.
 */
package com.soltano.lightfasting.ui.member;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppConfig;

import payorder.AlipayOrderInfo;
import payorder.AlipayPayTask;

import paycallback.PayCallback;

import app.dialog.CustomDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.adapter.MemberCommentAdapter;
import com.soltano.lightfasting.adapter.MemberListQuickAdapter;
import com.soltano.lightfasting.bean.MemberCommentBean;
import com.soltano.lightfasting.bean.MemberInfo;
import com.soltano.lightfasting.bean.PersonInfo;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.common.pay.wechatPay.WechatPayInfoImpl;
import com.soltano.lightfasting.databinding.ActivityFastingVipBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.member.viewmodel.MemberViewModel;
import com.soltano.lightfasting.ui.person.activity.BindPhoneActivity;
import com.soltano.lightfasting.ui.person.activity.H5WebActivity;
import com.soltano.lightfasting.util.AppManager;
import com.soltano.lightfasting.util.DialogUtils;
import com.soltano.lightfasting.util.JsonUtils;
import com.soltano.lightfasting.util.PriceFormatter;
import com.soltano.lightfasting.util.ThrottledClickListener;
import com.soltano.lightfasting.widget.radiogroup.BaseRadioLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import marquee.MarqueeFactory;
import marquee.TextMarqueeFactory;

import payment.PayManager;

import v4.SpUtils;

import pay.WXPayManager;

public class FastingVipActivity extends BaseMVVMActivity<ActivityFastingVipBinding, MemberViewModel> {

    /**
     * payType is the channel picked with the radio containers: 1 for zfbContainer, 2 for
     * wxContainer.
     */
    public int selectedPosition = 0, payType = 1;
    /**
     * selectedId follows the tapped price, while payId stays on the first shown price and is what
     * the dialogs pay for.
     */
    public String priceText = "", payId, selectedId;
    public boolean agreed = true;
    public CountDownTimer countDownTimer;
    public Dialog retainDialog;
    public CustomDialog riskDialog;
    public List<String> priceTitles = new ArrayList<>();
    /**
     * Shared with VipCountdownTimer, which decrements it once per tick.
     */
    public int remainingSeconds;
    public MemberListQuickAdapter priceAdapter;
    public MemberCommentAdapter commentAdapter;
    public List<MemberCommentBean.DataBean.AnswerArrBean> comments = new ArrayList<>();
    /**
     * Extra passed to H5WebActivity under "agreement" to open the membership agreement.
     */
    public static final int AGREEMENT_TYPE = 3;
    /**
     * Channel fixed at request time, so switching the radio before the pay info arrives does not
     * change which handler runs.
     */
    private int orderPayType = 1;


    /**
     * open_button pays payId through channel 1, but only while the dialog's checkbox is selected.
     * select_icon and normal_text both toggle that checkbox, normal_text3 opens the agreement, and
     * any other id, such as close_button, just dismisses the dialog.
     */
    private void onNoRiskDialogAction(int i, CustomDialog customDialog) {
        if (i == R.id.open_button) {
            if (((AppCompatImageView) customDialog.findView(R.id.select_icon)).isSelected()) {
                customDialog.dismiss();
                if (!TextUtils.isEmpty(payId)) {
                    orderPayType = 1;
                    viewModel.requestPay(payId, viewBinding.openButton, 1);
                }
            } else {
                Toast.makeText(this, getString(R.string.agree_member), Toast.LENGTH_SHORT).show();
            }
        } else if (i == R.id.select_icon) {
            AppCompatImageView selectIcon = (AppCompatImageView) customDialog.findView(R.id.select_icon);
            selectIcon.setSelected(!selectIcon.isSelected());
        } else if (i == R.id.normal_text) {
            AppCompatImageView selectIcon = (AppCompatImageView) customDialog.findView(R.id.select_icon);
            selectIcon.setSelected(!selectIcon.isSelected());
        } else if (i == R.id.normal_text3) {
            Bundle bundle = new Bundle();
            bundle.putInt("agreement", AGREEMENT_TYPE);
            startActivity(H5WebActivity.class, bundle);
        } else {
            customDialog.dismiss();
        }
    }

    private void onRiskDialogAction(int i, CustomDialog customDialog) {
        // open_button only dismisses, which keeps the user on the page; every other button also
        // finishes the activity.
        if (i == R.id.open_button) {
            customDialog.dismiss();
        } else {
            customDialog.dismiss();
            finish();
        }
    }


    private void openAgreement(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("agreement", AGREEMENT_TYPE);
        startActivity(H5WebActivity.class, bundle);
    }

    private void onPayClick(View v) {
        // Pay needs agreement and a loaded price; the button is disabled before the request so a
        // second tap cannot send a second order, and enabled again when the payment ends unpaid.
        if (!agreed) {
            Toast.makeText(this, getString(R.string.agree_member), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(selectedId)) {
            return;
        }
        viewBinding.openButton.setClickable(false);
        // Recorded before the request so onPayOrderLoaded picks the handler that matches this
        // order.
        orderPayType = payType;
        viewModel.requestPay(selectedId, viewBinding.openButton, payType);
    }

    private void onFirstPayTypeChecked(BaseRadioLayout group, boolean isChecked) {
        if (isChecked) {
            payType = 1;
            // The price text is shown only for channel 1; INVISIBLE in the other handler keeps its
            // space in the layout.
            viewBinding.normalText.setVisibility(View.VISIBLE);
        }
    }

    private void onSecondPayTypeChecked(BaseRadioLayout group, boolean isChecked) {
        if (isChecked) {
            payType = 2;
            viewBinding.normalText.setVisibility(View.INVISIBLE);
        }
    }

    private void onPriceItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Tapping the already selected price does nothing.
        if (selectedPosition == position) {
            return;
        }
        MemberInfo item = (MemberInfo) priceAdapter.getItem(position);
        // Only prices with wxpayFlag 1 offer the second channel; for the others it is hidden and
        // unchecked, and zfbContainer is checked instead.
        if (item.getWxpayFlag() == 1) {
            viewBinding.wxContainer.setVisibility(View.VISIBLE);
        } else {
            viewBinding.wxContainer.setVisibility(View.INVISIBLE);
            viewBinding.wxContainer.setChecked(false);
            viewBinding.zfbContainer.setChecked(true);
        }
        // priceTitles is indexed by adapter position, so the title count must match the number of
        // shown prices.
        if (AppConfig.vipMode != 1) {
            priceText = String.format((String) priceTitles.get(position), PriceFormatter.format(String.valueOf(item.getAmount())));
        } else {
            // In mode 1, position 0 formats its title with the amount of item 1 instead of its
            // own. With sorted amounts 1, 98 and 168, tapping position 0 shows the trial title
            // with 98.
            priceText = String.format((String) priceTitles.get(position), PriceFormatter.format(String.valueOf(((MemberInfo) priceAdapter.getData().get(position != 0 ? position : 1)).getAmount())));
        }
        viewBinding.normalText.setText(priceText);
        selectedPosition = position;
        selectedId = priceAdapter.getItem(position).getId();
        priceAdapter.setSelectPosition(position);
    }


    private void onMoreCommentsClick(View v) {
        // Appends everything after the first three comments; the button is only visible when there
        // are more than three, and it is hidden here so the rest cannot be appended twice.
        commentAdapter.addData(comments.subList(3, comments.size()));
        viewBinding.seeMore.setVisibility(View.GONE);
    }

    private void onCloseClick(View v) {
        if (AppConfig.vipMode != 1) {
            showRiskDialog();
        } else {
            showRetainDialog();
        }
    }

    private void toggleAgreementTop(View view) {
        // Both agreement toggles flip the same flag and the same icon.
        agreed = !agreed;
        viewBinding.selectIcon.setSelected(agreed);
    }

    private void toggleAgreementBottom(View view) {
        agreed = !agreed;
        viewBinding.selectIcon.setSelected(agreed);
    }

    private void onPricesLoaded(List<MemberInfo> members) {
        // An empty list shows no prices and selects nothing.
        if (members.isEmpty()) {
            return;
        }
        // Sorts the prices ascending by amount before any index below is used.
        Collections.sort(members, (memberInfo1, memberInfo2) ->
                (int) (memberInfo1.getAmount() - memberInfo2.getAmount()));
        if (AppConfig.vipMode == 1) {
            priceAdapter.setList(members);
        } else {
            // Outside mode 1 the cheapest price is dropped, so amounts 1, 98 and 168 show only 98
            // and 168, matching the two titles added in initView.
            priceAdapter.setList(members.subList(1, members.size()));
        }
        // The first shown price becomes both the default selection and the fixed payId used by the
        // dialogs.
        selectedId = ((MemberInfo) priceAdapter.getData().get(0)).getId();
        payId = ((MemberInfo) priceAdapter.getData().get(0)).getId();
        // Uses the same rule as onPriceItemClick: in mode 1, title 0 shows item 1's amount, so
        // mode 1 expects at least two prices.
        priceText = String.format((String) priceTitles.get(0), PriceFormatter.format(String.valueOf(((MemberInfo) priceAdapter.getData().get(AppConfig.vipMode != 1 ? 0 : 1)).getAmount())));
        viewBinding.normalText.setText(priceText);
        // The no-risk dialog appears once, and the "first_risk" flag is written right after it is
        // shown.
        if (AppConfig.vipMode == 1 && !SpUtils.getBoolean("first_risk", false)) {
            showNoRiskDialog();
            SpUtils.putBoolean("first_risk", true);
        }
    }

    private void onTipsLoaded(List<String> tips) {
        List<Spanned> htmlTips = new ArrayList<>();
        for (String tip : tips) {
            // Removes every "。" and then parses each tip as HTML for the marquee.
            htmlTips.add(Html.fromHtml(tip.replace("。", "")));
        }
        MarqueeFactory marqueeFactory = new TextMarqueeFactory<>(this);
        marqueeFactory.setData(htmlTips);
        viewBinding.noticeView.setMarqueeFactory(marqueeFactory);
        viewBinding.noticeView.startFlipping();
    }

    private void onCommentsLoaded(MemberCommentBean data) {
        if (data == null || data.getData() == null) {
            return;
        }
        // The count text comes from data.getCount(), not from the size of the list.
        viewBinding.commentCount.setText(String.format(getString(R.string.comment_count_text), data.getCount()));
        // Cleared before refilling so a repeated load does not duplicate entries; an empty data
        // list leaves the adapter unchanged.
        comments.clear();
        if (data.getData().size() > 0) {
            // Only the first data group's answers are used; the first three show until "see more",
            // on a copy, since "see more" adds the rest to the adapter's list.
            comments.addAll(((MemberCommentBean.DataBean) data.getData().get(0)).getAnswerArr());
            viewBinding.seeMore.setVisibility(comments.size() > 3 ? View.VISIBLE : View.GONE);
            commentAdapter.setNewInstance(comments.size() > 3 ? new ArrayList<>(comments.subList(0, 3)) : comments);
        }
    }


    private void onPayOrderLoaded(String payInfo) {
        // Empty pay info is ignored; the handler follows the channel the order was requested with.
        if (!TextUtils.isEmpty(payInfo)) {
            if (orderPayType == 1) {
                payByAlipay(payInfo);
            } else {
                // Channel 2 pay info is JSON and is parsed into WechatPayInfoImpl; channel 1
                // passes the raw string.
                WechatPayInfoImpl wxPayInfo = JsonUtils.fromJson(payInfo, WechatPayInfoImpl.class);
                payByWechat(wxPayInfo);
            }
        }
    }

    /**
     * Wraps the order string for the channel 1 task. Success refetches user info and leaves the
     * pay button unclickable, while cancel and failure make it clickable again.
     */
    public void payByAlipay(String info) {
        AlipayPayTask alipay = new AlipayPayTask();//渠道
        AlipayOrderInfo orderInfo = new AlipayOrderInfo();
        orderInfo.setOrderInfo(info);
        PayManager.pay(alipay, this, orderInfo, new PayCallback() {
            @Override
            public void onSuccess() {
                Toast.makeText(FastingVipActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                viewModel.fetchUserInfo();
            }

            @Override
            public void onCancel() {
                Toast.makeText(FastingVipActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
                viewBinding.openButton.setClickable(true);
            }

            @Override
            public void onFailure(int i, @Nullable String message) {
                Toast.makeText(FastingVipActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                viewBinding.openButton.setClickable(true);
            }
        });
    }

    /**
     * Same outcome handling as payByAlipay, through WXPayManager.
     */
    public final void payByWechat(WechatPayInfoImpl info) {
        PayManager.pay(WXPayManager.getInstance(), this, info, new PayCallback() {
            @Override
            public void onSuccess() {
                Toast.makeText(FastingVipActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                viewModel.fetchUserInfo();
            }

            @Override
            public void onCancel() {
                Toast.makeText(FastingVipActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
                viewBinding.openButton.setClickable(true);
            }

            @Override
            public void onFailure(int i, @Nullable String message) {
                Toast.makeText(FastingVipActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                viewBinding.openButton.setClickable(true);
            }
        });
    }


    public final void showRetainDialog() {
        // Does nothing while the dialog is already showing, so a second countdown is not started.
        if (retainDialog != null && retainDialog.isShowing()) {
            return;
        }
        retainDialog = DialogUtils.createDialog(this, R.layout.dialog_show_retain, 0f, 0f, Gravity.CENTER);
        // Back can dismiss the dialog, but a tap outside it cannot.
        retainDialog.setCancelable(true);
        retainDialog.setCanceledOnTouchOutside(false);

        ImageView ivClose = retainDialog.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retainDialog.dismiss();
                finish();

            }
        });
        ConstraintLayout flPay = retainDialog.findViewById(R.id.fl_pay);
        // Throttled so quick repeated taps do not send several orders; it pays payId through
        // channel 1 and passes no button to the view model.
        flPay.setOnClickListener(new ThrottledClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(payId)) {
                    orderPayType = 1;
                    viewModel.requestPay(payId, null, 1);
                }
            }
        }));
        TextView tvVipTime = retainDialog.findViewById(R.id.tv_vip_time);
        // The countdown starts each time the dialog is built and resumes from the seconds saved by
        // earlier ticks.
        startCountdown(tvVipTime);
    }

    public final void showNoRiskDialog() {
        // The current price text goes into normal_text, and taps on the listed ids go to
        // onNoRiskDialogAction.
        CustomDialog notRiskDialog = new CustomDialog.Builder(this, R.layout.dialog_member_no_risk)
                .setCancelOutSide(true)
                .setFullScreen(true)
                .putText(priceText, R.id.normal_text)
                .setClickViewIds(R.id.close_button, R.id.open_button, R.id.select_icon, R.id.normal_text3, R.id.normal_text)
                .setClickListener((i, customDialog) -> onNoRiskDialogAction(i, customDialog))
                .show();
        notRiskDialog.setCancelable(true);
        notRiskDialog.setCanceledOnTouchOutside(false);

        AppCompatImageView selectIcon = (AppCompatImageView) notRiskDialog.findView(R.id.select_icon);
        // Preselected, so open_button pays without the user first ticking the box.
        selectIcon.setSelected(true);
    }

    public final void showRiskDialog() {
        if (riskDialog != null && riskDialog.isShowing()) {
            return;
        }
        // Cannot be closed by touching outside; its buttons go to onRiskDialogAction.
        riskDialog = new CustomDialog.Builder(this, R.layout.dialog_member_risk).setCancelOutSide(false)
                .setClickViewIds(R.id.close_button, R.id.cancel_button, R.id.open_button)
                .setClickListener((i, customDialog) -> onRiskDialogAction(i, customDialog)).show();
    }

    /**
     * 开始倒计时
     */
    public final void startCountdown(TextView tvVipTime) {
        // "vipdowntime" is the full length in seconds (3600 if unset), and "vipdowntimelast" is
        // what the previous countdown had left.
        int vipDownTime = SpUtils.getInt("vipdowntime", 3600);
        int vipDownTimeLast = SpUtils.getInt("vipdowntimelast", 0);

        // 有上次剩余秒数时接着倒计时
        if (vipDownTimeLast == 0) {
            remainingSeconds = vipDownTime;
        } else {
            remainingSeconds = vipDownTimeLast;
        }
        // Seconds become milliseconds as a long, with one tick per second; for example, 3600 left
        // gives 3,600,000 ms.
        countDownTimer = new VipCountdownTimer(this, remainingSeconds * 1000L, 1000L, tvVipTime);
        countDownTimer.start();
    }

    /**
     * Package-private so VipCountdownTimer and TickRunnable can read and update the count.
     */
    int getRemainingSeconds() {
        return remainingSeconds;
    }

    void setRemainingSeconds(int remainingSeconds) {
        this.remainingSeconds = remainingSeconds;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void initEvents() {
        viewModel.getMemberListLiveData().observe(this, memberInfos -> onPricesLoaded(memberInfos));
        viewModel.getReasonListLiveData().observe(this, strings -> onTipsLoaded(strings));
        viewModel.getCommentLiveData().observe(this, memberCommentBean -> onCommentsLoaded(memberCommentBean));
        viewModel.getPayLiveData().observe(this, payInfo -> onPayOrderLoaded(payInfo));
        viewModel.getPersonInfoLiveData().observe(this, new Observer<PersonInfo>() {
            @Override
            public void onChanged(PersonInfo result) {
                // The fetched info becomes the app-wide user, its vip status is stored, and two
                // events are posted so other screens refresh.
                AppConfig.personInfo = result;
                AppConfig.setVipStatus(AppConfig.personInfo.getIsVip());
                AppManager.getInstance().getRefreshEvent().postValue(null);
                AppManager.getInstance().getUserInfoUpdated().postValue(null);
                // A user with isBandPhone == 2 is sent back after 600 ms; any other user is sent
                // to BindPhoneActivity and this page closes immediately.
                if (AppConfig.personInfo != null && AppConfig.personInfo.getIsBandPhone() == 2) {
                    postDelayed(() -> {
                        finish();
                    }, 600);
                } else {
                    Bundle bundle = new Bundle();
                    startActivity(BindPhoneActivity.class, bundle);
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        // The three results arrive through the observers registered in initEvents.
        viewModel.fetchMembers();
        viewModel.fetchRefundReasons();
        viewModel.fetchComment();
    }

    @Override
    public void initView() {
        // Must be filled before prices arrive, because onPricesLoaded formats with these titles.
        priceTitles.clear();
        if (AppConfig.vipMode == 1) {
            // The trial title exists only in mode 1, where the cheapest price is kept, so titles
            // and shown prices line up by index.
            priceTitles.add(getString(R.string.renew_wind_try_out));
        }
        priceTitles.add(getString(R.string.renew_wind_half));
        priceTitles.add(getString(R.string.renew_wind_year));
        priceAdapter = new MemberListQuickAdapter();
        viewBinding.memberRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        viewBinding.memberRecycle.setAdapter(priceAdapter);
        commentAdapter = new MemberCommentAdapter();
        viewBinding.vipCommentList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.vipCommentList.setAdapter(commentAdapter);
        // The second channel stays hidden and channel 1 stays checked until a price with wxpayFlag
        // 1 is tapped.
        viewBinding.wxContainer.setVisibility(View.INVISIBLE);
        viewBinding.zfbContainer.setChecked(true);
        viewBinding.selectIcon.setSelected(agreed);
        if (AppConfig.vipMode == 1) {
            viewBinding.closeBtn.setImageResource(R.drawable.ic_member_white_close);
        } else {
            viewBinding.closeBtn.setImageResource(R.drawable.ic_member_white_close);
            // Outside mode 1 the price list wraps its content and is centered.
            LinearLayout.LayoutParams lpRecycle = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lpRecycle.gravity = Gravity.CENTER;
            viewBinding.memberRecycle.setLayoutParams(lpRecycle);
        }


    }

    @Override
    public void loadData() {
        // Listeners are attached after the base class's loading work.
        super.loadData();
        priceAdapter.setOnItemClickListener((adapter, view, position) -> onPriceItemClick(adapter, view,
                position));
        viewBinding.seeMore.setOnClickListener(v -> onMoreCommentsClick(v));
        viewBinding.closeBtn.setOnClickListener(v -> onCloseClick(v));
        viewBinding.selectIcon.setOnClickListener(v -> toggleAgreementTop(v));
        viewBinding.clickI.setOnClickListener(v -> toggleAgreementBottom(v));
        viewBinding.tvAgreement.setOnClickListener(v -> openAgreement(v));
        viewBinding.openButton.setOnClickListener(v -> onPayClick(v));
        viewBinding.zfbContainer.setOnCheckedChangeListener((group, isChecked) -> onFirstPayTypeChecked(group, isChecked));
        viewBinding.wxContainer.setOnCheckedChangeListener((group, isChecked) -> onSecondPayTypeChecked(group, isChecked));

    }

    @Override
    public void onBackPressed() {
        // The first back press builds and shows the dialog, a press while it is showing dismisses
        // it, and a press after it was dismissed finishes the page.
        if (AppConfig.vipMode != 1) {
            if (riskDialog == null) {
                showRiskDialog();
            } else if (riskDialog.isShowing()) {
                riskDialog.dismiss();
            } else {
                finish();
            }
        } else {
            if (retainDialog == null) {
                showRetainDialog();
            } else if (retainDialog.isShowing()) {
                retainDialog.dismiss();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the marquee and cancels the timer so it no longer updates the view or the saved
        // seconds.
        viewBinding.noticeView.stopFlipping();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityFastingVipBinding createViewBinding() {
        return ActivityFastingVipBinding.inflate(getLayoutInflater());
    }
}
