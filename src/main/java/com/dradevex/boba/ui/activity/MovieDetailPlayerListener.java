/*
 * Adapts the player's business callbacks to MovieDetailActivity: playback requests, stops and
 * completions are ignored, while a play start and each saved position go to the presenter with the
 * current watch type. Payment and favourite questions are answered from activity.filmInfo, read
 * again on every call, so a film replaced on the activity is seen at once. activity.filmInfo must
 * be set before the player calls in, as every non-empty method here reads it or the presenter
 * directly.
 */
package com.dradevex.boba.ui.activity;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import com.dradevex.boba.ui.media.SuperVideoPlayer;
import com.dradevex.boba.ui.media.VideoPlayerManager;

/**
 * The film screen's side of the player: the paid and favourite state of the shown film, the
 * player's buttons, and the watch position reported to the server (type 0 the trailer, 1 the
 * full film, by the same emptiness test as playVideo).
 */
class MovieDetailPlayerListener implements SuperVideoPlayer.VideoBusinessListener {
    final MovieDetailActivity activity;

    MovieDetailPlayerListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a film with no positive link at all gives 0,
     * and "abc" gives 1.
     */
    private int watchType() {
        return TextUtils.isEmpty(activity.filmInfo.positiveLink) ? 0 : 1;
    }

    @Override
    public void onPlayRequested() {
    }

    @Override
    public void onPauseRequested() {
    }

    @Override
    public void onResumeRequested() {
    }

    @Override
    public void onSeekRequested() {
    }

    @Override
    public void onPlayStarted() {
        activity.presenter.watchFromHead(activity.filmInfo.id, watchType());
    }

    @Override
    public void onPlayStopped() {
    }

    @Override
    public void onPlayCompleted() {
    }

    @Override
    public void onVideoEnded() {
    }

    @Override
    public void onPositionSaved(long position) {
        // The long position is narrowed to int for the presenter; the film id and the watch type
        // are read at the moment of saving.
        activity.presenter.saveWatchPosition(activity.filmInfo.id, (int) position, watchType());
    }

    @Override
    public boolean needsPayment() {
        // True exactly when watchType would be 0, so a paid film is also the one reported as type
        // 0.
        return TextUtils.isEmpty(activity.filmInfo.positiveLink);
    }

    @Override
    public boolean canWatch() {
        // Always true, so this side never stops the player from playing.
        return true;
    }

    @Override
    public boolean isCollected() {
        // Only the value 1 counts as collected; 0 or any other number reads as not collected.
        return activity.filmInfo.isFavorite == 1;
    }

    @Override
    public void onFullscreen() {
        // Flips the requested orientation: landscape now asks for portrait, anything else asks for
        // landscape.
        activity.setRequestedOrientation(VideoPlayerManager.getInstance().isLandscape()
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onExit() {
        activity.exitFullscreen();
    }

    @Override
    public void onCollect() {
        // toggleFavorite's collected 1 removes the favourite, any other adds it.
        activity.presenter.toggleFavorite(activity.filmInfo.id, isCollected() ? 1 : 0);
    }

    @Override
    public void onShare() {
        // Share gets 1 when the player is landscape and 0 otherwise.
        activity.share(VideoPlayerManager.getInstance().isLandscape() ? 1 : 0);
    }

    @Override
    public void onPay() {
        activity.pay();
    }

    @Override
    public void onRetryRequest() {
        // A retry repeats the purchase for the same film id, not the pay sheet.
        activity.presenter.purchaseFilm(activity.filmInfo.id);
    }

    @Override
    public void onControlsHidden() {
        // Hidden controls mean the system bars are set again to match.
        activity.updateSystemUiVisibility();
    }
}
