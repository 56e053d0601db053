package com.soltano.lightfasting.widget.radiogroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps one of the BaseRadioLayouts inside it checked, however deeply they are nested: checking
 * one, by a tap or by check(id), unchecks the one checked before, and the listener is told the id
 * of the newly checked option.
 */
public class NestRadioGroup extends LinearLayout {

    /** Told the id of the option that has just been checked. */
    public interface CheckedChangeListener {
        void onCheckedChanged(NestRadioGroup group, int checkedId);
    }

    public int checkedId = View.NO_ID;
    public CheckedChangeListener checkedChangeListener;
    public final BaseRadioLayout.OnCheckedChangeListener optionListener = (layout, isChecked) -> onOptionChecked(layout, isChecked);

    public NestRadioGroup(@NonNull Context context) {
        this(context, null);
    }

    public NestRadioGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestRadioGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Only direct additions pass through here. An option added later deep inside an already
        // added child never gets the group listener.
        joinOptions(child);
    }

    /** Makes every option in the view's subtree report to this group. */
    public final void joinOptions(View view) {
        if (view instanceof BaseRadioLayout) {
            BaseRadioLayout option = (BaseRadioLayout) view;
            // This replaces any group listener set before, so an option reports to one group only.
            option.groupListener = optionListener;
            if (option.isChecked()) {
                // An option that is already checked when added becomes the group's choice and
                // unchecks the earlier one.
                onOptionChecked(option, true);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                joinOptions(group.getChildAt(i));
            }
        }
    }

    public final void onOptionChecked(BaseRadioLayout option, boolean isChecked) {
        // Unchecks are ignored, as is re-checking the current option. An option without an id
        // equals NO_ID and is never recorded.
        if (!isChecked || option.getId() == checkedId) {
            return;
        }
        // The previous option is looked up before checkedId is overwritten. findViewById searches
        // the whole subtree, so depth does not matter, and it returns the first match.
        View previous = checkedId == View.NO_ID ? null : findViewById(checkedId);
        checkedId = option.getId();
        if (previous instanceof BaseRadioLayout) {
            ((BaseRadioLayout) previous).setChecked(false);
        }
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(this, checkedId);
        }
    }

    public void check(int id) {
        // An unknown id, or an id that is not an option, does nothing.
        View option = findViewById(id);
        if (option instanceof BaseRadioLayout) {
            ((BaseRadioLayout) option).setChecked(true);
        }
    }

    public int getCheckedRadioLayoutId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(CheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }
}
