package com.soltano.lightfasting.widget.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import marquee.MarqueeFactory;

/**
 * Shows the views of a marquee factory one at a time, fading from one to the next while flipping.
 */
public class SimpleMarqueeView extends ViewFlipper {

    public SimpleMarqueeView(@NonNull Context context) {
        this(context, null);
    }

    public SimpleMarqueeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // While flipping, each view stays for 3000 ms.
        setFlipInterval(3000);
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    /** Replaces the views shown with the factory's. */
    public void setMarqueeFactory(MarqueeFactory<? extends View, ?> factory) {
        // Earlier views are removed first, so repeated calls do not pile them up.
        removeAllViews();
        // Views are shown in the order the factory returns them.
        for (View view : factory.getMarqueeViews()) {
            addView(view);
        }
    }
}
