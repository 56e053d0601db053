/*
 * Runs the tip screen's retain countdown. Each tick decrements the activity's countdownSeconds,
 * saves it under vipdowntimelast so a later countdown resumes there, and posts a
 * TipCountdownUpdater to redraw the text. onFinish does nothing.
 */
package com.soltano.lightfasting.fk.activity;

import android.os.CountDownTimer;
import android.widget.TextView;

import v4.SpUtils;

public class TipCountdownTimer extends CountDownTimer {
    public final LossWeightTipActivity activity;
    public final TextView timerText;


    public TipCountdownTimer(LossWeightTipActivity activity, long millisInFuture, long countDownInterval, TextView timerText) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.timerText = timerText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.countdownSeconds = activity.countdownSeconds - 1;
        SpUtils.putInt("vipdowntimelast", activity.countdownSeconds);
        activity.runOnUiThread(new TipCountdownUpdater(this));
    }

    @Override
    public void onFinish() {
    }
}
