/*
 * An ImageView whose height is derived from its spec width and a width:height ratio. The ratio is
 * set from XML or setRatio and defaults to square.
 */
package com.dradevex.boba.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dradevex.boba.R;

/**
 * 自定义比例ImageView.
 */
public class RatioImageView extends ImageView  {
    private int width;
    private int height;
    private int ratioWidth = 1;
    private int ratioHeight = 1;
    private int scaledHeight;
    
    public RatioImageView(Context context,
            AttributeSet attrs) {
        super(context, attrs);
        // Both default to 1, which gives a square.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // If reading the attributes fails, the defaults stay, and the array is recycled either
        // way.
        try {
            ratioWidth = a.getInteger(R.styleable.RatioImageView_ratioWidth, 1);
            ratioHeight = a.getInteger(R.styleable.RatioImageView_ratioHeight, 1);
        } catch (Exception e) {
    	}finally{
    		a.recycle();
    	}
    }

    public RatioImageView(Context context) {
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
        // super.onMeasure runs first and its result is then overwritten, so the image's own size
        // never decides the dimensions; only the spec width counts. Example: spec width 200 at
        // ratio 4:3 gives height 150.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.width = MeasureSpec.getSize(widthMeasureSpec);
        this.height = MeasureSpec.getSize(heightMeasureSpec);
        scaledHeight = (int) ((width * 1.0f/ratioWidth)*ratioHeight);
        setMeasuredDimension(width, scaledHeight);
    }
}
