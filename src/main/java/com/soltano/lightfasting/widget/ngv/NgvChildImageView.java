/*
 * The delete button exists only while onDelete is set: onDraw paints the close icon into a
 * deleteSize square at the top right, and onTouchEvent sends touches in that same square to
 * onDelete, so what is drawn and what is tappable match.
 */
package com.soltano.lightfasting.widget.ngv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.soltano.lightfasting.R;

/**
 * One image of a NineGridView; in edit mode a delete button sits on its top right corner.
 */
public class NgvChildImageView extends AppCompatImageView {
    private final Drawable deleteIcon;
    private final int deleteSize;
    private Runnable onDelete;

    public NgvChildImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
        deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_close);
        // 18dp rounded to pixels; with density 2 it is 36.
        deleteSize = Math.round(18 * context.getResources().getDisplayMetrics().density);
    }

    /** Shows the delete button and runs onDelete when it is tapped; null hides it. */
    void setOnDelete(Runnable onDelete) {
        this.onDelete = onDelete;
        invalidate();
    }

    private boolean onDeleteButton(MotionEvent event) {
        return event.getX() >= getWidth() - deleteSize && event.getY() <= deleteSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (onDelete != null) {
            deleteIcon.setBounds(getWidth() - deleteSize, 0, getWidth(), deleteSize);
            deleteIcon.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event in the corner is consumed, so the image's own click never fires there;
        // onDelete runs only on the lift, judged by where the finger lifts.
        if (onDelete != null && onDeleteButton(event)) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                onDelete.run();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
