/*
 * Singleton owner of one MediaPlayer shared by every VideoSource, with an int state that tracks
 * where that player is. play validates the source and resets the player, which first saves the
 * previous source's watch history. It then installs the listeners from a PlayerEventBase, sets the
 * data source and surface, and starts an asynchronous prepare. start, pause, seekTo and the
 * position and duration getters act only in states the player accepts, and otherwise do nothing or
 * return 0. After release the player stays gone until the next play recreates it through reset.
 */
package com.dradevex.boba.ui.media;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Surface;

import com.jiongbull.jlog.JLog;

/**
 * 视频播放器管理器
 */
public class VideoPlayerManager {
    private static final String TAG = VideoPlayerManager.class.getSimpleName(); // 日志标签
    /**
     * This class sets RESET, INITIALIZED, PREPARING, PLAYING, PAUSED and IDLE itself; the other
     * states arrive only through setState.
     */
    public static final int STATE_ERROR = -2;
    public static final int STATE_IDLE = -1;
    public static final int STATE_RESET = 0;
    public static final int STATE_INITIALIZED = 1;
    public static final int STATE_PREPARING = 2;
    public static final int STATE_PREPARED = 3;
    public static final int STATE_PLAYING = 4;
    public static final int STATE_PAUSED = 5;
    public static final int STATE_PLAYBACK_COMPLETE = 6;
    public static final int STATE_STOPPED = 7;

    // 媒体播放器实例
    private MediaPlayer mediaPlayer;
    // 播放器状态
    private int state = STATE_IDLE;
    // 播放模式
    private int playMode = 0;
    // 是否横屏
    private boolean landscape = false;
    // 当前播放源
    private VideoSource currentSource;

    // 单例管理器实例
    private static VideoPlayerManager instance;

    // 获取管理器单例
    public static VideoPlayerManager getInstance() {
        // The first call creates the manager, and with it the MediaPlayer; later calls return the
        // same instance.
        if (instance == null) {
            synchronized (VideoPlayerManager.class) {
                if (instance == null) {
                    instance = new VideoPlayerManager();
                }
            }
        }
        return instance;
    }

    // 私有构造函数
    private VideoPlayerManager() {
        this.createPlayer();
    }

    // 创建播放器实例
    private void createPlayer() {
        mediaPlayer = new MediaPlayer();
        this.state = STATE_RESET;
    }

    // 设置播放状态
    public void setState(int state) {
        // No transition is checked; the guards in start, seekTo and the getters trust whatever
        // value is stored here, such as STATE_PREPARED.
        this.state = state;
    }

    // 设置播放模式
    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    // 设置横屏模式
    public void setLandscape(boolean isLandscape) {
        this.landscape = isLandscape;
    }

    // 初始化播放器
    private void initPlayer(final String url, final Surface surface, final PlayerEventBase playerStatus) {
        // Runs only right after a reset; play ensures this by calling reset first.
        if (this.state == STATE_RESET) {
            // Listeners go in before setDataSource and prepareAsync, so they are in place when the
            // asynchronous prepare reports back.
            try {
                // 设置监听器
                mediaPlayer.setOnPreparedListener(playerStatus.createPreparedListener());
                mediaPlayer.setOnVideoSizeChangedListener(playerStatus.createVideoSizeListener());
                mediaPlayer.setOnCompletionListener(playerStatus.createCompletionListener());
                mediaPlayer.setOnErrorListener(playerStatus.createErrorListener());
                mediaPlayer.setOnBufferingUpdateListener(playerStatus.createBufferingListener());
                mediaPlayer.setOnInfoListener(playerStatus.createInfoListener());
                mediaPlayer.setOnSeekCompleteListener(playerStatus.createSeekCompleteListener());

                // 设置播放源
                mediaPlayer.setDataSource(url);
                // The state advances only after each step succeeds, so a failure in setDataSource
                // leaves RESET and a later failure leaves INITIALIZED; either way the next play
                // resets again.
                this.state = STATE_INITIALIZED;

                // 准备播放
                mediaPlayer.setSurface(surface);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setScreenOnWhilePlaying(true);
                // prepareAsync returns at once; STATE_PREPARED comes later through setState, and
                // until then start and seekTo do nothing.
                mediaPlayer.prepareAsync();
                this.state = STATE_PREPARING;

            } catch (Exception e) {
                // Any exception from these steps is reported once to the caller's PlayerEventBase
                // and logged; nothing is rethrown.
                playerStatus.onPlayFailed();
                JLog.e(TAG, "initVideo:" + e);
            }
        }
    }

