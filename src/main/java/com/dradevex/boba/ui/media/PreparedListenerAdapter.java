/*
 * Adapts MediaPlayer's OnPreparedListener to a PlayerEventBase, passing each prepared callback and
 * its MediaPlayer straight through unchanged.
 */
package com.dradevex.boba.ui.media;

import android.media.MediaPlayer;

class PreparedListenerAdapter implements MediaPlayer.OnPreparedListener {
    final PlayerEventBase callback;

    PreparedListenerAdapter(PlayerEventBase callback) {
        this.callback = callback;
    }

    @Override public void onPrepared(MediaPlayer mp) {
        callback.onPrepared(mp);
    }
}
