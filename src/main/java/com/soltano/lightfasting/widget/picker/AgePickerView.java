/*
 * Shows one number wheel of ages from 16 to 56 inside this layout and reports the chosen age to an
 * OnSelectWeightCallback as a decimal string. The constructor inflates and binds the layout, then
 * attaches the adapter before the selection listener that reads it. setCurrentAge moves the wheel
 * from code.
 */
package com.soltano.lightfasting.widget.picker;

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
import com.soltano.lightfasting.databinding.ViewAgePickLayoutBinding;

import callback.OnSelectWeightCallback;

public class AgePickerView extends LinearLayoutCompat {

    /**
     * setCurrentAge accepts values from minAge to maxAge inclusive and treats anything else as
     * invalid.
     */
    public final int minAge = 16;
    public final int maxAge = 56;
    
    public ViewAgePickLayoutBinding binding;
    public NumberWheelAdapter ageAdapter;
    /**
     * This is the starting value before any selection. The constructor does not move the wheel to
     * it.
     */
    public int currentAge = 24;

    public OnSelectWeightCallback selectWeightCallback;

    public AgePickerView(@NonNull Context context) {
        this(context, null);
    }

    public AgePickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AgePickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.view_age_pick_layout, this);
        binding = ViewAgePickLayoutBinding.bind(layout);
        initAdapter();
        initListeners();
    }

    public final void initAdapter() {
        ageAdapter = new NumberWheelAdapter(minAge, maxAge);
        binding.wheelAge.setAdapter(ageAdapter);
    }

    public void setSelectWeightCallback(OnSelectWeightCallback selectWeightCallback) {
        this.selectWeightCallback = selectWeightCallback;
    }

    /**
     * Out-of-range ages are ignored without error. The wheel index is the offset from minAge, so
     * age 30 selects index 14. The method returns this so calls can be chained.
     */
    public AgePickerView setCurrentAge(int currentAge) {
        if (currentAge >= minAge && currentAge <= maxAge) {
            this.currentAge = currentAge;
            binding.wheelAge.setCurrentItem(currentAge - minAge);
        }
        return this;
    }

    public final void initListeners() {
        binding.wheelAge.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                // currentAge is refreshed only while a callback is set. With no callback, a wheel
                // turn leaves it at its previous value.
                if (selectWeightCallback != null) {
                    currentAge = ageAdapter.getItem(i);
                    selectWeightCallback.onSelected(String.valueOf(currentAge));
                }
            }
        });
    }
}