    /**
     * If the source, its URL or surface, or playerStatus is missing, this returns without touching
     * the player, so the current playback continues.
     */
    public synchronized void play(VideoSource videoSource, final PlayerEventBase playerStatus) {
        if (videoSource == null || TextUtils.isEmpty(videoSource.getVideoUrl())
                || videoSource.getSurface() == null || playerStatus == null) {
            JLog.d(TAG, "*******playVideo****->" + "is null");
            return;
        }
        // Reset runs before currentSource is replaced, so the history saved during reset belongs
        // to the previous source.
        this.reset();

        this.currentSource = videoSource;

        this.initPlayer(videoSource.getVideoUrl(), videoSource.getSurface(), playerStatus);
    }

    public void start() {
        // Allowed only from PAUSED, PREPARED or PLAYBACK_COMPLETE; in PREPARING or after release
        // the call is ignored.
        if (this.state != STATE_PLAYING && (this.state == STATE_PAUSED || this.state == STATE_PREPARED
                || this.state == STATE_PLAYBACK_COMPLETE)) {
            mediaPlayer.start();
            this.state = STATE_PLAYING;
        }
    }

    public void pause() {
        if (this.state == STATE_PLAYING) {
            mediaPlayer.pause();
            this.state = STATE_PAUSED;
        }
    }

    public void seekTo(long msec) {
        if (this.state == STATE_PREPARED || this.state == STATE_PLAYING || this.state == STATE_PAUSED || this.state == STATE_PLAYBACK_COMPLETE) {
            // The long is narrowed to int, so values past Integer.MAX_VALUE milliseconds wrap
            // around.
            mediaPlayer.seekTo((int) msec);
        }
    }

    public long getCurrentPosition() {
        // Outside these four states, including after release, this returns 0 without asking the
        // player.
        if ((this.state == STATE_PREPARED || this.state == STATE_PLAYING || this.state == STATE_PAUSED || this.state == STATE_PLAYBACK_COMPLETE)
                && mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public long getDuration() {
        if ((this.state == STATE_PREPARED || this.state == STATE_PLAYING || this.state == STATE_PAUSED || this.state == STATE_PLAYBACK_COMPLETE)
                && mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    public int getBufferPercent() {
        return 0;
    }
    public boolean isPlaying() {
        // The player and the tracked state must agree; if the player is playing but the state is
        // anything other than PLAYING, this reports false.
        return mediaPlayer != null && mediaPlayer.isPlaying() && this.state == STATE_PLAYING;
    }

    public void reset() {
        // History is saved before mediaPlayer.reset so the source can still read its position.
        // After release a new player is created instead, and the state becomes RESET either way.
        if (this.currentSource != null) {
            this.currentSource.saveWatchHistory();
        }
        if (mediaPlayer == null) {
            this.createPlayer();
        } else {
            mediaPlayer.reset();
            this.state = STATE_RESET;
        }
    }

    /**
     * Afterwards the player is null and the state is IDLE, so every guarded method does nothing
     * until the next play recreates the player through reset.
     */
    public synchronized void release() {
        if (this.currentSource != null) {
            this.currentSource.saveWatchHistory();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            this.state = STATE_IDLE;
            mediaPlayer = null;
        }
    }

    public boolean isLandscape() {
        return this.landscape;
    }
}
