/*
 * Shows one of six tip layouts, chosen by a counter in SpUtils that advances on each visit, and
 * lets a tap on it start an Alipay purchase for the first MemberInfo loaded by MemberViewModel.
 * initData asks the ViewModel for members, and initEvents observes two sources: the member list,
 * which fills memberId, and the pay LiveData, whose order string goes to PayManager. Leaving
 * passes through a retain dialog that has its own pay area and a countdown run by
 * TipCountdownTimer. That countdown stores the remaining seconds, so a later countdown resumes
 * from them.
 */
package com.soltano.lightfasting.fk.activity;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.MemberInfo;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivityLossWeightTipBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.member.viewmodel.MemberViewModel;
import com.soltano.lightfasting.util.DialogUtils;
import com.soltano.lightfasting.util.ThrottledClickListener;

import java.util.List;

import v4.SpUtils;

import payment.PayManager;
import payorder.AlipayOrderInfo;
import payorder.AlipayPayTask;
import paycallback.PayCallback;

public class LossWeightTipActivity extends BaseMVVMActivity<ActivityLossWeightTipBinding,MemberViewModel> implements View.OnClickListener {
    /**
     * Id of the first MemberInfo in the loaded list. It stays null until a non-empty list arrives,
     * and every pay path checks that it is non-empty before requesting.
     */
    public String memberId;
    /**
     * Null until the first back press builds the retain dialog; onBackPressed reads null, showing
     * or hidden as show, dismiss or finish.
     */
    public Dialog dialog;
    /**
     * Remaining seconds of the retain countdown, set by startCountdown and decremented by
     * TipCountdownTimer on each tick.
     */
    public int countdownSeconds;
    public CountDownTimer countdownTimer;
    @Override
    public ActivityLossWeightTipBinding createViewBinding() {
        return ActivityLossWeightTipBinding.inflate(getLayoutInflater());
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {
        viewModel.fetchMembers();
    }
    /**
     * The guard keeps a repeated back press from stacking a second dialog on a visible one. The
     * dialog is not cancelable, so its close icon, which dismisses and leaves the screen, and its
     * pay area are its only controls.
     */
    public final void showRetainDialog() {
        if (null != dialog && dialog.isShowing()) {
            return;
        }
        dialog = DialogUtils.createDialog(this, R.layout.dialog_show_retain, 0.0F, 0.0F, Gravity.CENTER);
        dialog.setCancelable(false);
        ImageView iv_close = dialog.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LossWeightTipActivity.this.dialog.dismiss();

                finish();
            }
        });
        ConstraintLayout pay_container = dialog.findViewById(R.id.fl_pay);
        // Sends the same pay request as a tip tap, but does not write paylocation first.
        ThrottledClickListener payClickListener = new ThrottledClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(memberId)) {
                    viewModel.requestPay(memberId, null, 1);
                }

            }
        });
        pay_container.setOnClickListener(payClickListener);
        TextView tv_vip_time = dialog.findViewById(R.id.tv_vip_time);
        startCountdown(tv_vip_time);
    }

    /**
     * 开始倒计时
     * @param tv_vip_time 显示倒计时的 TextView
     */
    public final void startCountdown(TextView tv_vip_time) {
        // A stored 0, which is also the default, starts over from vipdowntime (3600 when unset);
        // any other saved value resumes. Example: with nothing stored, the timer runs 3,600,000 ms
        // with 1 s ticks. After 600 ticks 3000 is saved, and the next dialog, on this or the
        // uninstall screen, starts at 3000.
        int vipDownTime = SpUtils.getInt("vipdowntime", 3600);
        int currentDownTime = SpUtils.getInt("vipdowntimelast", 0);
        if (currentDownTime == 0) {
            this.countdownSeconds = vipDownTime; // 单位为秒
        } else {
            this.countdownSeconds = currentDownTime;
        }
        countdownTimer = new TipCountdownTimer(this, countdownSeconds * 1000L, 1000, tv_vip_time);
        countdownTimer.start();
    }

    @Override
    public void initView() {
        // The stored value picks the layout shown now, and the value written back picks the next
        // visit's, cycling 0,1,2,3,4,5,0. Example: stored 3 shows tipLayoutFour and writes 4;
        // stored 5 shows tipLayoutSix and writes 0.
        int tipType = SpUtils.getInt("tiptype", 0);  // 初始值为0

// 更新 tipType
        if (tipType >= 5) {
            SpUtils.putInt("tiptype", 0);  // 如果大于等于5，重置为0
        } else {
            SpUtils.putInt("tiptype", tipType + 1);  // 自增
        }


// 根据 tipType 显示对应的 UI 和设置点击事件
        int randomType = (int) Math.round(Math.random());
        // randomType is 0 or 1 with about even odds, since Math.random lies in [0,1) and rounds to
        // 1 from 0.5 up. For 0 the animation view is hidden and the member icon gets the scale
        // animation; for 1 the animation view is shown instead. Each of the six branches repeats
        // this choice.
        Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_animation);

        // Only the chosen layout is made visible and clickable, and its taps are routed to
        // onClick.
        if (tipType == 0) {
            viewBinding.tipLayoutOne.getRoot().setVisibility(View.VISIBLE);
            if (randomType == 0) {
                viewBinding.tipLayoutOne.animation.setVisibility(View.GONE);
                viewBinding.tipLayoutOne.memberIcon.setAnimation(scaleAnimation);
            } else {
                viewBinding.tipLayoutOne.animation.setVisibility(View.VISIBLE);
            }
            // Define the single click listener
            viewBinding.tipLayoutOne.getRoot().setOnClickListener(new ThrottledClickListener(this));
        } else if (tipType == 1) {
            viewBinding.tipLayoutTwo.getRoot().setVisibility(View.VISIBLE);
            if (randomType == 0) {
                viewBinding.tipLayoutTwo.animation.setVisibility(View.GONE);
                viewBinding.tipLayoutTwo.memberIcon.setAnimation(scaleAnimation);
            } else {
                viewBinding.tipLayoutTwo.animation.setVisibility(View.VISIBLE);
            }
            viewBinding.tipLayoutTwo.getRoot().setOnClickListener(new ThrottledClickListener(this));
        } else if (tipType == 2) {
            viewBinding.tipLayoutThree.getRoot().setVisibility(View.VISIBLE);
            if (randomType == 0) {
                viewBinding.tipLayoutThree.animation.setVisibility(View.GONE);
                viewBinding.tipLayoutThree.memberIcon.setAnimation(scaleAnimation);
            } else {
                viewBinding.tipLayoutThree.animation.setVisibility(View.VISIBLE);
            }
            viewBinding.tipLayoutThree.getRoot().setOnClickListener(new ThrottledClickListener(this));
        } else if (tipType == 3) {
            viewBinding.tipLayoutFour.getRoot().setVisibility(View.VISIBLE);
            if (randomType == 0) {
                viewBinding.tipLayoutFour.animation.setVisibility(View.GONE);
                viewBinding.tipLayoutFour.memberIcon.setAnimation(scaleAnimation);
            } else {
                viewBinding.tipLayoutFour.animation.setVisibility(View.VISIBLE);
            }
            viewBinding.tipLayoutFour.getRoot().setOnClickListener(new ThrottledClickListener(this));
        } else if (tipType == 4) {
            viewBinding.tipLayoutFive.getRoot().setVisibility(View.VISIBLE);
            if (randomType == 0) {
                viewBinding.tipLayoutFive.animation.setVisibility(View.GONE);
                viewBinding.tipLayoutFive.memberIcon.setAnimation(scaleAnimation);
            } else {
                viewBinding.tipLayoutFive.animation.setVisibility(View.VISIBLE);
            }
            viewBinding.tipLayoutFive.getRoot().setOnClickListener(new ThrottledClickListener(this));
        } else if (tipType == 5) {
            viewBinding.tipLayoutSix.getRoot().setVisibility(View.VISIBLE);
            if (randomType == 0) {
                viewBinding.tipLayoutSix.animation.setVisibility(View.GONE);
                viewBinding.tipLayoutSix.memberIcon.setAnimation(scaleAnimation);
            } else {
                viewBinding.tipLayoutSix.animation.setVisibility(View.VISIBLE);
            }
            viewBinding.tipLayoutSix.getRoot().setOnClickListener(new ThrottledClickListener(this));
        }

