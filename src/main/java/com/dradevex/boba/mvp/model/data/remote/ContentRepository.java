package com.dradevex.boba.mvp.model.data.remote;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;

import com.dradevex.boba.MyApplication;
import com.dradevex.boba.mvp.model.data.response.ResponseBase;
import com.dradevex.boba.mvp.model.data.response.ResponseEmptyInfo;
import com.dradevex.boba.mvp.model.data.response.ResponseExtractProfitInfo;
import com.dradevex.boba.mvp.model.data.response.ResponseMyWatchHistory;
import com.dradevex.boba.mvp.model.data.response.ResponseOrderInfo;
import com.dradevex.boba.mvp.model.data.response.ResponseSplashScreenInfo;
import com.dradevex.boba.mvp.model.data.response.ResponseUserInfo;
import com.dradevex.boba.mvp.model.entity.FilmBoughtInfo;
import com.dradevex.boba.mvp.model.entity.FilmInfo;
import com.dradevex.boba.mvp.model.entity.FilmWatchHistoryInfo;
import com.dradevex.boba.mvp.model.entity.UserInfo;
import com.dradevex.boba.utils.AppConfig;
import com.dradevex.boba.utils.AppUtils;
import com.dradevex.boba.utils.ChannelUtils;
import com.dradevex.boba.utils.NetworkUtils;
import com.dradevex.boba.utils.PreferenceUtils;
import com.dradevex.boba.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The one data source of the presenters: every call goes to the ApiService with the kept user
 * token, unwraps the ResponseBase (errCode != 0 fails with ApiException), runs on io and delivers
 * on the main thread. The lists of the user pass the login gate first: a user whose info is not
 * fresh is logged in again (by the kept token, else anonymously) and saved before the page loads.
 */
public class ContentRepository {
    /** current_device_type of an Android phone. */
    private static final int DEVICE_TYPE = 1;
    private static final String DEFAULT_CHANNEL = "SampleChannel";

    final ApiService apiService;

    public ContentRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    // region 用户
    /**
     * Refreshes the user through the kept token, or makes an anonymous one the first time.
     */
    public Observable<UserInfo> loadUserInfo() {
        Observable<ResponseBase<ResponseUserInfo>> login = AppConfig.isLoggedIn()
                ? apiService.loginByUserToken(AppConfig.APP_KEY, AppUtils.getVersionCode(), AppConfig.UrlConstants.userToken, DEVICE_TYPE, pushChannel())
                : apiService.loginByAnonymous(serial(), AppConfig.APP_KEY, AppUtils.getVersionCode(), channel());
        return toUser(login);
    }

    public Observable<UserInfo> loginWithPassword(String phone, String password) {
        return toUser(apiService.loginByPhone(AppConfig.APP_KEY, AppUtils.getVersionCode(), channel(), phone, password, DEVICE_TYPE, pushChannel()));
    }

    public Observable<UserInfo> loginWithParams(Map<String, Object> params) {
        return toUser(apiService.loginByThirdparty(params));
    }

    public Observable<ResponseEmptyInfo> sendSms(String phone) {
        return schedule(apiService.getPhoneVerifyCode(AppConfig.APP_KEY, phone).flatMap(new EmptyInfoUnwrapper(this)));
    }

    public Observable<UserInfo> registerUser(String phone, String verifyCode, String password) {
        return toUser(apiService.registerByPhoneCode(serial(), AppConfig.APP_KEY, AppUtils.getVersionCode(), channel(), phone, verifyCode, password, DEVICE_TYPE, pushChannel()));
    }

    public Observable<UserInfo> resetPassword(String phone, String verifyCode, String password) {
        return toUser(apiService.resetPasswordByPhoneCode(phone, verifyCode, password));
    }

    public Observable<ResponseUserInfo> getMyUserInfo() {
        return loginStatus(new UserLoginStatusProbeFunc(this)).flatMap(new LoadUserInfoFunc(this));
    }

