/*
 * A TextureView that sizes itself to the video's aspect ratio, using the measured size of a
 * RatioFrameLayout parent as the space to fit. Setters store their input and request a layout.
 * onMeasure derives the aspect, reads the parent's size and scale, runs the FitCenter or
 * CenterCrop branches and sets the adjusted size. With any other parent, the size from
 * super.onMeasure stands and no adjustment is made.
 */
package com.dradevex.boba.ui.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.ViewParent;

import com.jiongbull.jlog.JLog;
import com.dradevex.boba.ui.widget.RatioFrameLayout;

public class ScaleTextureView extends TextureView {
    private static final String TAG = "ScaleTextureView";
    private int videoWidth = 0;//原始视频宽度
    private int videoHeight = 0;//原始视频高度
    private float videoAspect = 1f;//原始视频的宽高比
    private float parentScale = 1f;//parent的缩放比例
    private int adjustedWidth;//调整后的宽度
    private int adjustedHeight;//调整后的高度
    private int parentWidth;//parent的测量宽度
    private int parentHeight;//parent的测量高度
    private boolean landscape = false;//是否为横屏
    private ScaleType scaleType = ScaleType.FitCenter;//缩放类型

    /**
     * 缩放类型
     */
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
         * Unknown indexes fall through to CenterCrop along with 0; only 1 gives FitCenter.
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

    public ScaleTextureView(Context context) {
        this(context, null);
    }

    public ScaleTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置原始视频尺寸
     *
     * @param videoWidth
     * @param videoHeight
     */
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Non-positive sizes are dropped and the old size is kept; SuperVideoPlayer seeds 16x9, so
        // the aspect is 16:9 before a real size arrives.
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
        // Only switches which branch the layout methods take; the space itself is read from the
        // parent at the next measure.
        landscape = isLandscape;
        requestLayout();
    }

    //设置适应
    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        requestLayout();
    }

    /**
     * Here parent* holds the parent size going in and adjusted* holds the result. Portrait example:
     * parent 1080 wide, 16:9 video, parentScale 1 gives 1080x607.
     */
    private void layoutFitCenter() {//计算调整后的宽高
        if (landscape) {
            if (1f / parentScale < videoAspect) {//高满宽不满
                adjustedHeight = parentHeight;
                adjustedWidth = (int) (videoAspect * parentHeight);
            } else {//高不满宽满
                adjustedWidth = parentWidth;
                adjustedHeight = (int) (parentWidth / videoAspect);
            }
        } else {
            if (parentScale < videoAspect) {//高不满宽满
                adjustedWidth = parentWidth;
                adjustedHeight = (int) (parentWidth / videoAspect);
            } else {//高满宽不满
                // A parent measured 0 high falls back to its width, giving a square base: width
                // 720 and a 1:1 video give 720x720.
                adjustedHeight = parentHeight == 0 ? parentWidth : parentHeight;
                adjustedWidth = (int) (videoAspect * adjustedHeight);
            }
        }
    }

    /**
     * Uses the same tests as layoutFitCenter with the branches swapped, so the video covers the
     * parent. Landscape, parentScale 1, 1620x1080 video, parent 1920x1080: 1 < 1.5, so width 1920
     * and height 1280, overshooting the parent's height.
     */
    private void layoutCenterCrop() {//计算调整后的宽高
        if (landscape) {
            if (1f / parentScale < videoAspect) {//高不满，长满
                adjustedWidth = parentWidth;
                adjustedHeight = (int) (parentWidth / videoAspect);
            } else {//高满，长不满
                adjustedHeight = parentHeight;
                adjustedWidth = (int) (parentHeight * videoAspect);
            }
        } else {
            if (parentScale < videoAspect) {//宽满，长不满
                adjustedHeight = parentHeight == 0 ? parentWidth : parentHeight;
                adjustedWidth = (int) (adjustedHeight * videoAspect);
            } else {//宽不满，长满
                adjustedWidth = parentWidth;
                adjustedHeight = (int) (parentWidth / videoAspect);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // setVideoSize stores only positive sizes, so this else branch covers a view whose size
        // was never set.
        if (videoWidth != 0 && videoHeight != 0) {
            videoAspect = videoWidth * 1.0f / videoHeight;//视频宽高比
        } else {
            videoAspect = 1f;
        }
        ViewParent viewParent = getParent();
        if (viewParent instanceof RatioFrameLayout) {
            RatioFrameLayout container = (RatioFrameLayout) viewParent;
            // Read while this view is measured, after the container has set its own size.
            parentWidth = container.getMeasuredWidth();
            parentHeight = container.getMeasuredHeight();
            // The scale feeds the branch tests; with parentScale 1, portrait FitCenter fills the
            // width whenever the video is wider than square.
            parentScale = container.getScale();
            switch (scaleType) {
                case FitCenter:
                    layoutFitCenter();
                    break;
                case CenterCrop:
                    layoutCenterCrop();
                    break;
            }
            // In CenterCrop the adjusted size can exceed the parent's measured size, as in the
            // landscape example.
            setMeasuredDimension(adjustedWidth, adjustedHeight);
            JLog.d(TAG + "*****************->" + "isLandscape:" + landscape + "||" + "video_scale:" + videoAspect + "||" +
                    "parentScale:" + parentScale + "||" + "width:" + parentWidth + "||" + "height:" + parentHeight + "||" +
                    "width_adjust:" + adjustedWidth + "||" + "height_adjust:" + adjustedHeight);
        }
    }
}
