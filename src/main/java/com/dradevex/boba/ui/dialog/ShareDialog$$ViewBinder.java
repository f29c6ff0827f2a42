/*
 * Attaches a debounced listener to each of ShareDialog's seven share and copy views, and each
 * listener forwards the tap to the dialog method named in its string. bind is reached from
 * ShareDialog.initView, and unbind is empty. All seven ids go through findRequiredView, so both
 * dialog_share and dialog_share_land must contain every one of them or binding throws. The cancel
 * view is not bound here.
 */
package com.dradevex.boba.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.dradevex.boba.R;

public class ShareDialog$$ViewBinder<T extends ShareDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_share_weixin_circle, "method 'onWxCircleClick'");
    view.setOnClickListener(new ShareWxCircleClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_share_weixinFriend, "method 'onWxClick'");
    view.setOnClickListener(new ShareWxClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_share_qq_friend, "method 'onQQClick'");
    view.setOnClickListener(new ShareQqClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_share_qq_zone, "method 'onQZONEClick'");
    view.setOnClickListener(new ShareQzoneClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_share_sina_weibo, "method 'onSinaClick'");
    view.setOnClickListener(new ShareSinaClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_share_douban, "method 'onDouBanClick'");
    view.setOnClickListener(new ShareDouBanClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_copy_link, "method 'onCopyClick'");
    view.setOnClickListener(new ShareCopyClickListener(this, target));
  }

  @Override public void unbind(T target) {
  }
}
