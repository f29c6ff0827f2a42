/*
 * A RelativeLayout that holds a texture view, a controller and a loading view, and drives the
 * shared VideoPlayerManager as a VideoSource. The constructor inflates the layout, binds the child
 * fields, then wires the texture and controller listeners. Playback goes through startPlayback,
 * reached from play, from playVideo with autoPlay, or from SurfaceTextureHandler once a texture
 * exists. startPlayback checks network, URL and surface, sets the controller state and hands this
 * view and a new PlayerEventHandler to the manager. The manager calls saveWatchHistory back before
 * it resets or releases the player.
 */
package com.dradevex.boba.ui.media;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dradevex.boba.R;
import com.dradevex.boba.ui.event.NetStatusEvent;
import com.dradevex.boba.ui.widget.RatioFrameLayout;
import com.dradevex.boba.utils.NetworkUtils;

/**
 * 视频播放器
 */
public class SuperVideoPlayer extends RelativeLayout implements VideoSource {
    private static final String TAG = "SuperVideoPlayer";

    /**
     * 视频播放器业务监听器
     */
    public interface VideoBusinessListener {
        void onPlayRequested();
        void onPauseRequested();
        void onResumeRequested();
        void onSeekRequested();
        void onPlayStarted();
        void onPlayStopped();
        void onPlayCompleted();
        void onVideoEnded();
        void onPositionSaved(long position);
        boolean needsPayment();
        boolean canWatch();
        boolean isCollected();
        void onFullscreen();
        void onExit();
        void onCollect();
        void onShare();
        void onPay();
        void onRetryRequest();
        void onControlsHidden();
    }

    /**
     * Created by SurfaceTextureHandler when the texture appears, and released and nulled when it
     * is destroyed; while it is null, startPlayback does nothing.
     */
    Surface surface;
    String videoUrl;
    VideoBusinessListener videoBusinessListener;

    @Bind(R.id.loading)
    View mLoadingView;
    @Bind(R.id.videoControllerView)
    VideoControllerView mController;
    @Bind(R.id.videoSurfaceContainer)
    RatioFrameLayout mVideoContainer;
    @Bind(R.id.videoSurface)
    ScaleTextureView mVideoSurface;

    // 是否正在启动播放
    boolean starting = false;
    // 是否需要继续播放
    boolean needResume = false;
    // 是否有观看历史
    boolean hasWatchHistory = false;
    // 观看历史进度
    long watchHistoryPosition = 0;

