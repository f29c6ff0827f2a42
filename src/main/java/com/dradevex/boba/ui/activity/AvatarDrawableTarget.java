package com.dradevex.boba.ui.activity;

/**
 * Delivers a loaded resource into the activity's iv_avatar.
 */
class AvatarDrawableTarget extends com.bumptech.glide.request.b.j<com.bumptech.glide.load.resource.b.b> {
    final MainActivity activity;

    AvatarDrawableTarget(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The glideAnimation argument is ignored, so the drawable appears at once.
     */
    @Override public void a(com.bumptech.glide.load.resource.b.b resource,
            com.bumptech.glide.request.a.c<? super com.bumptech.glide.load.resource.b.b> glideAnimation) {
        activity.iv_avatar.setImageDrawable(resource);
    }
}
