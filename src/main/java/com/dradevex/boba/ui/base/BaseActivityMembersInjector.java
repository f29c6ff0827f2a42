/*
 * Dagger members injector that fills an activity's injected navigator and presenter fields from
 * providers. It first runs the injector for the AppCompatActivity supertype. Each injectMembers
 * call asks each provider for a value, so whether instances are shared depends on how the
 * providers are scoped.
 */
package com.dradevex.boba.ui.base;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;

import com.dradevex.boba.mvp.presenter.BasePresenter;
import com.dradevex.boba.navigation.Navigator;

import javax.inject.Provider;

//由@Inject注入的成员变量在此注入
public final class BaseActivityMembersInjector<Presenter extends BasePresenter> implements MembersInjector<BaseActivity<Presenter>> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<Presenter> presenterProvider;
  
  public BaseActivityMembersInjector(MembersInjector<AppCompatActivity> supertypeInjector, Provider<Navigator> navigatorProvider, Provider<Presenter> presenterProvider) {  
    // These checks run only when Java assertions are enabled. Otherwise a null argument is stored
    // as is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BaseActivity<Presenter> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.navigator = navigatorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory that passes its arguments straight to the constructor.
   */
  public static <Presenter extends BasePresenter> MembersInjector<BaseActivity<Presenter>> create(MembersInjector<AppCompatActivity> supertypeInjector, Provider<Navigator> navigatorProvider, Provider<Presenter> presenterProvider) {  
      return new BaseActivityMembersInjector<Presenter>(supertypeInjector, navigatorProvider, presenterProvider);
  }
}
