package com.dradevex.boba.ui.widget;

import android.animation.ValueAnimator;

/**
 * Moves the first dot along the Bezier arc towards the second spot as progress runs, fades it
 * from full to the right dot's alpha while the other two brighten one step, then redraws.
 */
class ThreePointAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ThreePointLoadingView view;

    ThreePointAnimatorUpdateListener(ThreePointLoadingView view) {
        this.view = view;
    }

    @Override public void onAnimationUpdate(ValueAnimator animation) {
        view.progress = (float) animation.getAnimatedValue();
        float t = view.travelDistance == 0 ? 0 : view.progress / view.travelDistance;
        view.currentX = view.bezier(t, view.startPoint.x, view.controlPoint.x, view.endPoint.x);
        view.currentY = view.bezier(t, view.startPoint.y, view.controlPoint.y, view.endPoint.y);
        view.centerAlpha = (int) (255 - (255 - 102) * t);
        view.leftAlpha = (int) (178 + (255 - 178) * t);
        view.rightAlpha = (int) (102 + (178 - 102) * t);
        view.invalidate();
    }
}
