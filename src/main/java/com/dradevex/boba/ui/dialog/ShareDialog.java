/*
 * Share sheet for a FilmInfo, shown as a bottom sheet when orientation is 0 and as a 217dp panel
 * on the right otherwise. Each target button first checks, where it has a check, that the matching
 * app package is installed. share then builds a Umeng ShareAction with title, text, target url and
 * thumbnail, hands results to ShareResultListener and closes the dialog. The copy button puts the
 * same url on the clipboard. Every close runs through dismiss(), which notifies the
 * DismissListener, and buildShareUrl adds the user id to the url for members.
 */
package com.dradevex.boba.ui.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.Log;
import com.dradevex.boba.R;
import com.dradevex.boba.mvp.model.entity.FilmInfo;
import com.dradevex.boba.ui.base.BaseDialog;
import com.dradevex.boba.utils.AppConfig;
import com.dradevex.boba.utils.AppUtils;
import com.dradevex.boba.utils.ToastUtils;

public class ShareDialog extends BaseDialog {

    FilmInfo filmInfo;
    // 0 为竖屏，其他为横屏
    private int orientation;
    DismissListener dismissListener;

    public ShareDialog(Context context, int theme, FilmInfo filmInfo, int orientation,DismissListener dismissListener) {
        super(context, theme);
        this.filmInfo = filmInfo;
        this.orientation = orientation;
        this.dismissListener = dismissListener;
    }

    @Override
    protected int getLayoutId() {
        // orientation picks both the layout here and the width, gravity and animation in
        // adjustWidth; any non-zero value counts as landscape.
        return orientation == 0?R.layout.dialog_share:R.layout.dialog_share_land;
    }

    @Override
    protected void initView(View contentView) {
        ButterKnife.bind(this,contentView);
        // These are static flags of the Umeng library, so setting them here applies to the whole
        // process, not just this dialog; library toasts are turned off and ShareResultListener
        // shows its own.
        Log.LOG = false;
        Config.IsToastTip = false;
        Config.OpenEditor = true;
        // tv_cancel is looked up only in portrait, so the landscape layout needs no such view.
        if(orientation == 0) {
            View cancel = contentView.findViewById(R.id.tv_cancel);
            cancel.setOnClickListener(new ShareCancelListener(this));
        }
        TextView tv = (TextView) contentView.findViewById(R.id.tv_share_des);
        if(orientation == 0) {
            // The percent is passed as the format argument and the result is parsed as HTML; a
            // sharedBenefitPercent of 15 passes "15%".
            tv.setText(Html.fromHtml(getContext().getResources().getString(R.string.share_portrait_description, filmInfo.sharedBenefitPercent + "%")));
        }else{
            tv.setText(Html.fromHtml(getContext().getResources().getString(R.string.share_land_description, filmInfo.sharedBenefitPercent + "%")));
        }

    }



