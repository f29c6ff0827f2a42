/*
 * Full-width dialog at the bottom of the screen for picking a payment type. PayTypeListener
 * receives 0 for R.id.wx_pay and 1 for R.id.aliPay. Every button, cancel included, then closes the
 * dialog through dismiss(), which notifies the DismissListener before closing.
 */
package com.dradevex.boba.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradevex.boba.R;
import com.dradevex.boba.ui.base.BaseDialog;

public class PayDialog extends BaseDialog {


    private PayTypeListener listener;

    DismissListener dismissListener;
    public PayDialog(Context context,int theme, PayTypeListener listener,DismissListener dismissListener) {
        super(context,theme);
        this.listener = listener;
        this.dismissListener = dismissListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay;
    }

    @Override
    protected void initView(View contentView) {
        // Hands contentView to PayDialog$$ViewBinder, which attaches the three click listeners.
        ButterKnife.bind(this,contentView);
    }

    @Override
    protected void adjustWidth() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // MATCH_PARENT width with Gravity.BOTTOM and the input-method window animation make the
        // dialog behave as a sheet that slides up from the bottom edge.
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
    }

    @OnClick(R.id.wx_pay)
    public void onWxPayClick(){
        if(listener != null){
            // 0 here and 1 in onAliPayClick are the only payType values sent.
            listener.onPayTypeSelected(0);
        }
        // The dialog closes even when no PayTypeListener was given.
        dismiss();
    }

    @OnClick(R.id.aliPay)
    public void onAliPayClick(){
        if(listener !=null){
            listener.onPayTypeSelected(1);
        }
        dismiss();

    }

    @OnClick(R.id.tv_cancel)
    public void onCancelClick(){
        dismiss();
    }

    @Override
    public void dismiss() {
        // The listener is told before super.dismiss(), so it fires for every close that goes
        // through this method.
        if(dismissListener!=null){
            dismissListener.onDismiss();
        }
        super.dismiss();
    }

    public interface PayTypeListener{
        void onPayTypeSelected(int payType);
    }
}
