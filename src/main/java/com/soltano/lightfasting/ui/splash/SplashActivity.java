/*
 * Runs the launch screen: loadData first requires privacy consent through a dialog that cannot be
 * cancelled, then records a first-start time, checks connectivity and asks SplashViewModel either
 * to refresh user info with a stored token or to log in by device. When the view model fires its
 * navigate event, startCountdown fills the progress bar and then opens BodyInformationActivity or
 * MainActivity, depending on the person_info flag, before finishing. Consent given in the dialog
 * goes through onPrivacyAccepted, which goes straight to a device login. Back presses are
 * swallowed, and onDestroy tears down the dialog and the timer.
 */
package com.soltano.lightfasting.ui.splash;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.CustomDialog;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivitySplashBinding;
import com.soltano.lightfasting.databinding.DialogPrivacyBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.infomation.BodyInformationActivity;
import com.soltano.lightfasting.ui.main.MainActivity;
import com.soltano.lightfasting.ui.person.activity.H5WebActivity;
import com.soltano.lightfasting.ui.splash.viewmodel.SplashViewModel;
import com.soltano.lightfasting.util.DialogUtils;
import com.soltano.lightfasting.util.NetworkUtils;
import com.soltano.lightfasting.util.StatusBarUtils;

import p4.Analytics;

import app.prefs.AppConfig;

