package com.dradevex.boba.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Screen size and dp conversion from the display metrics.
 */
public class ScreenUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * The given share of the screen width, e.g. 0.76 of 1080 px gives 820.
     */
    public static int getWidthByRatio(Resources resources, double ratio) {
        return (int) (resources.getDisplayMetrics().widthPixels * ratio);
    }
}
