/*
 * A BaseListFragment of FilmInfo rows backed by a BoughtListPresenter in the fragment_film_list
 * layout, injected through the same component setup as the other list fragments. It adds one
 * EventBus subscription on LoginEvent; EventBus delivers it only while the fragment is registered
 * on the bus.
 */
package com.dradevex.boba.ui.fragment;

import com.dradevex.boba.R;
import com.dradevex.boba.annotation.LayoutResId;
import com.dradevex.boba.di.fragment.AppComponent;
import com.dradevex.boba.di.fragment.DaggerFragmentComponent;
import com.dradevex.boba.di.module.FragmentModule;
import com.dradevex.boba.di.module.ListModule;
import com.dradevex.boba.mvp.model.entity.FilmInfo;
import com.dradevex.boba.mvp.presenter.BoughtListPresenter;
import com.dradevex.boba.ui.adapter.FilmBoughtListAdapter;
import com.dradevex.boba.ui.event.LoginEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutResId(R.layout.fragment_film_list)
public class FilmBoughtFragment extends BaseListFragment<BoughtListPresenter, FilmBoughtListAdapter, FilmInfo> {

  /**
   * Each call builds a new component for this fragment and injects into it.
   */
  @Override public void setupComponent(AppComponent appComponent) {
    DaggerFragmentComponent.builder().setAppComponent(appComponent)
        .setFragmentModule(new FragmentModule(this))
        .setListModule(new ListModule())
        .build()
        .inject(this);
  }

  /**
   * Any LoginEvent event reloads the list through presenter.refresh on the main thread. The
   * event's content is never read.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshEvent(LoginEvent event) {
    presenter.refresh();
  }
}
