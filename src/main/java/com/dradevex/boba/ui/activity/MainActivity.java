/*
 * Home screen built on a SlidingPaneLayout. The left menu is three quarters of the screen width,
 * and the main film list fragment fills the content area. Menu rows open other screens through
 * navigator; profit and bought films check membership first. After any row click the pane closes
 * following a short delay. refreshUserInfo fills the header from AppConfig.currentUser at start
 * and on each LoginEvent. Startup also syncs feedback and runs an update check chosen by
 * distribution channel. Back closes an open pane, otherwise it takes two quick presses to leave.
 */
package com.dradevex.boba.ui.activity;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.support.v4.widget.SlidingPaneLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.autoupdatesdk.BDAutoUpdateSDK;
import com.bumptech.glide.Glide;
import com.baidu.autoupdatesdk.UICheckUpdateCallback;
import com.qihoo.appstore.updatelib.UpdateManager;
import com.umeng.fb.FeedbackAgent;
import com.dradevex.boba.R;
import com.dradevex.boba.annotation.LayoutResId;
import com.dradevex.boba.di.fragment.AppComponent;
import com.dradevex.boba.di.fragment.DaggerActivityComponent;
import com.dradevex.boba.di.module.ActivityModule;
import com.dradevex.boba.mvp.presenter.HomePresenter;
import com.dradevex.boba.mvp.view.HomeView;
import com.dradevex.boba.ui.base.BaseActivity;
import com.dradevex.boba.ui.event.LoginEvent;
import com.dradevex.boba.ui.fragment.FilmListFragment;
import com.dradevex.boba.ui.type.ListEnum;
import com.dradevex.boba.utils.AppConfig;
import com.dradevex.boba.utils.ChannelUtils;
import com.dradevex.boba.utils.ScreenUtils;
import com.dradevex.boba.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutResId(R.layout.activity_main)
public class MainActivity extends BaseActivity<HomePresenter> implements HomeView {


    @Bind(R.id.sliding_layout)
    SlidingPaneLayout sliding_layout;
    @Bind(R.id.menu_left)
    View menu_left;
    @Bind(R.id.left_view_status_bar)
    View leftStatusBar;

    @Bind(R.id.view_cover)
    View view_cover;
    @Bind(R.id.iv_avatar)
    ImageView iv_avatar;
    @Bind(R.id.tv_login)
    TextView tv_login;
    @Bind(R.id.ripple_head)
    View mHeadView;

