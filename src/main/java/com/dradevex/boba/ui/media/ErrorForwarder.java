/*
 * Passes MediaPlayer errors to the owning PlayerEventBase and returns its answer; false makes
 * MediaPlayer then call its completion listener.
 */
package com.dradevex.boba.ui.media;

import android.media.MediaPlayer;

/**
 * 错误事件转发器
 */
class ErrorForwarder implements MediaPlayer.OnErrorListener {

    final PlayerEventBase owner;

    ErrorForwarder(PlayerEventBase owner) {
        this.owner = owner;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return this.owner.onError(mp, what, extra);
    }
}
