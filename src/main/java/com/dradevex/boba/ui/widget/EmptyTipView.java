/*
 * Shows an empty-state tip made of an icon and one line of text. The constructor inflates a layout
 * into this LinearLayout and binds its children with ButterKnife; setters then change the icon and
 * text by resource id.
 */
package com.dradevex.boba.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dradevex.boba.R;

public class EmptyTipView extends LinearLayout {


    @Bind(R.id.iv_tip)
    ImageView iv_tip;
    @Bind(R.id.tv_tip)
    TextView tv_tip;
    
    public EmptyTipView(Context context) {
        this(context, null);
    }
    
    public EmptyTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating must come before binding, because binding looks up iv_tip and tv_tip among the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_empty_tip,this,true);
        ButterKnife.bind(this);
    }
    
    /**
     * Scrolls the content vertically to the given offset, but only while the view is not GONE; a
     * GONE view keeps its old scroll position.
     */
    public void setHeaderScroll(int scrollToHeight) {
        if (getVisibility() != View.GONE) {
            this.scrollTo(0, scrollToHeight);
        }
    }
    
    public void setTipIcon(int resId) {
        iv_tip.setImageResource(resId);
    }
    public void setTipText(int stringId) {
        tv_tip.setText(stringId);
    }
}
