/*
 * Dagger members injector for fragments that runs the Fragment supertype injector and then sets
 * the injected presenter field from its provider. The presenter is the only field it fills, and
 * the provider is asked for a value on each injectMembers call.
 */
package com.dradevex.boba.ui.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import com.dradevex.boba.mvp.presenter.BasePresenter;

import javax.inject.Provider;

//由@Inject注入的成员变量在此注入
public final class BaseFragmentMembersInjector<Presenter extends BasePresenter> implements MembersInjector<BaseFragment<Presenter>> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<Presenter> presenterProvider;
  
  public BaseFragmentMembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<Presenter> presenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BaseFragment<Presenter> instance) {
    // A null instance fails right away, before either injector or provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory that passes its arguments straight to the constructor.
   */
  public static <Presenter extends BasePresenter> MembersInjector<BaseFragment<Presenter>> create(MembersInjector<Fragment> supertypeInjector, Provider<Presenter> presenterProvider) {  
      return new BaseFragmentMembersInjector<Presenter>(supertypeInjector, presenterProvider);
  }
}
