package com.dradevex.boba.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import butterknife.Bind;

import com.dradevex.boba.R;
import com.dradevex.boba.annotation.LayoutResId;
import com.dradevex.boba.di.fragment.AppComponent;
import com.dradevex.boba.di.fragment.DaggerActivityComponent;
import com.dradevex.boba.di.module.ActivityModule;
import com.dradevex.boba.mvp.presenter.SplashPresenter;
import com.dradevex.boba.mvp.view.SplashView;
import com.dradevex.boba.ui.base.BaseActivity;

/**
 * The launcher: shows the cached splash picture while the user is refreshed and the splash picture
 * is checked for an update, then hands over to the main screen.
 */
@LayoutResId(R.layout.activity_splash)
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {

    @Bind(R.id.iv_splash)
    ImageView iv_splash;

    @Override
    public void setupComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .setAppComponent(appComponent)
                .setActivityModule(new ActivityModule(this))
                .build().inject(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        presenter.showCachedSplash();
        presenter.startSplash();
        presenter.checkSplashUpdate();
    }

    /**
     * A null picture (nothing cached yet) keeps the layout's default art.
     */
    @Override
    public void showSplashPicture(Bitmap splashPicture) {
        if (splashPicture != null) {
            iv_splash.setImageBitmap(splashPicture);
        }
    }

    /**
     * Called when the splash delay has passed, on the delay's own thread; the hand-over runs on
     * the UI thread.
     */
    @Override
    public void onSplashDelayPassed() {
        runOnUiThread(new GoMainTask(this));
    }

    static class GoMainTask implements Runnable {
        final SplashActivity activity;

        GoMainTask(SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.navigator.goMain(activity);
        }
    }
}
