/*
 * Whether the state text shows is decided afresh in every measure pass: onMeasure measures the
 * text without a line limit, reads its line count, and only when it exceeds the limit measures
 * again with the state text shown and, if collapsed, the limit applied. The click listener and
 * setText only change the flag and the state text, then request layout so onMeasure reapplies
 * this.
 */
package com.soltano.lightfasting.widget.expand;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.ExpandableLayoutBinding;

/**
 * A text shown in at most COLLAPSED_LINES lines, with a 展开/收起 state text under it that opens
 * and closes the rest. The state text shows only when the text is longer than that.
 */
public class ExpandableTextView extends LinearLayout {

    public static final int COLLAPSED_LINES = 3;

    public final ExpandableLayoutBinding binding;
    /**
     * Reset to true by setText, so each new text starts folded.
     */
    public boolean collapsed = true;

    public ExpandableTextView(@NonNull Context context) {
        this(context, null);
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        binding = ExpandableLayoutBinding.inflate(LayoutInflater.from(context), this);
        binding.expandableText.setText("");
        binding.expandCollapse.setText(R.string.expand_string);
        binding.expandCollapse.setOnClickListener(v -> {
            collapsed = !collapsed;
            binding.expandCollapse.setText(collapsed ? R.string.expand_string : R.string.collapsed_string);
            requestLayout();
        });
    }

    public void setText(CharSequence text) {
        collapsed = true;
        binding.expandCollapse.setText(R.string.expand_string);
        binding.expandableText.setText(text);
        requestLayout();
    }

    public void setStateTextColor(int color) {
        binding.expandCollapse.setTextColor(color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The text is first measured whole to learn whether it needs more than COLLAPSED_LINES.
        binding.expandableText.setMaxLines(Integer.MAX_VALUE);
        // Hidden for the first pass so it takes no height when the text turns out short; with
        // three lines or fewer the method stops here.
        binding.expandCollapse.setVisibility(View.GONE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (binding.expandableText.getLineCount() <= COLLAPSED_LINES) {
            return;
        }
        binding.expandCollapse.setVisibility(View.VISIBLE);
        if (collapsed) {
            binding.expandableText.setMaxLines(COLLAPSED_LINES);
        }
        // A second measure is needed because the line limit and the state text's visibility
        // changed after the first; an expanded text keeps the unlimited limit set above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
