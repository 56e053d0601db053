/*
 * Stand-in for MPAndroidChart's Utils (not served): the dp-to-pixel conversion the app's marker
 * shapes (marker/shape) call.
 */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {

    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        // Uses the system density; the library returns dp unchanged until Utils.init runs.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
