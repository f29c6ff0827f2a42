/*
 * Shows one film's details and plays it in a SuperVideoPlayer, acting as the view side of a
 * PayPresenter. initViews asks the presenter to load the film from the intent, fills the labels
 * and then requests the purchase state. showPurchased starts playback, refreshes the labels and
 * requests watch history, which showWatchHistory applies to the player. The filmInfo field is
 * shared by every step, and whether its positiveLink is empty decides trailer versus full film,
 * the pay controls and which saved position is used. Pausing releases the player, and a
 * connectivity receiver's events reach the player through EventBus.
 */
package com.dradevex.boba.ui.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.jiongbull.jlog.JLog;
import com.pingplusplus.android.Pingpp;
import com.umeng.socialize.UMShareAPI;
import com.dradevex.boba.R;
import com.dradevex.boba.annotation.LayoutResId;
import com.dradevex.boba.di.fragment.AppComponent;
import com.dradevex.boba.di.fragment.DaggerActivityComponent;
import com.dradevex.boba.di.module.ActivityModule;
import com.dradevex.boba.mvp.model.data.response.ResponseMyWatchHistory;
import com.dradevex.boba.mvp.model.entity.FilmInfo;
import com.dradevex.boba.mvp.presenter.PayPresenter;
import com.dradevex.boba.mvp.view.FilmView;
import com.dradevex.boba.ui.base.BaseActivity;
import com.dradevex.boba.ui.dialog.DismissListener;
import com.dradevex.boba.ui.dialog.PayDialog;
import com.dradevex.boba.ui.dialog.ShareDialog;
import com.dradevex.boba.ui.event.NetStatusEvent;
import com.dradevex.boba.ui.event.LoginEvent;
import com.dradevex.boba.ui.media.SuperVideoPlayer;
import com.dradevex.boba.ui.media.VideoPlayerManager;
import com.dradevex.boba.utils.AppConfig;
import com.dradevex.boba.utils.DateUtils;
import com.dradevex.boba.utils.PreferenceUtils;
import com.dradevex.boba.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The layout id is given by the LayoutResId annotation; this class makes no setContentView call.
 */
@LayoutResId(R.layout.activity_movie_detail)
public class MovieDetailActivity extends BaseActivity<PayPresenter> implements FilmView {

    public static final String FILM_INFO_KEY = "filmInfo";
    /**
     * Current film. Nearly every method reads it, so it must be non-null after initViews;
     * showFilmInfo and showPurchased replace it.
     */
    FilmInfo filmInfo;
    /**
     * Non-null only while registered, which is how unregisterNetworkReceiver avoids unregistering
     * twice.
     */
    NetworkChangeReceiver networkReceiver;
    @Bind(R.id.ll_root_layout)
    View mRootLayout;
    @Bind(R.id.video)
    SuperVideoPlayer mVideo;
    @Bind(R.id.tv_praiseCount)
    TextView tvPraiseCount;
    @Bind(R.id.tv_visit_number)
    TextView tv_visit_number;
    @Bind(R.id.tv_film_name)
    TextView tv_film_name;
    @Bind(R.id.tv_main_actor)
    TextView tvMainActor;
    @Bind(R.id.tv_director)
    TextView tvDirector;
    @Bind(R.id.tv_filmType)
    TextView tvFilmType;
    @Bind(R.id.tv_showtime)
    TextView tvShowtime;
    @Bind(R.id.tv_filmCountry)
    TextView tvFilmCountry;
    @Bind(R.id.expandable_text)
    TextView tvFilmDetail;
    @Bind(R.id.tv_pay_left)
    View tv_pay_left;
    @Bind(R.id.tv_pay_num)
    TextView tv_pay_num;
    @Bind(R.id.tv_paid)
    View tv_paid;

