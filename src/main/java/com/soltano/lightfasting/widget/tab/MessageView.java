package com.soltano.lightfasting.widget.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The message tip beside a tab's title. Nothing sets a message, so it stays empty.
 */
public class MessageView extends AppCompatTextView {

    /**
     * Used when built in code; the text view starts with no text and default styling.
     */
    public MessageView(@NonNull Context context) {
        super(context);
    }

    public MessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