    /**
     * Binds the WeChat cash account given by the authorization data (its openid) to the user.
     */
    public Observable<ResponseUserInfo> bindCashWeixinAccount(Map<String, String> fields) {
        fields.put("user_token", AppConfig.UrlConstants.userToken);
        return schedule(apiService.bindCashWeixinAccount(cacheControlHeader(), fields).flatMap(new UserInfoBodyUnwrapper(this)));
    }

    /**
     * Withdraws the amount (in cents) as a WeChat red packet to the bound account. The answer is
     * never stored, so a withdrawal is never answered from the cache.
     */
    public Observable<ResponseUserInfo> cashByWeixinRedpack(String openId, int amount) {
        return schedule(apiService.cashByWeixinRedpack("no-store", AppConfig.UrlConstants.userToken, openId, amount).flatMap(new UserInfoBodyUnwrapper(this)));
    }

    public Observable<ArrayList<ResponseExtractProfitInfo>> getProfitList(int page, int pageSize) {
        return schedule(apiService.getCashHistory(cacheControlHeader(), AppConfig.UrlConstants.userToken, page, pageSize).flatMap(new ResponseUnwrapper<ArrayList<ResponseExtractProfitInfo>>(this)));
    }
    // endregion

    // region 影片
    public Observable<ResponseSplashScreenInfo> getSplashScreen() {
        Point size = ScreenUtils.getScreenSize(context());
        return schedule(apiService.getSplashScreenInfo(cacheControlHeader(), AppConfig.APP_KEY, AppUtils.getVersionName(), channel(), size.x, size.y)
                .flatMap(new ResponseUnwrapper<ResponseSplashScreenInfo>(this)));
    }

    /** The hot list. */
    public Observable<List<FilmInfo>> getFilmList(int page, int pageSize) {
        return loginStatus(new UserLoginStatusFunc(this)).flatMap(new HotFilmListLoader(this, page, pageSize));
    }

    /** The user's favourites. */
    public Observable<List<FilmInfo>> getFavoriteFilms(int page, int pageSize) {
        return loginStatus(new UserLoginStatusCheckFunc(this)).flatMap(new FavoriteFilmListLoader(this, page, pageSize));
    }

    public Observable<List<FilmBoughtInfo>> getBoughtFilms(int page, int pageSize) {
        return loginStatus(new UserLoginStateSaver(this)).flatMap(new LoadPaidFilmsFunc(this, page, pageSize));
    }

    public Observable<List<FilmWatchHistoryInfo>> getWatchHistory(int page, int pageSize) {
        return loginStatus(new UserLoginStateRecorder(this)).flatMap(new WatchHistoryLoader(this, page, pageSize));
    }

    public Observable<FilmInfo> getFilmDetail(int filmId) {
        return schedule(apiService.getFilmInfoById(cacheControlHeader(), AppConfig.UrlConstants.userToken, filmId)
                .flatMap(new FilmInfoUnwrapper(this)).map(new FilmInfoTranslator(this)));
    }

    /**
     * Resolves the trailer's vid (fragmentLink with fragmentSource) into a playable address.
     */
    public Observable<FilmInfo> getFilmAddress(FilmInfo film) {
        return schedule(apiService.getFilmAddress(film.fragmentLink, film.fragmentSource).flatMap(new FilmUrlUpdater(this, film)));
    }

    /** Adds the film to the favourites. */
    public Observable<Object> collectFilm(int filmId) {
        return schedule(apiService.favoriteFilm(AppConfig.UrlConstants.userToken, filmId).flatMap(new ResponseUnwrapper<Object>(this)));
    }

    /** Removes the film from the favourites. */
    public Observable<Object> cancelCollect(int filmId) {
        return schedule(apiService.cancelFavorite(AppConfig.UrlConstants.userToken, filmId).flatMap(new ResponseUnwrapper<Object>(this)));
    }

