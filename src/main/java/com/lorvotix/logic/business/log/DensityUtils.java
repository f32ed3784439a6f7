/*
 * Unit conversion for layout sizes: scales a dp value by the display density of the given
 * context's resources.
 */
package com.lorvotix.logic.business.log;

import android.content.Context;
import android.util.TypedValue;

public class DensityUtils {

    /**
     * Converts density-independent pixels to pixels for the context's display, e.g. 8 dp on a
     * 2.0 density screen gives 16.0.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
