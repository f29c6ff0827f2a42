package com.dradevex.boba.ui.media;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

/**
 * Surface纹理处理器
 */
class SurfaceTextureHandler implements TextureView.SurfaceTextureListener {

    final SuperVideoPlayer player;

    SurfaceTextureHandler(SuperVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The new surface is what lets startPlayback get past its surface check.
        this.player.surface = new Surface(surface);
        this.player.startPlayback();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // 纹理尺寸改变
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Releases the texture, the shared player and the surface on the texture; returning true
        // means no rendering into this texture follows. Until a new texture appears, startPlayback
        // finds no surface.
        surface.release();
        VideoPlayerManager.getInstance().release();
        this.player.surface.release();
        this.player.surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // 纹理更新
    }
}
