/*
 * Adds pinch zoom to MultiTouchGestureDetector: each touch event also reaches a
 * ScaleGestureDetector, whose scale steps go to the inherited listener with the pinch focus.
 * isPinching reports whether that detector is in the middle of a gesture.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 多点触控加缩放手势检测器
 */
public class ModernGestureDetector extends MultiTouchGestureDetector {

    public final ScaleGestureDetector scaleDetector;

    public ModernGestureDetector(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // listener is read on each scale step, so it must be set before the first pinch.
                listener.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                // Returning true consumes the step, so the next factor is measured from here, not
                // from where the pinch began.
                return true;
            }
        });
    }

    @Override
    public boolean isPinching() {
        return scaleDetector.isInProgress();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The scale detector sees every event first, so a pinch and a drag can run together.
        scaleDetector.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }
}
