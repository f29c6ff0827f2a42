/*
 * A SeekBar that clears all padding at the start of every measure pass. Any padding set from XML
 * or code is therefore gone before the size is computed.
 */
package com.dradevex.boba.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * 自定义SeekBar.
 * 重写onMeasure()方法，测量前把padding都去掉。
 */
public class MySeekBar extends SeekBar {
	
	public MySeekBar(Context context) {
        super(context);
    }
	
	public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Because this runs on each pass, padding set between passes lasts only until the next
        // measure.
        setPadding(0, 0, 0, 0);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
