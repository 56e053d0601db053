/*
 * Offers membership through Alipay on the uninstall path. initData loads members through
 * MemberViewModel. initEvents turns the first member into memberId and hands each order string
 * from the pay LiveData to PayManager. The uninstall button goes through onBackPressed, so the
 * first try opens a retain dialog with a scaling pay button and a countdown run by
 * RetainCountdownTimer. That countdown shares its vipdowntimelast key with the tip screen and
 * resumes from it. A successful payment opens SplashActivity and closes this screen.
 */
package com.soltano.lightfasting.fk.activity;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.MemberInfo;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivityUnintallRetainBinding;
import com.soltano.lightfasting.databinding.DialogShowUninstallRetainBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.member.viewmodel.MemberViewModel;
import com.soltano.lightfasting.ui.splash.SplashActivity;
import com.soltano.lightfasting.util.DialogUtils;
import com.soltano.lightfasting.util.ThrottledClickListener;

import java.util.List;

import v4.SpUtils;

import payment.PayManager;
import payorder.AlipayOrderInfo;
import payorder.AlipayPayTask;
import paycallback.PayCallback;

/**
 * 卸载挽留页面
 */
public class UninstallRetainActivity extends BaseMVVMActivity<ActivityUnintallRetainBinding, MemberViewModel> implements View.OnClickListener {
    /**
     * Null until the first back press; onBackPressed reads null, showing or hidden as show,
     * dismiss or finish.
     */
    public Dialog dialog;
    public String memberId;
    /**
     * Remaining seconds, set by startCountdown and decremented by RetainCountdownTimer on each
     * tick.
     */
    public int countdownSeconds;
    public CountDownTimer countdownTimer;

    @Override
    public ActivityUnintallRetainBinding createViewBinding() {
        return ActivityUnintallRetainBinding.inflate(getLayoutInflater());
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
     * Builds the dialog from its view binding, so its views are reached through binding fields
     * rather than findViewById. The dialog is not cancelable; the uninstall text and the close
     * icon both dismiss it and finish the screen.
     */
    public final void showRetainDialog() {
        if (null != dialog && dialog.isShowing()) {
            return;
        }
        DialogShowUninstallRetainBinding binding = DialogShowUninstallRetainBinding.inflate(getLayoutInflater());
        dialog = DialogUtils.createDialog(this, binding.getRoot(), 0.0F, 0.0F, Gravity.CENTER);

        dialog.setCancelable(false);
        TextView no_btn = binding.tvUninstall;
        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        ImageView yes_btn = binding.closeBtn;
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        View pay_container = binding.tvPay;
        Animation scaleAnimation = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.scale_animation);
        pay_container.setAnimation(scaleAnimation);
        ThrottledClickListener payClickListener = new ThrottledClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(memberId)) {
                    viewModel.requestPay(memberId, null, 1);
                }

            }
        });
        pay_container.setOnClickListener(payClickListener);
        TextView tv_vip_time = binding.tvDown;
        startCountdown(tv_vip_time);
    }
    /**
     * 开始倒计时
     * @param tv_vip_time 显示倒计时的 TextView
     */
    public final void startCountdown(TextView tv_vip_time) {
        // A stored 0, which is also the default, restarts from vipdowntime (3600 s when unset);
        // any other value resumes. Example: if the tip screen left 2500 saved, this countdown runs
        // 2,500,000 ms from 2500 s.
        int vipDownTime = SpUtils.getInt("vipdowntime", 3600);
        int currentDownTime = SpUtils.getInt("vipdowntimelast", 0);
        if (currentDownTime == 0) {
            this.countdownSeconds = vipDownTime; // 单位为秒
        } else {
            this.countdownSeconds = currentDownTime;
        }
        countdownTimer = new RetainCountdownTimer(this, countdownSeconds * 1000L, 1000, tv_vip_time);
        countdownTimer.start();
    }


    @Override
    public void initView() {
        viewBinding.payContainer.setOnClickListener(new ThrottledClickListener(this));
        viewBinding.uninstallBtn.setOnClickListener(new ThrottledClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // The first press builds the retain dialog, a second dismisses it, and a press after that
        // finishes the screen.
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
        // Pay needs memberId from the member list; without it the tap does nothing. The uninstall
        // button goes through onBackPressed rather than finishing, so it first shows the retain
        // dialog.
        switch (v.getId()) {
            case R.id.pay_container:
                if (!TextUtils.isEmpty(memberId)) {
                    viewModel.requestPay(memberId, null, 1);
                }
                break;

            case R.id.uninstall_btn:
                onBackPressed();
                break;
        }
    }

    @Override
    public void initEvents() {
        viewModel.getMemberListLiveData().observe(this, memberInfos -> {
            handleMemberList(memberInfos);
        });

        // Null or empty order strings are ignored.
        viewModel.getPayLiveData().observe(this, payOrderString -> {
            if(!TextUtils.isEmpty(payOrderString)){
                startAlipayPay(payOrderString);
            }
        });
    }

    private void handleMemberList(List<MemberInfo> memberInfos) {
        // Takes the first entry; an empty list leaves memberId unset, so pay stays inert.
        if (!memberInfos.isEmpty()) {
            memberId = memberInfos.get(0).getId();
        }
    }

    /**
     * 开始支付宝支付
     *
     * @param orderInfo 支付宝支付订单信息
     */
    public void startAlipayPay(String orderInfo) {
        // Success shows a toast, opens SplashActivity and finishes. Cancel and failure only show a
        // toast and keep the screen for another attempt.
        AlipayPayTask alipay = new AlipayPayTask();

        // 构建支付宝订单信息
        AlipayOrderInfo order = new AlipayOrderInfo();
        order.setOrderInfo(orderInfo);

        // 调用支付工具类，进行支付
        PayManager.pay(alipay, this, order, new PayCallback() {
            @Override
            public void onSuccess() {
                // 支付成功
                Toast.makeText(UninstallRetainActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                // 跳转到启动页
                startActivity(SplashActivity.class);
                finish();
            }

            @Override
            public void onCancel() {
                Toast.makeText(UninstallRetainActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(int code, @Nullable String message) {
                Toast.makeText(UninstallRetainActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onDestroy() {
        // Dismissing and clearing the dialog drops its reference to this activity. Cancelling the
        // timer stops further ticks from decrementing countdownSeconds and saving vipdowntimelast.
        super.onDestroy();
        // 释放 Dialog 资源
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        // 取消倒计时任务
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }

    }
}
