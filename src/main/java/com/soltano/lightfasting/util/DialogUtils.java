/*
 * Wraps an inflated layout or a given view in a title-less Dialog with a transparent window. It
 * sizes the window from the screen's pixel size and the ratios, sets the gravity, and shows the
 * dialog before returning it, so callers get a dialog that is already visible.
 */
package com.soltano.lightfasting.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shows a view as a dialog: its width and height are the given shares of the screen (0 = full
 * width, content height), placed at the given gravity.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    public static Dialog createDialog(Context context, int layoutRes, float widthRatio, float heightRatio, int gravity) {
        // Inflating with a null parent drops the root's layout params; the window attributes set
        // below decide the size instead.
        return createDialog(context, LayoutInflater.from(context).inflate(layoutRes, null), widthRatio, heightRatio, gravity);
    }

    public static Dialog createDialog(Context context, View view, float widthRatio, float heightRatio, int gravity) {
        Dialog dialog = new Dialog(context);
        // The title feature has to be requested before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Replaces the default dialog frame, so the layout's own background and corners are what
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // A ratio of 0 or below gives full width; 0.8 on a 1080-pixel-wide screen gives 864.
        params.width = widthRatio > 0 ? (int) (metrics.widthPixels * widthRatio) : WindowManager.LayoutParams.MATCH_PARENT;
        params.height = heightRatio > 0 ? (int) (metrics.heightPixels * heightRatio) : WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = gravity;
        window.setAttributes(params);
        dialog.show();
        return dialog;
    }
}
