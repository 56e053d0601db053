/*
 * A compound view that inflates its own layout and runs a single number wheel covering 1 to 7. The
 * constructor builds the wheel adapter before it attaches the selection listener. When a callback
 * is registered, each wheel selection updates currentValue and reports it to the callback as a
 * string. setCurrentValue moves the wheel from code, and getCurrentValue reads the value back from
 * the wheel position.
 */
package com.soltano.lightfasting.ui.record.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import adapter.NumberWheelAdapter;

import listener.OnItemSelectedListener;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.WaterSettingIntervalLayoutBinding;

import callback.OnSelectWeightCallback;

public class WaterSettingInterval extends LinearLayoutCompat {
    public final int minValue = 1;
    public final int maxValue = 7;
    public int currentValue = 1;
    public WaterSettingIntervalLayoutBinding binding;
    public NumberWheelAdapter adapter;
    public OnSelectWeightCallback callback;

    public WaterSettingInterval(@NonNull Context context) {
        this(context, null);
    }

    public WaterSettingInterval(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterSettingInterval(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated children directly to this view, and the
        // binding is then bound to that same tree.
        View root = LayoutInflater.from(context).inflate(R.layout.water_setting_interval_layout,this);
        binding = WaterSettingIntervalLayoutBinding.bind(root);
        // The adapter must exist before the listener is attached, because the listener reads items
        // from the adapter field.
        initAdapter();
        initListener();
    }

    public final void initAdapter() {
        adapter = new NumberWheelAdapter(minValue, maxValue);
        binding.wheelAge.setAdapter(adapter);
    }

    /**
     * Values outside 1..7 are ignored silently: neither currentValue nor the wheel moves. Wheel
     * index is value - minValue, so 3 selects index 2.
     */
    public WaterSettingInterval setCurrentValue(int value) {
        if (value >= minValue && value <= maxValue) {
            currentValue = value;
            binding.wheelAge.setCurrentItem(value - minValue);
        }
        return this;
    }

    public final void initListener() {
        binding.wheelAge.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // With no callback registered, a selection does not change currentValue at all, so
                // only getCurrentValue reflects a scroll made in that state.
                if (callback != null) {
                    currentValue = ((Integer)adapter.getItem(index));
                    callback.onSelected(String.valueOf(currentValue));
                }
            }
        });

    }

    public int getCurrentValue() {
        // wheel index 0 holds the minimum value 1
        currentValue = binding.wheelAge.getCurrentItem() +1;
        return currentValue;
    }

    public void setSelectWeightCallback(OnSelectWeightCallback callback) {
        // Passing null stops both the notifications and the listener's updates to currentValue.
        this.callback = callback;
    }

}
