/*
 * Draws and drives the overlay on top of a video: a top bar, a bottom seek bar with times, pay
 * hints, an end-of-play panel, a network or error panel and a center volume gauge, switched
 * through setControlStatus and the show*State methods. Play, pause, seek and progress queries go
 * to the VideoPlayerManager singleton. Orientation, payment, collection and navigation are asked
 * of, or sent to, a MediaControlListener that setMediaPlayerControlListener installs along with
 * the gesture detector and audio service. Before that call many entry points return early, and
 * showEndState, showNetworkState and setPlayEndTipVisible(true) need it set. Timed work runs
 * through a ControlHandler: auto-hide after 4 seconds, promotion of the pay tip, a once-a-second
 * progress loop and hiding the volume gauge after 3 seconds. Touches go to the gesture detector,
 * whose onGestureEnd toggles the panels and whose side scrolls adjust brightness or volume in
 * landscape.
 */
package com.dradevex.boba.ui.media;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jiongbull.jlog.JLog;
import com.dradevex.boba.R;
import com.dradevex.boba.ui.event.NetStatusEvent;
import com.dradevex.boba.ui.widget.VerticalSeekBar;
import com.dradevex.boba.utils.NetworkUtils;

import java.lang.ref.WeakReference;
import java.util.Formatter;
import java.util.Locale;

/**
 * Implements VideoGestureCallback so that setMediaPlayerControlListener can hand this view to
 * VideoGestureListener as the receiver of gesture events.
 */
public class VideoControllerView extends FrameLayout implements VideoGestureCallback {

    private static final String TAG = "VideoControllerView";
    //带播放时间的UI隐藏消息
    private static final int MSG_HIDE_CONTROLS = 1;
    //更新播放进度消息
    private static final int MSG_UPDATE_PROGRESS = 2;
    //购买提示显示消息
    private static final int MSG_SHOW_PAY = 3;
    //声音UI隐藏消息
    static final int MSG_HIDE_CENTER = 4;
    //UI隐藏延迟时时间
    private static final long CONTROL_TIMEOUT_MS = 4 * 1000L;
    /**
     * MSG_HIDE_CENTER and this delay serve only the center volume gauge. removeAllMessages leaves
     * that message alone, so panel changes do not cut the gauge short; only hideCenterOverlay or
     * the next volume step cancels it.
     */
    static final long CENTER_HIDE_DELAY_MS = 3 * 1000L;
    /**
     * Step used by seekBack and seekForward. The sum is passed to seekTo as is, e.g. 60000 ms
     * becomes 55000 or 65000.
     */
    private static final long SEEK_STEP_MS = 5 * 1000L;

    @Bind(R.id.layout_play_end_tip)//播放结束UI
    View mPlayEndTipLayout;
    @Bind(R.id.tv_end_tip)
    TextView tv_end_tip;
    @Bind(R.id.btn_pay)
    View btnPay;
    @Bind(R.id.btn_replay)
    View btnReplay;

    @Bind(R.id.layout_network_tip)//播放错误/3g流量提示
    View mNetworkTipLayout;
    @Bind(R.id.tv_network_tip)
    TextView mNetworkTip;
    @Bind(R.id.btn_play_continue)
    Button mBtnContinue;

    @Bind(R.id.layout_top)//顶部UI
    View mTopLayout;
    @Bind(R.id.top_back)
    ImageView mBackButton;
    @Bind(R.id.top_title)
    TextView mTitleText;
    @Bind(R.id.iv_collect)
    ImageView iv_collect;
    @Bind(R.id.iv_share)
    ImageView iv_share;

    //中央声音显示图标
    @Bind(R.id.layout_center)
    View mCenterLayout;
    @Bind(R.id.image_center_bg)
    ImageView mCenterImage;
    @Bind(R.id.progress_center)
    VerticalSeekBar mCenterProgress;

    @Bind(R.id.layout_bottom)//底部UI
    View mBottomLayout;
    @Bind(R.id.bottom_pause)
    ImageView mPauseButton;
    @Bind(R.id.bottom_time_current)
    TextView mCurrentTime;
    @Bind(R.id.bottom_time_total)
    TextView mTotalTime;
    @Bind(R.id.bottom_seekBar)
    SeekBar mSeekBar;
    @Bind(R.id.bottom_fullscreen)
    ImageView mFullscreenButton;

    /**
     * Its visibility is what isControlShowing reports. That result decides both the tap toggle and
     * whether the progress loop keeps running.
     */
    @Bind(R.id.layout_control)
    View layout_control;//控制栏
    /**
     * While this tip is visible, onGestureEnd ignores gestures, and a pending MSG_SHOW_PAY
     * replaces the tip with the pay title.
     */
    @Bind(R.id.tv_pay_tip)
    TextView tv_pay_tip;
    @Bind(R.id.tv_pay)
    TextView tv_pay;
    @Bind(R.id.iv_pay)
    View iv_pay;

