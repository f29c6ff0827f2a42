/*
 * Settings screen that needs no presenter work. The mobile network switch persists as a boolean
 * preference written on each toggle and read back when the screen opens. The cache size label is
 * computed from the cache directory at start and again after each deletion.
 */
package com.dradevex.boba.ui.activity;

import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dradevex.boba.R;
import com.dradevex.boba.annotation.LayoutResId;
import com.dradevex.boba.di.fragment.AppComponent;
import com.dradevex.boba.di.fragment.DaggerActivityComponent;
import com.dradevex.boba.di.module.ActivityModule;
import com.dradevex.boba.mvp.presenter.BlankPresenter;
import com.dradevex.boba.ui.base.BaseActivity;
import com.dradevex.boba.utils.AppConfig;
import com.dradevex.boba.utils.FileUtils;
import com.dradevex.boba.utils.PreferenceUtils;

/**
 * 设置: about us, feedback, the mobile network switch read by the film detail screen, and the
 * cache size with its delete entry.
 */
@LayoutResId(R.layout.activity_setting)
public class SettingActivity extends BaseActivity<BlankPresenter> {

    @Bind(R.id.switch_network)
    CompoundButton switchNetwork;
    @Bind(R.id.tv_cache_size)
    TextView tvCacheSize;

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
        toolbar.setTitle(R.string.setting);
        // Defaults to false when the preference was never written; if this setChecked changes the
        // state, the change listener writes the same value back.
        switchNetwork.setChecked(PreferenceUtils.getBooleanPref(this, "app_shared_preferences",
                "netWorkStatus_shared_preferences", false));
        showCacheSize();
    }

    private void showCacheSize() {
        // Sums the whole directory and formats the total for display, recomputed in full on each
        // call.
        tvCacheSize.setText(FileUtils.formatFileSize(FileUtils.getDirectorySize(AppConfig.EXTERNAL_CACHE_DIR)));
    }

    @OnCheckedChanged(R.id.switch_network)
    public void onNetworkSwitchChanged(boolean isChecked) {
        // The preference file and key must match the ones read in initViews, or the switch would
        // not restore its state.
        PreferenceUtils.putBooleanPref(this, "app_shared_preferences", "netWorkStatus_shared_preferences", isChecked);
    }

    @OnClick(R.id.rl_clear_cache)
    public void onClearCacheClick() {
        FileUtils.deleteRecursively(AppConfig.EXTERNAL_CACHE_DIR);
        // Recomputing after the delete makes the label show what the directory still holds rather
        // than assuming zero.
        showCacheSize();
    }

    @OnClick(R.id.tv_about_us)
    public void onAboutUsClick() {
        navigator.goAboutUs(this);
    }

    @OnClick(R.id.tv_feedback)
    public void onFeedbackClick() {
        // The second argument is passed as null.
        navigator.goFeedBack(this, null);
    }
}
