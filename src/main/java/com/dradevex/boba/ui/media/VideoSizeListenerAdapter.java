package com.dradevex.boba.ui.media;

import android.media.MediaPlayer;

/**
 * Passes width and height through untouched. PlayerEventHandler is where zero sizes get filtered.
 */
class VideoSizeListenerAdapter implements MediaPlayer.OnVideoSizeChangedListener {
    final PlayerEventBase callback;

    VideoSizeListenerAdapter(PlayerEventBase callback) {
        this.callback = callback;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer different, int param1, int param2) {
        callback.onVideoSizeChanged(different, param1, param2);
    }


}
