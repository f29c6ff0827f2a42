/*
 * Adapts MediaPlayer's completion callback to PlayerEventBase, passing the finished player
 * straight to the owner given at construction.
 */
package com.dradevex.boba.ui.media;

import android.media.MediaPlayer;

/**
 * 完成事件转发器
 */
class CompletionForwarder implements MediaPlayer.OnCompletionListener {

    final PlayerEventBase owner;

    CompletionForwarder(PlayerEventBase owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.owner.onCompletion(mp);
    }
}
