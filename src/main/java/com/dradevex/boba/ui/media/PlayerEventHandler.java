/*
 * Reacts to MediaPlayer events for a SuperVideoPlayer by updating the shared VideoPlayerManager
 * state and the player's loading view, controller and business listener. onPrepared starts
 * playback and resumes from watchHistoryPosition. onInfo and onSeekComplete toggle the loading
 * view. onCompletion and onError clear needResume and move the manager into its complete or error
 * state. All of this works by reading and writing the player's fields directly.
 */
package com.dradevex.boba.ui.media;

import android.media.MediaPlayer;
import android.view.View;

import com.jiongbull.jlog.JLog;

class PlayerEventHandler extends PlayerEventBase {

    final SuperVideoPlayer player;

    PlayerEventHandler(SuperVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        VideoPlayerManager.getInstance().setState(VideoPlayerManager.STATE_PREPARED);
        VideoPlayerManager.getInstance().start();
        // A position within 5000 ms of the end counts as finished and is reset to 0 instead of
        // seeking: 118000 in a 120000 ms video restarts from the start, while 60000 seeks there.
        // hasWatchHistory is then cleared, so later prepares with a non-zero position seek without
        // this end check until it is set again.
        if (player.watchHistoryPosition > 0) {
            if (player.hasWatchHistory) {
                if (player.watchHistoryPosition >= (VideoPlayerManager.getInstance().getDuration() - 5000)) {
                    player.watchHistoryPosition = 0;
                } else {
                    VideoPlayerManager.getInstance().seekTo(player.watchHistoryPosition);
                }
                player.hasWatchHistory = false;
            } else {
                VideoPlayerManager.getInstance().seekTo(player.watchHistoryPosition);
            }
        }
        //帮忙处理下观察历史并在视频开始的时候回调
        if (player.videoBusinessListener != null && player.watchHistoryPosition == 0) {
            // Reached only when no resume seek was issued, including after the near-end reset
            // above; a start from a saved position does not call onPlayStarted here.
            player.videoBusinessListener.onPlayStarted();//通知开始播放
        }
        // The controller is enabled only here, after preparation and any resume seek.
        player.mController.setEnabled(true);
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // MediaPlayer reports zero sizes when there is no video or its size is not yet known;
        // these are skipped so the surface keeps its last size.
        if (width > 0 && height > 0) {
            player.mVideoSurface.setVideoSize(width, height);
        }
    }


    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Clears the saved position and needResume before changing state. The end state, the saved
        // position of 0 and, in landscape, the fullscreen callback all happen only when a business
        // listener is set.
        player.watchHistoryPosition = 0;
        player.needResume = false;
        VideoPlayerManager.getInstance().setState(VideoPlayerManager.STATE_PLAYBACK_COMPLETE);
        if (player.videoBusinessListener != null) {
            player.mController.showEndState();
            player.videoBusinessListener.onPositionSaved(0L);
            if (VideoPlayerManager.getInstance().isLandscape()) {
                player.videoBusinessListener.onFullscreen();
            }
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // what is the error kind and extra the extra code. Only the extra selects the UI below.
        JLog.e("player", "error**************->what:" + what + "||extra:" + extra);
        VideoPlayerManager.getInstance().setState(VideoPlayerManager.STATE_ERROR);
        player.needResume = false;
        // Hidden first for every error; the MEDIA_ERROR_SYSTEM case below turns it back on.
        player.mLoadingView.setVisibility(View.GONE);
        // MEDIA_ERROR_IO and MEDIA_ERROR_TIMED_OUT both show the network error. MEDIA_ERROR_SYSTEM
        // keeps the loading view up instead of an error. Any other extra shows a play error.
        switch (extra) {
            case MediaPlayer.MEDIA_ERROR_IO:
                player.mController.showNetworkState(VideoControllerView.PlayStatus.STATUS_NET_ERROR);
                break;
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                player.mController.showNetworkState(VideoControllerView.PlayStatus.STATUS_NET_ERROR);
                break;
            case MediaPlayer.MEDIA_ERROR_SYSTEM:
                player.mLoadingView.setVisibility(View.VISIBLE);
                break;
            default:
                player.mController.showNetworkState(VideoControllerView.PlayStatus.STATUS_PLAY_ERROR);
                break;
        }
        // True tells MediaPlayer the error was handled, so it does not go on to call
        // OnCompletionListener.
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        VideoPlayerManager.getInstance().setPlayMode(percent);
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        JLog.i("player", "info**************->what:" + what + "||extra:" + extra);
        // Rendering start and buffering end hide the loading view and buffering start shows it;
        // other info codes are only logged, and true is returned for every code.
        switch (what) {
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                player.mLoadingView.setVisibility(View.GONE);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                player.mLoadingView.setVisibility(View.VISIBLE);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                player.mLoadingView.setVisibility(View.GONE);
                break;
        }
        return true;
    }


    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        player.mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void onPlayFailed() {
        // No MediaPlayer adapter leads here, so this runs only when called directly; it shows the
        // play-error state without changing the manager's state.
        player.mController.showNetworkState(VideoControllerView.PlayStatus.STATUS_PLAY_ERROR);
    }


}
