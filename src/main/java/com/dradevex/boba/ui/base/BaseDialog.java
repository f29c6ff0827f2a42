/*
 * Dialog base that inflates a subclass layout, hands it to initView, centers the window and sets
 * its width as a fraction of the screen width. Cancel behavior and width ratio are kept in fields
 * and applied only in onCreate. Dialog runs onCreate on the first show, so the setters must be
 * called before that to take effect.
 */
package com.dradevex.boba.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.dradevex.boba.utils.ScreenUtils;

/**
 * 弹窗的基类
 */

public abstract class BaseDialog extends Dialog {

    /**
     * View.
     */
    private View contentView;

    /**
     * contentView宽度占屏幕宽度比例.
     */
    private double widthRatio = 0.76;

    /**
     * 点击空白处，弹窗是否消失.默认可消失.
     */
    private boolean cancelOnTouchOutside = true;

    /**
     * 弹窗是否可以用后退键消失.默认可消失.
     */
    private boolean cancelable = true;

    /**
     * Used for inflation and screen size. adjustWidth does nothing when it is null.
     */
    protected Context context;

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * 设置弹窗是否可以用后退键消失.默认可消失.
     * @param cancelable
     */
    public void setBackCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * 设置点击空白处，是否让弹窗消失.默认可让弹窗消失.
     * @param cancelOnTouchOutside
     */
    public void setTouchOutsideCancelable(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    /**
     * 设置contentView占屏幕宽度的比例.
     * @param widthRatio
     */
    public void setWidthRatio(double widthRatio) {
        this.widthRatio = widthRatio;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setGravity(Gravity.CENTER);
        // Inflated with no parent, so the root's layout width is not used. The window width comes
        // from adjustWidth instead.
        contentView = LayoutInflater.from(this.context).inflate(getLayoutId(), null);
        this.initView(contentView);
        this.setContentView(contentView);
        this.setCanceledOnTouchOutside(cancelOnTouchOutside);
        this.setCancelable(cancelable);
        // Runs after setContentView so the window attributes changed here apply to the window that
        // now holds the content.
        this.adjustWidth();
    }

    /**
     * 初始化布局
     * @param view 传入contentView.
     */
    protected abstract void initView(View view);

    /**
     * 获取contentView layoutId.
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * 调整contentView宽度.
     */
    protected void adjustWidth() {
        if (this.context == null) {
            return ;
        }
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Width comes from ScreenUtils.getWidthByRatio with the current ratio, 0.76 unless
        // changed. Height keeps the window's existing value.
        params.width = ScreenUtils.getWidthByRatio(this.context.getResources(), widthRatio);
        this.getWindow().setAttributes(params);
    }
}
