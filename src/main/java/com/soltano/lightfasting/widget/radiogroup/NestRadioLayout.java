package com.soltano.lightfasting.widget.radiogroup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An option laid out like a LinearLayout, which may sit at any depth inside a NestRadioGroup.
 */
public class NestRadioLayout extends BaseRadioLayout {

    public NestRadioLayout(@NonNull Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor.
     */
    public NestRadioLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestRadioLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
