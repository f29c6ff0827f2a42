/*
 * Wires one activity's dependencies by hand: initialize builds a set of providers once per
 * component, and each inject method hands the activity to the members injector for its presenter
 * type. Navigator and repository come from AppComponent on every request. The Activity comes from
 * ActivityModule and is kept by ScopedProvider for this component's life, and the presenter
 * factories combine the repository with that Activity. Building goes through Builder, which needs
 * both the module and the app component before build().
 */
package com.dradevex.boba.di.fragment;

import android.app.Activity;

import com.dradevex.boba.di.module.ActivityModule;
import com.dradevex.boba.di.module.ActivityProvider;
import com.dradevex.boba.mvp.model.data.remote.ContentRepository;
import com.dradevex.boba.mvp.presenter.RegisterPresenter_Factory;
import com.dradevex.boba.mvp.presenter.BlankPresenter;
import com.dradevex.boba.mvp.presenter.BlankPresenter_Factory;
import com.dradevex.boba.mvp.presenter.HomePresenter;
import com.dradevex.boba.mvp.presenter.HomePresenterFactory;
import com.dradevex.boba.mvp.presenter.RegisterPresenter;
import com.dradevex.boba.mvp.presenter.LoginPresenter;
import com.dradevex.boba.mvp.presenter.LoginPresenterFactory;
import com.dradevex.boba.mvp.presenter.PayPresenter;
import com.dradevex.boba.mvp.presenter.PayPresenterFactory;
import com.dradevex.boba.mvp.presenter.CashAmountPresenter;
import com.dradevex.boba.mvp.presenter.CashAmountPresenter_Factory;
import com.dradevex.boba.mvp.presenter.SplashPresenter;
import com.dradevex.boba.mvp.presenter.SplashPresenter_Factory;
import com.dradevex.boba.mvp.presenter.UserInfoPresenter;
import com.dradevex.boba.mvp.presenter.UserInfoPresenterFactory;
import com.dradevex.boba.navigation.Navigator;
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
import com.dradevex.boba.ui.base.BaseActivity;
import com.dradevex.boba.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Component for one activity. Each activity gets the Navigator and a new presenter of its type,
 * built on the shared repository and this component's Activity.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Unscoped here: every get() goes to AppComponent.getNavigator(), which decides whether the
   * instance is shared.
   */
  private Provider<Navigator> navigatorProvider;

  private Provider<ContentRepository> repositoryProvider;

  /**
   * Scoped to this component, so every presenter built here sees the same Activity from the
   * module.
   */
  private Provider<Activity> activityProvider;

  /**
   * One members injector per presenter type; each sets the Navigator and a presenter on a
   * BaseActivity of that type.
   */
  private MembersInjector<BaseActivity<SplashPresenter>> splashInjector;

  private MembersInjector<BaseActivity<HomePresenter>> homeInjector;

  private MembersInjector<BaseActivity<LoginPresenter>> loginInjector;

  private MembersInjector<BaseActivity<RegisterPresenter>> registerInjector;

  private MembersInjector<BaseActivity<PayPresenter>> payInjector;

  private MembersInjector<BaseActivity<UserInfoPresenter>> userInfoInjector;

  private MembersInjector<BaseActivity<CashAmountPresenter>> cashAmountInjector;

  /**
   * Shared by six activities whose screens all use BlankPresenter.
   */
  private MembersInjector<BaseActivity<BlankPresenter>> blankInjector;

  /**
   * Private: the only way in is Builder.build(), which has already checked both inputs.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: navigatorProvider, repositoryProvider and activityProvider must be assigned
   * before the injectors below, because the injector factories take them as arguments and would
   * receive null otherwise. Nothing is built yet; the providers only run when an inject call asks
   * for values.
   */
  private void initialize(final Builder builder) {

    // Both ask appComponent on every get(); the instances are its singletons.
    this.navigatorProvider = new Factory<Navigator>() {
      // Copied from the builder when the provider is created, so later changes to the builder do
      // not reach this provider.
      private final AppComponent appComponent = builder.appComponent;
      @Override public Navigator get() {
        Navigator provided = appComponent.getNavigator();
        // The null check turns a bad AppComponent into an immediate NullPointerException at
        // injection rather than a null field in the activity.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.repositoryProvider = new Factory<ContentRepository>() {
      private final AppComponent appComponent = builder.appComponent;
      @Override public ContentRepository get() {
        ContentRepository provided = appComponent.getRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Wrapped in ScopedProvider, the module is asked for the Activity on the first get() only;
    // later gets return the same object.
    this.activityProvider = ScopedProvider.create(ActivityProvider.create(builder.activityModule));

    // The first argument is a no-op injector for the activity's supertype members, and the
    // presenter gets a no-op injector too, so only the Navigator and presenter fields are filled.
    this.splashInjector = BaseActivityMembersInjector.create(MembersInjectors.noOp(), navigatorProvider,
        SplashPresenter_Factory.create(MembersInjectors.<SplashPresenter>noOp(), repositoryProvider, activityProvider));

    this.homeInjector = BaseActivityMembersInjector.create(MembersInjectors.noOp(), navigatorProvider,
        HomePresenterFactory.create(MembersInjectors.<HomePresenter>noOp(), repositoryProvider, activityProvider));

    this.loginInjector = BaseActivityMembersInjector.create(MembersInjectors.noOp(), navigatorProvider,
        LoginPresenterFactory.create(MembersInjectors.<LoginPresenter>noOp(), repositoryProvider, activityProvider));

    this.registerInjector = BaseActivityMembersInjector.create(MembersInjectors.noOp(), navigatorProvider,
        RegisterPresenter_Factory.create(MembersInjectors.<RegisterPresenter>noOp(), repositoryProvider, activityProvider));

    // PayPresenter goes to MovieDetailActivity; see inject(MovieDetailActivity).
    this.payInjector = BaseActivityMembersInjector.create(MembersInjectors.noOp(), navigatorProvider,
        PayPresenterFactory.create(MembersInjectors.<PayPresenter>noOp(), repositoryProvider, activityProvider));

    // UserInfoPresenter goes to ProfitActivity.
    this.userInfoInjector = BaseActivityMembersInjector.create(MembersInjectors.noOp(), navigatorProvider,
        UserInfoPresenterFactory.create(MembersInjectors.<UserInfoPresenter>noOp(), repositoryProvider, activityProvider));

    this.cashAmountInjector = BaseActivityMembersInjector.create(MembersInjectors.noOp(), navigatorProvider,
        CashAmountPresenter_Factory.create(MembersInjectors.<CashAmountPresenter>noOp(), repositoryProvider, activityProvider));

    this.blankInjector = BaseActivityMembersInjector.create(MembersInjectors.noOp(), navigatorProvider,
        BlankPresenter_Factory.create(MembersInjectors.<BlankPresenter>noOp(), repositoryProvider, activityProvider));
  }

  @Override
  public void inject(SplashActivity activity) {
    // The presenter factory is not wrapped in ScopedProvider here, so each inject call asks it for
    // a presenter again.
    splashInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    homeInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    registerInjector.injectMembers(activity);
  }

  @Override
  public void inject(MovieDetailActivity activity) {
    // MovieDetailActivity is typed BaseActivity<PayPresenter>, so it gets the pay injector, not
    // one named after the screen.
    payInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProfitActivity activity) {
    userInfoInjector.injectMembers(activity);
  }

  @Override
  public void inject(CashAmountActivity activity) {
    cashAmountInjector.injectMembers(activity);
  }

  @Override
  public void inject(CashHistoryActivity activity) {
    // The blank screens share blankInjector, yet each call still makes its own presenter request.
    blankInjector.injectMembers(activity);
  }

  @Override
  public void inject(FilmListActivity activity) {
    blankInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    blankInjector.injectMembers(activity);
  }

  @Override
  public void inject(AboutUsActivity activity) {
    blankInjector.injectMembers(activity);
  }

  @Override
  public void inject(FeedBackActivity activity) {
    blankInjector.injectMembers(activity);
  }

  @Override
  public void inject(MPWebViewActivity activity) {
    blankInjector.injectMembers(activity);
  }

  /**
   * Both activityModule and appComponent must be set before build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks happen here rather than in the setters, so the setters can be called in any
     * order.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Null is rejected at once, so a missing module shows up where it is passed, not later at
     * build().
     */
    public Builder setActivityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Same rule as the module: null throws, and a second call replaces the earlier component.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
