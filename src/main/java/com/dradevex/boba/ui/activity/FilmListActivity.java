/*
 * Hosts one of three film lists, chosen by the int extra stored under EXTRA_TYPE. The matching
 * fragment goes into fl_container, and the toolbar gets the list's title. Only the collect list
 * shows a right-hand button. Each click on it flips editMode and posts a bare Boolean on the
 * default EventBus for any list that subscribes. A ListEmptyEvent for the collect list hides that
 * button again.
 */
package com.dradevex.boba.ui.activity;

import com.dradevex.boba.R;
import com.dradevex.boba.annotation.LayoutResId;
import com.dradevex.boba.di.fragment.AppComponent;
import com.dradevex.boba.di.fragment.DaggerActivityComponent;
import com.dradevex.boba.di.module.ActivityModule;
import com.dradevex.boba.mvp.presenter.BlankPresenter;
import com.dradevex.boba.ui.base.BaseActivity;
import com.dradevex.boba.ui.event.ListEmptyEvent;
import com.dradevex.boba.ui.fragment.FilmBoughtFragment;
import com.dradevex.boba.ui.fragment.FilmListFragment;
import com.dradevex.boba.ui.fragment.FilmWatchHistoryFragment;
import com.dradevex.boba.ui.type.ListEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutResId(R.layout.activity_film_list)
public class FilmListActivity extends BaseActivity<BlankPresenter> {

    /**
     * Intent extra key. Its int value is compared against the ListEnum types, and a missing extra
     * reads as -1.
     */
    public static final String EXTRA_TYPE = "type";

    /**
     * True means the next right-button click enters edit mode, so the screen starts out not
     * editing.
     */
    private boolean editMode = true;

    @Override
    public void setupComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder().setAppComponent(appComponent).setActivityModule(new ActivityModule(this)).build().inject(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        int type = getIntent().getIntExtra(EXTRA_TYPE,-1);
        // -1 is the default passed to getIntExtra, so it marks an intent sent without EXTRA_TYPE.
        // In that case navigator is asked to finish the screen.
        if(type==-1){
            navigator.finish(this);
        }
        // Base toolbar setup for every list. Only the collect branch turns on the third flag,
        // together with its right-hand text.
        toolbar.setVisibilities(true,false,false);
        toolbar.setNavigationIcon(R.mipmap.back_black);
        if(ListEnum.LIST_COLLECT.getType()==type){
            toolbar.setVisibilities(true,false,true);
            toolbar.setTitle(R.string.my_collect);
            toolbar.setRightText(R.string.str_collect_edit);
            // commitAllowingStateLoss lets the replace go through even after the activity's state
            // has been saved, at the cost of that change not being restored.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, FilmListFragment.newInstance(type)).commitAllowingStateLoss();
        }else if(ListEnum.LIST_HISTORY.getType()==type){
            toolbar.setTitle(R.string.my_visit_history);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,new FilmWatchHistoryFragment()).commitAllowingStateLoss();
        }else if(ListEnum.LIST_BOUGHT.getType()==type){
            toolbar.setTitle(R.string.my_bought_films);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,new FilmBoughtFragment()).commitAllowingStateLoss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToolbarEvent(ListEmptyEvent event){
        // Only an empty collect list hides the right button, since the other lists never show it.
        // The flags go back to the base (true,false,false).
        if(event!=null&&event.getListType()==ListEnum.LIST_COLLECT.getType()) {
            toolbar.setVisibilities(true, false, false);
        }
    }

    @Override
    public void onRightClick() {
        // toggles edit mode and tells the list fragment about it
        if(editMode){
            toolbar.setRightText(R.string.str_collect_complete);
            toolbar.setRightTextColor(getResources().getColor(R.color.color_app));
            // Posts a raw Boolean true on the default bus, so any subscriber taking a Boolean
            // receives it. The label switches to the completion text in the app colour.
            EventBus.getDefault().post(true);
        }else{
            toolbar.setRightText(R.string.str_collect_edit);
            toolbar.setRightTextColor(getResources().getColor(R.color.color_base_title_sub));
            EventBus.getDefault().post(false);
        }
        // Flipped after posting, so the first click posts true, the second posts false, and so on
        // alternately.
        editMode = !editMode;
    }
}
