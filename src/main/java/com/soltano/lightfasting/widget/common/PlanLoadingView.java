/*
 * Loading tip made of an icon and a line of text styled from XML attributes, where start() spins
 * the icon a fixed number of turns and then shows the completed icon. readAttributes fills the
 * public fields before initView inflates the layout and applies them. Each call to start() builds
 * a fresh ObjectAnimator on the icon's rotation. The running flag is shared between start() and
 * the animator callbacks, and it keeps a second spin from starting over one already in progress.
 */
package com.soltano.lightfasting.widget.common;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.ViewLoadingTipLayoutBinding;

/**
 * Tip text with an icon that spins and then switches to a completed icon. The end listener fires
 * when the spin ends, after a cancel too.
 */
public class PlanLoadingView extends LinearLayoutCompat {
    public ViewLoadingTipLayoutBinding binding;
    public String text;
    @Dimension
    public float textSize;
    @ColorInt
    public int textColor = getResources().getColor(R.color.black);
    @DrawableRes
    public int loadingIconRes = R.drawable.ic_anim_loading;
    @DrawableRes
    public int completedIconRes = R.drawable.ic_anim_completed;
    /**
     * Milliseconds per turn; with the default repeatCount of 1 and RESTART mode the icon turns
     * twice, so the whole spin lasts 2 × 400 = 800 ms.
     */
    public int duration = 400;
    public int repeatCount = 1;
    public OnAnimEndListener onAnimEndListener;

    /**
     * Holds the current spin so onDetachedFromWindow can cancel it; it is null before the first
     * start() and after detaching.
     */
    public ObjectAnimator animator;
    public boolean running = false;

    public PlanLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public PlanLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlanLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initView(context);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PlanLoadingView, 0, 0);
        // The 25 sp default is converted to pixels and later applied with COMPLEX_UNIT_PX, so it
        // is scaled only once.
        textSize = array.getDimension(R.styleable.PlanLoadingView_textSize, spToPx(25));
        textColor = array.getColor(R.styleable.PlanLoadingView_textColor, textColor);
        text = array.getString(R.styleable.PlanLoadingView_text);
        loadingIconRes = array.getResourceId(R.styleable.PlanLoadingView_loadingIconRes, loadingIconRes);
        completedIconRes = array.getResourceId(R.styleable.PlanLoadingView_completedIconRes, completedIconRes);
        duration = array.getInt(R.styleable.PlanLoadingView_animDuration, duration);
        repeatCount = array.getInt(R.styleable.PlanLoadingView_repeatCount, repeatCount);
        array.recycle();
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_loading_tip_layout, this);
        binding = ViewLoadingTipLayoutBinding.bind(view);
        binding.animIcon.setImageResource(loadingIconRes);
        binding.animTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.animTip.setTextColor(textColor);
        // With no text attribute, the layout's own text is left in place.
        if (!TextUtils.isEmpty(text)) {
            binding.animTip.setText(text);
        }

    }


    public int spToPx(float value) {
        Resources resource = getResources();
        float scaledDensity = resource.getDisplayMetrics().scaledDensity;
        return (int) (value * scaledDensity + 0.5f);
    }


    public void start() {
        if (running) return;
        running = true;
        // Resets to the loading icon because a finished spin left the completed icon showing.
        binding.animIcon.setImageResource(loadingIconRes);
        animator = ObjectAnimator.ofFloat(binding.animIcon, "rotation", 0, 360);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        // repeatCount counts extra turns after the first, so 0 means a single turn;
        // ValueAnimator.INFINITE would reach onAnimationEnd only through cancel.
        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing running here lets a later start() run again, and because this callback
                // also follows a cancel, detaching mid-spin still swaps in the completed icon.
                running = false;
                binding.animIcon.setImageResource(completedIconRes);
                if (null != onAnimEndListener) {
                    onAnimEndListener.onAnimEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancel is followed by onAnimationEnd, which does the icon swap, so this only
                // needs to reset the flag.
                running = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }


    /**
     * Replaces any earlier listener; passing null turns notification off, since onAnimationEnd
     * checks for it.
     */
    public void setOnAnimEndListener(OnAnimEndListener onAnimEndListener) {
        this.onAnimEndListener = onAnimEndListener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels so the animator stops driving a detached view, then drops it; a later start()
        // builds a new one because the cancel cleared running.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public interface OnAnimEndListener {
        void onAnimEnd();
    }
}
