package com.soltano.lightfasting.widget.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The content of the water screens' bottom sheet, laid out as a RelativeLayout; its layouts are
 * all that place it.
 */
public class SlideRelativeLayout extends RelativeLayout {

    public SlideRelativeLayout(@NonNull Context context) {
        super(context);
    }

    /**
     * XML inflation uses this constructor. The three-argument one also passes a default style
     * attribute.
     */
    public SlideRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