import v4.SpUtils;
import v4.ServerConfig;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseMVVMActivity<ActivitySplashBinding, SplashViewModel> {

    /**
     * Held in a field so the button listeners and onDestroy can dismiss the same dialog instance.
     */
    public Dialog privacyDialog;

    /**
     * Kept in a field so onTick can cancel its own timer and onDestroy can stop it.
     */
    public CountDownTimer countdownTimer;

    /**
     * Bar value for this activity instance; it starts at 0 and only grows across ticks.
     */
    public float progress;

    /**
     * Handler for the navigate event; the Void payload is ignored, and the event alone starts the
     * countdown.
     */
    private void onDataReady(Void unused) {
        startCountdown();
    }

    @Override
    public void initEvents() {
        // The observer is tied to this activity's lifecycle, so a login or user-info success
        // reaches startCountdown through this line.
        viewModel.getNavigateEvent().observe(this, this::onDataReady);
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivitySplashBinding createViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    /**
     * Waits 1600 ms, then routes through openHome.
     */
    public void navigateAfterDelay() {
        postDelayed(this::openHome, 1600);
    }

    private void openHome() {
        // A person_info value that is false or was never written sends the user to the
        // body-information screen; true goes to the main screen.
        if (!SpUtils.getBoolean("person_info", false)) {
            startActivity(BodyInformationActivity.class);
        } else {
            startActivity(MainActivity.class);
        }
        // Finishing removes the splash, so pressing back on the next screen does not return here.
        finish();
    }

    @Override
    public void loadData() {
        // A finishing activity must not open dialogs or start requests.
        if (isFinishing()) {
            return;
        }
        boolean privacyAccepted = SpUtils.getBoolean("app_privacy", false);
        // Without stored consent nothing else runs; the dialog's buttons then decide whether
        // onPrivacyAccepted or finish follows.
        if (!privacyAccepted) {
            showPrivacyDialog();
            return;
        }

        String token = SpUtils.getString("user_token", "");
        boolean saved = SpUtils.getBoolean("start_time_save", false);

        // start_time is written only on the first launch that gets past consent; start_time_save
        // blocks the write on later launches.
        if (!saved) {
            SpUtils.putLong("start_time", System.currentTimeMillis());
            SpUtils.putBoolean("start_time_save", true);
        }
        // A stored token marks a returning user, and it is copied into AppConfig before the
        // user-info request; an empty token leads to a device login, which obtains a new one.
        if (!TextUtils.isEmpty(token)) {
            AppConfig.token = token;
            // When offline, startup stops at a dialog whose only button closes the activity.
            if (!NetworkUtils.isConnected(this)) {
                showNoNetworkDialog();
                return;
            }
            viewModel.fetchUserInfo();
        } else {
            if (!NetworkUtils.isConnected(this)) {
                showNoNetworkDialog();
                return;
            }
            viewModel.loginDevice();
        }
    }

    public final void showNoNetworkDialog() {
        // Touches outside the dialog do not close it; the confirm button dismisses it and finishes
        // the activity, with no retry.
        new CustomDialog.Builder(this, R.layout.dialog_no_network_layout)
                .setCancelOutSide(false)
                .setClickViewIds(R.id.confirm_button)
                .setClickListener((viewId, dialog) -> {
                    dialog.dismiss();
                    finish();
                }).show();
    }

    public void showPrivacyDialog() {
        DialogPrivacyBinding dialogBinding = DialogPrivacyBinding.inflate(getLayoutInflater());

        privacyDialog = DialogUtils.createDialog(this, dialogBinding.getRoot(), 0.9f, 0f, Gravity.CENTER);
        // Not cancelable, so neither back nor an outside tap can skip the choice; only the two
        // buttons close it.
        privacyDialog.setCancelable(false);
        dialogBinding.titleText.getPaint().setFakeBoldText(true);
        // If reading the app name throws, the title keeps its layout text.
        try {
            String appName = getResources().getString(R.string.app_name);
            dialogBinding.titleText.setText("欢迎您使用" + appName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialogBinding.cancelText.setOnClickListener(v -> {
            privacyDialog.dismiss();
            finish();
        });

        // Confirm continues startup directly rather than rerunning loadData.
        dialogBinding.confirmText.setOnClickListener(v -> {
            privacyDialog.dismiss();
            onPrivacyAccepted();
        });

        SpannableStringBuilder ssb = new SpannableStringBuilder("欢迎您使用我们的app，我们依据最新的法律法规、监管政策要求，更新了《用户协议》和《隐私政策》。");
        // Offsets 34–40 and 41–47 cover the two bracketed agreement titles, brackets included, so
        // any edit to the sentence must move them.
        ssb.setSpan(new FirstAgreementSpan(), 34, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new SecondAgreementSpan(), 41, 47, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod makes the ClickableSpans respond to taps; the color set next is used
        // as the pressed-link highlight.
        dialogBinding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        dialogBinding.agreementText.setHighlightColor(getResources().getColor(R.color.translate));
        dialogBinding.agreementText.setText(ssb);
    }

    /**
     * Unlike loadData, this path skips the token and network checks and always ends in a device
     * login.
     */
    public final void onPrivacyAccepted() {
        SpUtils.putBoolean("app_privacy", true);
        // Sets the flag together with the value, so loadData does not record start_time
        // again on the next launch.
        SpUtils.putBoolean("start_time_save", true);
        SpUtils.putLong("start_time", System.currentTimeMillis());

        // With testMode 1, the request host is taken from ServerConfig before any call is made.
        if (AppConfig.testMode == 1) {
            AppConfig.host = ServerConfig.getInstance().getHost();
        }

        Analytics.init();
        // With no stored device id, the login starts after 1000 ms; with one, it starts at once.
        if (TextUtils.isEmpty(SpUtils.getString("user_deviceid", null))) {
            postDelayed(() -> viewModel.loginDevice(), 1000);
        } else {
            viewModel.loginDevice();
        }
    }

    /**
     * Opens H5WebActivity with agreement=1; SecondAgreementSpan differs only in passing 2.
     */
    public class FirstAgreementSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            Bundle bundle = new Bundle();
            bundle.putInt("agreement", 1);
            startActivity(H5WebActivity.class, bundle);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Blue text with no underline, replacing the default link style.
            ds.setColor(Color.parseColor("#0091FF"));
            ds.setUnderlineText(false);
        }
    }

    public class SecondAgreementSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            Bundle bundle = new Bundle();
            bundle.putInt("agreement", 2);
            startActivity(H5WebActivity.class, bundle);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#0091FF"));
            ds.setUnderlineText(false);
        }
    }

    public final void startCountdown() {
        // A 15 s total with a tick every 20 ms gives about 750 ticks.
        countdownTimer = new CountDownTimer(15 * 1000, 20) {
            @Override
            public void onTick(long millisUntilFinished) {
                // splashMode 0 adds 0.2 per tick, reaching about 150 over the full 15 s; any other
                // mode adds 0.5 and leaves after about 5 s (around 250 ticks), at roughly 125.
                if (AppConfig.splashMode != 0) {
                    progress += 0.5f;
                } else {
                    progress += 0.2f;
                }
                viewBinding.progress.setProgress(progress);

                // 该模式下剩余时间不足10秒时提前跳转
                if (AppConfig.splashMode != 0 && millisUntilFinished < 10 * 1000) {
                    // Cancelling first keeps onFinish from running a second navigation later.
                    countdownTimer.cancel();
                    if (!SpUtils.getBoolean("person_info", false)) {
                        startActivity(BodyInformationActivity.class);
                    } else {
                        startActivity(MainActivity.class);
                    }
                    finish();
                }
            }

            @Override
            public void onFinish() {
                // Uses the same person_info routing as openHome.
                if (!SpUtils.getBoolean("person_info", false)) {
                    startActivity(BodyInformationActivity.class);
                } else {
                    startActivity(MainActivity.class);
                }
                finish();
            }
        };
        countdownTimer.start();
    }

    @Override
    public void initWindow() {
        StatusBarUtils.setup(getWindow());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed so the dialog's window is not left attached to a destroyed activity.
        if (privacyDialog != null && privacyDialog.isShowing()) {
            privacyDialog.dismiss();
        }
        // A countdown still running would open the next screen from a splash already gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back keeps the user on the splash; every other key falls through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
