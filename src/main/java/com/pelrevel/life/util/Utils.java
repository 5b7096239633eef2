package com.pelrevel.life.util;

import android.content.Context;

public class Utils {

    /**
     * dp to pixels for the context's screen, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
