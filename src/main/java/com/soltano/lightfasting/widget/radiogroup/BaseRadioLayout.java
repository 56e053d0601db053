package com.soltano.lightfasting.widget.radiogroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A layout that is one option of a choice: a tap checks it (a checked option stays checked), and
 * each change of its checked state reaches its listener and the NestRadioGroup above it. When
 * checked it shows state_checked, and it and its children state_selected, so selector drawables
 * on it or inside it show the choice.
 */
public class BaseRadioLayout extends LinearLayout implements Checkable {

    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    /** Told each change of an option's checked state. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(BaseRadioLayout layout, boolean isChecked);
    }

    public boolean checked;
    public OnCheckedChangeListener onCheckedChangeListener;
    /** The listener of the NestRadioGroup this option belongs to, if any. */
    public OnCheckedChangeListener groupListener;

    public BaseRadioLayout(@NonNull Context context) {
        this(context, null);
    }

    public BaseRadioLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRadioLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        // A tap only checks. Unchecking comes from the group or from setChecked(false) and
        // toggle().
        setOnClickListener(v -> setChecked(true));
    }

    @Override
    public void setChecked(boolean checked) {
        // Only real changes go on, so the group's own setChecked(false) on the previous option
        // ends its chain here.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        setSelected(checked);
        refreshDrawableState();
        // The option's own listener runs before the group's. Inside it, the group's checkedId
        // still names the previous option.
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
        if (groupListener != null) {
            groupListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        // Unlike a tap, this can uncheck.
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // The extra slot leaves room for state_checked, which mergeDrawableStates writes into.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }
}
