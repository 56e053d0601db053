/*
 * Receives gestures: drag deltas, fling start and velocity, scale factor with focus point.
 */
package app.gesture;

/**
 * 手势回调接口定义
 */
public interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
