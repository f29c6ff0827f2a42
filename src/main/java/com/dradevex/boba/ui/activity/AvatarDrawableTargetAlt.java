/*
 * Glide target that receives a loaded drawable and shows it in the iv_avatar view of the
 * MainActivity it holds.
 */
package com.dradevex.boba.ui.activity;

class AvatarDrawableTargetAlt extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final MainActivity activity;

    AvatarDrawableTargetAlt(MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
        // Sets the drawable at once; the animation argument is ignored.
        activity.iv_avatar.setImageDrawable(resource);
    }
}
