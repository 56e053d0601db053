/*
 * Goes through the application context, so the toast holds no reference to a screen that may
 * close.
 */
package com.soltano.lightfasting.util;

import android.content.Context;
import android.widget.Toast;

/** A short toast with the message. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
