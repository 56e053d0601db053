/*
 * Shows an hour value with a unit and two image buttons that step it up or down within minHour and
 * maxHour. Construction reads XML attributes into the fields, then inflates and styles the layout
 * and registers this view as the click listener for both buttons. A click parses timeValue and
 * steps it by hourStep unless it is already at a bound. It stores the result in currentHour and
 * passes it through setTimeValue, which updates the text and notifies the OnTimeChangeListener if
 * one is set. The working value lives as a string in timeValue.
 */
package com.soltano.lightfasting.widget.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.ViewHourTimerLayoutBinding;

public class HourTimerView extends LinearLayoutCompat implements View.OnClickListener {
    public String timeValue;
    public float timeTextSize;
    public int timeTextColor = getResources().getColor(R.color.color_3D3D3D);
    public ViewHourTimerLayoutBinding binding;
    public String unitValue;
    public float unitTextSize;
    public int unitTextColor = getResources().getColor(R.color.color_3D3D3D);
    public int hourStep = 1;
    public int maxHour;
    /**
     * 当前填充的值
     */
    public int currentHour;
    public int minHour;
    public int backgroundResId = R.drawable.hour_timer_back;
    public int addIconResId = R.drawable.ic_time_add;
    public int reduceIconResId = R.drawable.ic_time_reduce;

    /**
     * Bounds are only read on the next click; the current value is not clamped here.
     */
    public void setMaxHour(int maxHour) {
        this.maxHour = maxHour;
    }

    public void setMinHour(int minHour) {
        this.minHour = minHour;
    }

    public OnTimeChangeListener timeCallback;

    public HourTimerView(@NonNull Context context) {
        this(context, null);
    }

    public HourTimerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HourTimerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
        initViews(context);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HourTimerView, 0, 0);
        timeTextSize = typedArray.getDimension(7, spToPx(18));
        timeTextColor = typedArray.getColor(6, timeTextColor);
        timeValue = typedArray.getString(8);
        unitTextSize = typedArray.getDimension(10, spToPx(18));
        unitTextColor = typedArray.getColor(9, timeTextColor);
        unitValue = typedArray.getString(11);
        backgroundResId = typedArray.getResourceId(0, backgroundResId);
        addIconResId = typedArray.getResourceId(1, addIconResId);
        reduceIconResId = typedArray.getResourceId(5, reduceIconResId);
        // Amount added or subtracted per click.
        hourStep = typedArray.getInt(4, hourStep);
        /**
         * 24小时的情况取23
         */
        maxHour = typedArray.getInt(2, 23);
        // Both bounds are compared against the value before stepping: with step 1 and maxHour 23,
        // 22 becomes 23 and 23 stays 23.
        minHour = typedArray.getInt(3, 1);
        typedArray.recycle();
    }

    public final void initViews(Context context) {
        binding = ViewHourTimerLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_hour_timer_layout, this));
        binding.addTime.setImageResource(addIconResId);
        binding.reduceTime.setImageResource(reduceIconResId);
        binding.hourContainer.setBackgroundResource(backgroundResId);
        binding.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeTextSize);
        binding.tvTime.setTextColor(timeTextColor);
        binding.tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitTextSize);
        binding.tvUnit.setTextColor(unitTextColor);
        if (! TextUtils.isEmpty(timeValue)) {
            binding.tvTime.setText(timeValue);
        }
        if (!TextUtils.isEmpty(unitValue)) {
            binding.tvUnit.setText(unitValue);
        }
        // This view handles both buttons in onClick, telling them apart by identity.
        binding.addTime.setOnClickListener(this);
        binding.reduceTime.setOnClickListener(this);
    }

    public int spToPx(float sp) {
        // This scales by scaledDensity, so the 18 default follows the font scale like sp: 18 at
        // 3.0 gives 54.
        final float scale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.addTime) {
            // Without a starting value there is nothing to step, so clicks do nothing until
            // setTimeValue or the timeValue attribute supplies one.
            if (TextUtils.isEmpty(timeValue)) {
                return;
            }
            // Integer.parseInt throws NumberFormatException if timeValue is not a plain integer,
            // such as text with spaces or a unit.
            currentHour = Integer.parseInt(timeValue) >= maxHour ? Integer.parseInt(timeValue) : Integer.parseInt(timeValue) + hourStep;
            setTimeValue(String.valueOf(currentHour));
        } else if (v == binding.reduceTime) {
            if (TextUtils.isEmpty(timeValue)) {
                return;
            }
            // Mirror of the add case: with step 1 and minHour 1, a value of 1 stays 1 and 2
            // becomes 1.
            currentHour = (Integer.parseInt(timeValue) <= minHour) ? Integer.parseInt(timeValue) : Integer.parseInt(timeValue) - hourStep;
            setTimeValue(String.valueOf(currentHour));
        }
    }

    /**
     * Also called by onClick, so the listener fires for both button steps and for external calls.
     */
    public void setTimeValue(String mTimeValue) {
        timeValue = mTimeValue;
        // An empty or null value is still stored but leaves the old text shown and skips the
        // listener, and later clicks then return early.
        if (!TextUtils.isEmpty(timeValue)) {
            binding.tvTime.setText(timeValue);
            if (timeCallback != null) {
                timeCallback.onTimeChanged(timeValue);
            }
        }
    }

    public void setTimeCallback(OnTimeChangeListener timeCallback) {
        // Only one listener is held; a new call replaces the previous one, and null stops
        // notifications.
        this.timeCallback = timeCallback;
    }
    public interface OnTimeChangeListener {
        void onTimeChanged(String newTime);
    }
}
