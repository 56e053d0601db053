/*
 * Extends the single-touch drag and fling logic to multi-finger events by choosing one active
 * pointer. onTouchEvent first updates activePointerId from the action and turns it into
 * activePointerIndex. Only then does it hand the event to the parent, whose coordinate reads go
 * through getActiveX and getActiveY here and so follow that pointer.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;

public class MultiTouchGestureDetector extends SingleTouchGestureDetector {
    public final static int INVALID_POINTER_ID = -1;
    public int activePointerId = INVALID_POINTER_ID;
    public int activePointerIndex = 0;

    public MultiTouchGestureDetector(Context context) {
        super(context);
    }

    @Override
    public float getActiveX(MotionEvent event) {
        try {
            // If activePointerIndex is -1 or out of range for this event, the indexed read can
            // throw, and the catch falls back to the first pointer's X.
            return event.getX(activePointerIndex);
        } catch (Exception e) {
            return event.getX();
        }
    }

    @Override
    public float getActiveY(MotionEvent event) {
        try {
            return event.getY(activePointerIndex);
        } catch (Exception e) {
            return event.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        // 去掉指针索引位，只保留动作类型
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                //保存按下触摸点的索引 id，后续的操作都针对该获取按下点的 index
                //ev.getPointerId(0) 是获取 index = 0 的触摸点 id
                activePointerId = ev.getPointerId(0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = ev.getActionIndex();
                final int pointerId = ev.getPointerId(pointerIndex);
                //检索出抬起手指的触摸点的 id,如果是当前的 activePointerId,则需要重新换目标触摸点
                if (pointerId == activePointerId) {
                    //activePointerIndex 活跃着的 触摸点的索引
                    //如果抬起的点的索引是 0 ,则默认设置activePointerIndex 为 1，否则activePointerIndex 为 0
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastTouchX = ev.getX(newPointerIndex);
                    lastTouchY = ev.getY(newPointerIndex);
                }
                break;
        }

        // A reset id falls back to pointer id 0; findPointerIndex gives -1 when the id is absent
        // from this event, which the getters' catch covers.
        activePointerIndex = ev.findPointerIndex(activePointerId != INVALID_POINTER_ID ? activePointerId : 0);
        return super.onTouchEvent(ev);
    }
}
