/*
 * Builds every child in code in the constructor from three styleable attributes and stacks them in
 * the FrameLayout by gravity. A back text sits at the start, added only when the context is an
 * Activity. The middle holds the title text or the center layout, and the end holds the right
 * layout and/or a 48dp image button. Both right views sit at the end edge, and the image button,
 * added last, draws above. The getters expose the built views for callers to fill. setListener
 * works at any time, since the right button's handler reads the field on each tap.
 */
package com.soltano.lightfasting.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.soltano.lightfasting.R;

/**
 * A screen's title bar: a back control at the left that acts as the back key; the screen's title
 * (its Activity's label) in the middle, or the layout named by centerCustomView; at the right, the
 * layout named by rightCustomView and/or a button with the rightImageResource icon.
 * A tap on the right button reaches the listener with ACTION_RIGHT_BUTTON.
 */
public class CommonTitleBar extends FrameLayout {

    /**
     * The one action code this bar sends; listeners compare the action argument against it.
     */
    public static final int ACTION_RIGHT_BUTTON = 4;

    /** Told which part of the bar was tapped, as an ACTION_ code, with that part's text if any. */
    public interface OnTitleBarListener {
        /**
         * extra is null for the right button.
         */
        void onClicked(View v, int action, String extra);
    }

    /**
     * Created for every bar but added only when no centerCustomView is set, so text put in it then
     * stays off screen.
     */
    public TextView centerTextView;
    public View centerCustomView;
    public View rightCustomView;
    public AppCompatImageView rightImageButton;
    public OnTitleBarListener listener;

    public CommonTitleBar(@NonNull Context context) {
        this(context, null);
    }

    public CommonTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Keeps the bar at least 48dp tall even when all its children are shorter.
        setMinimumHeight((int) dp(48));
        // An attribute that is not set reads as resource id 0, which the checks below treat as
        // absent; the array is recycled once the three ids are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        int centerLayout = typedArray.getResourceId(R.styleable.CommonTitleBar_centerCustomView, 0);
        int rightLayout = typedArray.getResourceId(R.styleable.CommonTitleBar_rightCustomView, 0);
        int rightImage = typedArray.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0);
        typedArray.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        centerTextView = new AppCompatTextView(context);
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        centerTextView.setTextColor(Color.parseColor("#3D3D3D"));
        centerTextView.setTypeface(Typeface.DEFAULT_BOLD);
        centerTextView.setSingleLine();
        // Only an Activity context supplies the title and gets a back control; with any other
        // context, the title stays empty and there is no back text.
        if (context instanceof Activity) {
            centerTextView.setText(((Activity) context).getTitle());
            TextView backView = new AppCompatTextView(context);
            backView.setText("‹ 返回");
            backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            backView.setGravity(Gravity.CENTER_VERTICAL);
            backView.setPadding((int) dp(12), 0, (int) dp(12), 0);
            // Goes through the Activity's onBackPressed, so a screen that overrides it handles
            // this tap the same way.
            backView.setOnClickListener(v -> ((Activity) context).onBackPressed());
            addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        }
        if (centerLayout != 0) {
            // Passing the bar as parent with attachToRoot false lets the layout's own attributes
            // be read; addView then replaces the params with the centered ones.
            centerCustomView = inflater.inflate(centerLayout, this, false);
            addView(centerCustomView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        } else {
            addView(centerTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        if (rightLayout != 0) {
            rightCustomView = inflater.inflate(rightLayout, this, false);
            addView(rightCustomView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        }
        if (rightImage != 0) {
            rightImageButton = new AppCompatImageView(context);
            rightImageButton.setImageResource(rightImage);
            int padding = (int) dp(12);
            rightImageButton.setPadding(padding, padding, padding, padding);
            // The listener is looked up when the tap happens; with none set, the tap does nothing.
            rightImageButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClicked(v, ACTION_RIGHT_BUTTON, null);
                }
            });
            // A fixed 48dp square with 12dp padding on each side leaves 24dp for the icon.
            addView(rightImageButton, new LayoutParams((int) dp(48), (int) dp(48), Gravity.END | Gravity.CENTER_VERTICAL));
        }
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public View getCenterCustomView() {
        return centerCustomView;
    }

    public View getRightCustomView() {
        return rightCustomView;
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    /**
     * Unrounded pixels; callers cast to int, which truncates: 12dp at density 2.625 is 31.5, which
     * becomes 31.
     */
    public final float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
