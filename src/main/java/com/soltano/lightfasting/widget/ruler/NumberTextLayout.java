package com.soltano.lightfasting.widget.ruler;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Shows, in large figures, the value a bound RulerView points at, and follows the ruler as it
 * moves. getScaleText gives that value as the text shown, e.g. "60.2".
 */
public class NumberTextLayout extends LinearLayoutCompat {

    public final AppCompatTextView numberView;
    public RulerView ruler;

    public NumberTextLayout(@NonNull Context context) {
        this(context, null);
    }

    public NumberTextLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberTextLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        numberView = new AppCompatTextView(context);
        numberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        numberView.setTextColor(Color.parseColor("#3D3D3D"));
        numberView.setTypeface(Typeface.DEFAULT_BOLD);
        addView(numberView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the ruler's value now and each time it changes; this takes the ruler's callback. */
    public void bindRuler(RulerView ruler) {
        this.ruler = ruler;
        // This replaces any callback the ruler had; the ruler keeps one listener.
        ruler.setCallback(scale -> setScaleText(scale));
        // The callback fires only on later changes, so the current value is shown at once.
        setScaleText(ruler.getCurrentScale());
    }

    public void setScaleText(float scale) {
        // Calling this before bindRuler fails, because ruler is null until then. Example: scale
        // 602 with factor 0.1 shows "60.2".
        numberView.setText(ruler.valueOf(scale).toPlainString());
    }

    public String getScaleText() {
        return numberView.getText().toString();
    }
}
