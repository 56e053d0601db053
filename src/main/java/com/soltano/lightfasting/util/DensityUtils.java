package com.soltano.lightfasting.util;

import android.content.Context;

/**
 * Converts dp to pixels for the views that draw themselves.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        // Rounds the same way as DensityUtil.dp2px: 1 dp at density 1.5 gives 2.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
