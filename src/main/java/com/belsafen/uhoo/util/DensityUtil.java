/*
 * Converts dp to pixels using the display density, rounded to nearest; 10 dp at density 1.5 gives
 * 15.
 */
package com.belsafen.uhoo.util;

import android.content.Context;

public class DensityUtil {
    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
