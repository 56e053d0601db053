/*
 * Hides its children by setting its own measured height to zero rather than by changing their
 * visibility; expand and collapse only flip the flag and ask for a new layout pass, and onMeasure
 * applies it.
 */
package com.soltano.lightfasting.widget.expand;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A container that shows its children only while expanded; collapsed, which it starts as, it
 * takes no height.
 */
public class ExpandableLayout extends FrameLayout {

    public boolean expanded = false;

    public ExpandableLayout(@NonNull Context context) {
        this(context, null);
    }

    public ExpandableLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        requestLayout();
    }

    public void collapse() {
        expanded = false;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width still comes from the normal FrameLayout measure, so a collapsed layout keeps its
        // width while its parent gives it no height.
        if (!expanded) {
            setMeasuredDimension(getMeasuredWidth(), 0);
        }
    }
}
