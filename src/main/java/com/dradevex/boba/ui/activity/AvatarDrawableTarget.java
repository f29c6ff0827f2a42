/*
 * Glide target that puts a loaded avatar drawable into the iv_avatar view of the MainActivity it
 * holds.
 */
package com.dradevex.boba.ui.activity;

class AvatarDrawableTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final MainActivity activity;

    AvatarDrawableTarget(MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
        // The glideAnimation argument is not used, so the image is set directly without a
        // transition.
        activity.iv_avatar.setImageDrawable(resource);
    }
}
