/*
 * Detectors take touch events, report drag and pinch state, and notify one listener.
 */
package app.gesture;

import android.view.MotionEvent;

/**
 * 触摸手势检测器通用接口
 */
public interface TouchGestureDetector {

    boolean onTouchEvent(MotionEvent event);

    boolean isDragging();

    boolean isPinching();

    void setListener(OnGestureListener listener);
}
