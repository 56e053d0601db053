/*
 * Wraps another click listener and drops clicks that arrive within intervalMillis of the last
 * forwarded click, so rapid taps reach the delegate once.
 */
package com.soltano.lightfasting.util;

import android.view.View;

/**
 * 防抖动
 */



public class ThrottledClickListener implements View.OnClickListener {

    public View.OnClickListener delegate;/**被代理的*/

    public long lastClickTime = 0; // 上次点击的时间

    public long intervalMillis = 800; // 间隔时间800毫秒

    public ThrottledClickListener(View.OnClickListener listener) {
        this.delegate = listener;
    }


    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < intervalMillis) {
            return;
        }
        delegate.onClick(v);
        // The time is taken after the delegate returns, so the window starts when its work ends.
        lastClickTime = System.currentTimeMillis();
    }
}
