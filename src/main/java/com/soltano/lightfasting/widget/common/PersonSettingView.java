/*
 * Settings row built from an inflated layout with a title text on the left and a description text
 * on the right, both styled from XML attributes and then adjustable through chainable setters. The
 * three-argument constructor reads every attribute into the public fields first and only then
 * inflates and applies them, so initView always sees the final values. Each setter writes its
 * field and pushes the same value straight to the bound view, which relies on binding having been
 * set by initView during construction.
 */
package com.soltano.lightfasting.widget.common;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.ViewPersonSettingLayoutBinding;

public class PersonSettingView extends ConstraintLayout {
    /**
     * Set once in initView, and every setter dereferences it, so it holds the inflated children
     * for the view's whole life.
     */
    public ViewPersonSettingLayoutBinding binding;

    /**
     * Stored in pixels: readAttributes converts the sp default, and initView applies it with
     * COMPLEX_UNIT_PX, so no second scaling happens.
     */
    @Dimension
    public float numTextSize;
    public String numValue;
    @Dimension
    public float unitTextSize;
    public String unitValue;


    /**
     * Field initializers run after the superclass constructor and before readAttributes, so this
     * resource color is already in place as the fallback when the attribute is absent.
     */
    @ColorInt
    public int numTextColor = getResources().getColor(R.color.black);
    @ColorInt
    public int unitTextColor = getResources().getColor(R.color.color_C1C1C1);
    public Drawable numDrawable;
    public Drawable unitDrawable;
    public boolean numBold = false;//数字加粗
    public boolean unitBold = false;//单位加粗

    public String getNumValue() {
        return numValue;
    }

    public String getUnitValue() {
        return unitValue;
    }

    public PersonSettingView(@NonNull Context context) {
        this(context, null);
    }

    public PersonSettingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonSettingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Order matters: attributes must be read before inflation, because initView styles the
        // children from these fields.
        readAttributes(context, attrs);
        initView(context);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Theme lookup with no default style; the array must be recycled once every value is read,
        // and nothing may be read from it after recycle.
        final TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PersonSettingView, 0, 0);
        // 左侧标题
        numTextSize = array.getDimension(R.styleable.PersonSettingView_numTextSize, spToPx(14));
        numTextColor = array.getColor(R.styleable.PersonSettingView_numTextColor, numTextColor);
        // 右侧单位
        unitTextSize = array.getDimension(R.styleable.PersonSettingView_unitTextSize, spToPx(14));
        unitTextColor = array.getColor(R.styleable.PersonSettingView_unitTextColor, unitTextColor);

        numValue = array.getString(R.styleable.PersonSettingView_numValue);
        unitValue = array.getString(R.styleable.PersonSettingView_unitValue);
        // 字体

        numBold = array.getBoolean(R.styleable.PersonSettingView_numBold, numBold);
        unitBold = array.getBoolean(R.styleable.PersonSettingView_unitBold, unitBold);

        //左侧drawableLeft，右侧drawableRight
        numDrawable = array.getDrawable(R.styleable.PersonSettingView_numDrawable);
        unitDrawable = array.getDrawable(R.styleable.PersonSettingView_unitDrawable);
        array.recycle();
    }


    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as root attaches the layout's children directly to this view, so the
        // returned view is this view itself and bind finds the children under it.
        View view = inflater.inflate(R.layout.view_person_setting_layout, this);
        binding = ViewPersonSettingLayoutBinding.bind(view);

        binding.textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, numTextSize);
        binding.textTitle.setTextColor(numTextColor);
        binding.textTitle.setTypeface(Typeface.defaultFromStyle(numBold ? Typeface.BOLD : Typeface.NORMAL));
        binding.textDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitTextSize);
        binding.textDesc.setTextColor(unitTextColor);
        binding.textDesc.setTypeface(Typeface.defaultFromStyle(unitBold ? Typeface.BOLD : Typeface.NORMAL));
        // Null or empty attribute text clears the title rather than keeping whatever the layout
        // declares.
        if (!TextUtils.isEmpty(numValue)) {
            binding.textTitle.setText(numValue);
        } else {
            binding.textTitle.setText("");
        }
        if (!TextUtils.isEmpty(unitValue)) {
            binding.textDesc.setText(unitValue);
        } else {
            binding.textDesc.setText("");
        }

        // Without a number drawable the title keeps any compound drawables from the layout, while
        // the description always gets a right-hand drawable and falls back to ic_setting_enter.
        if (numDrawable != null) {
            binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(numDrawable, null, null, null);
        }
        if (unitDrawable != null) {
            binding.textDesc.setCompoundDrawablesWithIntrinsicBounds(null, null, unitDrawable, null);
        } else {
            binding.textDesc.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_setting_enter), null);
        }

    }


    /**
     * Each setter returns this, so calls can be chained after construction.
     */
    public PersonSettingView setNumBold(boolean numBold) {
        this.numBold = numBold;
        binding.textTitle.setTypeface(Typeface.defaultFromStyle(numBold ? Typeface.BOLD : Typeface.NORMAL));
        return this;
    }

    public PersonSettingView setNumTextColor(int numTextColor) {
        this.numTextColor = numTextColor;
        binding.textTitle.setTextColor(numTextColor);
        return this;
    }

    /**
     * Takes pixels, not sp, matching how initView applies the size.
     */
    public PersonSettingView setNumTextSize(float numTextSize) {
        this.numTextSize = numTextSize;
        binding.textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, numTextSize);
        return this;
    }


    /**
     * Unlike initView, there is no empty check here: the given string is stored and shown as is.
     */
    public PersonSettingView setNumValue(@NonNull String numValue) {
        this.numValue = numValue;
        binding.textTitle.setText(numValue);
        return this;
    }

    public PersonSettingView setUnitBold(boolean unitBold) {
        this.unitBold = unitBold;
        binding.textDesc.setTypeface(Typeface.defaultFromStyle(unitBold ? Typeface.BOLD : Typeface.NORMAL));
        return this;
    }

    public PersonSettingView setUnitTextColor(int unitTextColor) {
        this.unitTextColor = unitTextColor;
        binding.textDesc.setTextColor(unitTextColor);
        return this;
    }

    public PersonSettingView setUnitTextSize(float unitTextSize) {
        this.unitTextSize = unitTextSize;
        binding.textDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitTextSize);
        return this;
    }


    public PersonSettingView setUnitValue(@NonNull String unitValue) {
        this.unitValue = unitValue;
        binding.textDesc.setText(unitValue);
        return this;
    }


    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; for example 14 sp at
     * scaledDensity 2.75 gives 38.5 + 0.5 = 39 px.
     */
    public int spToPx(float value) {
        Resources resource = getResources();
        float scaledDensity = resource.getDisplayMetrics().scaledDensity;
        return (int) (value * scaledDensity + 0.5f);
    }


    /**
     * Only delegates to ConstraintLayout, so measuring and resizing have no custom behavior.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
