/*
 * Converts dp to whole pixels using the screen density.
 */
package com.dalnora.pack.utils;

import android.content.Context;

public class DisplayUtils {

    /**
     * dp to pixels, rounded.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 and then truncates: 15 dp at density 2.75 is 41.75, which gives 41.
        return (int) (dp * density + 0.5f);
    }
}
