/*
 * Adapts MediaPlayer's OnVideoSizeChangedListener to a PlayerEventBase, forwarding every size
 * change, zero sizes included, so any filtering is left to the receiver.
 */
package com.dradevex.boba.ui.media;

import android.media.MediaPlayer;

class VideoSizeListenerAdapter implements MediaPlayer.OnVideoSizeChangedListener {
    final PlayerEventBase callback;

    VideoSizeListenerAdapter(PlayerEventBase callback) {
        this.callback = callback;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        callback.onVideoSizeChanged(mp, width, height);
    }


}
