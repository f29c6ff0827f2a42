/*
 * Shows the user's balance and extractable amount as a UserInfoView, and starts extraction through
 * WEIXIN. initViews configures the toolbar and asks the presenter to refresh user info;
 * showUserInfo stores the info and the extractable amount. The extract button checks that the app
 * is installed, the network, the amount and the bind status, in that order. It then either starts
 * OAuth through the share API or opens the cash amount screen. Activity results are forwarded to
 * that API.
 */
package com.dradevex.boba.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dradevex.boba.R;
import com.dradevex.boba.annotation.LayoutResId;
import com.dradevex.boba.di.fragment.AppComponent;
import com.dradevex.boba.di.fragment.DaggerActivityComponent;
import com.dradevex.boba.di.module.ActivityModule;
import com.dradevex.boba.mvp.model.data.response.ResponseUserInfo;
import com.dradevex.boba.mvp.presenter.UserInfoPresenter;
import com.dradevex.boba.mvp.view.UserInfoView;
import com.dradevex.boba.ui.base.BaseActivity;
import com.dradevex.boba.ui.event.LoginEvent;
import com.dradevex.boba.utils.AmountUtils;
import com.dradevex.boba.utils.AppConfig;
import com.dradevex.boba.utils.NetworkUtils;
import com.dradevex.boba.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

@LayoutResId(R.layout.activity_profit)
public class ProfitActivity extends BaseActivity<UserInfoPresenter> implements UserInfoView {

    /**
     * Extractable amount in hundredths. It stays 0 until showUserInfo sets it, so the extract
     * button refuses before the first load.
     */
    int extractableAmount = 0;
    @Bind(R.id.tv_account_surplus)
    TextView tvAccountSurplus;
    @Bind(R.id.tv_can_extract)
    TextView tvCanExtract;
    @Bind(R.id.ll_profit)
    LinearLayout llProfit;
    @Bind(R.id.btn_wx_extract)
    Button btnWxExtract;
    @Bind(R.id.tv_faq)
    TextView tvFaq;
    @Bind(R.id.srl_refresh)
    protected SwipeRefreshLayout srl_refresh;
    ResponseUserInfo userInfo;
    UMShareAPI shareApi;

    /**
     * Created by the field initializer, so it holds this activity from construction onward.
     */
    private UMAuthListener authListener = new ProfitAuthListener(this);

    @Override
    public void setupComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder().setAppComponent(appComponent).setActivityModule(new ActivityModule(this))
                .build().inject(this);
    }

    @Override
    public void initComponent(Bundle savedInstanceState) {
        super.initComponent(savedInstanceState);
        // shareApi is null until this runs, and both the click handler and onActivityResult use
        // it.
        shareApi = UMShareAPI.get(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        toolbar.setVisibilities(true, false, true);
        toolbar.setTitle(R.string.my_profit);
        toolbar.setRightText(R.string.extract_record);
        presenter.refreshUserInfo();
    }

    @Override
    public void showUserInfo(ResponseUserInfo responseUserInfo) {
        userInfo = responseUserInfo;
        tvAccountSurplus.setText(AmountUtils.formatAmount(responseUserInfo.balance / 100f));
        // Integer division drops the fraction, so 1250 shows as 12, while the balance above is
        // divided as a float before formatting.
        tvCanExtract.setText("" + (responseUserInfo.extractable_amount / 100));
        extractableAmount = responseUserInfo.extractable_amount;
    }

    @Override
    public void onWeixinBound() {
        // A bound account is announced as a LoginEvent before the cash amount screen opens.
        EventBus.getDefault().post(new LoginEvent());
        navigator.goCashAmount(this);
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        srl_refresh.setOnRefreshListener(new ProfitRefreshListener(this));
    }

    @Override
    public void hideLoading() {
        // The runnable, which receives this activity, is posted to the refresh layout's queue
        // instead of being run at once.
        srl_refresh.post(new ProfitRefreshRunnable(this));
    }

    @OnClick(R.id.btn_wx_extract)
    public void onWXExtractClick() {
        if (shareApi.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                // Zero or negative amounts stop here, before any bind check.
                if (extractableAmount <= 0) {
                    ToastUtils.show(R.string.tip_extractable_less);
                } else {
                    // A bindStatus of 0 starts OAuth with authListener; any other value goes
                    // straight to the cash amount screen.
                    if (AppConfig.UrlConstants.bindStatus == 0) {
                        shareApi.doOauthVerify(this, SHARE_MEDIA.WEIXIN, authListener);
                    } else {
                        //去提现
                        navigator.goCashAmount(this);
                    }
                }
            } else {
                ToastUtils.show(R.string.tip_network_error);
            }
        } else {
            ToastUtils.show("您的手机还没有安装微信");
        }
    }

    @OnClick(R.id.tv_faq)
    public void onFAQClick() {
        navigator.goWebView(this, AppConfig.FAQ_URL);
    }

    @Override
    public void onRightClick() {
        navigator.goCashHistory(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the share API finish the OAuth flow started in onWXExtractClick.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }
}
