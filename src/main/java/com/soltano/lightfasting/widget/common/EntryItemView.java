/*
 * Builds a two-part label from an inflated layout: a number text and a unit text, each with its
 * own size, color, boldness and value. The constructors chain to the three-argument one. It first
 * reads XML attributes into the public fields and then applies them to the bound views, so the
 * fields must be filled before initViews runs. After construction each fluent setter updates both
 * its field and the matching view and returns this for chaining. Sizes are kept in pixels
 * throughout.
 */
package com.soltano.lightfasting.widget.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.ViewEntryItemLayoutBinding;

public class EntryItemView extends ConstraintLayout {
    @Dimension
    public float numberTextSize;
    /**
     * Field initializers run after the ConstraintLayout constructor returns and before
     * applyAttributes. So getResources already works here, and this color becomes the fallback
     * when the attribute is absent.
     */
    @ColorInt
    public int numberTextColor = getResources().getColor(R.color.color_3D3D3D);
    @Dimension
    public float unitTextSize;
    @ColorInt
    public int unitTextColor = getResources().getColor(R.color.color_3D3D3D);
    public String numberValue;
    public String unitValue;
    public ViewEntryItemLayoutBinding binding;
    public boolean numberBold = false;
    public boolean unitBold = false;
    public EntryItemView(@NonNull Context context) {
        this(context, null);
    }

    public EntryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EntryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
        initViews(context);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        // Theme-resolved lookup; the integer indices below are positions in the EntryItemView
        // styleable array, and each get call falls back to its second argument when the attribute
        // is not set.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EntryItemView, 0, 0);
        // getDimension already converts to pixels, and the fallback is spToPx(14): with
        // scaledDensity 2.0 that is 14 × 2.0 + 0.5 = 28.5, truncated to 28 px.
        numberTextSize = typedArray.getDimension(6, spToPx(14));
        numberTextColor = typedArray.getColor(5, numberTextColor);
        unitTextSize = typedArray.getDimension(2, spToPx(14));
        unitTextColor = typedArray.getColor(1, unitTextColor);
        // getString gives null when the attribute is absent; initViews then leaves the layout's
        // own text in place.
        numberValue = typedArray.getString(7);
        unitValue = typedArray.getString(3);
        numberBold = typedArray.getBoolean(4, numberBold);
        unitBold = typedArray.getBoolean(0, unitBold);
        // The TypedArray must be recycled after the last read and cannot be used afterwards.
        typedArray.recycle();
    }

    public final void initViews(Context context) {
        // Inflating with this as the parent attaches the layout to this view and returns this, so
        // the binding is built on the view itself.
        binding = ViewEntryItemLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_entry_item_layout, this));
        // Sizes are in pixels, so COMPLEX_UNIT_PX prevents a second sp scaling.
        binding.textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberTextSize);
        binding.textTitle.setTextColor(numberTextColor);
        binding.textTitle.setTypeface(Typeface.defaultFromStyle(numberBold ? Typeface.BOLD : Typeface.NORMAL));
        binding.textDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitTextSize);
        binding.textDesc.setTextColor(unitTextColor);
        binding.textDesc.setTypeface(Typeface.defaultFromStyle(unitBold ? Typeface.BOLD : Typeface.NORMAL));
        if (!TextUtils.isEmpty(numberValue)) {
            binding.textTitle.setText(numberValue);
        }
        if (!TextUtils.isEmpty(unitValue)) {
            binding.textDesc.setText(unitValue);
        }
    }

    public EntryItemView setNumberBold(boolean numBold) {
        numberBold = numBold;
        binding.textTitle.setTypeface(Typeface.defaultFromStyle(numberBold ? Typeface.BOLD : Typeface.NORMAL));
        return this;
    }

    public EntryItemView setNumberTextColor(@ColorInt int numTextColor) {
        numberTextColor = numTextColor;
        binding.textTitle.setTextColor(numTextColor);
        return this;
    }

    public EntryItemView setNumberTextSize(@Dimension float mNumTextSize) {
        numberTextSize = mNumTextSize;
        binding.textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberTextSize);
        return this;
    }

    /**
     * Unlike initViews, this sets the text even when the string is empty, clearing the number.
     */
    public EntryItemView setNumberValue(@NonNull String mNumValue) {
        numberValue = mNumValue;
        binding.textTitle.setText(numberValue);
        return this;
    }

    public EntryItemView setUnitBold(boolean mUnitBold) {
        unitBold = mUnitBold;
        binding.textDesc.setTypeface(Typeface.defaultFromStyle(unitBold ? Typeface.BOLD : Typeface.NORMAL));
        return this;
    }

    public EntryItemView setUnitTextColor(int mUnitTextColor) {
        unitTextColor = mUnitTextColor;
        binding.textDesc.setTextColor(unitTextColor);
        return this;
    }

    public EntryItemView setUnitTextSize(float mUnitTextSize) {
        unitTextSize = mUnitTextSize;
        binding.textDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitTextSize);
        return this;
    }

    public EntryItemView setUnitValue(@NonNull String mUnitValue) {
        unitValue = mUnitValue;
        binding.textDesc.setText(unitValue);
        return this;
    }

    public int spToPx(float spValue) {
        final float scale = getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values.
        return (int) (spValue * scale + 0.5f);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
