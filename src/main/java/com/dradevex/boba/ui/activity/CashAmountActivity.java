package com.dradevex.boba.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import com.dradevex.boba.R;
import com.dradevex.boba.annotation.LayoutResId;
import com.dradevex.boba.di.fragment.AppComponent;
import com.dradevex.boba.di.fragment.DaggerActivityComponent;
import com.dradevex.boba.di.module.ActivityModule;
import com.dradevex.boba.mvp.presenter.CashAmountPresenter;
import com.dradevex.boba.mvp.view.PlainView;
import com.dradevex.boba.ui.base.BaseActivity;
import com.dradevex.boba.utils.AppConfig;
import com.dradevex.boba.utils.AmountUtils;

@LayoutResId(R.layout.activity_cash_amount)
public class CashAmountActivity extends BaseActivity<CashAmountPresenter> implements PlainView {

    @Bind(R.id.iv_avatar)
    ImageView ivAvatar;
    @Bind(R.id.tv_userName)
    TextView tvUserName;
    @Bind(R.id.tv_total_cash)
    TextView tvTotalCash;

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
        toolbar.setTitle(R.string.extract_amount);
        // Without a logged-in user, the avatar, name and amount views keep their layout defaults.
        if (AppConfig.currentUser != null) {
            // load the avatar image into the avatar view
            Glide.with(this)
                    .load(AppConfig.currentUser.avatar)
                    .placeholder(R.mipmap.default_avatar)
                    .crossFade()
                    .into(new CashAmountAvatarTarget(this));
            tvUserName.setText(AppConfig.currentUser.nickname);
            // The amount is divided by 100 before the 元 suffix is added, e.g. 1234 becomes 12.34
            // before formatAmount. Multiplying by 1.f forces float division, so integer division
            // does not drop the last two digits.
            tvTotalCash.setText(AmountUtils.formatAmount(1.f * AppConfig.currentUser.extractableAmount / 100) + "元");
        }
    }

    /**
     * Withdraws the whole extractable amount as a red packet. No openid is sent: the server pays
     * the WeChat account bound to the user.
     */
    @OnClick(R.id.btn_extract)
    public void onExtractClick() {
        presenter.extractCash(null, AppConfig.currentUser.extractableAmount);
    }
}