    public SuperVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_super_video, this, true);
        // Must follow the inflate, since the binder looks up the four views by id; initViews then
        // relies on them.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        mLoadingView.setVisibility(GONE);
        mVideoSurface.setScaleType(ScaleTextureView.ScaleType.FitCenter);
        // Placeholder size, so the texture is measured at 16:9 before any real video size is set.
        mVideoSurface.setVideoSize(16, 9);
        // The listener calls startPlayback once the texture is ready, so an earlier playVideo call
        // that found no surface still starts with the stored URL.
        mVideoSurface.setSurfaceTextureListener(this.getSurfaceTextureListener());
        mController.setMediaPlayerControlListener(this.getControlListener());
        mController.setEnabled(false);
    }

    private TextureView.SurfaceTextureListener getSurfaceTextureListener() {
        return new SurfaceTextureHandler(this);
    }

    public void playVideo(String url, boolean autoPlay) {
        this.videoUrl = url;
        mController.setPlayEndTipVisible(false);
        // Without autoPlay, only the URL is stored and the controller shows its request-error
        // state; play() can start it later.
        if (autoPlay) {
            this.startPlayback();
            return;
        }
        mController.showNetworkState(VideoControllerView.PlayStatus.STATUS_REQUEST_ERROR);
    }

    public void play() {
        this.startPlayback();
    }

    public void setTitleDesc(String title) {
        mController.setTitleDesc(title);
    }

    public void setNetStatusEvent(NetStatusEvent event) {
        mController.setNetStatusEvent(event);
    }

    public void setNeedResume(boolean isNeedResume) {
        this.needResume = isNeedResume;
    }

    public boolean isNeedResume() {
        return this.needResume;
    }

    /**
     * Non-positive positions are ignored, so an earlier history stays in place.
     */
    public void setWatchHistory(long position) {
        if (position > 0) {
            this.watchHistoryPosition = position;
            this.hasWatchHistory = true;
        }
    }

    /**
     * The texture view requests a layout from its setter, so its size is recomputed with the other
     * orientation branch.
     */
    public void setOrientation(boolean isLandscape) {
        mVideoContainer.setOrientation(isLandscape);
        mVideoSurface.setOrientation(isLandscape);
        mController.setOrientation(isLandscape);
    }

    public void pause() {
        // Only refreshes the controller's buttons; the manager is not called here.
        mController.refreshButtonImages();
    }

    final void startPlayback() {
        // starting is set for the rest of this call and cleared on each return path, so a nested
        // call made while it runs returns at once.
        if (starting) {
            return;
        }
        starting = true;
        // With no network the net-error state is shown, and on a non-Wi-Fi connection the 3G state
        // is shown; in both cases nothing plays.
        if (NetworkUtils.isNetworkAvailable(this.getContext())) {
            if (!NetworkUtils.isWifiConnected(this.getContext())) {
                mController.showNetworkState(VideoControllerView.PlayStatus.STATUS_NET_3G);
                starting = false;
                return;
            }
        } else {
            mController.showNetworkState(VideoControllerView.PlayStatus.STATUS_NET_ERROR);
            starting = false;
            return;
        }
        // Also stops while the controller's play-end tip is showing; playVideo hides that tip
        // before calling here, but play() does not.
        if (TextUtils.isEmpty(this.getVideoUrl()) || this.getSurface() == null || mController.isPlayEndTipShowing()) {
            starting = false;
            return;
        }
        if (videoBusinessListener != null) {
            mController.setNeedShowPay(videoBusinessListener.needsPayment());
            // Reads the manager's flag, set by VideoPlayerManager.setLandscape, not the value
            // passed to setOrientation on this view.
            if (VideoPlayerManager.getInstance().isLandscape()) {
                mController.setControlStatus(VideoControllerView.ControlViewStatus.STATUS_SHOW_ALL);
            } else if (videoBusinessListener.needsPayment()) {
                mController.setControlStatus(VideoControllerView.ControlViewStatus.STATUS_SHOW_PAY_TIP);
            } else {
                mController.setControlStatus(VideoControllerView.ControlViewStatus.STATUS_SHOW_TITLE);
            }
        }
        // The loading view is shown before the manager call; nothing in this class hides it again.
        mLoadingView.setVisibility(VISIBLE);
        // The manager resets its player, saving the previous source's history, then prepares
        // asynchronously, so when this returns playback has only been requested.
        VideoPlayerManager.getInstance().play(this, this.getVideoStatusWrapper());
        starting = false;
    }

    final PlayerEventBase getVideoStatusWrapper() {
        // Each call builds a new handler, so each playback gets its own set of listeners.
        return new PlayerEventHandler(this);
    }

    private VideoControllerView.MediaControlListener getControlListener() {
        return new ControllerActionHandler(this);
    }

    @Override
    public Surface getSurface() {
        return this.surface;
    }

    @Override
    public String getVideoUrl() {
        return this.videoUrl;
    }

    @Override
    public void onPlaybackStart() {
        // 播放开始回调
    }

    @Override
    public void onPlaybackStop() {
        // 播放停止回调
    }

    @Override
    public void saveWatchHistory() {
        // 记录观看进度
        long position = VideoPlayerManager.getInstance().getCurrentPosition();
        // The manager calls this from reset and release before touching its player, so the
        // position belongs to the outgoing playback; a 0, returned outside the
        // prepared-to-complete states, saves nothing.
        if (position > 0) {
            this.watchHistoryPosition = position;
            if (videoBusinessListener != null) {
                videoBusinessListener.onPositionSaved(position);
            }
        }
    }

    /**
     * 设置业务监听器
     *
     * @param listener 业务监听器
     */
    public void setVideoBusinessListener(VideoBusinessListener listener) {
        this.videoBusinessListener = listener;
    }
}
