/*
 * Draws three dots in a row and animates them. The center dot is drawn at full alpha; the left and
 * right dots are drawn at lower alpha, shifted by progress and an arc offset. calculateLayout
 * derives all positions from the measured size. The first draw while visible starts an endless
 * one-second ValueAnimator from 0 to travelDistance, whose updates go to
 * ThreePointAnimatorUpdateListener. startLoading shows the view and posts
 * ThreePointLoadingRunnable; stopLoading and detaching cancel the animator and restore the
 * starting state.
 */
package com.dradevex.boba.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.dradevex.boba.R;
import com.dradevex.boba.utils.ScreenUtils;

public class ThreePointLoadingView extends View {

    private int width;
    private int height;
    private float unit;
    private float dotRadius;
    private float contentWidth;

    private Paint paint;
    /**
     * Centers of the three dot slots, plus travelDistance, the gap between neighbouring centers
     * (one unit plus one diameter).
     */
    float startX,startY,secondX,secondY,thirdX,thirdY,travelDistance;
    /**
     * Points of a quadratic curve set in calculateLayout; bezier evaluates such a curve at a given
     * t.
     */
    PointF startPoint,controlPoint,endPoint;
    float currentX,currentY;
    private ValueAnimator animator;
    private float arcOffset;
    /**
     * Horizontal shift applied to the side dots in onDraw; it is reset to 0 together with the
     * animation.
     */
    float progress = 0.0f;
    /**
     * Starting alphas for the center, left and right dots; resetAnimation restores these same
     * numbers.
     */
    int centerAlpha = 255;
    int leftAlpha = 178;
    int rightAlpha = 102;

    public ThreePointLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ThreePointLoadingView);
            // Falls back to colorPrimaryDark when the attribute is absent; without attrs, the
            // paint keeps Paint's default black.
            int pointColor = ta.getColor(R.styleable.ThreePointLoadingView_pointColor, ContextCompat.getColor(context, R.color.colorPrimaryDark));
            paint.setColor(pointColor);
            ta.recycle();
        }
        paint.setStyle(Paint.Style.FILL);

        startPoint = new PointF();
        controlPoint = new PointF();
        endPoint = new PointF();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default is 180dp plus padding on each axis, which applies when the parent does not
        // give an exact size.
        width = measureSize(widthMeasureSpec, ScreenUtils.dp2px(getContext(), 180.0f) + getPaddingLeft() + getPaddingRight());
        height = measureSize(heightMeasureSpec, ScreenUtils.dp2px(getContext(), 180.0f) + getPaddingTop() + getPaddingBottom());

        setMeasuredDimension(width, height);
        // Recomputed on every measure, because every position scales from width and height.
        calculateLayout();
    }

    private void calculateLayout() {
        // Example: width 350 gives unit 10, dotRadius 3.5, contentWidth 41 and travelDistance 17,
        // which puts the dots at x 158, 175 and 192.
        unit = width * 1.0f / 35;
        dotRadius = width * 1.0f / 100;
        contentWidth = dotRadius * 6 + unit * 2;
        travelDistance = unit + dotRadius * 2;

        startX = (width - contentWidth) / 2 + dotRadius;
        startY = height / 2;
        currentX = startX;
        currentY = startY;

        startPoint.set(startX, startY);
        // The control point lies half a travel distance right of and above the start, which lifts
        // the middle of the curve.
        controlPoint.set(startX + travelDistance / 2, startY - travelDistance / 2);
        // 终点取的是上一次计算出的第二个点坐标
        endPoint.set(secondX, secondY);

        secondX = (width - contentWidth) / 2 + dotRadius * 3 + unit;
        secondY = height / 2;
        thirdX = (width - contentWidth) / 2 + dotRadius * 5 + unit * 2;
        thirdY = height / 2;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Height of a circle of radius travelDistance/2 at horizontal position progress: it is 0
        // at both ends and peaks in the middle. With travelDistance 17 and progress 8.5 it is 8.5.
        // The left dot is drawn that far below its slot and the right dot that far above, and both
        // move left by progress.
        arcOffset = (float) Math.sqrt(travelDistance / 2 * travelDistance / 2 - (travelDistance / 2 - progress) * (travelDistance / 2 - progress));
        paint.setAlpha(leftAlpha);
        canvas.drawCircle(secondX - progress, secondY + arcOffset, dotRadius, paint);
        paint.setAlpha(rightAlpha);
        canvas.drawCircle(thirdX - progress, thirdY - arcOffset, dotRadius, paint);
        paint.setAlpha(centerAlpha);
        canvas.drawCircle(currentX, currentY, dotRadius, paint);
        // The animator starts lazily, on the first draw while the view is visible, and again after
        // resetAnimation has dropped it.
        if (animator == null && getVisibility() == View.VISIBLE) {
            runAnimator();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        resetAnimation();
    }

    public void startLoading() {
        setVisibility(VISIBLE);
        // Posting defers ThreePointLoadingRunnable until the view's message queue runs it, after
        // the visibility change.
        post(new ThreePointLoadingRunnable(this));
    }

    public void stopLoading() {
        // INVISIBLE keeps the view's space in the layout while the dots are hidden.
        setVisibility(INVISIBLE);
        resetAnimation();
    }

    /**
     * Does nothing unless the animator is running. Otherwise it drops the animator, resets
     * progress, alphas and position to their initial values and redraws.
     */
    private void resetAnimation() {
        if (animator != null && animator.isRunning()) {
            // Listeners are removed before cancel, so no update callback changes state during the
            // reset.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
            // Dropped, so the next draw while visible starts a new one.
            animator = null;

            progress = 0.0f;
            centerAlpha = 255;

            leftAlpha = 178;
            rightAlpha = 102;
            currentX = startX;
            currentY = startY;
            // postInvalidate allows the redraw to be requested from any thread.
            postInvalidate();
        }
    }

    public boolean isAnimating() {
        return (animator != null && animator.isRunning());
    }

    /**
     * 真正执行动画的方法
     */
    final void runAnimator() {
            // The guard keeps a second animator from starting while one is already running.
            if (animator == null || !animator.isRunning()) {
                // travelDistance comes from the last measure; before any measure it is 0 and the
                // range is empty.
                animator = ValueAnimator.ofFloat(0.0f, travelDistance);
                animator.addUpdateListener(new ThreePointAnimatorUpdateListener(this));
                //重复播放次数。这里-1：代表重复次数无限制
                animator.setRepeatCount(ValueAnimator.INFINITE);
                //动画时长  1s
                animator.setDuration(1000);
                animator.start();
            }
    }

    /**
     * Quadratic Bezier for t between 0 and 1: it returns start at 0 and end at 1. For start 0,
     * control 10 and end 0 it gives 5 at t 0.5.
     */
    final float bezier(float t, float start, float control, float end) {
        return (1 - t) * (1 - t) * start + 2 * t * (1 - t) * control + t * t * end;
    }

    /**
     * EXACTLY takes the spec size, AT_MOST caps the default at the spec size, and UNSPECIFIED
     * keeps the default. Example: a default of 540 under AT_MOST 300 gives 300.
     */
    private int measureSize(int measureSpec, int defaultSize) {
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(specSize, result);
        } else if (specMode != MeasureSpec.UNSPECIFIED) {
            result = specSize;
        }
        return result;
    }
}
