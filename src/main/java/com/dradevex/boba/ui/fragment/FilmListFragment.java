/*
 * A FilmInfo list whose mode is an int type passed through newInstance's arguments. initComponent
 * reads the type back and hands it to both the presenter and the adapter, so one class serves
 * several list kinds. Three EventBus handlers run on the main thread: a LoginEvent reloads the
 * list, a Boolean toggles the adapter's delete mode and redraws it, and a RemoveCollectEvent is
 * passed to the presenter's cancelCollect.
 */
package com.dradevex.boba.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dradevex.boba.R;
import com.dradevex.boba.annotation.LayoutResId;
import com.dradevex.boba.di.fragment.AppComponent;
import com.dradevex.boba.di.fragment.DaggerFragmentComponent;
import com.dradevex.boba.di.module.FragmentModule;
import com.dradevex.boba.di.module.ListModule;
import com.dradevex.boba.mvp.model.entity.FilmInfo;
import com.dradevex.boba.mvp.presenter.FilmListPresenter;
import com.dradevex.boba.ui.adapter.FilmListAdapter;
import com.dradevex.boba.ui.event.RemoveCollectEvent;
import com.dradevex.boba.ui.event.LoginEvent;
import com.dradevex.boba.ui.type.ListEnum;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutResId(R.layout.fragment_film_list)
public class FilmListFragment
    extends BaseListFragment<FilmListPresenter, FilmListAdapter, FilmInfo> {
  /**
   * Keeps LIST_MAIN's type when the fragment has no arguments or they lack the "type" key.
   */
  private int listType = ListEnum.LIST_MAIN.getType();

  @Override public void setupComponent(AppComponent appComponent) {
    DaggerFragmentComponent.builder().setAppComponent(appComponent)
        .setFragmentModule(new FragmentModule(this))
        .setListModule(new ListModule())
        .build()
        .inject(this);
  }

  public static FilmListFragment newInstance(int type) {
    FilmListFragment fragment = new FilmListFragment();

    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    fragment.setArguments(bundle);

    return fragment;
  }

  /**
   * Example: newInstance(2) stores 2 under "type", so setType(2) and setListType(2) run here. A
   * fragment built with the plain constructor keeps LIST_MAIN's type.
   */
  @Override public void initComponent(@Nullable Bundle savedInstanceState) {
    super.initComponent(savedInstanceState);

    Bundle bundle = getArguments();
    if (bundle != null) {
      listType = bundle.getInt("type", ListEnum.LIST_MAIN.getType());
    }
    presenter.setType(listType);
    adapter.setListType(listType);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshEvent(LoginEvent event) {
    presenter.refresh();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDeleteModeEvent(Boolean deleteMode) {
    adapter.setDeleteMode(deleteMode);
    adapter.notifyDataSetChanged();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRemoveEvent(RemoveCollectEvent event) {
    presenter.cancelCollect(event);
  }

  /**
   * Removes the row at event.position. If that leaves the list empty, presenter.showEmpty is called.
   */
  @Override public void removeItem(RemoveCollectEvent event) {
    adapter.removeItemAt(event.position);
    if (adapter.getDataCount() == 0) {
      presenter.showEmpty();
    }
  }
}