    //播放控制回调
    MediaControlListener controlListener;
    /**
     * Created during field initialisation, so it is bound to the looper of the thread that
     * constructs the view. Every delayed hide and progress tick runs on that thread.
     */
    Handler handler = new ControlHandler(this);
    //当前播放控制栏UI显示(默认显示标题)
    private ControlViewStatus defaultControlStatus = ControlViewStatus.STATUS_SHOW_TITLE;
    /**
     * Last state given to setControlStatus, which init re-applies. showEndState and
     * showNetworkState do not change it.
     */
    ControlViewStatus controlStatus = ControlViewStatus.STATUS_SHOW_TITLE;
    //当前播放状态(默认为wifi网络播放)
    private PlayStatus playStatus = PlayStatus.STATUS_NET_WIFI;

    //***************************以下为定制功能变量****************************//
    // 是否要显示付费UI
    private boolean needShowPay = false;
    /**
     * While true, updateProgress leaves the bar and the times alone and returns 0, and the
     * progress loop stops rescheduling itself.
     */
    boolean seeking;
    /**
     * formatter writes into formatBuilder. formatTime empties the builder first, so each call
     * returns only its own text.
     */
    private StringBuilder formatBuilder;
    private Formatter formatter;
    private Context context;

    /**
     * Re-read from the window on every adjustBrightness call, so it carries nothing from one call
     * to the next.
     */
    private float brightness;
    /**
     * Kept as a float so small scroll steps add up across calls instead of each rounding to zero.
     * It is reloaded from the system on each ACTION_DOWN.
     */
    private float currentVolume;

    private GestureDetector gestureDetector;
    private VideoGestureCallback gestureCallback;
    /**
     * Set only in setMediaPlayerControlListener, together with gestureDetector, so code that runs
     * once the detector exists can use it and maxVolume.
     */
    AudioManager audioManager;
    int maxVolume;

    /**
     * Both listeners are created during field initialisation with this view and attached to their
     * seek bars in init.
     */
    private SeekBar.OnSeekBarChangeListener seekBarListener = new ProgressSeekListener(this);
    private SeekBar.OnSeekBarChangeListener centerSeekBarListener = new VolumeSeekListener(this);

    public VideoControllerView(Context context) {
        this(context, null);
    }

