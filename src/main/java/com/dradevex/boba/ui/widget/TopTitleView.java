/*
 * A title bar with a navigator icon, a title, and optional left and right text buttons, inflated
 * into this RelativeLayout and bound with ButterKnife. By default only the navigator is shown, and
 * setters change the texts, the icon and each part's visibility. Clicks on the navigator or the
 * left text reach onClickNavigator, and clicks on the right text reach onClickRight; both forward
 * to a TitleClickListener if one is set.
 */
package com.dradevex.boba.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.balysv.materialripple.MaterialRippleLayout;
import com.dradevex.boba.R;

public class TopTitleView extends RelativeLayout {

    @Bind(R.id.ripple_navigator)
    MaterialRippleLayout ripple_navigator;
    @Bind(R.id.iv_navigator)
    ImageView iv_navigator;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.ripple_left_text)
    MaterialRippleLayout ripple_left_text;
    @Bind(R.id.tv_left)
    TextView tv_left;
    @Bind(R.id.ripple_right_text)
    MaterialRippleLayout ripple_right_text;
    @Bind(R.id.tv_right)
    TextView tv_right;

    /**
     * Null until setClickTitleListener is called, so clicks before then do nothing.
     */
    private TitleClickListener titleClickListener;

    public interface TitleClickListener {

        /**
         * 点击导航按钮或左文字布局的事件
         */
        void onNavigatorClick();

        /**
         * 点击右文字布局的事件
         */
        void onRightClick();

    }

    public TopTitleView(Context context) {
        this(context, null);
    }

    public TopTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_top_title_view, this, true);
        // Binding must follow the inflate so that the bound ids exist among this view's children.
        ButterKnife.bind(this);
        //默认左／右文本不显示
        setVisibilities(true,false,false);

    }

    public void setNavigationIcon(int iconId) {
        iv_navigator.setImageResource(iconId);
    }

    public void setTitle(int stringId) {
        tv_title.setText(stringId);
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setLeftText(int stringId) {
        tv_left.setText(stringId);
    }

    public void setRightText(int stringId) {
        tv_right.setText(stringId);
    }

    /**
     * Takes a color value, not a color resource id.
     */
    public void setRightTextColor(int color) {
        tv_right.setTextColor(color);
    }

    /**
     * Hidden parts become GONE, so they give up their space in the layout instead of leaving a
     * gap.
     */
    public void setVisibilities(boolean isNavigatorShown, boolean isLeftTextShown, boolean isRightTextShown) {
        setNavigationVisibility(isNavigatorShown);
        setLeftTextVisibility(isLeftTextShown);
        setRightTextVisibility(isRightTextShown);
    }

    public void setNavigationVisibility(boolean isNavigatorShown) {
        ripple_navigator.setVisibility(isNavigatorShown ? View.VISIBLE : View.GONE);
    }

    public void setLeftTextVisibility(boolean isLeftTextShown) {
        ripple_left_text.setVisibility(isLeftTextShown ? View.VISIBLE : View.GONE);
    }

    public void setRightTextVisibility(boolean isRightTextShown) {
        ripple_right_text.setVisibility(isRightTextShown ? View.VISIBLE : View.GONE);
    }

    public void setClickTitleListener(TitleClickListener titleClickListener) {
        //设置监听器
        this.titleClickListener=titleClickListener;
    }


    /**
     * Bound to two ids, so both the navigator ripple and the left text ripple end up here.
     */
    @OnClick({R.id.ripple_navigator, R.id.ripple_left_text})
    public void onClickNavigator() {
        // With no listener set, the click is dropped.
        if (null != titleClickListener) {
            titleClickListener.onNavigatorClick();
        }
    }


    /**
     * Reached only from the right text ripple; like the navigator handler, it does nothing without
     * a listener.
     */
    @OnClick(R.id.ripple_right_text)
    public void onClickRight() {
        if (null != titleClickListener) {
            titleClickListener.onRightClick();
        }
    }


}
