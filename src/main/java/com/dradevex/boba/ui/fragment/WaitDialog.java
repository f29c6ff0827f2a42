/*
 * Wait dialog inflated from dialog_wait whose only bound view is the description text. It
 * overrides BaseDialog's layout id, view setup and width hooks. setDesc needs initView to have run
 * first, since tv_wait_desc stays null until ButterKnife binds it.
 */
package com.dradevex.boba.ui.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dradevex.boba.R;
import com.dradevex.boba.ui.base.BaseDialog;

public class WaitDialog extends BaseDialog {
    @Bind(R.id.tv_wait_desc)
    TextView tv_wait_desc;

    public WaitDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override protected int getLayoutId() {
        return R.layout.dialog_wait;
    }

    @Override protected void initView(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Makes the window only as wide as its content; skipped when context is null.
     */
    @Override protected void adjustWidth() {
        if (context != null) {
            WindowManager.LayoutParams p = getWindow().getAttributes();
            p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(p);
        }
    }

    public void setDesc(String desc) {
        tv_wait_desc.setText(desc);
    }
}
