/*
 * Screen for the extraction record: it shows a back-only toolbar with a title and places a new
 * CashHistoryFragment in fl_container. commitAllowingStateLoss lets the transaction run even after
 * the activity state is saved, at the cost of that change being lost if the activity is restored
 * from the saved state.
 */
package com.dradevex.boba.ui.activity;

import com.dradevex.boba.R;
import com.dradevex.boba.annotation.LayoutResId;
import com.dradevex.boba.di.fragment.AppComponent;
import com.dradevex.boba.di.fragment.DaggerActivityComponent;
import com.dradevex.boba.di.module.ActivityModule;
import com.dradevex.boba.mvp.presenter.BlankPresenter;
import com.dradevex.boba.ui.base.BaseActivity;
import com.dradevex.boba.ui.fragment.CashHistoryFragment;

@LayoutResId(R.layout.activity_cash_history)
public class CashHistoryActivity extends BaseActivity<BlankPresenter> {

    @Override
    public void setupComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .setAppComponent(appComponent)
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        toolbar.setVisibilities(true, false, false);
        toolbar.setTitle(R.string.extract_record);
        // replace removes any fragment already in fl_container, so a recreated activity still
        // holds one CashHistoryFragment.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, CashHistoryFragment.newInstance())
                .commitAllowingStateLoss();
    }
}
