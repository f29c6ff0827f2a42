/*
 * Passes MediaPlayer's seek-complete callback to the owning PlayerEventBase, so the owner learns
 * when a seekTo has finished.
 */
package com.dradevex.boba.ui.media;

import android.media.MediaPlayer;

/**
 * 跳转完成事件转发器
 */
class SeekCompleteForwarder implements MediaPlayer.OnSeekCompleteListener {

    final PlayerEventBase owner;

    SeekCompleteForwarder(PlayerEventBase owner) {
        this.owner = owner;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        this.owner.onSeekComplete(mp);
    }
}
