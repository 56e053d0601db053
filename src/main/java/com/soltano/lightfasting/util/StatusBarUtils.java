/*
 * Makes the status bar transparent and lets the screen's layout reach under it, with dark status
 * icons for light backgrounds.
 */
package com.soltano.lightfasting.util;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Lays the screen under a transparent status bar with dark icons. */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static void setup(Window window) {
        // The status bar colour only takes effect while the window draws the system bar
        // backgrounds itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets content draw beneath the status bar, so the screen's own layout
        // has to leave room at its top.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