    @Override
    public void setupComponent(AppComponent appComponent) {
        // Builds the activity component with this activity in its module and injects into this
        // activity.
        DaggerActivityComponent.builder().setAppComponent(appComponent).setActivityModule(new ActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void setTranslucentStatus() {
        // The status bar color can only be set from Lollipop on; older versions leave the status
        // bar unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.BLACK);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // refreshViews runs right after this call and reads filmInfo, so filmInfo must be set by
        // the time this call returns.
        presenter.loadFilmFromIntent(getIntent());
        refreshViews();
        setupVideoPlayer();
    }

    private void setupVideoPlayer() {
        mVideo.setTitleDesc(filmInfo.name);
        mVideo.setVideoBusinessListener(createVideoListener());
        // Playback does not start here; showPurchased is where playVideo is called.
        presenter.purchaseFilm(filmInfo.id);
    }

    private SuperVideoPlayer.VideoBusinessListener createVideoListener() {
        return new MovieDetailPlayerListener(this);
    }

    private void pauseVideoIfPlaying() {
        // Only a playing video is paused, and the player is flagged with setNeedResume(true)
        // before its own pause.
        if (VideoPlayerManager.getInstance().isPlaying()) {
            VideoPlayerManager.getInstance().pause();
            mVideo.setNeedResume(true);
            mVideo.pause();
        }
    }

    /**
     * shareType is passed straight to ShareDialog; the share button uses 0.
     */
    final void share(int shareType) {
        pauseVideoIfPlaying();
        // Dismissal goes to a VideoDialogListener holding this activity, the same listener type
        // the pay dialog receives for its share path.
        new ShareDialog(this, R.style.TransparentDialog, filmInfo, shareType, createShareListener()).show();
    }

    private DismissListener createShareListener() {
        return new VideoDialogListener(this);
    }

    /**
     * Non-members are sent to login and nothing else happens. An empty positiveLink means the full
     * film is not unlocked. With a non-empty one the click does nothing.
     */
    final void pay() {
        if (!AppConfig.isMember()) {
            navigator.goLogin(this);
            return;
        }
        if (TextUtils.isEmpty(filmInfo.positiveLink)) {
            pauseVideoIfPlaying();
            // The pay dialog gets two listeners: one for the chosen payment type, and the share
            // listener also used by share.
            new PayDialog(this, R.style.TransparentDialog, createPayListener(), createShareListener()).show();
        }
    }

    private PayDialog.PayTypeListener createPayListener() {
        return new PayDialogListener(this);
    }

    /**
     * super is never called. In landscape, Back only rotates to portrait, and leaving goes through
     * Navigator.finish.
     */
    @Override
    public void onBackPressed() {
        exitFullscreen();
    }

    final void exitFullscreen() {
        // Landscape state is read from VideoPlayerManager, which onConfigurationChanged keeps up
        // to date. Requesting portrait leads back into that callback.
        if (VideoPlayerManager.getInstance().isLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            navigator.finish(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The shared manager is updated first because updateSystemUiVisibility reads the
        // orientation from it rather than from newConfig.
        boolean isLandscape = Configuration.ORIENTATION_LANDSCAPE == newConfig.orientation;

        VideoPlayerManager.getInstance().setLandscape(isLandscape);
        updateSystemUiVisibility();
        mVideo.setOrientation(isLandscape);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    final void updateSystemUiVisibility() {
        // In landscape, repeated calls alternate. If the flags are not exactly LAYOUT_FULLSCREEN
        // they become that; otherwise they become FULLSCREEN. Portrait restores visible system UI.
        if (VideoPlayerManager.getInstance().isLandscape()) {
            if (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN != getWindow().getDecorView().getSystemUiVisibility()) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    public void playVideo(boolean update) {
        // update is passed to the player unchanged: showPurchased passes true and onRefresh passes
        // false.
        if (!TextUtils.isEmpty(filmInfo.positiveLink)) {
            //收费视频
            mVideo.playVideo(filmInfo.positiveLink, update);
        } else {
            //免费视频
            mVideo.playVideo(filmInfo.fragmentLink, update);
        }
    }

    private void refreshViews() {
        updatePraiseView();
        // Shows the sum of both counters; for example, 120 full-film views plus 30 trailer views
        // gives 150.
        tv_visit_number.setText(getString(R.string.visit_number_desc, filmInfo.viewCount + filmInfo.viewCountFragment));
        tv_film_name.setText(filmInfo.name);
        // replaceAll takes a regex, and the escaped slash in the replacement yields a plain "/",
        // so "A,B" shows as "A/B". actors, directors and category must be non-null.
        setLabeledText(tvMainActor, "主演: ", filmInfo.actors.replaceAll(",", "\\/"));
        setLabeledText(tvDirector, "导演: ", filmInfo.directors.replaceAll(",", "\\/"));
        setLabeledText(tvFilmType, "类型: ", filmInfo.category.replaceAll(",", "\\/"));
        setLabeledText(tvShowtime, "上映时间: ", DateUtils.formatDateOnly(filmInfo.released));
        setLabeledText(tvFilmCountry, "国家地区: ", filmInfo.area);
        setLabeledText(tvFilmDetail, "剧情简介: ", filmInfo.detailIntro);
        // price is in hundredths and is divided as a float, so 1990 shows as 19.9 and 2000 as
        // 20.0, each followed by the currency suffix.
        tv_pay_num.setText(filmInfo.price / 100f + "元");

        // An empty positiveLink marks the film as unpaid, so the price and pay label show and the
        // paid marker hides. Otherwise it is the reverse.
        tv_pay_left.setVisibility(TextUtils.isEmpty(filmInfo.positiveLink) ? View.VISIBLE : View.GONE);
        tv_pay_num.setVisibility(TextUtils.isEmpty(filmInfo.positiveLink) ? View.VISIBLE : View.GONE);
        tv_paid.setVisibility(TextUtils.isEmpty(filmInfo.positiveLink) ? View.GONE : View.VISIBLE);
    }

    private void updatePraiseView() {
        // isPraise 1 means already praised. Any other value shows the normal icon.
        if (filmInfo.isPraise == 1) {
            tvPraiseCount.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R
                    .mipmap.pic_praise_pressed), null, null, null);
        } else {
            tvPraiseCount.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.pic_praise_normal), null, null, null);
        }
        // The count text is rebuilt from goodCount on every call, so showPraiseResult only needs
        // to change the fields and call this method.
        tvPraiseCount.setText(getString(R.string.praise_number_count, filmInfo.goodCount));
    }

    private void setLabeledText(TextView tv, String label, String text) {
        // The label is grayed by an HTML font tag and followed by a non-breaking space. The text
        // is inserted into the same HTML, so any markup in the film data is interpreted too.
        tv.setText(Html.fromHtml("<font color='#a4a4a4'>" + label + "&nbsp;</font>" + text));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers the receiver again, since onPause always unregisters it.
        registerNetworkReceiver();
        // Restarts the player on every resume, after onPause has released the shared player.
        if (mVideo != null) mVideo.play();
    }

    @Override
    protected void onDestroy() {
        // onPause has already unregistered any receiver, hence the null check inside.
        unregisterNetworkReceiver();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the shared player on every pause; onResume calls mVideo.play to start again.
        VideoPlayerManager.getInstance().release();
        // onResume registers it again when the network flag is set.
        unregisterNetworkReceiver();
    }

    private void registerNetworkReceiver() {
        // Network broadcasts are listened for only when this stored flag is true, and it defaults
        // to false. It is registered on each resume and unregistered on each pause.
        Boolean isWifi = PreferenceUtils.getBooleanPref(MovieDetailActivity.this, "app_shared_preferences",
                "netWorkStatus_shared_preferences", false);
        if (isWifi) {
            // A new receiver is created only after the last one has been unregistered and cleared.
            if (networkReceiver == null) {
                networkReceiver = new NetworkChangeReceiver();
            }
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkReceiver, filter);
        }
    }

    private void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    @OnClick(R.id.tv_praiseCount)
    public void onPraiseClick() {
        // A film with isPraise 1 only shows a notice, so each film can be praised only once from
        // here.
        if (filmInfo.isPraise == 1) {
            ToastUtils.show("您已经点过赞了!");
        } else {
            presenter.praiseFilm(filmInfo.id);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Payment results come back under Pingpp's request code. Any other request code is
        // forwarded to the base class and to the share SDK.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // Without RESULT_OK and a non-null intent that has extras, only a log line is written.
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                String result = data.getExtras().getString("pay_result");
                String errorMsg = data.getExtras().getString("error_msg");
                String extraMsg = data.getExtras().getString("extra_msg");

                JLog.d("ping++", "result:" + result + "||" + "errorMsg:" + errorMsg + "||" + "extraMsg:" + extraMsg);

                // Only the string success counts as paid. On success the presenter is asked for
                // the purchase state again, so playback and the pay controls can update.
                if ("success".equals(result)) {
                    //支付成功，做相关的的业务
                    ToastUtils.show("支付成功!");
                    presenter.purchaseFilm(filmInfo.id);
                } else if ("cancel".equals(result)) {
                    ToastUtils.show("你已取消支付!");
                } else {
                    ToastUtils.show("支付失败:" + errorMsg);
                }
            } else {
                JLog.d("ping++", "result is null");
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showFilmInfo(FilmInfo filmInfo) {
        this.filmInfo = filmInfo;
        // A null film closes the screen. The field is assigned first, so it is null as well.
        if (filmInfo == null) {
            navigator.finish(this);
        } else {
            refreshViews();
        }
    }

    @Override
    public void showPurchased(FilmInfo filmInfo) {
        // Order matters: filmInfo must be replaced before playVideo picks the link and before
        // watch history is requested for the same id.
        this.filmInfo = filmInfo;
        playVideo(true);
        refreshViews();
        presenter.loadWatchHistory(filmInfo.id);
    }

    @Override
    public void showWatchHistory(ResponseMyWatchHistory watchHistory) {
        // Same test as playVideo: the trailer position when positiveLink is empty, the full-film
        // position otherwise.
        mVideo.setWatchHistory(TextUtils.isEmpty(filmInfo.positiveLink) ? watchHistory
                .fragment_watch_position : watchHistory.positive_watch_position);
    }

    @Override
    public void onRefresh() {
        // Restarts playback of the current link with update set to false.
        playVideo(false);
    }

    @Override
    public void setFavorite(boolean isAdd) {
        // isFavorite is 1 when added and 0 when removed.
        filmInfo.isFavorite = isAdd ? 1 : 0;

        // A custom toast confirms the change, filling the screen with a half-transparent
        // background; after it is shown, the video is paused.
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(LayoutInflater.from(this).inflate(R
                .layout.dialog_register_success, null));
        ((TextView) toast.getView().findViewById(R.id.tv_tip))
                .setText(isAdd ? "添加到收藏" : "取消了收藏");
        ((ImageView) toast.getView().findViewById(R.id.iv_tip))
                .setImageResource(isAdd ? R.mipmap.pic_login_success : R.mipmap.pic_cancel_collect);
        // FILL gravity with zero offsets stretches the toast view over the whole screen.
        toast.setGravity(Gravity.FILL, 0, 0);
        toast.getView().findViewById(R.id.root_fl).setBackgroundColor(Color.parseColor("#80000000"));
        toast.show();

        mVideo.pause();
    }

    @Override
    public void showPraiseResult() {
        // Updates the local copy instead of reloading the film: it marks the film praised and adds
        // one, so 41 becomes 42.
        filmInfo.isPraise = 1;
        filmInfo.goodCount++;
        updatePraiseView();
    }


    @OnClick(R.id.rl_pay)
    public void onPayClick() {
        pay();
    }

    @OnClick(R.id.fl_share)
    public void onShareClick(View view) {
        share(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // After a login event, only members trigger a new purchase check, and filmInfo must
        // already be loaded.
        if (AppConfig.isMember()) {
            presenter.purchaseFilm(filmInfo.id);
        }
    }

    /**
     * Receives the network status events posted by NetworkChangeReceiver.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetStatusEvent(NetStatusEvent event) {
        mVideo.setNetStatusEvent(event);
    }

    /**
     * Maps connectivity changes to NetStatusEvent codes and posts them on the default EventBus.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {
        /**
         * Looked up once from the outer activity when the receiver is created.
         */
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context
                .CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                networkInfo = connectivityManager.getActiveNetworkInfo();
                // 0: disconnected, 1: mobile, 2: wifi
                if (networkInfo != null && networkInfo.isAvailable()) {
                    // An available network that is neither mobile nor wifi posts no event.
                    if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        EventBus.getDefault().post(new NetStatusEvent(1));
                    } else if (ConnectivityManager.TYPE_WIFI == networkInfo.getType()) {
                        EventBus.getDefault().post(new NetStatusEvent(2));
                    }
                } else {
                    EventBus.getDefault().post(new NetStatusEvent(0));
                }
            }
        }
    }
}
