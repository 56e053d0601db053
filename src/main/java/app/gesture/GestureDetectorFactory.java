/*
 * Builds a ModernGestureDetector for the given context and attaches the listener before handing it
 * back.
 */
package app.gesture;

import android.content.Context;

/**
 * 手势构造类
 */
public final class GestureDetectorFactory {

    public static TouchGestureDetector create(Context context, OnGestureListener listener) {
        TouchGestureDetector detector = new ModernGestureDetector(context);

        detector.setListener(listener);
        return detector;
    }
}
