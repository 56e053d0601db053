/*
 * Lets the user pick a time of day on two number wheels, hours 0 to 23 and minutes 0 to 59, and
 * reports it through an OnSelectWeightCallback as a zero-padded "HH:mm" string. The constructor
 * inflates and binds the layout, then builds the adapters before the listeners that read them. The
 * view is also the touch listener of both wheels. While a finger is down, it asks the nearest
 * NestedScrollView ancestor not to intercept, so a vertical drag turns the wheel instead of
 * scrolling the page. It releases that request on ACTION_UP.
 */
package com.soltano.lightfasting.widget.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import adapter.NumberWheelAdapter;

import listener.OnItemSelectedListener;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.ViewDietTimePickLayoutBinding;

import callback.OnSelectWeightCallback;

public class DietTimePickerView extends LinearLayoutCompat implements View.OnTouchListener {

    public final int minHour = 0;
    public final int maxHour = 23;
    public final int minMinute = 0;
    public final int maxMinute = 59;

    public ViewDietTimePickLayoutBinding binding;

    public NumberWheelAdapter hourAdapter;
    public NumberWheelAdapter minuteAdapter;

    public int currentHour = 0;
    public int currentMinute = 0;

    /**
     * Lookup strings for 0 to 9, so formatTwoDigits can pad a number without a format call.
     */
    public static final String[] paddedNumbers = new String[]{"00", "01", "02", "03", "04", "05", "06", "07", "08", "09"};
    public OnSelectWeightCallback selectWeightCallback;

    public DietTimePickerView(@NonNull Context context) {
        this(context, null);
    }

    public DietTimePickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DietTimePickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.view_diet_time_pick_layout, this);
        binding = ViewDietTimePickLayoutBinding.bind(layout);
        initAdapters();
        initListeners();
    }

    // 向上查找最近的 NestedScrollView，控制其是否拦截触摸事件
    public final void setParentTouchIntercept(View childView, boolean isParentNoIntercept) {
        // The method climbs one parent per call. If the chain reaches a parent that is not a View
        // before any NestedScrollView turns up, nothing is changed.
        if (childView.getParent() instanceof NestedScrollView) {
            childView.getParent().requestDisallowInterceptTouchEvent(isParentNoIntercept);
        } else {
            if (childView.getParent() instanceof View) {
                setParentTouchIntercept((View) childView.getParent(), isParentNoIntercept);
            }
        }
    }

    public final void initListeners() {
        binding.wheelHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                // Each wheel updates its own field only while a callback is set. Every report
                // combines the turned wheel's value with the other wheel's stored value.
                if (selectWeightCallback != null) {
                    currentHour = hourAdapter.getItem(i);
                    notifySelectWeightCallback(selectWeightCallback);
                }
            }
        });

        binding.wheelMinute.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                if (selectWeightCallback != null) {
                    currentMinute = minuteAdapter.getItem(i);
                    notifySelectWeightCallback(selectWeightCallback);
                }
            }
        });
    }

    /**
     * The lint suppression covers the touch listeners set below, because onTouch never calls
     * performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initAdapters() {
        hourAdapter = new NumberWheelAdapter(minHour, maxHour);
        minuteAdapter = new NumberWheelAdapter(minMinute, maxMinute);
        binding.wheelHour.setAdapter(hourAdapter);
        binding.wheelMinute.setAdapter(minuteAdapter);
        binding.wheelHour.setOnTouchListener(this);
        binding.wheelMinute.setOnTouchListener(this);
    }

    public void notifySelectWeightCallback(OnSelectWeightCallback cb) {
        // Example: hour 7 and minute 5 give "07:05", and 13 and 45 give "13:45".
        cb.onSelected(formatTwoDigits(currentHour) + ":" + formatTwoDigits(currentMinute));
    }

    public void setSelectWeightCallback(OnSelectWeightCallback selectWeightCallback) {
        this.selectWeightCallback = selectWeightCallback;
    }

    /**
     * Values outside 0 to 23 are ignored. The wheel position comes from hourAdapter.indexOf rather
     * than arithmetic. These setters do not call the callback directly.
     */
    public DietTimePickerView setCurrentHour(int mCurrentHour) {
        if (mCurrentHour >= minHour && mCurrentHour <= maxHour) {
            currentHour = mCurrentHour;
            binding.wheelHour.setCurrentItem(hourAdapter.indexOf(mCurrentHour));
        }
        return this;
    }

    public DietTimePickerView setCurrentMinute(int mCurrentMinute) {
        if (mCurrentMinute >= minMinute && mCurrentMinute <= maxMinute) {
            currentMinute = mCurrentMinute;
            binding.wheelMinute.setCurrentItem(minuteAdapter.indexOf(mCurrentMinute));
        }
        return this;
    }

    /**
     * Each half is checked on its own, so a valid hour is still applied when the minute is out of
     * range, and the reverse.
     */
    public DietTimePickerView setCurrentTime(int mCurrentHour, int mCurrentMinute) {
        if (mCurrentHour >= minHour && mCurrentHour <= maxHour) {
            currentHour = mCurrentHour;
            binding.wheelHour.setCurrentItem(hourAdapter.indexOf(mCurrentHour));
        }
        if (mCurrentMinute >= minMinute && mCurrentMinute <= maxMinute) {
            currentMinute = mCurrentMinute;
            binding.wheelMinute.setCurrentItem(minuteAdapter.indexOf(mCurrentMinute));
        }
        return this;
    }

    /**
     * Numbers from 0 to 9 come from paddedNumbers. Anything else, including negatives, is printed
     * as is, so -3 stays "-3".
     */
    public final String formatTwoDigits(int timeNum) {
        if (timeNum >= 0 && timeNum < 10) {
            return paddedNumbers[timeNum];
        } else {
            return String.valueOf(timeNum);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any action other than ACTION_UP, such as ACTION_DOWN or ACTION_MOVE, keeps the scroll
        // view from intercepting.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            setParentTouchIntercept(v, false);
        } else {
            setParentTouchIntercept(v, true);
        }
        // Returning false leaves the event unconsumed, so the wheel still receives and handles it.
        return false;
    }
}
