/*
 * Counts the retain dialog's offer down in one-second ticks, decrementing the activity's
 * remainingSeconds and updating the TextView through TickRunnable.
 */
package com.soltano.lightfasting.ui.member;

import android.os.CountDownTimer;
import android.widget.TextView;

import v4.SpUtils;

class VipCountdownTimer extends CountDownTimer {
    final FastingVipActivity activity;
    final TextView tickView;

    public VipCountdownTimer(FastingVipActivity activity, long millisInFuture, long countDownInterval, TextView tickView) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.tickView = tickView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.setRemainingSeconds(activity.getRemainingSeconds() - 1);
        // Each decremented value is saved, for example 3600 becomes 3599, so a later
        // startCountdown resumes from it; onFinish does nothing.
        SpUtils.putInt("vipdowntimelast", activity.getRemainingSeconds());
        activity.runOnUiThread(new TickRunnable(this));
    }

    @Override
    public void onFinish() {
    }
}
