/*
 * Fragment base that ties injection, layout inflation, view binding, an event-bus registration and
 * a presenter into the fragment lifecycle. It registers with EventBus in onAttach and unregisters
 * in onDetach. onCreate runs the subclass's setupComponent, which has to inject the presenter.
 * onCreateView inflates the layout named by the class's LayoutResId annotation, binds views,
 * attaches the presenter and calls initViews. onDestroyView unbinds and onDestroy detaches the
 * presenter.
 */
package com.dradevex.boba.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dradevex.boba.MyApplication;
import com.dradevex.boba.annotation.LayoutResId;
import com.dradevex.boba.di.fragment.AppComponent;
import com.dradevex.boba.mvp.presenter.BasePresenter;
import com.dradevex.boba.mvp.view.BaseView;
import com.dradevex.boba.utils.ToastUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment基类
 */

public abstract class BaseFragment<Presenter extends BasePresenter> extends Fragment implements BaseView {
    /**
     * Set in onAttach, which runs before onCreate, so initComponent can rely on it.
     */
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The no-op @Subscribe method below makes registration succeed even for subclasses with no
        // handlers.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initComponent(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //set the layout and bind views
        View rootView;
        // The annotation's value() is the layout resource id. Fragments without it throw when
        // their view is created.
        if (getClass().isAnnotationPresent(LayoutResId.class)) {
            LayoutResId layoutResId = getClass().getAnnotation(LayoutResId.class);
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(layoutResId.value(), container, false);
        } else {
            throw new RuntimeException("Class must add annotations of LayoutResId.class");
        }
        ButterKnife.bind(this, rootView);

        // Runs on every view creation, so a fragment whose view is recreated attaches again.
        // detachView runs only once, in onDestroy.
        this.attachPresenter();
        this.initViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone. The presenter stays attached.
        ButterKnife.unbind(this);
    }

    @Inject public Presenter presenter;
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    public void initComponent(@Nullable Bundle savedInstanceState) {
        // Needs the context stored in onAttach to reach the application's component.
        this.setupComponent(((MyApplication) context.getApplicationContext()).getAppComponent());
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    public void initViews() {}

    //由子类通过AppComponent完成注入
    public abstract void setupComponent(AppComponent appComponent);

    @Override
    public void showErrorMessage(int code, String message) {
        // Ignores the code and message and shows a fixed network-error toast.
        ToastUtils.showError("网络错误");
    }

    @Override
    public void showStatusMessage(int code, String message) {
        // Falls back to a fixed request-error text when the message is null or empty.
        ToastUtils.showMessage(TextUtils.isEmpty(message) ? "请求错误" : message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Void event) {}

}
