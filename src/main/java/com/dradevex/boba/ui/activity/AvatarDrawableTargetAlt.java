package com.dradevex.boba.ui.activity;

/**
 * Has the same body as AvatarDrawableTarget and writes the same iv_avatar, so whichever delivers
 * last decides the picture.
 */
class AvatarDrawableTargetAlt extends com.bumptech.glide.request.b.j<com.bumptech.glide.load.resource.b.b> {
    final MainActivity activity;

    AvatarDrawableTargetAlt(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The animation argument is ignored. Only the resource is shown.
     */
    @Override public void a(com.bumptech.glide.load.resource.b.b resource,
            com.bumptech.glide.request.a.c<? super com.bumptech.glide.load.resource.b.b> glideAnimation) {
        activity.iv_avatar.setImageDrawable(resource);
    }
}
