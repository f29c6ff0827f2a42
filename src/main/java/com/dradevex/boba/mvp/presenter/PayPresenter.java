/*
 * Subscribers built here receive this presenter and call back into its view, dataManager, activity
 * and handleError. Purchase fetches the film detail and resolves its playback link in
 * FilmInfoResolver, which relies on decodeUrl. Pay creates an order, PaymentRequestMapper turns it
 * into a charge by pay type, and ChargeSubscriber hands the charge to Pingpp. Position saves and
 * watch-from-head use a bare ApiSubscriber, with no presenter-specific handling.
 */
package com.dradevex.boba.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.dradevex.boba.mvp.model.data.remote.ContentRepository;
import com.dradevex.boba.mvp.model.entity.FilmInfo;
import com.dradevex.boba.mvp.view.FilmView;
import com.dradevex.boba.utils.ApiSubscriber;
import com.dradevex.boba.utils.AppConfig;
import com.dradevex.boba.utils.AppUtils;
import com.dradevex.boba.utils.ToastUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

/**
 * Drives the film screen: detail lookup, ordering, payment, favorites, watch history and positions.
 * Every request goes through addSubscription.
 */
public class PayPresenter extends BasePresenter<FilmView> {

  @Inject
  public PayPresenter(ContentRepository dataManager, Activity activity) {
    super(dataManager, activity);
  }

  public void loadFilmFromIntent(Intent intent) {
    // Expects a FilmInfo parcelable under the key filmInfo, which is the key
    // Navigator.goMovieDetail writes.
    FilmInfo filmSnapshot = intent.getParcelableExtra("filmInfo");
    view.showFilmInfo(filmSnapshot);
  }

  public void purchaseFilm(int filmId) {
    view.showLoading();
    addSubscription(
        dataManager.getFilmDetail(filmId)
            .flatMap(new FilmInfoResolver(this))
            .subscribe(new FilmDetailSubscriber(this)));
  }

  public void pay(int filmId, int payType) {
    // Pay type 0 requires the com.tencent.mm package; without it a toast is shown and neither
    // loading nor a request starts. Other pay types skip this check.
    if (payType == 0 && !AppUtils.isAppInstalled(activity, "com.tencent.mm")) {
      ToastUtils.show("您没还安装微信!");
      return;
    }
    view.showLoading();
    addSubscription(createOrderPayment(filmId, payType));
  }

  private Subscription createOrderPayment(int filmId, int payType) {
    // The literal channel AndroidApp and the value 0 are sent with every order.
    return dataManager.createOrder(filmId, "AndroidApp", 0)
        .flatMap(new PaymentRequestMapper(this, payType))
        .subscribe(new ChargeSubscriber(this));
  }

  /**
   * collected 1 calls cancelCollect and any other value calls collectFilm. filmId is the argument
   * passed to either call.
   */
  public void toggleFavorite(int filmId, int collected) {
    view.showLoading();
    // Wrapping collected in Observable.just lets FavoriteRequestMapper choose the request inside
    // the same subscription.
    addSubscription(
        Observable.just(collected)
            .flatMap(new FavoriteRequestMapper(this, filmId))
            .subscribe(new FavoriteResultSubscriber(this, collected)));
  }

  public void praiseFilm(int filmId) {
    view.showLoading();
    addSubscription(
        dataManager.praiseFilm(filmId)
            .subscribe(new PraiseSubscriber(this)));
  }

  public void loadWatchHistory(int filmId) {
    addSubscription(
        dataManager.getWatchHistoryById(filmId)
            .subscribe(new WatchHistorySubscriber(this)));
  }

  public void saveWatchPosition(int filmId, int position, int watchType) {
    addSubscription(
        dataManager.setWatchPosition(filmId, position, watchType).subscribe(new ApiSubscriber()));
  }

  public void watchFromHead(int filmId, int watchType) {
    addSubscription(
        dataManager.watchFromHead(filmId, watchType).subscribe(new ApiSubscriber()));
  }

  // Base64-decodes, reverses and strips the leading prefix.
  String decodeUrl(String videoUrl) {
    // Steps in order: decode the Base64 text with NO_WRAP, reverse the characters, then drop
    // URL_PREFIX.length() characters from the front. The decoded bytes are read with the platform
    // default charset.
    byte[] decodeStr = Base64.decode(videoUrl, Base64.NO_WRAP);
    StringBuffer newStr = new StringBuffer(new String(decodeStr)).reverse();
    String decodeStr2 = newStr.toString();
    return decodeStr2.substring(AppConfig.UrlConstants.URL_PREFIX.length(),
        decodeStr2.length());
  }
}
