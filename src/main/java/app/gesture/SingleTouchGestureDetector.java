/*
 * Turns raw touch events into drag and fling callbacks on one listener. Down records the start
 * point and opens a VelocityTracker. Each move measures the offset from the last point, switches
 * to dragging once it reaches the system touch slop, and then reports every step. Up computes a
 * velocity and reports a fling if it is fast enough; up and cancel both recycle the tracker.
 * Subclasses change which pointer is read by overriding getActiveX and getActiveY. setListener
 * must be called before any drag, since both callbacks are invoked on the listener without a null
 * check.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * 单点触摸的手势检测器。
 * 支持拖拽(Drag)、抛掷(Fling)。
 */
public class SingleTouchGestureDetector implements TouchGestureDetector {
    public static final String TAG = "CupcakeGestureDetector";
    public final float touchSlop;
    public final float minFlingVelocity;
    public OnGestureListener listener;
    public boolean isDragging;
    public float lastTouchX;
    public float lastTouchY;
    public VelocityTracker velocityTracker;

    /**
     * 读取系统的触摸滑动阈值与最小抛掷速度
     *
     * @param context Context
     */
    public SingleTouchGestureDetector(Context context) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This compares the whole action code, so a multi-touch action carrying a pointer index
        // matches no case and is skipped here.
        switch (event.getAction()) {
            // 按下
            case MotionEvent.ACTION_DOWN:
                //VelocityTracker 帮助跟踪MotionEvents的速度，更方便获取当前触摸的x、y轴方向的速度和整体的速度。
                //每次按下都重新获取VelocityTracker
                velocityTracker = VelocityTracker.obtain();
                if (velocityTracker != null) {
                    //将MotionEvent 添加进VelocityTracker 来计算速度
                    velocityTracker.addMovement(event);
                }
                /* 当屏幕被点击时，存储初始位置*/
                lastTouchX = getActiveX(event);
                lastTouchY = getActiveY(event);
                isDragging = false;
                break;
            //移动
            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(event);
                final float y = getActiveY(event);
                final float dx = x - lastTouchX, dy = y - lastTouchY;
                // Until the slop is passed lastTouchX and lastTouchY are not updated, so the
                // distance is measured from the down point; once passed, dragging stays on until
                // the next down. Example: with a slop of 8 px, an offset of (3, 4) is 5 px and
                // starts no drag, while (6, 8) is 10 px and does.
                if (!isDragging) {
                    // 当移动距离超过滑动阈值时，开始拖动
                    // 使用勾股定理，得到移动的最终距离
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (isDragging) {
                    // 触发拖动回调
                    listener.onDrag(dx, dy);
                    // Update the last touch co-ordinates
                    lastTouchX = x;
                    lastTouchY = y;
                    if (velocityTracker != null) {
                        //添加到VelocityTracker， 该动作会影响速度
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }
            // 离开
            case MotionEvent.ACTION_UP: {
                // 判断是否为快速滑动。如果没有触发拖动时，则忽略。
                if (isDragging && velocityTracker != null) {
                    lastTouchX = getActiveX(event);
                    lastTouchY = getActiveY(event);
                    // 记录最终位置，以防抬起时有微小的移动
                    velocityTracker.addMovement(event);
                    // 为了计算速度，将单位指定为每秒像素(px/sec)
                    velocityTracker.computeCurrentVelocity(1000);
                    // 获取x，y 轴方向上的速度
                    final float vX = velocityTracker.getXVelocity();
                    final float vY = velocityTracker.getYVelocity();
                    // 判断是否超过快速滑动的最小速度
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                        // 对应的回调
                        listener.onFling(lastTouchX, lastTouchY, -vX, -vY);
                    }
                }
                // 回收，velocityTracker 对应的对象
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            // 取消
            case MotionEvent.ACTION_CANCEL:
                // 回收velocityTracker 用作安全处理。
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
        // Every event is claimed as handled, whatever its action.
        return true;
    }

    @Override
    public boolean isDragging() {
        return isDragging;
    }

    @Override
    public boolean isPinching() {
        // Pinching is never detected at this level.
        return false;
    }

    @Override
    public void setListener(OnGestureListener listener) {
        this.listener = listener;
    }

    public float getActiveX(MotionEvent ev) {
        return ev.getX();
    }

    public float getActiveY(MotionEvent ev) {
        return ev.getY();
    }
}
