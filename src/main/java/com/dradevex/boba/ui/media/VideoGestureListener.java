package com.dradevex.boba.ui.media;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 手势识别: a tap ends the gesture (the controller toggles its bars), a mostly vertical drag on the
 * left half of the screen is a brightness scroll (type 1) and on the right half a volume scroll
 * (type 2). The scroll amount is in pixels, upwards positive; over getScaleFactor it is the share
 * of the full range.
 */
public class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final Context context;
    private final VideoGestureCallback callback;

    public VideoGestureListener(Context context, VideoGestureCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * The screen's shorter side in pixels: a drag that long covers the full range.
     */
    public static float getScaleFactor(Context context) {
        return Math.min(context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        callback.onGestureEnd();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (e1 == null || Math.abs(distanceY) <= Math.abs(distanceX)) {
            return false;
        }
        int side = e1.getX() < context.getResources().getDisplayMetrics().widthPixels / 2 ? 1 : 2;
        callback.onSideScroll(e2, distanceY, side);
        return true;
    }
}
