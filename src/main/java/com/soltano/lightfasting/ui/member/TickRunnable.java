/*
 * Posted by VipCountdownTimer on each tick; it shows the activity's remaining seconds, formatted
 * by DateUtils.formatDuration, in the timer's TextView.
 */
package com.soltano.lightfasting.ui.member;

import com.soltano.lightfasting.util.DateUtils;

class TickRunnable implements Runnable {
    private final VipCountdownTimer timer;

    public TickRunnable(VipCountdownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.tickView.setText(DateUtils.formatDuration(timer.activity.getRemainingSeconds()));
    }
}
