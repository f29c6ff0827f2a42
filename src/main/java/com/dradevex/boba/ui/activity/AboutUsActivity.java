/*
 * About screen with a blank presenter that shows a back-only toolbar, a title and the app's
 * version name. setupComponent injects the activity through a DaggerActivityComponent built on the
 * shared AppComponent, and initViews fills tvVersion, which the ButterKnife binder assigns.
 */
package com.dradevex.boba.ui.activity;

import android.widget.TextView;

import butterknife.Bind;

import com.dradevex.boba.R;
import com.dradevex.boba.annotation.LayoutResId;
import com.dradevex.boba.di.fragment.AppComponent;
import com.dradevex.boba.di.fragment.DaggerActivityComponent;
import com.dradevex.boba.di.module.ActivityModule;
import com.dradevex.boba.mvp.presenter.BlankPresenter;
import com.dradevex.boba.ui.base.BaseActivity;
import com.dradevex.boba.utils.AppUtils;

@LayoutResId(R.layout.activity_about_us)
public class AboutUsActivity extends BaseActivity<BlankPresenter> {

    @Bind(R.id.tv_version)
    TextView tvVersion;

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
        // Turns the first toolbar item on and the other two off.
        toolbar.setVisibilities(true, false, false);
        toolbar.setTitle(R.string.about_us);
        // about_version is a format string whose placeholder receives the version name from
        // AppUtils.
        String text = String.format(getResources().getString(R.string.about_version), AppUtils.getVersionName());
        tvVersion.setText(text);
    }
}
