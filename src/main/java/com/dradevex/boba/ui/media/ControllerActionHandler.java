/*
 * Implements the controller's MediaControlListener by turning user actions into calls on the
 * shared VideoPlayerManager singleton or on the player's videoBusinessListener. Business actions
 * such as fullscreen, exit, collect, share, pay, retry request and controls hidden are forwarded
 * only when that listener is set, and are silently dropped otherwise. Playback actions first show
 * the player's loading view, then ask the manager to seek or play.
 */
package com.dradevex.boba.ui.media;

import android.view.View;

import com.dradevex.boba.MyApplication;
import com.dradevex.boba.utils.NetworkUtils;
import com.dradevex.boba.utils.ToastUtils;

class ControllerActionHandler implements VideoControllerView.MediaControlListener {

    final SuperVideoPlayer player;


    ControllerActionHandler(SuperVideoPlayer player) {
        this.player = player;
    }


    @Override
    public void seekTo(long timeMillis) {
        // The loading view is shown before the seek starts; PlayerEventHandler.onSeekComplete
        // hides it again once the seek finishes.
        player.mLoadingView.setVisibility(View.VISIBLE);
        VideoPlayerManager.getInstance().seekTo(timeMillis);
    }

    @Override
    public boolean isCollected() {
        // With no business listener attached, the video is reported as not collected.
        return player.videoBusinessListener != null && player.videoBusinessListener.isCollected();
    }

    @Override
    public boolean isLandscape() {
        return VideoPlayerManager.getInstance().isLandscape();
    }

    @Override
    public boolean isPayRequired() {
        // The opposite default to isCollected: with no business listener attached, payment is
        // reported as required.
        return player.videoBusinessListener == null || player.videoBusinessListener.needsPayment();
    }

    @Override
    public void toggleFullscreen() {
        if (player.videoBusinessListener != null)
            player.videoBusinessListener.onFullscreen();
    }

    @Override
    public void exitPlayer() {
        if (player.videoBusinessListener != null)
            player.videoBusinessListener.onExit();
    }

    @Override
    public void collectVideo() {
        if (player.videoBusinessListener != null)
            player.videoBusinessListener.onCollect();
    }

    @Override
    public void shareVideo() {
        if (player.videoBusinessListener != null)
            player.videoBusinessListener.onShare();
    }

    @Override
    public void payVideo() {
        if (player.videoBusinessListener != null)
            player.videoBusinessListener.onPay();
    }

    @Override
    public void retryPlay() {
        // Replays only when a network is available; otherwise a toast is shown and the controller
        // state is left as it was. In landscape all controls are hidden and in portrait the title
        // stays shown, then the loading view appears and the manager plays again with the player's
        // status wrapper.
        if (NetworkUtils.isNetworkAvailable(MyApplication.getAppContext())) {
            if (VideoPlayerManager.getInstance().isLandscape()) {
                player.mController.setControlStatus(VideoControllerView.ControlViewStatus.STATUS_HIDE_ALL);
            } else {
                player.mController.setControlStatus(VideoControllerView.ControlViewStatus.STATUS_SHOW_TITLE);
            }
            player.mLoadingView.setVisibility(View.VISIBLE);
            VideoPlayerManager.getInstance().play(player, player.getVideoStatusWrapper());
        } else {
            ToastUtils.show("当前没有可用网络!");
        }
    }

    @Override
    public void continuePlay3G() {
        // Same start sequence as retryPlay, but with no network check.
        if (VideoPlayerManager.getInstance().isLandscape()) {
            player.mController.setControlStatus(VideoControllerView.ControlViewStatus.STATUS_HIDE_ALL);
        } else {
            player.mController.setControlStatus(VideoControllerView.ControlViewStatus.STATUS_SHOW_TITLE);
        }
        player.mLoadingView.setVisibility(View.VISIBLE);
        VideoPlayerManager.getInstance().play(player, player.getVideoStatusWrapper());
    }

    @Override
    public void retryRequest() {
        if (player.videoBusinessListener != null)
            player.videoBusinessListener.onRetryRequest();
    }

    @Override
    public void replayVideo() {
        continuePlay3G();
        // Cleared after play is requested; PlayerEventHandler.onPrepared seeks only when this
        // field is above 0, so a replay starts from the beginning once preparation runs after this
        // line.
        player.watchHistoryPosition = 0;
    }


    @Override
    public void onControlsHidden() {
        if (player.videoBusinessListener != null)
            player.videoBusinessListener.onControlsHidden();
    }
}
