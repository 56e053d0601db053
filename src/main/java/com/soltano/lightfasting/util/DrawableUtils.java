package com.soltano.lightfasting.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Drawables by resource id, for views that tint them in code.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        // The drawable follows the context's theme; an unknown id throws
        // Resources.NotFoundException.
        return ContextCompat.getDrawable(context, resId);
    }
}
