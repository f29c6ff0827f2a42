/*
 * Central place for screen changes: each method builds an explicit Intent for one activity, adds
 * the extras that screen reads and starts it from the given Context. Most methods do nothing on a
 * null context, but startActivity and finish have no such guard, so callers must pass a live
 * context there. goMain also finishes the calling activity so it leaves the back stack.
 */
package com.dradevex.boba.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dradevex.boba.mvp.model.entity.FilmInfo;
import com.dradevex.boba.ui.activity.AboutUsActivity;
import com.dradevex.boba.ui.activity.CashAmountActivity;
import com.dradevex.boba.ui.activity.CashHistoryActivity;
import com.dradevex.boba.ui.activity.FeedBackActivity;
import com.dradevex.boba.ui.activity.FilmListActivity;
import com.dradevex.boba.ui.activity.LoginActivity;
import com.dradevex.boba.ui.activity.MPWebViewActivity;
import com.dradevex.boba.ui.activity.MainActivity;
import com.dradevex.boba.ui.activity.MovieDetailActivity;
import com.dradevex.boba.ui.activity.ProfitActivity;
import com.dradevex.boba.ui.activity.RegisterActivity;
import com.dradevex.boba.ui.activity.SettingActivity;
import com.dradevex.boba.utils.ToastUtils;

public class Navigator {

  public void goMain(Activity activity) {
    if (activity != null) {
      Intent intent = new Intent(activity, MainActivity.class);
      activity.startActivity(intent);
      // Finishing after startActivity removes the caller, so pressing back from MainActivity does
      // not return to it.
      activity.finish();
    }
  }

  public void goLogin(Context context) {
    if (context != null) {
      startActivity(context, LoginActivity.class);
    }
  }

  /**
   * The keys phoneNum, password and registerType are the contract with the receiving screen;
   * renaming one here drops that value on the other side.
   */
  public void goRegister(Context context, String phoneNum, String password,int registerType) {
    if (context != null) {
      Intent intent = new Intent(context, RegisterActivity.class);
      intent.putExtra("phoneNum", phoneNum);
      intent.putExtra("password", password);
      intent.putExtra("registerType",registerType);
      context.startActivity(intent);
    }
  }

  public void goSetting(Context context) {
    if (context != null) {
      startActivity(context, SettingActivity.class);
    }
  }

  public void goFilmList(Context context, int categoryWorksId) {
    if (context != null) {
      Intent intent = new Intent(context, FilmListActivity.class);
      // The category id travels under the key type, not categoryWorksId.
      intent.putExtra("type", categoryWorksId);
      context.startActivity(intent);
    }
  }

  public void goProfit(Context context) {
    if (context != null) {
      startActivity(context, ProfitActivity.class);
    }
  }

  public void goAboutUs(Context context) {
    if (context != null) {
      startActivity(context, AboutUsActivity.class);
    }
  }

  public void goFeedBack(Context context, String conversation_id) {
    if (context != null) {
      Intent intent = new Intent(context, FeedBackActivity.class);
      // conversation_id is forwarded unchanged, including when it is null.
      intent.putExtra("conversation_id", conversation_id);
      context.startActivity(intent);
    }
  }

  /**
   * Shared by the routes that carry no extras; it does no null check of its own, so those callers
   * test context first.
   */
  public void startActivity(Context context, Class activityClass) {
    context.startActivity(new Intent(context, activityClass));
  }

  //启动视频详情
  public void goMovieDetail(Context context, FilmInfo filmInfo) {
    if (context != null) {
      Intent intent = new Intent(context, MovieDetailActivity.class);
      // FilmInfo goes in as a parcelable under filmInfo, the key that
      // PayPresenter.loadFilmFromIntent reads back.
      intent.putExtra("filmInfo", filmInfo);
      context.startActivity(intent);
    }
  }

  /**
   * 启动视频详情界面
   * @param context activity
   * @param filmInfo 视频信息
   */
  public void goMovieDetailIfOnSale(Context context, FilmInfo filmInfo) {
    // Only isEnabled 1 (on sale) opens the detail screen, and any other value shows a toast.
    // filmInfo must be non-null.
    if(filmInfo.isEnabled == 1) {
      goMovieDetail(context, filmInfo);
    } else {
      ToastUtils.show("该影片已下架!");
    }
  }

  public void finish(Activity activity) {
    activity.finish();
  }

  public void goWebView(Context context, String loadUrl) {
    if (context != null) {
      Intent intent = new Intent(context, MPWebViewActivity.class);
      // The URL is passed on as given under loadUrl, with no checks.
      intent.putExtra("loadUrl", loadUrl);
      context.startActivity(intent);
    }
  }

  public void goCashAmount(Context context) {
    if (context != null) {
      startActivity(context, CashAmountActivity.class);
    }
  }

  public void goCashHistory(Context context) {
    if (context != null) {
      startActivity(context, CashHistoryActivity.class);
    }
  }

}
