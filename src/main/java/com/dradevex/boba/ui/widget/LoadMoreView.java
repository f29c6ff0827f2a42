/*
 * A footer for lists that load more, showing a progress bar and a tip text that match a
 * LoadMoreEnum state. The constructor inflates the layout, binds the views, stretches the root to
 * screen width and hides it. Callers then move the footer between states with setLoadStatus and
 * read the state back with getLoadStatus.
 */
package com.dradevex.boba.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dradevex.boba.R;
import com.dradevex.boba.ui.type.LoadMoreEnum;
import com.dradevex.boba.utils.ScreenUtils;

import javax.inject.Inject;

public class LoadMoreView extends FrameLayout {
    @Bind(R.id.fl_load_root)
    FrameLayout fl_load_root;
    @Bind(R.id.view_top_margin)
    View topMarginView;
    @Bind(R.id.foot_ll)
    View foot_ll;
    @Bind(R.id.foot_pb)
    ProgressBar mProgress;
    @Bind(R.id.tv_load_tip)
    TextView tv_load_tip;

    /**
     * The constructor replaces this initial value with STATUS_HIDE, so a new view reports that it
     * is hidden.
     */
    private LoadMoreEnum loadStatus = LoadMoreEnum.STATUS_PREPARED_LOAD;

    @Inject
    public LoadMoreView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_load_more, this, true);
        ButterKnife.bind(this);
        //设置宽为与屏幕等宽
        ViewGroup.LayoutParams lp = fl_load_root.getLayoutParams();
        // The screen width from ScreenUtils overrides whatever width the layout gave the root
        // frame.
        lp.width = ScreenUtils.getScreenSize(context).x;
        fl_load_root.setLayoutParams(lp);

        // Must run after binding, because setLoadStatus changes the bound views.
        setLoadStatus(LoadMoreEnum.STATUS_HIDE);// 默认隐藏
    }

    public void setLoadStatus(LoadMoreEnum loadStatus) {

        this.loadStatus = loadStatus;
        // A null status is stored and shown as STATUS_HIDE.
        if (loadStatus == null) {
            this.loadStatus = LoadMoreEnum.STATUS_HIDE;
        }
        // HIDE only hides the root and leaves the children as the last state set them; the other
        // four states show the root and hide the top margin. PREPARED_LOAD and LOADING look the
        // same: spinner plus loading text. NO_MORE and NET_ERROR hide the spinner and each show
        // their own text.
        switch (this.loadStatus) {
            case STATUS_HIDE:
                fl_load_root.setVisibility(View.GONE);
                break;
            case STATUS_PREPARED_LOAD:
                fl_load_root.setVisibility(View.VISIBLE);
                topMarginView.setVisibility(View.GONE);
                foot_ll.setVisibility(View.VISIBLE);
                mProgress.setVisibility(View.VISIBLE);
                tv_load_tip.setVisibility(View.VISIBLE);
                tv_load_tip.setText(R.string.tip_loading_more);

                break;
            case STATUS_LOADING:
                fl_load_root.setVisibility(View.VISIBLE);
                topMarginView.setVisibility(View.GONE);
                foot_ll.setVisibility(View.VISIBLE);
                mProgress.setVisibility(View.VISIBLE);
                tv_load_tip.setVisibility(View.VISIBLE);
                tv_load_tip.setText(R.string.tip_loading_more);

                break;
            case STATUS_NO_MORE:
                fl_load_root.setVisibility(View.VISIBLE);
                topMarginView.setVisibility(View.GONE);
                foot_ll.setVisibility(View.VISIBLE);
                mProgress.setVisibility(View.GONE);
                tv_load_tip.setVisibility(View.VISIBLE);
                tv_load_tip.setText(R.string.tip_no_more);
                break;
            case STATUS_NET_ERROR:
                fl_load_root.setVisibility(View.VISIBLE);
                topMarginView.setVisibility(View.GONE);
                foot_ll.setVisibility(View.VISIBLE);
                mProgress.setVisibility(View.GONE);
                tv_load_tip.setVisibility(View.VISIBLE);
                tv_load_tip.setText(R.string.tip_net_error_click_load_more);
                break;

        }
    }

    public LoadMoreEnum getLoadStatus() {
        return loadStatus;
    }

    /**
     * The text set here lasts only until the next setLoadStatus, which sets its own text for every
     * visible state.
     */
    public void setLoadMoreTipText(int strId) {
        tv_load_tip.setText(strId);
    }
}
