/*
 * Runs the uninstall retain countdown. Each tick decrements the activity's countdownSeconds, saves
 * it under vipdowntimelast so a later countdown resumes there, and posts a RetainCountdownUpdater
 * to redraw the text. onFinish does nothing.
 */
package com.soltano.lightfasting.fk.activity;

import android.os.CountDownTimer;
import android.widget.TextView;

import v4.SpUtils;

public class RetainCountdownTimer extends CountDownTimer {
    public final UninstallRetainActivity activity;
    public final TextView timerText;


    public RetainCountdownTimer(UninstallRetainActivity activity, long millisInFuture, long countDownInterval, TextView timerText) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.timerText = timerText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.countdownSeconds = activity.countdownSeconds - 1;
        SpUtils.putInt("vipdowntimelast", activity.countdownSeconds);
        activity.runOnUiThread(new RetainCountdownUpdater(this));
    }

    @Override
    public void onFinish() {
    }
}
