/*
 * A FrameLayout whose height follows its width by a ratio or, when fixedSize is set, takes the
 * parent's spec sizes as they are. fixedSize, ratioWidth and ratioHeight come from XML attributes
 * (defaults false, 1 and 1). Each later change requests a new layout. getScale reports the
 * width-to-height ratio in force.
 */
package com.dradevex.boba.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dradevex.boba.R;

public class RatioFrameLayout extends FrameLayout {
    private int width;
    private int height;
    private int ratioWidth = 1;
    private int ratioHeight = 1;
    private boolean fixedSize;
    private int scaledHeight;
    
    public boolean isFixedSize() {
		return fixedSize;
	}
    
    /**
     * Sets fixedSize and requests a layout so that onMeasure applies the new mode.
     */
    public void setOrientation(boolean isFixedSize) {
        this.fixedSize = isFixedSize;
        requestLayout();
    }

    public RatioFrameLayout(Context context,
            AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout);
        // If reading the attributes throws, the defaults stay and the array is still recycled in
        // finally.
        try {
            fixedSize = a.getBoolean(R.styleable.RatioFrameLayout_fixedSize, false);
            ratioWidth = a.getInteger(R.styleable.RatioFrameLayout_ratioWidth, 1);
            ratioHeight = a.getInteger(R.styleable.RatioFrameLayout_ratioHeight, 1);
        } catch (Exception e) {
    	}finally{
    		a.recycle();
    	}
    }

    public RatioFrameLayout(Context context) {
        this(context, null);
    }

    public void setRatio(int ratioWidth, int ratioHeight) {
    	// A pair containing a zero or negative value is ignored as a whole.
    	if (ratioWidth > 0 && ratioHeight > 0) {
    		this.ratioWidth = ratioWidth;
            this.ratioHeight = ratioHeight;
            requestLayout();
		}
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.width = MeasureSpec.getSize(widthMeasureSpec);
        this.height = MeasureSpec.getSize(heightMeasureSpec);
        
        if (fixedSize) {
        	  setMeasuredDimension(width, height);
		} else {
			// Example: width 300 with ratio 16:9 gives (300/16)*9 = 168.75, which is truncated to
			// 168.
			scaledHeight = (int) ((width * 1.0f/ratioWidth)*ratioHeight);
	        setMeasuredDimension(width, scaledHeight);
		}
        // The children are measured against the size set above, not the parent's specs.
        super.onMeasure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }
    
    /**
     * 获取当前宽高比例
     */
    public float getScale() {
    	float scale = 1.0f;
    	try {
    		// Fixed mode reads the size from the last measure pass; ratio mode uses the configured
    		// pair, whatever the measured size is.
    		if (isFixedSize()) {
        		scale = getMeasuredWidth()*1.0f/getMeasuredHeight();
        	}else{
        		scale = ratioWidth*1.0f/ratioHeight;
        	}
		} catch (Exception e) {
		}
    	return scale;
    }
}
