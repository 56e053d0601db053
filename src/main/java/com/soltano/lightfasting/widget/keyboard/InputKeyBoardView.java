/*
 * Builds the pad in code: one horizontal row per entry of KEYS, each key an equal-width text view
 * of fixed height. Every key's click listener reads keyBoardListener at tap time, so a listener
 * set or replaced after construction still gets taps, and with none set taps are ignored.
 */
package com.soltano.lightfasting.widget.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A number pad of 1-9, ".", 0 and a delete key. Each key tap reaches the listener with the key's
 * value ("0"-"9", ".", or "del" for delete, with isDelete true).
 */
public class InputKeyBoardView extends LinearLayout {

    public static final String DELETE_KEY = "del";
    /**
     * Rows top to bottom, keys left to right; the pad mirrors this array, so changing it changes
     * the pad.
     */
    public static final String[][] KEYS = {
            {"1", "2", "3"},
            {"4", "5", "6"},
            {"7", "8", "9"},
            {".", "0", DELETE_KEY}
    };

    /** Told each key the user taps. */
    public interface KeyBoardListener {
        void onKeyClick(boolean isDelete, String keyValue);
    }

    public KeyBoardListener keyBoardListener;

    public InputKeyBoardView(@NonNull Context context) {
        this(context, null);
    }

    public InputKeyBoardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputKeyBoardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // 52dp in pixels, truncated; with density 3 each key is 156 px high.
        int keyHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics());
        for (String[] row : KEYS) {
            LinearLayout rowView = new LinearLayout(context);
            for (String key : row) {
                AppCompatTextView keyView = new AppCompatTextView(context);
                // Only the delete key shows a label other than its value; the listener still gets
                // DELETE_KEY.
                keyView.setText(DELETE_KEY.equals(key) ? "删除" : key);
                keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                keyView.setTextColor(Color.parseColor("#3D3D3D"));
                keyView.setGravity(Gravity.CENTER);
                keyView.setOnClickListener(v -> {
                    if (keyBoardListener != null) {
                        keyBoardListener.onKeyClick(DELETE_KEY.equals(key), key);
                    }
                });
                // Width 0 with weight 1 shares each row equally, so each of three keys takes a
                // third of it.
                rowView.addView(keyView, new LayoutParams(0, keyHeight, 1));
            }
            addView(rowView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListener) {
        this.keyBoardListener = keyBoardListener;
    }
}
