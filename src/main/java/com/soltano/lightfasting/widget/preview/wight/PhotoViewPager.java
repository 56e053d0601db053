package com.soltano.lightfasting.widget.preview.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the preview's pictures. A second finger lifted mid-swipe can leave ViewPager with a
 * pointer index it no longer has; such a touch is dropped instead of crashing the preview.
 */
public class PhotoViewPager extends ViewPager {
    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The pager does not take this event, so the picture keeps it. Any other exception
            // still propagates.
            return false;
        }
    }
}
