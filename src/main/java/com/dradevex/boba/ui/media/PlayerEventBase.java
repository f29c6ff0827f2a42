/*
 * Abstract sink for MediaPlayer callbacks: subclasses implement the eight event methods, and the
 * seven create factories each wrap this instance in a new object implementing the matching
 * MediaPlayer listener interface. A caller registers each returned listener on its MediaPlayer so
 * one subclass receives the events. PreparedListenerAdapter and VideoSizeListenerAdapter, for
 * example, forward straight to the matching method. onPlayFailed has no factory and must be called
 * directly.
 */
package com.dradevex.boba.ui.media;

import android.media.MediaPlayer;

public abstract class PlayerEventBase {

    public abstract void onPlayFailed();

    public abstract void onPrepared(MediaPlayer mediaPlayer);

    public abstract void onBufferingUpdate(MediaPlayer mediaPlayer, int percent);

    public abstract void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height);

    public abstract void onCompletion(MediaPlayer mediaPlayer);

    /**
     * The result is what the OnErrorListener returns to MediaPlayer: true marks the error handled,
     * while false makes MediaPlayer go on to call OnCompletionListener.
     */
    public abstract boolean onError(MediaPlayer mediaPlayer, int what, int extra);

    public abstract void onSeekComplete(MediaPlayer mp);

    public abstract boolean onInfo(MediaPlayer mp, int what, int extra);

    public MediaPlayer.OnPreparedListener createPreparedListener() {
        return new PreparedListenerAdapter(this);
    }

    public MediaPlayer.OnVideoSizeChangedListener createVideoSizeListener() {
        return new VideoSizeListenerAdapter(this);
    }

    public MediaPlayer.OnCompletionListener createCompletionListener() {
        return new CompletionForwarder(this);
    }

    public MediaPlayer.OnErrorListener createErrorListener() {
        return new ErrorForwarder(this);
    }

    public MediaPlayer.OnBufferingUpdateListener createBufferingListener() {
        return new BufferingForwarder(this);
    }

    public MediaPlayer.OnInfoListener createInfoListener() {
        return new InfoForwarder(this);
    }

    public MediaPlayer.OnSeekCompleteListener createSeekCompleteListener() {
        return new SeekCompleteForwarder(this);
    }
}
