/*
 * Lays out its children as a flow: onMeasure and onLayout each walk the children in order, start a
 * new line when the next one would pass the right edge, and put spacing between neighbours and
 * between lines. Both passes must keep the same wrapping rule, or the measured height would not
 * match the rows laid out. setLabels rebuilds every child each time.
 */
package com.soltano.lightfasting.widget.label;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * Shows a list of short labels as small rounded tags, left to right, wrapping onto new lines.
 */
public class LabelsView extends ViewGroup {

    /**
     * Gap in pixels both within and between lines, 6dp fixed at construction.
     */
    public final int spacing;

    public LabelsView(@NonNull Context context) {
        this(context, null);
    }

    public LabelsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = dp(6);
    }

    /** Replaces the labels shown with these. */
    public void setLabels(List<String> labels) {
        removeAllViews();
        for (String label : labels) {
            AppCompatTextView labelView = new AppCompatTextView(getContext());
            labelView.setText(label);
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            labelView.setTextColor(Color.parseColor("#858585"));
            labelView.setPadding(dp(6), dp(2), dp(6), dp(2));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(4));
            background.setStroke(dp(1), Color.parseColor("#DDDDDD"));
            labelView.setBackground(background);
            addView(labelView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified width sets no limit, so all labels stay on one line.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Measured at natural size, so a label wider than the view is not shrunk.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int width = child.getMeasuredWidth();
            // No break before a line's first label, so a label wider than maxWidth still gets a
            // line of its own. With maxWidth 200, spacing 12 and labels 90, 90 and 50 wide: 90,
            // then 192, then 192 + 12 + 50 > 200, so the third starts line two.
            if (lineWidth > 0 && lineWidth + spacing + width > maxWidth) {
                usedHeight += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + width;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // Adds the last line, which the loop never adds; with no children the height stays 0.
        usedHeight += lineHeight;
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(usedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            // Mirrors the rule in onMeasure: x already holds the spacing after the previous label,
            // so x + width > maxRight corresponds to lineWidth + spacing + width > maxWidth.
            if (x > getPaddingLeft() && x + width > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + width, y + child.getMeasuredHeight());
            x += width + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    /**
     * Converts dp to pixels, dropping the fraction.
     */
    public final int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