    /**
     * Inflation with attachToRoot true must come before ButterKnife.bind, which finds the children
     * inside this view, and init reads the bound fields, so these three steps must keep this
     * order.
     */
    public VideoControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.video_control_view, this, true);
        ButterKnife.bind(this);

        init();
    }

    /**
     * refreshButtonImages does nothing here because no listener is set yet. The icons get their
     * images on the first later call that runs with a listener.
     */
    private void init() {
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());

        refreshButtonImages();
        // Applies the initial STATUS_SHOW_TITLE: top layout visible with the title text hidden,
        // every other panel hidden and all timers cancelled.
        setControlStatus(controlStatus);
        mCenterLayout.setVisibility(GONE);
        tv_pay_tip.setText(Html.fromHtml("你可以免费观看预告片,完整版请 <font color='#ff6b00'>立即购买</font>"));

        mSeekBar.setOnSeekBarChangeListener(seekBarListener);
        // Both bars use a 0..1000 scale, so updateProgress and adjustVolume express position and
        // volume in thousandths.
        mSeekBar.setMax(1000);
        mCenterProgress.setOnSeekBarChangeListener(centerSeekBarListener);
        mCenterProgress.setMax(1000);
    }

    public void setNeedShowPay(boolean needShowPay) {
        this.needShowPay = needShowPay;
    }

    /* -------------------------------------------------  横竖屏切换 -------------------------------------------    */

    public void setOrientation(boolean landscape) {
        // Turning to portrait also cancels the gauge's hide timer and hides the gauge at once.
        if (!landscape) {
            // 竖屏则隐藏中央进度
            hideCenterOverlay();
        }

        //当前在播放结束/播放错误界面状态下,进行横竖屏切换.则在相应的UI状态下进行切换
        if (isPlayEndTipShowing() || isNetworkTipShowing()) {
            // With an end or network panel up, that panel is redrawn so its top bar follows the
            // new orientation, and the end panel wins if both are visible. The early return leaves
            // the control state unchanged.
            if (isPlayEndTipShowing()) {
                showEndState();
            } else {
                showNetworkState(playStatus);
            }
            refreshButtonImages();
            return;
        }

        // Both branches start the 4 second auto-hide and the progress loop through
        // showControlsDelayed.
        if (landscape) {
            setControlStatus(ControlViewStatus.STATUS_SHOW_ALL);
        } else {
            // 竖屏显示控制栏
            setControlStatus(ControlViewStatus.STATUS_SHOW_CONTROL);
        }
    }

    /* ----------------------------------------  播放UI控制  -----------------------------------------------   */

    public void setNetStatusEvent(NetStatusEvent event) {
        // Statuses 0, 1 and 2 map to no network, mobile data and Wi-Fi; any other value is ignored.
        // Only mobile data shows a panel here. The other two only record the status that
        // onPlayContinue reads later.
        switch (event.getStatus()) {
            case 0:
                setPlayStatus(PlayStatus.STATUS_NET_ERROR);
                break;
            case 1:
                setPlayStatus(PlayStatus.STATUS_NET_3G);
                //当前没有显示播放结束UI,则显示流量提示UI
                if (!isPlayEndTipShowing()) {
                    // An end-of-play panel keeps priority. The mobile-data status is still
                    // recorded for onPlayContinue.
                    showNetworkState(PlayStatus.STATUS_NET_3G);
                }
                break;
            case 2:
                setPlayStatus(PlayStatus.STATUS_NET_WIFI);
                break;
        }
    }

    /**
     * 显示视频不同状态的显示界面
     */
    public void setControlStatus(ControlViewStatus status) {
        // A null status changes nothing, not even the icons.
        if (status == null) {
            return;
        }

        controlStatus = status;
        switch (controlStatus) {

            //显示视频标题(竖屏)
            case STATUS_SHOW_TITLE:
                // The top layout stays, but the title text in it is hidden, and all timers stop,
                // including the progress loop.
                updateTopVisibility(true, false);
                updateBottomVisibility(false);
                updateControlVisibility(false, false, false, false);
                setPlayEndTipVisible(false);
                setNetworkTipVisible(false);
                removeAllMessages();
                break;
            //显示收费提示(竖屏)
            case STATUS_SHOW_PAY_TIP:
                updateTopVisibility(true, false);
                updateBottomVisibility(true);
                updateControlVisibility(false, true, false, false);
                setPlayEndTipVisible(false);
                setNetworkTipVisible(false);
                // Schedules the switch to STATUS_SHOW_PAY after 4 seconds. The switch happens only
                // if the tip is still visible then.
                showPayTipDelayed();
                break;
            //显示收费标题(竖屏)
            case STATUS_SHOW_PAY:
                updateTopVisibility(true, false);
                updateBottomVisibility(true);
                updateControlVisibility(false, false, true, false);
                setPlayEndTipVisible(false);
                setNetworkTipVisible(false);
                removeAllMessages();
                break;
            //显示播放控制界面(竖屏)
            case STATUS_SHOW_CONTROL:
                updateTopVisibility(true, false);
                updateBottomVisibility(true);
                updateControlVisibility(true, false, false, false);
                setPlayEndTipVisible(false);
                setNetworkTipVisible(false);
                showControlsDelayed();
                break;
            //隐藏所有播放控制
            case STATUS_HIDE_ALL:
                updateTopVisibility(false, false);
                updateBottomVisibility(false);
                // HIDE_ALL and SHOW_ALL are the only states in which iv_pay follows needShowPay;
                // every other state hides it.
                updateControlVisibility(false, false, false, needShowPay);
                setPlayEndTipVisible(false);
                setNetworkTipVisible(false);
                // Only this state notifies the listener, and it does so before the timers are
                // cleared.
                if (controlListener != null) {
                    controlListener.onControlsHidden();
                }
                removeAllMessages();
                break;
            //显示所有播放控制
            case STATUS_SHOW_ALL:
                updateTopVisibility(true, true);
                updateBottomVisibility(true);
                updateControlVisibility(true, false, false, needShowPay);
                // Unlike the other states, this one does not hide the network tip panel and leaves
                // it as it was.
                setPlayEndTipVisible(false);
                showControlsDelayed();
                break;
        }

        // Runs after every state change so the icons match the current orientation, collection
        // state and play state.
        refreshButtonImages();
    }

    /**
     * 显示视频播放最终状态界面
     */
    public void showEndState() {
        // Needs controlListener set, and the title text shows only in landscape. The network panel
        // and controlStatus are left as they are.
        updateTopVisibility(true, controlListener.isLandscape());
        updateBottomVisibility(false);
        updateControlVisibility(false, false, false, false);
        setPlayEndTipVisible(true);
        removeAllMessages();
    }

    public void setPlayStatus(PlayStatus status) {
        playStatus = status;
    }

    /**
     * 显示视频播放中相应错误提示界面
     */
    public void showNetworkState(PlayStatus status) {
        // Needs controlListener set. The status is recorded for onPlayContinue, and
        // STATUS_NET_WIFI matches no case, so it keeps whatever text was shown before.
        updateTopVisibility(true, controlListener.isLandscape());
        updateBottomVisibility(false);
        updateControlVisibility(false, false, false, false);
        setNetworkTipVisible(true);
        setPlayStatus(status);

        switch (status) {
            case STATUS_NET_ERROR:
                mNetworkTip.setText("世界上最遥远的距离就是没有网络!");
                mBtnContinue.setText("立即刷新");
                break;
            case STATUS_NET_3G:
                mNetworkTip.setText("你当前使用的是手机流量，是否继续?");
                mBtnContinue.setText("继续播放");
                break;
            case STATUS_PLAY_ERROR:
                mNetworkTip.setText("播放出错了,请尝试刷新一下");
                mBtnContinue.setText("立即刷新");
                break;
            case STATUS_REQUEST_ERROR:
                mNetworkTip.setText("数据获取错误,请尝试刷新一下");
                mBtnContinue.setText("立即刷新");
                break;
        }

        // Timers are cleared last, so a panel shown here stays until another state replaces it.
        removeAllMessages();
    }

    private void updateTopVisibility(boolean layoutVisible, boolean titleVisible) {
        // The title text and the top layout are switched separately, which lets portrait states
        // show the top bar without the title.
        mTitleText.setVisibility(titleVisible ? VISIBLE : GONE);
        mTopLayout.setVisibility(layoutVisible ? VISIBLE : GONE);
    }

    private void updateBottomVisibility(boolean layoutVisible) {
        mBottomLayout.setVisibility(layoutVisible ? VISIBLE : GONE);
    }

    /**
     * The flags map in order to the control bar, the pay tip text, the pay title text and the
     * iv_pay button.
     */
    private void updateControlVisibility(boolean layoutVisible, boolean tipVisible, boolean payVisible, boolean payBtnVisible) {
        layout_control.setVisibility(layoutVisible ? VISIBLE : GONE);
        tv_pay_tip.setVisibility(tipVisible ? VISIBLE : GONE);
        tv_pay.setVisibility(payVisible ? VISIBLE : GONE);
        iv_pay.setVisibility(payBtnVisible ? VISIBLE : GONE);
    }

    /**
     * 设置视频播放结束相关UI界面
     */
    public void setPlayEndTipVisible(boolean isVisible) {
        // Hiding only changes visibility. Showing also needs controlListener set and picks the
        // text by isPayRequired, with btnPay shown only when payment is required.
        mPlayEndTipLayout.setVisibility(isVisible ? VISIBLE : GONE);

        if (isVisible) {
            if (controlListener.isPayRequired()) {
                tv_end_tip.setText(R.string.player_fragment_tip);
                btnPay.setVisibility(VISIBLE);
            } else {
                tv_end_tip.setText(R.string.player_positive_tip);
                btnPay.setVisibility(GONE);
            }
        }
    }

    /**
     * 设置视频播放错误UI界面
     */
    private void setNetworkTipVisible(boolean isVisible) {
        mNetworkTipLayout.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * 更新视频播放相关的所有UI的Image状态
     */
    public void refreshButtonImages() {

        // Does nothing until setMediaPlayerControlListener has run.
        if (controlListener == null) return;

        //左上角退出播放按钮图标
        mBackButton.setImageResource(controlListener.isLandscape() ? R.mipmap.pic_movie_land_back : R.drawable.movie_portback_selector);
        //顶部收藏图标
        if (!controlListener.isCollected()) {
            iv_collect.setImageResource(controlListener.isLandscape() ? R.drawable.collect_land_selector : R.drawable.collect_portr_selector);
        } else {
            iv_collect.setImageResource(controlListener.isLandscape() ? R.mipmap.pic_collect_complete_land : R.mipmap.pic_collect_complete);
        }
        //分享图标
        iv_share.setImageResource(controlListener.isLandscape() ? R.drawable.movie_share_land_seletor : R.drawable.movie_share_portr_selector);
        //播放/暂停图标
        if (VideoPlayerManager.getInstance().isPlaying()) {
            // While playing, the pic_play image is set, and while paused, pic_pause.
            // updatePauseButton uses the same mapping, and the two must agree.
            mPauseButton.setImageResource(controlListener.isLandscape() ? R.mipmap.pic_play_land : R.mipmap.pic_play_portr);
        } else {
            mPauseButton.setImageResource(controlListener.isLandscape() ? R.mipmap.pic_pause_land : R.mipmap.pic_pause_portr);
        }
        //横竖屏切换图标
        mFullscreenButton.setImageResource(controlListener.isLandscape() ? R.mipmap.pic_out_fullcreen : R.mipmap.pic_movie_fullscreen);
    }

    /* ------------------------------------------  点击事件 ------------------------------------------------ */

    @OnClick({R.id.top_back, R.id.top_title})
    public void onBackClick() {
        if (controlListener != null) {
            // The pending auto-hide is cancelled before the action and restarted after it, so the
            // controls stay up 4 seconds from the last tap. showControlsDelayed also restarts the
            // progress loop.
            removeMessage(MSG_HIDE_CONTROLS);
            controlListener.exitPlayer();
            showControlsDelayed();
        }
    }

    @OnClick(R.id.bottom_pause)
    public void onPauseClick() {
        // Same timer handling as onBackClick. togglePlayPause updates the icon right after
        // changing the player state.
        if (controlListener != null) {
            removeMessage(MSG_HIDE_CONTROLS);
            togglePlayPause();
            showControlsDelayed();
        }
    }

    @OnClick(R.id.bottom_fullscreen)
    public void onFullscreenClick() {
        if (controlListener != null) {
            removeMessage(MSG_HIDE_CONTROLS);
            toggleFullscreen();
            showControlsDelayed();
        }
    }

    @OnClick(R.id.iv_collect)
    public void onCollectClick() {
        if (controlListener != null) {
            controlListener.collectVideo();
        }
    }

    @OnClick(R.id.iv_share)
    public void onShareClick() {
        if (controlListener != null) {
            controlListener.shareVideo();
        }
    }

    @OnClick({R.id.iv_pay, R.id.tv_pay, R.id.tv_pay_tip, R.id.btn_pay})
    public void onPayClick() {
        if (controlListener != null) {
            controlListener.payVideo();
        }
    }

    @OnClick(R.id.btn_replay)
    public void onReplayClick() {
        if (controlListener != null) {
            controlListener.replayVideo();
        }
    }

    @OnClick(R.id.btn_play_continue)
    public void onPlayContinue() {
        if (controlListener == null) {
            return;
        }

        // Acts on the last status recorded by setPlayStatus or showNetworkState. With
        // STATUS_NET_WIFI the tap does nothing.
        if (PlayStatus.STATUS_NET_ERROR == playStatus || PlayStatus.STATUS_PLAY_ERROR == playStatus) {
            //播放错误/网络错误,刷新视频
            controlListener.retryPlay();
        } else if (PlayStatus.STATUS_NET_3G == playStatus) {
            //手机流量网络,用户选择继续播放
            controlListener.continuePlay3G();
        } else if (PlayStatus.STATUS_REQUEST_ERROR == playStatus) {
            //数据请求错误,重新刷新请求
            controlListener.retryRequest();
        }
    }

    /**
     * 判断当前是否显示收费提示
     */
    private boolean isPayTipShowing() {
        // These checks read the views' visibility, not controlStatus, so they also reflect panels
        // shown by showEndState and showNetworkState.
        return tv_pay_tip.getVisibility() == View.VISIBLE;
    }

    public boolean isPlayEndTipShowing() {
        return mPlayEndTipLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * 是否显示网络错误UI
     */
    public boolean isNetworkTipShowing() {
        return mNetworkTipLayout.getVisibility() == View.VISIBLE;
    }

    public boolean isControlShowing() {
        return layout_control.getVisibility() == View.VISIBLE;
    }

    /* --------------------------------Handler相关代码------------------------------ */

    final void removeAllMessages() {
        removeMessage(MSG_HIDE_CONTROLS);
        removeMessage(MSG_SHOW_PAY);
        removeMessage(MSG_UPDATE_PROGRESS);
    }

    void removeMessage(int msg) {
        handler.removeMessages(msg);
    }

    /**
     * 延时显示收费信息
     */
    private void showPayTipDelayed() {
        // Clearing everything first also stops the progress loop, so the seek bar is not updated
        // while the pay tip waits.
        removeAllMessages();
        handler.sendMessageDelayed(handler.obtainMessage(MSG_SHOW_PAY), CONTROL_TIMEOUT_MS);
    }

    /**
     * Progress is refreshed at once and its loop restarted. The hide message fires after 4 seconds
     * unless a later call cancels it.
     */
    private void showControlsDelayed() {
        removeAllMessages();
        handler.sendMessageDelayed(handler.obtainMessage(MSG_HIDE_CONTROLS), CONTROL_TIMEOUT_MS);
        handler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
    }

    public void hideCenterOverlay() {
        removeMessage(MSG_HIDE_CENTER);
        mCenterLayout.setVisibility(View.GONE);
    }

    /**
     * progress转text string
     */
    String formatTime(long timeMs) {
        // Example: 3725000 ms gives totalSeconds 3725, seconds 5, minutes 62 % 60 = 2 and hours 1,
        // so "01:02:05". From 11 hours up the result is "00:00:00"; exactly 10 hours still formats
        // normally.
        int totalSeconds = (int) (timeMs / 1000);

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        formatBuilder.setLength(0);
        return hours > 10 ? formatter.format("%02d:%02d:%02d", 0, 0, 0).toString() : formatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
    }

    final long updateProgress() {
        // Returns 0 without touching the views when no listener is set or while seeking is true.
        if (controlListener == null || seeking) {
            return 0;
        }

        long currentPos = VideoPlayerManager.getInstance().getCurrentPosition();
        long duration = VideoPlayerManager.getInstance().getDuration();
        if (mSeekBar != null) {
            if (duration > 0) {
                // Multiplying before dividing keeps precision in long arithmetic: 30000 ms of
                // 120000 gives 1000*30000/120000 = 250. A duration of 0 or less skips this step,
                // so there is no division by zero.
                long pos = 1000L * currentPos / duration;
                mSeekBar.setProgress((int) pos);
            }

            int percent = VideoPlayerManager.getInstance().getBufferPercent();
            // Buffer percent 0..100 is scaled by 10 to the bar's 0..1000 range, e.g. 45 becomes
            // 450.
            mSeekBar.setSecondaryProgress(percent * 10);
        }

        mCurrentTime.setText(formatTime(currentPos));
        // The total time is refreshed only while a network is available; otherwise the last shown
        // value stays.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            mTotalTime.setText(formatTime(duration));
        }

        return currentPos;
    }

    private void toggleControls() {
        // Needs controlListener set. When the controls are showing, landscape hides everything,
        // while portrait falls back to the pay title or the plain title depending on
        // isPayRequired; otherwise the full or the portrait control state is shown.
        if (isControlShowing()) {
            if (controlListener.isLandscape()) {
                //横版播放器隐藏所有UI
                setControlStatus(ControlViewStatus.STATUS_HIDE_ALL);
            } else if (controlListener.isPayRequired()) {
                setControlStatus(ControlViewStatus.STATUS_SHOW_PAY);
            } else {
                setControlStatus(ControlViewStatus.STATUS_SHOW_TITLE);
            }
        } else {
            if (controlListener.isLandscape()) {
                //横版播放器显示所有UI
                setControlStatus(ControlViewStatus.STATUS_SHOW_ALL);
            } else {
                setControlStatus(ControlViewStatus.STATUS_SHOW_CONTROL);
            }
        }
    }

    private void togglePlayPause() {
        if (VideoPlayerManager.getInstance().isPlaying()) {
            VideoPlayerManager.getInstance().pause();
        } else {
            VideoPlayerManager.getInstance().start();
        }

        // The icon is updated right after start or pause, so it reflects the new player state.
        updatePauseButton();
    }

    private void toggleFullscreen() {
        controlListener.toggleFullscreen();
        // The icon follows isLandscape as the listener reports it once toggleFullscreen returns.
        updateFullscreenButton();
    }

    /**
     * 更新video播放按钮相应状态
     */
    final void updatePauseButton() {
        // Returns early when the button is unbound or no listener is set.
        if (mPauseButton == null || controlListener == null) {
            return;
        }

        if (VideoPlayerManager.getInstance().isPlaying()) {
            if (controlListener.isLandscape()) {
                mPauseButton.setImageResource(R.mipmap.pic_play_land);
            } else {
                mPauseButton.setImageResource(R.mipmap.pic_play_portr);
            }
        } else {
            if (controlListener.isLandscape()) {
                mPauseButton.setImageResource(R.mipmap.pic_pause_land);
            } else {
                mPauseButton.setImageResource(R.mipmap.pic_pause_portr);
            }
        }
    }

    public void updateFullscreenButton() {
        if (mFullscreenButton == null || controlListener == null) {
            return;
        }


        if (controlListener.isLandscape()) {
            mFullscreenButton.setImageResource(R.mipmap.pic_out_fullcreen);
        } else {
            mFullscreenButton.setImageResource(R.mipmap.pic_movie_fullscreen);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the pause button and the seek bar follow the enabled flag; the other buttons and
        // the gesture handling are unaffected.
        if (mPauseButton != null) {
            mPauseButton.setEnabled(enabled);
        }

        if (mSeekBar != null) {
            mSeekBar.setEnabled(enabled);
        }

        super.setEnabled(enabled);
    }

    public void setTitleDesc(String titleDesc) {
        mTitleText.setText(titleDesc);
    }

    public void setMediaPlayerControlListener(MediaControlListener listener) {
        // Each call replaces the listener and builds a new gesture detector. The audio service
        // comes from the context given to the constructor, and maxVolume is read once here.
        this.controlListener = listener;

        // 设置手势控制Gesture Listener
        gestureCallback = this;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        gestureDetector = new GestureDetector(context, new VideoGestureListener(context, gestureCallback));
    }


    /**
     * -----------------------------------------------  手势控制 ---------------------------------------------------
     */

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector != null) {
            // A gesture starts from the system volume; adjustVolume keeps its fraction until the next one.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
            gestureDetector.onTouchEvent(event);
        }
        // Every touch is consumed, even before a detector exists, so touches do not pass through
        // to views behind this overlay.
        return true;
    }

    @Override
    public void onGestureEnd() {
        // Gestures are ignored while the pay tip, the end panel or the network panel is visible,
        // so these panels cannot be toggled away.
        if (isPayTipShowing() || isPlayEndTipShowing() || isNetworkTipShowing()) {
            return;
        }

        if (controlListener != null) {
            toggleControls();
        }
    }

    @Override
    public void onVerticalScroll(MotionEvent e, float delta) {

    }

    private void seekBack() {
        if (controlListener != null) {
            // The position minus SEEK_STEP_MS is passed as is, and updateProgress then refreshes
            // the bar at once.
            long pos = VideoPlayerManager.getInstance().getCurrentPosition();
            pos -= SEEK_STEP_MS;
            VideoPlayerManager.getInstance().seekTo(pos);
            updateProgress();
        }
    }

    private void seekForward() {
        if (controlListener != null) {
            long pos = VideoPlayerManager.getInstance().getCurrentPosition();
            pos += SEEK_STEP_MS;
            VideoPlayerManager.getInstance().seekTo(pos);
            updateProgress();
        }
    }

    @Override
    public void onSideScroll(MotionEvent e, float delta, int leftOrRight) {
        // 单指上下滑动调整亮度或音量

        if (controlListener == null) {
            return;
        }

        // Brightness and volume swipes work only in landscape, with one finger, and not over the
        // end or network panels.
        if (!controlListener.isLandscape() || isPlayEndTipShowing() || isNetworkTipShowing() || e.getPointerCount() != 1) {
            return;
        }

        // leftOrRight 1 selects brightness; any other value selects volume.
        if (leftOrRight == 1) {
            adjustBrightness(delta);
        } else {
            mCenterImage.setImageResource(R.mipmap.pic_sound_up);
            adjustVolume(delta);
        }
    }


    private void adjustVolume(float delta) {
        JLog.d(TAG, "****************->mCurVolume :" + currentVolume);

        // delta over the scale factor is a fraction of the full range, added to the float kept
        // since the gesture began. Example: maxVolume 15, current 5, fraction 0.2 gives
        // 15*0.2+5 = 8. The sum is clamped to 0..maxVolume and the cast truncates toward zero.
        currentVolume += delta * maxVolume / VideoGestureListener.getScaleFactor(context);
        if (currentVolume > maxVolume) {
            currentVolume = maxVolume;
        }

        if (currentVolume < 0) {
            currentVolume = 0;
        }
        // Truncates toward zero, e.g. 7.9 sets volume 7, while the float keeps 7.9 for the next
        // step.
        int volume = (int) currentVolume;

        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);

        mCenterLayout.setVisibility(VISIBLE);
        // Volume 8 of 15 gives 8.0 / 15 * 1000 = 533 on the gauge.
        int progress = (int) ((double) volume / maxVolume * 1000);
        mCenterProgress.setProgress(progress);

        // Each step restarts the 3 second hide, so the gauge stays up while scrolling continues.
        removeMessage(MSG_HIDE_CENTER);
        handler.sendEmptyMessageDelayed(MSG_HIDE_CENTER, CENTER_HIDE_DELAY_MS);
    }

    private void adjustBrightness(float delta) {
        // Only an Activity context owns a window to change; with any other context nothing
        // happens.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            brightness = activity.getWindow().getAttributes().screenBrightness;
            // screenBrightness is negative when the window follows the system setting, so the
            // start is raised to 0.01 and the first swipe begins near dark.
            if (brightness <= 0.01f) {
                brightness = 0.01f;
            }

            WindowManager.LayoutParams lpa = activity.getWindow().getAttributes();
            // Example: a start of 0.5 plus a fraction of 0.2 gives 0.7. Results are kept between
            // 0.01 and 1.0.
            lpa.screenBrightness = brightness + delta / VideoGestureListener.getScaleFactor(context);
            if (lpa.screenBrightness >= 1.0f) {
                lpa.screenBrightness = 1.0f;
            } else if (lpa.screenBrightness <= 0.01f) {
                lpa.screenBrightness = 0.01f;
            }

            // Changes to the params take effect only once setAttributes is called.
            activity.getWindow().setAttributes(lpa);
        }
    }

    //播放控制栏UI显示状态
    public enum ControlViewStatus {
        STATUS_SHOW_TITLE, //显示视频的标题
        STATUS_SHOW_PAY_TIP, //显示付费提示
        STATUS_SHOW_PAY, //显示付费标题
        STATUS_SHOW_CONTROL, //显示播放控制及播放时间
        STATUS_HIDE_ALL, //隐藏所有UI
        STATUS_SHOW_ALL, //显示所有UI
    }

    //播放视频的网络状况(用于控制视频播放时的状态)
    public enum PlayStatus {
        STATUS_NET_3G,//使用手机流量联网
        STATUS_NET_ERROR,//网络错误
        STATUS_NET_WIFI,//Wifi联网
        STATUS_PLAY_ERROR, //播放发生错误
        STATUS_REQUEST_ERROR,//请求数据错误
    }

    /**
     * Callbacks to the screen hosting the player. isLandscape, isPayRequired and isCollected are
     * queried during state changes and icon refreshes. Action methods such as payVideo or
     * retryPlay are called from taps, and onControlsHidden is called when STATUS_HIDE_ALL is
     * applied.
     */
    public interface MediaControlListener {

        /**
         * 横屏与竖屏切换
         */
        void toggleFullscreen();

        /**
         * 是否是横屏模式
         */
        boolean isLandscape();

        /**
         * 播放进度设置
         */
        void seekTo(long miliseconds);

        /**
         * Called by onBackClick, from either the back icon or the title.
         */
        void exitPlayer();

        /**
         * Called when iv_collect is tapped. The collected icon is redrawn only on the next
         * refreshButtonImages.
         */
        void collectVideo();

        void shareVideo();

        /**
         * 判断是否有收藏该视频
         */
        boolean isCollected();

        /**
         * 视频是否需要付费
         */
        boolean isPayRequired();

        /**
         * 视频付费
         */
        void payVideo();

        /**
         * 视频重新播放
         */
        void replayVideo();

        /**
         * 视频播放控制栏隐藏回调
         */
        void onControlsHidden();

        /**
         * 视频播放失败,重新刷新
         */
        void retryPlay();

        /**
         * 当前网络为3g网络,用户点击继续播放
         */
        void continuePlay3G();

        /**
         * 请求视频相关的数据错误，需要重新进行刷新视频的相关数据
         */
        void retryRequest();
    }

    /**
     * Holds the view weakly so queued delayed messages do not keep a detached view alive. Messages
     * that arrive after the view is collected, or before a listener is set, are dropped.
     */
    private static class ControlHandler extends Handler {

        private final WeakReference<VideoControllerView> viewRef;

        ControlHandler(VideoControllerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            VideoControllerView view = viewRef.get();
            if (view == null || view.controlListener == null) {
                return;
            }

            switch (msg.what) {
                case MSG_HIDE_CONTROLS:
                    // Here portrait picks between the pay title and the plain title by
                    // needShowPay, whereas toggleControls asks isPayRequired.
                    if (view.controlListener.isLandscape()) {
                        //横版默认隐藏方式
                        view.setControlStatus(ControlViewStatus.STATUS_HIDE_ALL);
                    } else {
                        //竖版默认显示方式
                        if (view.needShowPay) {
                            view.setControlStatus(ControlViewStatus.STATUS_SHOW_PAY);
                        } else {
                            view.setControlStatus(ControlViewStatus.STATUS_SHOW_TITLE);
                        }
                    }
                    break;

                case MSG_UPDATE_PROGRESS:
                    long pos = view.updateProgress();
                    // The next tick is aligned to the next whole second of playback: at 12340 ms
                    // the delay is 1000 - 340 = 660 ms. The loop ends when seeking, when the
                    // control bar is hidden or when playback is paused, and showControlsDelayed
                    // restarts it.
                    if (!view.seeking && view.isControlShowing() && VideoPlayerManager.getInstance().isPlaying()) {
                        // 每隔1秒刷新ui,更新视频播放进度
                        sendMessageDelayed(obtainMessage(MSG_UPDATE_PROGRESS), 1000 - (pos % 1000));
                    }
                    break;

                case MSG_SHOW_PAY:
                    // The tip may have been replaced during the 4 seconds, so only a tip that is
                    // still visible is promoted.
                    if (view.isPayTipShowing()) {
                        view.setControlStatus(ControlViewStatus.STATUS_SHOW_PAY);
                    }
                    break;

                case MSG_HIDE_CENTER:
                    // Hides the gauge directly rather than through hideCenterOverlay, since this
                    // is the very message that method would cancel.
                    view.mCenterLayout.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }
        }
    }

}
