/*
 * Callback contract for touch gestures on the video: vertical scrolls, scrolls at the screen edge
 * carrying a type code, and the end of a gesture.
 */
package com.dradevex.boba.ui.media;

import android.view.MotionEvent;

public interface VideoGestureCallback {

    /**
     * 上下滑动回调
     */
    void onVerticalScroll(MotionEvent e, float delta);

    /**
     * 屏幕边缘上下滑动回调
     */
    void onSideScroll(MotionEvent e, float delta, int type);

    /**
     * 手势结束回调
     */
    void onGestureEnd();
}