    /** Praises the film. */
    public Observable<Object> praiseFilm(int filmId) {
        return schedule(apiService.praiseFilm(AppConfig.UrlConstants.userToken, filmId).flatMap(new ResponseUnwrapper<Object>(this)));
    }

    public Observable<ResponseMyWatchHistory> getWatchHistoryById(int filmId) {
        return schedule(apiService.getWatchHistoryById(AppConfig.UrlConstants.userToken, filmId).flatMap(new ResponseUnwrapper<ResponseMyWatchHistory>(this)));
    }

    /** Keeps the watch position (type 0 trailer, 1 full film). */
    public Observable<Object> setWatchPosition(int filmId, int position, int type) {
        return schedule(apiService.setWatchPosition(AppConfig.UrlConstants.userToken, filmId, position, type).flatMap(new ResponseUnwrapper<Object>(this)));
    }

    /** Starts watching from the beginning (type 0 trailer, 1 full film). */
    public Observable<Object> watchFromHead(int filmId, int type) {
        return schedule(apiService.watchFromHead(AppConfig.UrlConstants.userToken, filmId, type).flatMap(new ResponseUnwrapper<Object>(this)));
    }
    // endregion

    // region 订单与支付
    public Observable<ResponseOrderInfo> createOrder(int filmId, String clientChannel, int payChannel) {
        return schedule(apiService.createOrder(AppConfig.UrlConstants.userToken, filmId, payChannel, clientChannel, AppConfig.UrlConstants.uid)
                .flatMap(new ResponseUnwrapper<ResponseOrderInfo>(this)));
    }

    /** The WeChat charge of an order. */
    public Observable<Object> createWeixinCharge(String orderNo, int amount, String subject, String describe) {
        return schedule(apiService.createWeixinCharge(AppConfig.UrlConstants.userToken, orderNo, amount, subject, describe).flatMap(new ResponseUnwrapper<Object>(this)));
    }

    /** The Alipay charge of an order. */
    public Observable<Object> createAlipayCharge(String orderNo, int amount, String subject, String describe) {
        return schedule(apiService.createAlipayCharge(AppConfig.UrlConstants.userToken, orderNo, amount, subject, describe).flatMap(new ResponseUnwrapper<Object>(this)));
    }
    // endregion

    /**
     * errCode 0 gives the data, any other code fails with ApiException.
     */
    <T> Observable<T> unwrapResponse(ResponseBase<T> response) {
        return Observable.create(new ResponseUnwrapSubscriber(this, response));
    }

    /**
     * Responses are kept in the cache but asked again each time while online.
     */
    String cacheControlHeader() {
        return NetworkUtils.isNetworkAvailable(context()) ? "public, max-age=0" : "public, only-if-cached, max-stale=43200";
    }

    /**
     * A user with a token is kept: its info is taken as it is.
     */
    boolean isUserInfoFresh() {
        return AppConfig.isLoggedIn();
    }

    /**
     * One Boolean (raw, as the gate funcs are), logged in or not: read as it is when the user is fresh, else after logging in
     * again and saving the user through saveUser.
     */
    private Observable loginStatus(Func1 saveUser) {
        return isUserInfoFresh() ? Observable.defer(new LoginStatusProvider(this))
                : loadUserInfo().flatMap(saveUser);
    }

    private Observable<UserInfo> toUser(Observable<ResponseBase<ResponseUserInfo>> login) {
        return schedule(login.flatMap(new UserInfoUnwrapper(this)).map(new UserInfoTranslator(this)));
    }

    private <T> Observable<T> schedule(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    private static Context context() {
        return MyApplication.getAppContext();
    }

    private static String channel() {
        return ChannelUtils.getChannelOrDefault(context(), DEFAULT_CHANNEL);
    }

    /** The push channel id the push receiver kept, if bound. */
    private static String pushChannel() {
        return PreferenceUtils.getStringPref(context(), "preferences_message", "key_push_channel_id", "");
    }

    private static String serial() {
        String androidId = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId != null ? androidId : Build.SERIAL;
    }
}
