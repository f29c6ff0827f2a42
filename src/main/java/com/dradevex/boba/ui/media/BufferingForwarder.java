/*
 * Adapts MediaPlayer's buffering callback to PlayerEventBase, passing each update's player and
 * percent unchanged to the owner given at construction.
 */
package com.dradevex.boba.ui.media;

import android.media.MediaPlayer;

/**
 * 缓冲事件转发器
 */
class BufferingForwarder implements MediaPlayer.OnBufferingUpdateListener {

    final PlayerEventBase owner;

    BufferingForwarder(PlayerEventBase owner) {
        this.owner = owner;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        this.owner.onBufferingUpdate(mp, percent);
    }
}
