/*
 * Shows a web page whose address comes from the "loadUrl" intent extra, with JavaScript on and
 * cached content preferred. PageClient keeps every link inside the same WebView and shows the
 * progress wheel from page start to page finish. ChromeClient copies each received page title into
 * the toolbar. Back, from either the toolbar navigation or the system key, walks the WebView
 * history first and leaves the screen only when there is none.
 */
package com.dradevex.boba.ui.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.dradevex.boba.R;
import com.dradevex.boba.annotation.LayoutResId;
import com.dradevex.boba.di.fragment.AppComponent;
import com.dradevex.boba.di.fragment.DaggerActivityComponent;
import com.dradevex.boba.di.module.ActivityModule;
import com.dradevex.boba.mvp.presenter.BlankPresenter;
import com.dradevex.boba.ui.base.BaseActivity;

@LayoutResId(R.layout.activity_mpweb_view)
public class MPWebViewActivity extends BaseActivity<BlankPresenter> {

    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.progress_wheel)
    ProgressWheel progress_wheel;

    @Override
    public void setupComponent(AppComponent component) {
        DaggerActivityComponent.builder()
                .setAppComponent(component)
                .setActivityModule(new ActivityModule(this))
                .build().inject(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        setupWebView();
    }
    private void setupWebView(){
        assert webView!=null;
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy even when it has expired, so a page seen
        // before may show older content.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new ChromeClient());
        // Any exception from reading the extra or starting the load is only printed, leaving the
        // screen open.
        try {
            String loadUrl = getIntent().getStringExtra("loadUrl");
            webView.loadUrl(loadUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNavigatorClick() {
        // The navigation icon acts like the back key. For example, after following two links, two
        // clicks step back before the screen closes.
        if(webView!=null&&webView.canGoBack()){
            webView.goBack();
        }else{
            super.onNavigatorClick();
        }
    }
    @Override
    public void onBackPressed() {
        if(webView!=null&&webView.canGoBack()){
            webView.goBack();
        }else{
            super.onBackPressed();
        }
    }

    private class PageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the url in this same view and returning true keeps link navigation inside
            // this WebView.
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The wheel appears when a page starts and is hidden again in onPageFinished.
            progress_wheel.setVisibility(View.VISIBLE);
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progress_wheel.setVisibility(View.GONE);
        }
    }

    private class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Each received title replaces the toolbar title, so the toolbar follows the page
            // currently shown.
            toolbar.setTitle(title);
        }
    }
}