    @Override
    protected void adjustWidth() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if(orientation != 0) {
            // 217dp is converted to pixels with the current display density; at density 3.0 this
            // gives 651 px.
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 217, getContext().getResources().getDisplayMetrics());
            params.width  = width;
            params.gravity = Gravity.RIGHT;
        }else{
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
        }
        getWindow().setAttributes(params);
        if(orientation != 0){
            getWindow().setWindowAnimations(R.style.landshareDialogWindowAnim);
        }else {
            getWindow().setWindowAnimations(R.style.shareDialogWindowAnim);
        }
    }



    @OnClick(R.id.tv_share_weixin_circle)
    public void onWxCircleClick(){
        // share() runs only when the package is reported installed; otherwise a toast is shown and
        // the dialog closes without sharing.
        if(AppUtils.isAppInstalled(context,"com.tencent.mm")){
            share(SHARE_MEDIA.WEIXIN_CIRCLE);
        }else{
            ToastUtils.show("你还没安装微信!");
            dismiss();
        }
    }

    @OnClick(R.id.tv_share_weixinFriend)
    public void onWxClick(){
        if(AppUtils.isAppInstalled(context,"com.tencent.mm")) {
            share(SHARE_MEDIA.WEIXIN);
        }else{
            ToastUtils.show("你还没安装微信!");
            dismiss();
        }
    }

    @OnClick(R.id.tv_share_qq_friend)
    public void onQQClick(){
        // onQQClick and onQZONEClick check the same package before sharing.
        if(AppUtils.isAppInstalled(context,"com.tencent.mobileqq")) {
            share(SHARE_MEDIA.QQ);
        }else
        {
            ToastUtils.show("你还没安装QQ!");
            dismiss();
        }
    }
    @OnClick(R.id.tv_share_qq_zone)
    public void onQZONEClick(){
        if(AppUtils.isAppInstalled(context,"com.tencent.mobileqq")) {
            share(SHARE_MEDIA.QZONE);
        }else{
            ToastUtils.show("你还没安装QQ!");
            dismiss();
        }
    }

    @OnClick(R.id.tv_share_sina_weibo)
    public void onSinaClick(){
            // SINA and DOUBAN are shared without any install check.
            share(SHARE_MEDIA.SINA);
    }

    @OnClick(R.id.tv_share_douban)
    public void onDouBanClick(){
        share(SHARE_MEDIA.DOUBAN);
    }
    @OnClick(R.id.tv_copy_link)
    public void onCopyClick(){
        // The copied text is the same url that share() sends as its target, with the uid included
        // for members.
        String text = buildShareUrl(filmInfo.pageLink);
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("boba_share", text);
        cmb.setPrimaryClip(clip);
        // Dismissing before the toast means the DismissListener runs before the confirmation
        // appears.
        this.dismiss();
        ToastUtils.show("已复制到剪切板");
    }


    /**
     * One ShareResultListener per dialog receives the outcome of every share started from it.
     */
    UMShareListener shareListener = new ShareResultListener(this);

    private void share(SHARE_MEDIA type) {
        // context is cast to Activity, so the dialog must be built with an Activity context or
        // this throws ClassCastException.
        ShareAction shareAction = new ShareAction((Activity) context).setPlatform(type)
                .setCallback(shareListener);
        // Only WEIXIN_CIRCLE uses the share text as its title; every other platform gets the film
        // name.
        if (type == SHARE_MEDIA.WEIXIN_CIRCLE) {
            shareAction.withTitle(TextUtils.isEmpty(filmInfo.shareDocument) ? getContext().getString(R.string.share_default_content, filmInfo.sharedBenefitPercent + "%") : filmInfo.shareDocument);
        } else {
            shareAction.withTitle(filmInfo.name);
        }
        // An empty or null shareDocument falls back to the default text with the percent, e.g.
        // "30%".
        shareAction.withText(TextUtils.isEmpty(filmInfo.shareDocument) ? getContext().getString(R.string.share_default_content, filmInfo.sharedBenefitPercent + "%") : filmInfo.shareDocument)
                .withTargetUrl(buildShareUrl(filmInfo.pageLink))
                .withMedia(new UMImage(context, filmInfo.shareThumbLink))
                .share();
        // The dialog closes once the share is handed off, and results arrive later at
        // shareListener.
        dismiss();
    }

    @Override
    public void dismiss() {
        // Runs for every close path, including onCopyClick, share() and the failed install checks.
        if(dismissListener!=null){
            dismissListener.onDismiss();
        }
        super.dismiss();
    }

    public String buildShareUrl(String shareBaseUrl){
        // For members the base gets "&uid=" plus the uid; with base "p?id=7" and uid 42 the result
        // is "p?id=7&uid=42". For others the base comes back unchanged.
        return AppConfig.isMember()? (shareBaseUrl + "&uid=" + AppConfig.UrlConstants.uid):shareBaseUrl;
    }
}