// 设置退出按钮的点击事件
        viewBinding.ivClose.setOnClickListener(new ThrottledClickListener(this));
    }


    /**
     * The first back press builds and shows the retain dialog, a press while it shows dismisses
     * it, and a press once it exists but is hidden finishes the screen. The close icon set in
     * initView takes this same path.
     */
    @Override
    public void onBackPressed() {
        if (null == dialog) {
            showRetainDialog();
        } else if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Any of the six tip roots triggers pay, though initView makes only one of them visible.
        if (v == viewBinding.tipLayoutOne.getRoot() || v == viewBinding.tipLayoutTwo.getRoot() || v == viewBinding.tipLayoutThree.getRoot() || v == viewBinding.tipLayoutFour.getRoot() || v == viewBinding.tipLayoutFive.getRoot() || v == viewBinding.tipLayoutSix.getRoot()) {
            // 单一支付逻辑
            if (!TextUtils.isEmpty(memberId)) {
                // Unlike the dialog's pay area, this path writes paylocation before asking the
                // ViewModel for an order.
                SpUtils.putString("paylocation", "5");
                viewModel.requestPay(memberId, null, 1);
            }
        } else if (v == viewBinding.ivClose) {
            onBackPressed();
        }
    }

    @Override
    public void initEvents() {
        // A non-empty member list sets memberId, which both pay paths require.
        viewModel.getMemberListLiveData().observe(this, memberInfos -> {
            handleMemberList(memberInfos);
        });

        // A null or empty order string is skipped, so only a real order reaches Alipay.
        viewModel.getPayLiveData().observe(this, payOrderString -> {
            if (!TextUtils.isEmpty(payOrderString)) {
                startAlipayPay(payOrderString);
            }
        });
    }

    /**
     * 开始支付宝支付
     */
    public void startAlipayPay(String orderInfo) {
        // Wraps the ViewModel's order string in AlipayOrderInfo and runs it through PayManager
        // with an AlipayPayTask. Success shows a toast and closes the screen. Cancel and failure
        // only show a toast, so the tip stays open for another try.
        AlipayOrderInfo order = new AlipayOrderInfo();
        order.setOrderInfo(orderInfo);
        PayManager.pay(new AlipayPayTask(), this, order, new PayCallback() {
            @Override
            public void onSuccess() {
                Toast.makeText(LossWeightTipActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onCancel() {
                Toast.makeText(LossWeightTipActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(int code, String message) {
                Toast.makeText(LossWeightTipActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void handleMemberList(List<MemberInfo> memberInfos) {
        // Takes the first entry; an empty list leaves memberId unset, so pay stays inert.
        if (!memberInfos.isEmpty()) {
            memberId = memberInfos.get(0).getId();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would keep decrementing countdownSeconds and writing
        // vipdowntimelast after the screen is gone; the saved value keeps whatever was reached.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Only the layout picked in initView can carry an animation; clearing all six is
        // harmless for the rest.
        viewBinding.tipLayoutFive.memberIcon.clearAnimation();
        viewBinding.tipLayoutOne.memberIcon.clearAnimation();
        viewBinding.tipLayoutTwo.memberIcon.clearAnimation();
        viewBinding.tipLayoutThree.memberIcon.clearAnimation();
        viewBinding.tipLayoutFour.memberIcon.clearAnimation();
        viewBinding.tipLayoutSix.memberIcon.clearAnimation();
    }
}
