/*
 * Receives the avatar drawable once Glide finishes loading it and sets it on the withdraw screen's
 * ImageView directly.
 */
package com.dradevex.boba.ui.activity;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Delivers the loaded avatar into the withdraw screen's iv_avatar.
 */
class CashAmountAvatarTarget extends SimpleTarget<GlideDrawable> {
  final CashAmountActivity activity;

  CashAmountAvatarTarget(CashAmountActivity activity) {
    this.activity = activity;
  }

  /**
   * glideAnimation is ignored, so no transition runs when the image appears.
   */
  @Override public void onResourceReady(GlideDrawable resource,
      GlideAnimation<? super GlideDrawable> glideAnimation) {
    activity.ivAvatar.setImageDrawable(resource);
  }
}
