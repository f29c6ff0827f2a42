/*
 * Passes MediaPlayer info events, with their what and extra codes, to the owning PlayerEventBase
 * and returns its handled flag unchanged.
 */
package com.dradevex.boba.ui.media;

import android.media.MediaPlayer;

/**
 * 信息事件转发器
 */
class InfoForwarder implements MediaPlayer.OnInfoListener {

    final PlayerEventBase owner;

    InfoForwarder(PlayerEventBase owner) {
        this.owner = owner;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        return this.owner.onInfo(mp, what, extra);
    }
}
