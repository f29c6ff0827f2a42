/*
 * Paged list screen of ResponseExtractProfitInfo rows, laid out from fragment_cash_history; all
 * list behaviour comes from BaseListFragment. setupComponent builds a fragment component from the
 * app component, a FragmentModule bound to this fragment and a ListModule, then injects this
 * fragment.
 */
package com.dradevex.boba.ui.fragment;

import com.dradevex.boba.R;
import com.dradevex.boba.annotation.LayoutResId;
import com.dradevex.boba.di.fragment.AppComponent;
import com.dradevex.boba.di.fragment.DaggerFragmentComponent;
import com.dradevex.boba.di.module.FragmentModule;
import com.dradevex.boba.di.module.ListModule;
import com.dradevex.boba.mvp.model.data.response.ResponseExtractProfitInfo;
import com.dradevex.boba.mvp.presenter.CashHistoryPresenter;
import com.dradevex.boba.ui.adapter.CashHistoryListAdapter;

@LayoutResId(R.layout.fragment_cash_history)
public class CashHistoryFragment
    extends BaseListFragment<CashHistoryPresenter, CashHistoryListAdapter, ResponseExtractProfitInfo> {

  /**
   * Takes no arguments, so unlike FilmListFragment it attaches no Bundle.
   */
  public static CashHistoryFragment newInstance() {
    return new CashHistoryFragment();
  }

  @Override public void setupComponent(AppComponent appComponent) {
    DaggerFragmentComponent.builder().setAppComponent(appComponent)
        .setFragmentModule(new FragmentModule(this))
        .setListModule(new ListModule())
        .build()
        .inject(this);
  }
}
