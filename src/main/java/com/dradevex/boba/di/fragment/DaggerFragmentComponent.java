/*
 * Builds the object graph for the four list fragments and fills their injected members on request.
 * Builder collects the modules and the AppComponent, and build() checks them; the constructor then
 * runs initialize() once, which stores every provider and members injector in fields. Each screen
 * uses one chain: a presenter built from the repository and the Activity, an injector that sets it
 * on BaseFragment, an adapter built from the Context and a per-component list, and an injector
 * that adds the adapter and a LoadMoreView for BaseListFragment. Each inject() method only hands
 * the fragment to the last injector of its chain.
 */
package com.dradevex.boba.di.fragment;

import android.app.Activity;
import android.content.Context;

import com.dradevex.boba.di.module.ActivityFactory;
import com.dradevex.boba.di.module.BoughtFilmListFactory;
import com.dradevex.boba.di.module.ContextFactory;
import com.dradevex.boba.di.module.FilmListFactory;
import com.dradevex.boba.di.module.FragmentModule;
import com.dradevex.boba.di.module.ListModule;
import com.dradevex.boba.di.module.ProfitListProvider;
import com.dradevex.boba.di.module.WatchHistoryListFactory;
import com.dradevex.boba.mvp.model.data.remote.ContentRepository;
import com.dradevex.boba.mvp.model.data.response.ResponseExtractProfitInfo;
import com.dradevex.boba.mvp.model.entity.FilmBoughtInfo;
import com.dradevex.boba.mvp.model.entity.FilmInfo;
import com.dradevex.boba.mvp.model.entity.FilmWatchHistoryInfo;
import com.dradevex.boba.mvp.presenter.BoughtListPresenter;
import com.dradevex.boba.mvp.presenter.BoughtListPresenter_Factory;
import com.dradevex.boba.mvp.presenter.CashHistoryPresenter;
import com.dradevex.boba.mvp.presenter.CashHistoryPresenter_Factory;
import com.dradevex.boba.mvp.presenter.FilmListPresenter;
import com.dradevex.boba.mvp.presenter.FilmListPresenter_Factory;
import com.dradevex.boba.mvp.presenter.VisitHistoryPresenterFactory;
import com.dradevex.boba.mvp.presenter.VisitHistoryPresenter;
import com.dradevex.boba.navigation.Navigator;
import com.dradevex.boba.ui.adapter.CashHistoryListAdapter;
import com.dradevex.boba.ui.adapter.CashHistoryListAdapterFactory;
import com.dradevex.boba.ui.adapter.CashHistoryListAdapterInjector;
import com.dradevex.boba.ui.adapter.FilmBoughtListAdapter;
import com.dradevex.boba.ui.adapter.FilmBoughtListAdapterFactory;
import com.dradevex.boba.ui.adapter.FilmBoughtListAdapterInjector;
import com.dradevex.boba.ui.adapter.FilmListAdapter;
import com.dradevex.boba.ui.adapter.FilmListAdapterFactory;
import com.dradevex.boba.ui.adapter.FilmListAdapterInjector;
import com.dradevex.boba.ui.adapter.FilmWatchHistoryAdapter;
import com.dradevex.boba.ui.adapter.FilmWatchHistoryAdapterFactory;
import com.dradevex.boba.ui.adapter.FilmWatchHistoryAdapterInjector;
import com.dradevex.boba.ui.base.BaseFragment;
import com.dradevex.boba.ui.base.BaseFragmentMembersInjector;
import com.dradevex.boba.ui.fragment.BaseListFragment;
import com.dradevex.boba.ui.fragment.BaseListFragmentInjector;
import com.dradevex.boba.ui.fragment.CashHistoryFragment;
import com.dradevex.boba.ui.fragment.FilmBoughtFragment;
import com.dradevex.boba.ui.fragment.FilmListFragment;
import com.dradevex.boba.ui.fragment.FilmWatchHistoryFragment;
import com.dradevex.boba.ui.widget.LoadMoreView;
import com.dradevex.boba.ui.widget.LoadMoreView_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Not wrapped in ScopedProvider, so each get() asks the AppComponent for the repository again.
   */
  private Provider<ContentRepository> modelProvider;

  /**
   * Wrapped in ScopedProvider, so every presenter this component builds gets the same Activity.
   */
  private Provider<Activity> activityProvider;

  private Provider<FilmListPresenter> filmPresenterProvider;

  /**
   * Fills the presenter declared on BaseFragment; filmListInjector receives it to cover that base
   * class.
   */
  private MembersInjector<BaseFragment<FilmListPresenter>> filmPresenterInjector;

  /**
   * Wrapped in ScopedProvider, so the adapters and LoadMoreView share one Context per component.
   */
  private Provider<Context> contextProvider;

  /**
   * Not wrapped in ScopedProvider here, unlike the Context it is built from; all four list
   * injectors use this one provider.
   */
  private Provider<LoadMoreView> loadMoreViewProvider;

  /**
   * Like modelProvider, it is not cached here: each get() asks the AppComponent for the Navigator.
   */
  private Provider<Navigator> navigatorProvider;

  private MembersInjector<FilmListAdapter> filmAdapterInjector;

  /**
   * ScopedProvider over ListModule's film list, so the film adapters this component builds share
   * one list object.
   */
  private Provider<ArrayList<FilmInfo>> filmListProvider;

  private Provider<FilmListAdapter> filmAdapterProvider;

  private MembersInjector<BaseListFragment<FilmListPresenter, FilmListAdapter, FilmInfo>> filmListInjector;

  /**
   * Only delegates to filmListInjector, so FilmListFragment receives just the members declared on
   * its base classes.
   */
  private MembersInjector<FilmListFragment> filmFragmentInjector;

  /**
   * The watch-history, bought and cash fields below repeat the film chain with their own
   * presenter, adapter and list types.
   */
  private Provider<VisitHistoryPresenter> historyPresenterProvider;

  private MembersInjector<BaseFragment<VisitHistoryPresenter>> historyPresenterInjector;

  private MembersInjector<FilmWatchHistoryAdapter> historyAdapterInjector;

  private Provider<ArrayList<FilmWatchHistoryInfo>> historyListProvider;

  private Provider<FilmWatchHistoryAdapter> historyAdapterProvider;

  private MembersInjector<BaseListFragment<VisitHistoryPresenter, FilmWatchHistoryAdapter, FilmInfo>> historyListInjector;

  private MembersInjector<FilmWatchHistoryFragment> historyFragmentInjector;

  private Provider<BoughtListPresenter> boughtPresenterProvider;

  private MembersInjector<BaseFragment<BoughtListPresenter>> boughtPresenterInjector;

  private MembersInjector<FilmBoughtListAdapter> boughtAdapterInjector;

  private Provider<ArrayList<FilmBoughtInfo>> boughtListProvider;

  private Provider<FilmBoughtListAdapter> boughtAdapterProvider;

  private MembersInjector<BaseListFragment<BoughtListPresenter, FilmBoughtListAdapter, FilmInfo>> boughtListInjector;

  private MembersInjector<FilmBoughtFragment> boughtFragmentInjector;

  private Provider<CashHistoryPresenter> cashPresenterProvider;

  private MembersInjector<BaseFragment<CashHistoryPresenter>> cashPresenterInjector;

  private MembersInjector<CashHistoryListAdapter> cashAdapterInjector;

  private Provider<ArrayList<ResponseExtractProfitInfo>> cashListProvider;

  private Provider<CashHistoryListAdapter> cashAdapterProvider;

  private MembersInjector<BaseListFragment<CashHistoryPresenter, CashHistoryListAdapter, ResponseExtractProfitInfo>> cashListInjector;

  private MembersInjector<CashHistoryFragment> cashFragmentInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked the required
   * parts.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() call receives the field values current at that moment, so a
   * provider must be assigned before any later step passes it on, or that factory would receive
   * null.
   */
  private void initialize(final Builder builder) {

    // Reads builder.appComponent in its constructor; build() has already rejected a null
    // AppComponent.
    this.modelProvider = new ModelFactory(this, builder);

    // The FragmentModule supplies the Activity, and ScopedProvider keeps the first instance for
    // the life of this component.
    this.activityProvider =
        ScopedProvider.create(ActivityFactory.create(builder.fragmentModule));

    // noOp() means no member injection happens after the presenter is constructed from the
    // repository and the Activity.
    this.filmPresenterProvider =
        FilmListPresenter_Factory.create(
            MembersInjectors.<FilmListPresenter>noOp(), modelProvider, activityProvider);

    // noOp() stands for the classes above BaseFragment, so nothing is injected there.
    this.filmPresenterInjector =
        BaseFragmentMembersInjector.create(
            MembersInjectors.noOp(),
            filmPresenterProvider);

    this.contextProvider =
        ScopedProvider.create(ContextFactory.create(builder.fragmentModule));

    this.loadMoreViewProvider =
        LoadMoreView_Factory.create(MembersInjectors.<LoadMoreView>noOp(), contextProvider);

    this.navigatorProvider = new NavigatorFactory(this, builder);

    // The adapter's own members receive only the Navigator; its constructor inputs come through
    // filmAdapterProvider below.
    this.filmAdapterInjector =
        FilmListAdapterInjector.create(
            MembersInjectors.noOp(), navigatorProvider);

    // builder.listModule is never null here, because build() supplies a default.
    this.filmListProvider =
        ScopedProvider.create(FilmListFactory.create(builder.listModule));

    // Takes the members injector, the Context and the scoped film list, so all three must be
    // assigned above.
    this.filmAdapterProvider =
        FilmListAdapterFactory.create(filmAdapterInjector, contextProvider, filmListProvider);

    // Combines the BaseFragment injector with the LoadMoreView and the adapter to cover
    // BaseListFragment's members.
    this.filmListInjector =
        BaseListFragmentInjector.create(filmPresenterInjector, loadMoreViewProvider, filmAdapterProvider);

    this.filmFragmentInjector =
        MembersInjectors.delegatingTo(filmListInjector);

    // Watch-history chain, same shape as the film chain; it shares the model, Activity, Context,
    // LoadMoreView and Navigator providers.
    this.historyPresenterProvider =
        VisitHistoryPresenterFactory.create(MembersInjectors.<VisitHistoryPresenter>noOp(), modelProvider, activityProvider);

    this.historyPresenterInjector =
        BaseFragmentMembersInjector.create(
            MembersInjectors.noOp(),
            historyPresenterProvider);

    this.historyAdapterInjector =
        FilmWatchHistoryAdapterInjector.create(MembersInjectors.noOp(), navigatorProvider);

    // Its own scoped list object, distinct from the film list.
    this.historyListProvider =
        ScopedProvider.create(WatchHistoryListFactory.create(builder.listModule));

    this.historyAdapterProvider =
        FilmWatchHistoryAdapterFactory.create(historyAdapterInjector, contextProvider, historyListProvider);

    this.historyListInjector =
        BaseListFragmentInjector.create(historyPresenterInjector, loadMoreViewProvider, historyAdapterProvider);

    this.historyFragmentInjector =
        MembersInjectors.delegatingTo(historyListInjector);

    // Bought-films chain, same shape again.
    this.boughtPresenterProvider =
        BoughtListPresenter_Factory.create(MembersInjectors.<BoughtListPresenter>noOp(), modelProvider, activityProvider);

    this.boughtPresenterInjector =
        BaseFragmentMembersInjector.create(
            MembersInjectors.noOp(),
            boughtPresenterProvider);

    this.boughtAdapterInjector =
        FilmBoughtListAdapterInjector.create(MembersInjectors.noOp(), navigatorProvider);

    this.boughtListProvider =
        ScopedProvider.create(BoughtFilmListFactory.create(builder.listModule));

    this.boughtAdapterProvider =
        FilmBoughtListAdapterFactory.create(boughtAdapterInjector, contextProvider, boughtListProvider);

    this.boughtListInjector =
        BaseListFragmentInjector.create(boughtPresenterInjector, loadMoreViewProvider, boughtAdapterProvider);

    this.boughtFragmentInjector =
        MembersInjectors.delegatingTo(boughtListInjector);

    // Cash chain; its list comes from ProfitListProvider and holds ResponseExtractProfitInfo.
    this.cashPresenterProvider =
        CashHistoryPresenter_Factory.create(MembersInjectors.<CashHistoryPresenter>noOp(), modelProvider, activityProvider);

    this.cashPresenterInjector =
        BaseFragmentMembersInjector.create(
            MembersInjectors.noOp(),
            cashPresenterProvider);

    this.cashAdapterInjector =
        CashHistoryListAdapterInjector.create(MembersInjectors.noOp(), navigatorProvider);

    this.cashListProvider =
        ScopedProvider.create(ProfitListProvider.create(builder.listModule));

    this.cashAdapterProvider =
        CashHistoryListAdapterFactory.create(cashAdapterInjector, contextProvider, cashListProvider);

    this.cashListInjector =
        BaseListFragmentInjector.create(cashPresenterInjector, loadMoreViewProvider, cashAdapterProvider);

    this.cashFragmentInjector =
        MembersInjectors.delegatingTo(cashListInjector);
  }

  /**
   * Each inject() is one injectMembers call; the four methods differ only in which chain they use.
   */
  @Override
  public void inject(FilmListFragment fragment) {
    filmFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FilmWatchHistoryFragment fragment) {
    historyFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FilmBoughtFragment fragment) {
    boughtFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CashHistoryFragment fragment) {
    cashFragmentInjector.injectMembers(fragment);
  }

  /**
   * listModule is optional. fragmentModule and appComponent must be set before
   * build().
   */
  public static final class Builder {
    /**
     * build() substitutes a new ListModule when none was set.
     */
    private ListModule listModule;

    /**
     * Required; it supplies the Activity and the Context through ActivityFactory and
     * ContextFactory.
     */
    private FragmentModule fragmentModule;

    /**
     * Package-private so ModelFactory and NavigatorFactory can read it while initialize() runs.
     */
    AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in order: default listModule, then fragmentModule, then appComponent. The first
     * missing required part throws IllegalStateException, and no component is built.
     */
    public FragmentComponent build() {
      if (listModule == null) {
        this.listModule = new ListModule();
      }
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Each setter rejects null at once with NullPointerException and returns this for chaining;
     * calling a setter again replaces the earlier value.
     */
    public Builder setListModule(ListModule listModule) {
      if (listModule == null) {
        throw new NullPointerException("listModule");
      }
      this.listModule = listModule;
      return this;
    }
    public Builder setFragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }
    public Builder setAppComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
