/*
 * Declares the injection entry points for activities: each activity passes itself to the overload
 * for its own class, and the implementation fills the members BaseActivity declares, drawing the
 * shared Navigator and repository from AppComponent.
 */
package com.dradevex.boba.di.fragment;

import com.dradevex.boba.di.ActivityScope;
import com.dradevex.boba.di.module.ActivityModule;
import com.dradevex.boba.ui.activity.AboutUsActivity;
import com.dradevex.boba.ui.activity.CashAmountActivity;
import com.dradevex.boba.ui.activity.CashHistoryActivity;
import com.dradevex.boba.ui.activity.FeedBackActivity;
import com.dradevex.boba.ui.activity.FilmListActivity;
import com.dradevex.boba.ui.activity.LoginActivity;
import com.dradevex.boba.ui.activity.MPWebViewActivity;
import com.dradevex.boba.ui.activity.MainActivity;
import com.dradevex.boba.ui.activity.MovieDetailActivity;
import com.dradevex.boba.ui.activity.ProfitActivity;
import com.dradevex.boba.ui.activity.RegisterActivity;
import com.dradevex.boba.ui.activity.SettingActivity;
import com.dradevex.boba.ui.activity.SplashActivity;

import dagger.Component;

/**
 * One component per activity instance; AppComponent supplies the repository and the Navigator.
 */
@ActivityScope
@Component(
        modules = {ActivityModule.class},
        dependencies = {AppComponent.class})
public interface ActivityComponent {
    // The overload is chosen by the argument's static type at compile time, so each activity calls
    // inject with itself typed as its own class.
    void inject(SplashActivity activity);
    void inject(MainActivity activity);
    void inject(LoginActivity activity);
    void inject(RegisterActivity activity);
    void inject(MovieDetailActivity activity);
    void inject(ProfitActivity activity);
    void inject(CashAmountActivity activity);
    // This one and the five below all get BlankPresenter in the implementation, through a single
    // shared injector.
    void inject(CashHistoryActivity activity);
    void inject(FilmListActivity activity);
    void inject(SettingActivity activity);
    void inject(AboutUsActivity activity);
    void inject(FeedBackActivity activity);
    void inject(MPWebViewActivity activity);
}
