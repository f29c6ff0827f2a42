package com.dradevex.boba.ui.activity;

import com.umeng.fb.fragment.FeedbackFragment;
import com.dradevex.boba.R;
import com.dradevex.boba.annotation.LayoutResId;
import com.dradevex.boba.di.fragment.AppComponent;
import com.dradevex.boba.di.fragment.DaggerActivityComponent;
import com.dradevex.boba.di.module.ActivityModule;
import com.dradevex.boba.mvp.presenter.BlankPresenter;
import com.dradevex.boba.ui.base.BaseActivity;

@LayoutResId(R.layout.activity_feed_back)
public class FeedBackActivity extends BaseActivity<BlankPresenter> {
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
        toolbar.setNavigationIcon(R.mipmap.back_black);
        toolbar.setTitle(R.string.feedback);
        // The id comes from the launching intent. If the extra was never set, null is passed on to
        // FeedbackFragment.newInstance.
        String conversationId = getIntent().getStringExtra("conversation_id");
        FeedbackFragment feedbackFragment = FeedbackFragment.newInstance(conversationId);
        // A recreated activity gets its fragment back from the saved state, so one is added only
        // when fl_container is empty. A plain commit throws if the activity state is already saved.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, feedbackFragment).commit();
        }
    }
}
