/*
 * Lets the user pick an hour and a minute on two number wheels, separated by a fixed wheel that
 * shows only ":", and reports the result through an OnSelectWeightCallback as "H:mm". The
 * constructor inflates and binds the layout and builds all three adapters before attaching the
 * selection listeners, which read hourAdapter and minuteAdapter. Each listener updates its own
 * field and then reports both fields together. The setters move the wheels from code.
 */
package com.soltano.lightfasting.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import adapter.ListWheelAdapter;
import adapter.NumberWheelAdapter;

import listener.OnItemSelectedListener;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.ViewTimePickLayoutBinding;

import java.util.Collections;

import callback.OnSelectWeightCallback;

public class TimePickerView extends LinearLayoutCompat {

    public final int minHour = 0;
    public final int maxHour = 23;
    public final int minMinute = 0;
    public final int maxMinute = 59;

    public ViewTimePickLayoutBinding binding;

    public NumberWheelAdapter hourAdapter;
    public NumberWheelAdapter minuteAdapter;

    public int currentHour = 0;
    public int currentMinute = 0;

    /**
     * Zero-padded strings for 0 to 9. formatTwoDigits uses them for the minute.
     */
    public static final String[] paddedNumbers = new String[]{"00", "01", "02", "03", "04", "05", "06", "07", "08", "09"};
    public OnSelectWeightCallback selectWeightCallback;

    public TimePickerView(@NonNull Context context) {
        this(context, null);
    }

    public TimePickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimePickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.view_time_pick_layout, this);
        binding = ViewTimePickLayoutBinding.bind(layout);
        initAdapters();
        initListeners();
    }

    public final void initListeners() {
        binding.wheelHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                // The stored hour changes only while a callback is set. The report then joins it
                // with the last stored minute.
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

    public final void initAdapters() {
        hourAdapter = new NumberWheelAdapter(minHour, maxHour);
        minuteAdapter = new NumberWheelAdapter(minMinute, maxMinute);
        binding.wheelHour.setAdapter(hourAdapter);
        binding.wheelMinute.setAdapter(minuteAdapter);
        // This single-item wheel only ever shows the separator and has no selection listener.
        binding.wheelDot.setAdapter(new ListWheelAdapter<>(Collections.singletonList(":")));
    }

    public void notifySelectWeightCallback(OnSelectWeightCallback cb) {
        // Only the minute is padded: hour 7 and minute 5 give "7:05", and hour 0 and minute 30
        // give "0:30".
        cb.onSelected(currentHour + ":" + formatTwoDigits(currentMinute));
    }

    public void setSelectWeightCallback(OnSelectWeightCallback selectWeightCallback) {
        this.selectWeightCallback = selectWeightCallback;
    }

    /**
     * Out-of-range values are dropped silently, and the method still returns this, so chained
     * calls continue.
     */
    public TimePickerView setCurrentHour(int mCurrentHour) {
        if (mCurrentHour >= minHour && mCurrentHour <= maxHour) {
            currentHour = mCurrentHour;
            binding.wheelHour.setCurrentItem(hourAdapter.indexOf(mCurrentHour));
        }
        return this;
    }

    public TimePickerView setCurrentMinute(int mCurrentMinute) {
        if (mCurrentMinute >= minMinute && mCurrentMinute <= maxMinute) {
            currentMinute = mCurrentMinute;
            binding.wheelMinute.setCurrentItem(minuteAdapter.indexOf(mCurrentMinute));
        }
        return this;
    }

    /**
     * Here the wheel index is the value minus the lower bound. Both ranges start at 0, so hour 9
     * selects index 9 and minute 45 selects index 45.
     */
    public TimePickerView setCurrentTime(int mCurrentHour, int mCurrentMinute) {
        if (mCurrentHour >= minHour && mCurrentHour <= maxHour) {
            currentHour = mCurrentHour;
            binding.wheelHour.setCurrentItem(mCurrentHour - minHour);
        }
        if (mCurrentMinute >= minMinute && mCurrentMinute <= maxMinute) {
            currentMinute = mCurrentMinute;
            binding.wheelMinute.setCurrentItem(mCurrentMinute - minMinute);
        }
        return this;
    }

    /**
     * Only 0 to 9 are padded. Values of 10 and above come back unchanged from String.valueOf.
     */
    public final String formatTwoDigits(int timeNum) {
        if (timeNum >= 0 && timeNum < 10) {
            return paddedNumbers[timeNum];
        } else {
            return String.valueOf(timeNum);
        }
    }

}
