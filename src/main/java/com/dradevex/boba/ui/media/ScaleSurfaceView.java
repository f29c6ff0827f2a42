/*
 * A SurfaceView that sizes itself to the video's aspect ratio within the space its parent passes
 * in. setVideoSize, setOrientation and setScaleType store their input and request a layout.
 * onMeasure then derives the aspect, reads the scale of a RatioFrameLayout parent and runs one of
 * two branch sets to choose which side fills the space. The adjusted width and height become the
 * measured size, so in CenterCrop the view can come out larger than the space given.
 */
package com.dradevex.boba.ui.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.ViewParent;

import com.jiongbull.jlog.JLog;
import com.dradevex.boba.ui.widget.RatioFrameLayout;

public class ScaleSurfaceView extends SurfaceView {
    private static final String TAG = "SurfaceView";
    private int videoWidth = 0;//原始视频宽度
    private int videoHeight = 0;//原始视频高度
    private float videoAspect = 1f;//原始视频的宽高比
    private float parentScale = 1f;//parent的缩放比例
    private int viewWidth;//视图宽度
    private int viewHeight;//视图高度
    private int adjustedWidth;//调整后的宽度
    private int adjustedHeight;//调整后的高度
    private boolean landscape = false;//是否为横屏
    private ScaleType scaleType = ScaleType.FitCenter;//缩放类型

    public enum ScaleType {
        CenterCrop(0), FitCenter(1);
        ScaleType(int i) {
            this.index = i;
        }
        private int index;

        public int getIndex() {
            return index;
        }

        /**
         * Maps a stored index back to a type: 1 gives FitCenter, and 0 or any other value gives
         * CenterCrop.
         */
        public static ScaleType findTypeByValue(int i) {
            switch (i) {
                case 0:
                default:
                    return CenterCrop;
                case 1:
                    return FitCenter;
            }
        }
    }

    public ScaleSurfaceView(Context context) {
        this(context, null);
    }

    public ScaleSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置原始视频尺寸
     *
     * @param videoWidth
     * @param videoHeight
     */
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Zero or negative sizes are ignored and the previous size stays; a valid size triggers a
        // fresh measure so the new aspect takes effect.
        if (videoWidth > 0 && videoHeight > 0) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            requestLayout();
        }
    }

    /**
     * 设置横屏
     *
     * @param isLandscape
     */
    public void setOrientation(boolean isLandscape) {
        landscape = isLandscape;
        requestLayout();
    }

    //设置适应
    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        requestLayout();
    }
    /**
     * Keeps one side at the measured size and derives the other from the aspect. Landscape,
     * parentScale 1, 1440x1080 video in 1920x1080: 1 < 1.33, so height 1080 and width 1.33 * 1080
     * = 1440.
     */
    private void layoutFitCenter() {//计算调整后的宽高
        if (landscape) {
            if (1f / parentScale < videoAspect) {//高满宽不满
                adjustedHeight = viewHeight;
                adjustedWidth = (int) (videoAspect * viewHeight);
            } else {//高不满宽满
                adjustedWidth = viewWidth;
                adjustedHeight = (int) (viewWidth / videoAspect);
            }
        } else {
            if (parentScale < videoAspect) {//高不满宽满
                adjustedWidth = viewWidth;
                adjustedHeight = (int) (viewWidth / videoAspect);
            } else {//高满宽不满
                // A height of size 0 falls back to the width, giving a square base: width 1080
                // with a 1:1 video yields 1080x1080.
                adjustedHeight = viewHeight == 0 ? viewWidth : viewHeight;
                adjustedWidth = (int) (videoAspect * adjustedHeight);
            }
        }
    }

    /**
     * Uses the same tests as layoutFitCenter with the branches swapped, so the video covers the
     * space. Portrait, parentScale 1, 16:9 video in a 1080x1080 spec gives height 1080 and width
     * 1920.
     */
    private void layoutCenterCrop() {//计算调整后的宽高
        if (landscape) {
            if (1f / parentScale < videoAspect) {//高不满，长满
                adjustedWidth = viewWidth;
                adjustedHeight = (int) (viewWidth / videoAspect);
            } else {//高满，长不满
                adjustedHeight = viewHeight;
                adjustedWidth = (int) (viewHeight * videoAspect);
            }
        } else {
            if (parentScale < videoAspect) {//宽满，长不满
                adjustedHeight = viewHeight == 0 ? viewWidth : viewHeight;
                adjustedWidth = (int) (adjustedHeight * videoAspect);
            } else {//宽不满，长满
                adjustedWidth = viewWidth;
                adjustedHeight = (int) (viewWidth / videoAspect);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the spec sizes are read, not their modes, so the base space is whatever size the
        // parent passed.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // With no video size set yet, the aspect falls back to 1, a square.
        if (videoWidth != 0 && videoHeight != 0) {
            videoAspect = videoWidth * 1.0f / videoHeight;//视频宽高比
        } else {
            videoAspect = 1f;
        }
        ViewParent viewParent = getParent();
        // With any other parent, parentScale keeps its last value, which starts at 1.
        if (viewParent instanceof RatioFrameLayout) {
            parentScale = ((RatioFrameLayout) viewParent).getScale();
        }
        switch (scaleType) {
            case FitCenter:
                layoutFitCenter();
                break;
            case CenterCrop:
                layoutCenterCrop();
                break;
        }
        // Replaces the result of super.onMeasure; in CenterCrop this size can exceed viewWidth or
        // viewHeight.
        setMeasuredDimension(adjustedWidth, adjustedHeight);
        JLog.d("lemonShow", "SurfaceView*****************->" + "isLandscape:" + landscape + "||" + "width:" + viewWidth + "||" +
                "height:" + viewHeight + "||" + "width_adjust:" + adjustedWidth + "||" + "height_adjust:" + adjustedHeight);
    }
}
