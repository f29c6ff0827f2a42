/*
 * Phone-and-password login screen that also offers third-party OAuth. Text changes in both fields
 * are observed through RxTextView. updateLoginButton enables login only when both trimmed fields
 * are non-empty. A click hands the trimmed values to LoginPresenter, which reports back through
 * the LoginView methods. On success a LoginEvent is posted on the default bus; this activity's own
 * subscriber then finishes it, and other subscribers can refresh. OAuth runs through UMShareAPI,
 * which needs onActivityResult forwarded to it.
 */
package com.dradevex.boba.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dradevex.boba.R;
import com.dradevex.boba.annotation.LayoutResId;
import com.dradevex.boba.di.fragment.AppComponent;
import com.dradevex.boba.di.fragment.DaggerActivityComponent;
import com.dradevex.boba.di.module.ActivityModule;
import com.dradevex.boba.mvp.presenter.LoginPresenter;
import com.dradevex.boba.mvp.view.LoginView;
import com.dradevex.boba.ui.base.BaseActivity;
import com.dradevex.boba.ui.event.LoginEvent;
import com.dradevex.boba.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutResId(R.layout.activity_login)
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.et_password)
    EditText et_password;
    @Bind(R.id.tv_login)
    TextView tv_login;

    UMShareAPI shareApi;
    /**
     * One OAuth result listener, shared by every platform that doOauth starts.
     */
    private UMAuthListener authListener = new LoginPlatformAuthListener(this);

    @Override
    public void setupComponent(AppComponent component) {
        DaggerActivityComponent.builder()
                .setAppComponent(component)
                .setActivityModule(new ActivityModule(this))
                .build().inject(this);
    }
    @Override
    public void initComponent(Bundle savedInstanceState){
        super.initComponent(savedInstanceState);
        // shareApi is set here, so the OAuth click handlers and onActivityResult depend on
        // initComponent having run first.
        shareApi = UMShareAPI.get(this);
    }
    @Override
    public void initViews() {
        super.initViews();
        toolbar.setVisibilities(true,false,true);
        toolbar.setTitle(R.string.login);
        toolbar.setRightText(R.string.register);
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        RxTextView.textChanges(et_phone).subscribe(new LoginPhoneSubscriber(this));
        RxTextView.textChanges(et_password).subscribe(new LoginPasswordSubscriber(this));
    }
    final void updateLoginButton() {
        // Trimming makes a field of only spaces count as empty. For example, phone "138" with
        // password "  " leaves the button disabled.
        tv_login.setEnabled(!TextUtils.isEmpty(et_phone.getText().toString().trim())
                    && !TextUtils.isEmpty(et_password.getText().toString().trim()));
    }
    @Override
    public void onRightClick() {
        // Register and forgot-password both go through goRegister with the current trimmed input.
        // Only the last argument tells them apart: 0 here and 1 in onForgetClick.
        navigator.goRegister(this,et_phone.getText().toString().trim(),et_password.getText().toString().trim(),0);
    }
    @OnClick(R.id.tv_login)
    public void onLoginClick(){
        presenter.loginByPhone(et_phone.getText().toString().trim(),et_password.getText().toString().trim());
    }
    @OnClick(R.id.tv_forget_password)
    public void onForgetClick(){
        navigator.goRegister(this,et_phone.getText().toString().trim(),et_password.getText().toString().trim(),1);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so UMShareAPI can complete an OAuth flow whose result comes back as an
        // activity result.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }
    @OnClick(R.id.tv_login_wx)
    public void onWXClick(){
        // OAuth starts only if the platform's app is installed; otherwise a toast reports that it
        // is missing.
        if(shareApi.isInstall(this, SHARE_MEDIA.WEIXIN)){
            doOauth(SHARE_MEDIA.WEIXIN);
        }else{
            ToastUtils.show("你还未安装微信!");
        }
    }
    @OnClick(R.id.tv_login_qq)
    public void onQQClick(){
        if(shareApi.isInstall(this, SHARE_MEDIA.QQ)){
            doOauth(SHARE_MEDIA.QQ);
        }else{
            ToastUtils.show("你还未安装QQ!");
        }
    }
    @OnClick(R.id.tv_login_wb)
    public void onWBClick(){
        // Unlike the other two platforms, SINA is started without an install check.
        doOauth(SHARE_MEDIA.SINA);
    }
    private void doOauth(SHARE_MEDIA share_media){
        shareApi.doOauthVerify(this, share_media, authListener);
    }

    @Override
    public void showPhoneError(String msg) {
        et_phone.setError(msg);
    }

    @Override
    public void showPasswordError(String msg) {
        et_password.setError(msg);
    }

    @Override
    public void onLoginSuccess() {
        ToastUtils.show("登录成功");
        // The event is posted instead of finishing directly, so every LoginEvent subscriber
        // reacts, including onLoginEvent below.
        EventBus.getDefault().post(new LoginEvent());
    }

    @Override
    public void showAccountError(String msg) {
        // The positive button hands control to ConfirmPhoneDialogListener with this activity.
        // Cancel has no listener and only dismisses the dialog.
        new AlertDialog.Builder(this).setMessage(msg).setPositiveButton(R.string.sure, new ConfirmPhoneDialogListener(this)).
                setNegativeButton(R.string.cancel,null).create().show();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event){
        navigator.finish(this);
    }

}
