package com.soltano.lightfasting.widget.preview.wight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The preview's picture; transformIn makes it grow from its thumbnail's place on screen to its own.
 */
public class SmoothImageView extends AppCompatImageView {
    private static final long DURATION = 300;

    public SmoothImageView(Context context) {
        super(context);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts at thumbBounds (screen coordinates) and moves and scales to the view's own bounds. */
    public void transformIn(Rect thumbBounds) {
        // Posted, so the view's screen bounds are read after the pending layout pass, not before
        // it.
        post(() -> {
            Rect own = new Rect();
            // If the view is off screen, has no size, or the thumbnail is empty, there is no
            // animation and no division by a zero width.
            if (!getGlobalVisibleRect(own) || own.isEmpty() || thumbBounds.isEmpty()) {
                return;
            }
            // The top-left pivot lets scale and translation line up the top-left corners. Example:
            // thumb 100x100 at (20,300) and own 1000x1000 at (0,200) give scale 0.1 and
            // translation (20,100).
            setPivotX(0);
            setPivotY(0);
            setScaleX((float) thumbBounds.width() / own.width());
            setScaleY((float) thumbBounds.height() / own.height());
            setTranslationX(thumbBounds.left - own.left);
            setTranslationY(thumbBounds.top - own.top);
            animate().scaleX(1).scaleY(1).translationX(0).translationY(0).setDuration(DURATION).start();
        });
    }
}
