/*
 * Runnable posted on each tick that writes the activity's countdownSeconds, formatted by
 * DateUtils.formatDuration, into the timer's TextView.
 */
package com.soltano.lightfasting.fk.activity;

import com.soltano.lightfasting.util.DateUtils;

public class RetainCountdownUpdater implements Runnable {
    public final RetainCountdownTimer timer;

    public RetainCountdownUpdater(RetainCountdownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.timerText.setText(DateUtils.formatDuration(timer.activity.countdownSeconds));
    }
}
