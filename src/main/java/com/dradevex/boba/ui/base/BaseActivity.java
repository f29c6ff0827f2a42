/*
 * Base activity that ties dependency injection, layout, view binding, an event-bus registration
 * and a presenter into the activity lifecycle. onCreate runs in a fixed order: translucent window
 * flags and subclass injection, then the layout from the class's LayoutResId annotation, then view
 * binding, then initViews and setupToolbar. initViews registers with EventBus and attaches the
 * presenter. The presenter and navigator set by setupComponent are used later by onResume,
 * onPause, onDestroy and the title bar's back click. It also provides a lazily created wait dialog
 * and toast-based error display.
 */
package com.dradevex.boba.ui.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.dradevex.boba.MyApplication;
import com.dradevex.boba.R;
import com.dradevex.boba.annotation.LayoutResId;
import com.dradevex.boba.di.fragment.AppComponent;
import com.dradevex.boba.mvp.presenter.BasePresenter;
import com.dradevex.boba.mvp.view.BaseView;
import com.dradevex.boba.navigation.Navigator;
import com.dradevex.boba.ui.fragment.WaitDialog;
import com.dradevex.boba.ui.widget.TopTitleView;
import com.dradevex.boba.utils.ToastUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity基类页面
 * presenter 表示当前activity使用的presenter
 */

public abstract class BaseActivity<Presenter extends BasePresenter> extends AppCompatActivity implements BaseView, TopTitleView.TitleClickListener {

    /**
     * Status bar view.
     */
    @Nullable
    @Bind(R.id.view_status_bar)
    protected View view_status_bar;

    /**
     * TopTitle.
     */
    @Nullable
    @Bind(R.id.toolbar)
    protected TopTitleView toolbar;

    /**
     * Points at this activity from the start of onCreate and is null before then.
     */
    protected Context context;
    /**
     * Created on the first showLoading call and reused afterwards. It stays null until then, which
     * hideLoading allows for.
     */
    protected WaitDialog waitDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Injection runs before the layout is set, so the presenter already exists when initViews
        // attaches it.
        this.initComponent(savedInstanceState);

        //set the layout and bind views
        if (getClass().isAnnotationPresent(LayoutResId.class)) {
            // getClass() is the concrete subclass, so each concrete activity needs its own
            // annotation. Its value() is used as the layout resource id.
            LayoutResId layoutResId = getClass().getAnnotation(LayoutResId.class);
            setContentView(layoutResId.value());
        } else {
            throw new RuntimeException("Class must add annotations of LayoutResId.class");
        }
        // Binding has to follow setContentView because the fields are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        this.initViews();
        // Runs after binding so that toolbar holds the bound title bar, or null if the layout has
        // none.
        this.setupToolbar();
    }

    @Inject
    public Navigator navigator;
    @Inject public Presenter presenter;
    @Override protected void onResume() {
        super.onResume();
        // Throws if the subclass's setupComponent did not inject the presenter.
        presenter.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onStart();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initViews, so a destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Pairs with the attachView call in initViews.
        presenter.detachView();
    }

    public void initComponent(Bundle savedInstanceState) {
        // The window flags are set here, before setContentView runs in onCreate.
        this.setTranslucentStatus();
        // Subclasses must inject themselves here. Otherwise presenter and navigator stay null
        // and later lifecycle calls throw.
        this.setupComponent(((MyApplication) getApplication()).getAppComponent());
    }

    protected void setTranslucentStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // On API 19 and above, both the status bar and the navigation bar are made
            // translucent, so content can draw beneath them.
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    public void initViews() {
        // Registration happens after injection and binding. The matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        presenter.attachView(this);
        // The placeholder view fills the space under the translucent status bar only on API 19 and
        // above. On older versions that bar is opaque, so the placeholder is hidden.
        if (view_status_bar != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                view_status_bar.setVisibility(View.VISIBLE);
            } else {
                view_status_bar.setVisibility(View.GONE);
            }
        }
    }

    public void setupToolbar() {
        if (toolbar != null) {
            // Title bar clicks are routed to onNavigatorClick and onRightClick.
            toolbar.setClickTitleListener(this);
        }
    }

    //由子类通过AppComponent完成注入
    public abstract void setupComponent(AppComponent appComponent);

    @Override
    public void onNavigatorClick() {
        // Back click on the title bar closes the activity through the injected navigator.
        navigator.finish(this);
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void showErrorMessage(int code, String message) {
        // Ignores both the code and the message and always shows the same fixed network-error
        // toast.
        ToastUtils.showError("网络错误，请检查网络!");
    }

    @Override
    public void showStatusMessage(int code, String message) {
        // Shows the server message. It falls back to the fixed network-error text when the message
        // is null or empty.
        ToastUtils.showMessage(TextUtils.isEmpty(message) ? "网络错误，请检查网络!" : message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Void event) {}

    @Override
    public void showLoading() {
        // Repeated calls reuse one dialog, and it is shown only if it is not already showing.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.TransparentDialog);
        }
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }
}