    @Override
    public void setupComponent(AppComponent component) {
        DaggerActivityComponent.builder()
                .setAppComponent(component)
                .setActivityModule(new ActivityModule(this))
                .build().inject(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        leftStatusBar.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.VISIBLE : View.GONE);
        toolbar.setVisibilities(true,false,false);
        toolbar.setNavigationIcon(R.mipmap.main_navigator);
        toolbar.setTitle(R.string.str_hot_film);
        SlidingPaneLayout.LayoutParams menu_left_params = (SlidingPaneLayout.LayoutParams) menu_left.getLayoutParams();
        Point screenSize = ScreenUtils.getScreenSize(this);
        // Width is three quarters of the screen width, truncated to int. For example, a 1080 px
        // wide screen gives 810.
        menu_left_params.width = (int) (screenSize.x/4.0*3);
        menu_left.setLayoutParams(menu_left_params);
        sliding_layout.setParallaxDistance(ScreenUtils.dp2px(this,100f));
        // A transparent fade colour means the content is not dimmed while the pane slides open.
        sliding_layout.setSliderFadeColor(Color.TRANSPARENT);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container,FilmListFragment.newInstance(ListEnum.LIST_MAIN.getType())).commitAllowingStateLoss();
        refreshUserInfo();
        FeedbackAgent fb = new FeedbackAgent(this);
        fb.sync();
        // The channel is read with "SampleChannel" as the fallback. Only "360shouji" takes the
        // UpdateManager path; every other channel, the fallback included, uses BDAutoUpdateSDK
        // with UpdateCallback.
        if("360shouji".equals(ChannelUtils.getChannelOrDefault(this, "SampleChannel"))){
            //360手机助手版本更新
            UpdateManager.a(this);
        }else{
            BDAutoUpdateSDK.uiUpdateAction(this, new UpdateCallback());
        }
    }

    private class UpdateCallback implements UICheckUpdateCallback {

        @Override
        public void onCheckComplete() {
        }

    }
    @Override
    public void setupToolbar() {
        super.setupToolbar();
        sliding_layout.setPanelSlideListener(new CoverSlideListener(this));
    }
    /**
     * Window in milliseconds within which a second back press exits.
     */
    private static int EXIT_INTERVAL = 2000;
    private long lastBackPressTime = 0;
    @Override
    public void onBackPressed() {
        // An open pane absorbs the back press before any exit handling.
        if (sliding_layout.isOpen()) {
            sliding_layout.closePane();
            return;
        }
        // a second press within the interval exits
        if((System.currentTimeMillis()-lastBackPressTime)>EXIT_INTERVAL){
            ToastUtils.show(R.string.tip_exit_app);
            // With lastBackPressTime starting at 0, the first press always shows the tip. For
            // example, a press at t=10000 stores that time. A press at 11500 is 1500 ms later and
            // exits; one at 12500 shows the tip again and restarts the window.
            lastBackPressTime = System.currentTimeMillis();
        }else{
            super.onBackPressed();
        }
    }
    /**
     * Returns AppConfig.isMember(). When that is false it also sends the user to login, so callers
     * need not navigate themselves.
     */
    private boolean isLoggedIn(){
        boolean hasLoggedIn = false;
        if(AppConfig.isMember()){
            hasLoggedIn = true;
        }else{
            navigator.goLogin(this);
        }
        return hasLoggedIn;
    }

    @OnClick(R.id.ripple_head)
    public void onHeadClick(){
        // refreshUserInfo disables the header for members, so this normally runs for a guest.
        // isLoggedIn opens login, then the menu closes.
        if(!isLoggedIn()) {
            closeMenuDelayed();
        }
    }
    @OnClick(R.id.ripple_my_profit)
    public void onProfitClick(){
        if(isLoggedIn()) {
            navigator.goProfit(this);
        }
        closeMenuDelayed();
    }
    @OnClick(R.id.ripple_my_collect)
    public void onCollectClick(){
        // Collect and history open without the membership check used for profit and bought films.
        navigator.goFilmList(this,ListEnum.LIST_COLLECT.getType());
        closeMenuDelayed();
    }
    @OnClick(R.id.ripple_my_visit_history)
    public void onVisitClick(){
        navigator.goFilmList(this,ListEnum.LIST_HISTORY.getType());
        closeMenuDelayed();
    }
    @OnClick(R.id.ripple_my_bought_films)
    public void onBoughtClick(){
        if(isLoggedIn()) {
            navigator.goFilmList(this,ListEnum.LIST_BOUGHT.getType());
        }
        closeMenuDelayed();
    }
    @OnClick(R.id.ripple_setting)
    public void onSettingClick(){
        navigator.goSetting(this);
        closeMenuDelayed();
    }
    private void closeMenuDelayed(){
        // Closing is posted 400 ms later through a Handler on the calling thread's looper instead
        // of happening at once. Each call posts its own ClosePaneTask.
        new Handler().postDelayed(new ClosePaneTask(this),400);
    }
    @Override
    public void onNavigatorClick() {
        sliding_layout.openPane();
    }

    @Override
    public void showAvatar(String url) {
        // default_avatar shows until the image at url has loaded into AvatarDrawableTarget.
        Glide.with(this).load(url).crossFade().placeholder(R.mipmap.default_avatar).into(new AvatarDrawableTarget(this));
    }

    @Override
    public void showLoginText(String msg) {
        // Uses the same logged-in styling that refreshUserInfo applies to members.
        tv_login.setTextColor(getResources().getColor(R.color.color_text_6));
        tv_login.setTypeface(Typeface.DEFAULT_BOLD);
        tv_login.setText(msg);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event){
        refreshUserInfo();
    }
    /**
     * Called from initViews and on each LoginEvent. Members get a disabled header,
     * default_login_avatar when the avatar url is empty, and the nickname, or the account if the
     * nickname is empty. Guests get an enabled header, the default avatar and the no_login text in
     * the app colour.
     */
    private void refreshUserInfo(){
        if(AppConfig.isMember()){
            mHeadView.setEnabled(false);
            if(TextUtils.isEmpty(AppConfig.currentUser.avatar)){
                iv_avatar.setImageResource(R.mipmap.default_login_avatar);
            }else{
                Glide.with(this).load(AppConfig.currentUser.avatar).placeholder(R.mipmap.default_avatar).crossFade().into(new AvatarDrawableTargetAlt(this));
            }
            tv_login.setTextColor(getResources().getColor(R.color.color_text_6));
            tv_login.setTypeface(Typeface.DEFAULT_BOLD);
            if(TextUtils.isEmpty(AppConfig.currentUser.nickname)){
                tv_login.setText(AppConfig.currentUser.account);
            }else{
                tv_login.setText(AppConfig.currentUser.nickname);
            }
        }else{
            mHeadView.setEnabled(true);
            iv_avatar.setImageResource(R.mipmap.default_avatar);
            tv_login.setTextColor(getResources().getColor(R.color.color_app));
            tv_login.setTypeface(Typeface.DEFAULT);
            tv_login.setText(getString(R.string.no_login));
            // Only the guest branch forces tv_login visible; the member branch leaves its
            // visibility unchanged.
            tv_login.setVisibility(View.VISIBLE);
        }
    }

}
