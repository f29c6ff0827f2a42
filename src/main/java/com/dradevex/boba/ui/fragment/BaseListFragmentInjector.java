/*
 * Dagger members injector that fills a BaseListFragment's injected fields. It first runs the
 * injector for the BaseFragment part, then assigns loadMoreView and adapter from their providers.
 * Each injectMembers call asks the providers again, so whether instances are shared depends on
 * their bindings. create is the static factory that builds one from the three dependencies.
 */
package com.dradevex.boba.ui.fragment;

import com.dradevex.boba.mvp.presenter.PagedListPresenter;
import com.dradevex.boba.ui.base.BaseAdapter;
import com.dradevex.boba.ui.base.BaseFragment;
import com.dradevex.boba.ui.widget.LoadMoreView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListFragmentInjector<Presenter extends PagedListPresenter, Adapter extends BaseAdapter, Data>
    implements MembersInjector<BaseListFragment<Presenter, Adapter, Data>> {
  private final MembersInjector<BaseFragment<Presenter>> baseInjector;
  private final Provider<LoadMoreView> loadMoreViewProvider;
  private final Provider<Adapter> adapterProvider;

  public BaseListFragmentInjector(
      MembersInjector<BaseFragment<Presenter>> baseInjector,
      Provider<LoadMoreView> loadMoreViewProvider,
      Provider<Adapter> adapterProvider) {
    // The asserts reject nulls only when Java assertions are enabled; otherwise a null is stored
    // and fails on first use.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert loadMoreViewProvider != null;
    this.loadMoreViewProvider = loadMoreViewProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(BaseListFragment<Presenter, Adapter, Data> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's two fields.
    baseInjector.injectMembers(instance);
    instance.loadMoreView = loadMoreViewProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static <Presenter extends PagedListPresenter, Adapter extends BaseAdapter, Data>
  MembersInjector<BaseListFragment<Presenter, Adapter, Data>> create(
      MembersInjector<BaseFragment<Presenter>> baseInjector,
      Provider<LoadMoreView> loadMoreViewProvider,
      Provider<Adapter> adapterProvider){
    return new BaseListFragmentInjector<Presenter, Adapter, Data>(
        baseInjector, loadMoreViewProvider, adapterProvider);
  }
}
