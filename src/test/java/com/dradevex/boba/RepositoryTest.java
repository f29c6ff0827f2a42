/*
 * Runs each ContentRepository call against a fresh ApiServer, starting logged out with AppConfig's
 * static user and token cleared. await subscribes a TestSubscriber and pumps the main looper until
 * the first item or error arrives, and rethrows that error. apiError narrows the result to an
 * ApiException. login saves the user into AppConfig, so later requests are made as that user. The
 * last test feeds an ApiException, a not-logged-in error and an HTTP error to
 * BlankPresenter.handleError, and checks which BaseView method received each code.
 */
package com.dradevex.boba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dradevex.boba.di.module.ApiServiceProvider;
import com.dradevex.boba.di.module.HttpCacheProvider;
import com.dradevex.boba.di.module.InterceptorProvider;
import com.dradevex.boba.di.module.LoggingInterceptorProvider;
import com.dradevex.boba.di.module.NetworkModule;
import com.dradevex.boba.di.module.OkHttpClientProvider;
import com.dradevex.boba.di.module.RepositoryProvider;
import com.dradevex.boba.di.module.RetrofitProvider;
import com.dradevex.boba.mvp.model.data.remote.ContentRepository;
import com.dradevex.boba.mvp.model.data.response.ResponseExtractProfitInfo;
import com.dradevex.boba.mvp.model.data.response.ResponseOrderInfo;
import com.dradevex.boba.mvp.model.data.response.ResponseUserInfo;
import com.dradevex.boba.mvp.model.entity.FilmBoughtInfo;
import com.dradevex.boba.mvp.model.entity.FilmInfo;
import com.dradevex.boba.mvp.model.entity.FilmWatchHistoryInfo;
import com.dradevex.boba.mvp.model.entity.UserInfo;
import com.dradevex.boba.mvp.model.exception.ApiException;
import com.dradevex.boba.mvp.presenter.BlankPresenter;
import com.dradevex.boba.mvp.view.BaseView;
import com.dradevex.boba.server.ApiServer;
import com.dradevex.boba.utils.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;
import rx.observers.TestSubscriber;

/**
 * Each repository job through ContentRepository, built by the NetworkModule providers as the app
 * builds it, against the API replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {
    /**
     * Both fields are replaced in setUp for every test.
     */
    private ApiServer server;
    private ContentRepository repository;

    @Before
    public void setUp() throws Exception {
        StartApp.newEventBus();
        server = new ApiServer();
        server.start(18080);
        // Starting with no user lets hotListLogsInFirstAndPages show that a request logs in by
        // itself.
        AppConfig.currentUser = null;
        AppConfig.UrlConstants.userToken = null;
        // Uses the host from the api_host resource, read through the app context.
        repository = repository(MyApplication.getAppContext().getString(R.string.api_host));
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    private static ContentRepository repository(String host) {
        // Assigns the static host before any provider is created. It stays assigned after the
        // call, so repository(AppConfig.API_HOST + "missing/") leaves API_HOST pointing at that
        // path for the rest of that test.
        AppConfig.API_HOST = host;
        NetworkModule module = new NetworkModule();
        // The providers are nested innermost first: logging interceptor, interceptor and HTTP
        // cache, then the OkHttp client, Retrofit, the API service and finally the repository.
        return RepositoryProvider.create(module, ApiServiceProvider.create(module, RetrofitProvider.create(module,
                OkHttpClientProvider.create(module, LoggingInterceptorProvider.create(module),
                        InterceptorProvider.create(module), HttpCacheProvider.create(module))))).get();
    }

    /** The first item, delivered on the main thread as the presenters get it; an error is thrown. */
    private static <T> T await(Observable<T> observable) throws Throwable {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        // Gives up after 10 s of real time. If nothing arrived by then, get(0) below throws
        // IndexOutOfBoundsException.
        long end = System.currentTimeMillis() + 10000;
        while (subscriber.getOnNextEvents().isEmpty() && subscriber.getOnErrorEvents().isEmpty()
                && System.currentTimeMillis() < end) {
            // Results are delivered on the main thread, so the looper must be idled for them to
            // reach the subscriber.
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        if (!subscriber.getOnErrorEvents().isEmpty()) {
            // The error is rethrown unchanged, so callers can catch ApiException or HttpException
            // by type.
            throw subscriber.getOnErrorEvents().get(0);
        }
        return subscriber.getOnNextEvents().get(0);
    }

    private static ApiException apiError(Observable<?> observable) throws Throwable {
        try {
            // Any other throwable passes through. A successful result ends in the AssertionError
            // below.
            await(observable);
        } catch (ApiException e) {
            return e;
        }
        throw new AssertionError("no ApiException");
    }

    private UserInfo login(String phone, String password) throws Throwable {
        UserInfo user = await(repository.loginWithPassword(phone, password));
        // Saving the user makes its token the one later requests carry.
        AppConfig.saveUserInfo(user);
        return user;
    }

    private static List<Integer> ids(List<FilmInfo> films) {
        List<Integer> ids = new ArrayList<>();
        for (FilmInfo film : films) ids.add(film.id);
        return ids;
    }

    @Test
    public void anonymousUserIsMadeOnceThenRefreshedByItsToken() throws Throwable {
        // With no token the call creates an anonymous user. After it is saved, the second call
        // returns the same userId through its token.
        UserInfo anonymous = await(repository.loadUserInfo());
        AppConfig.saveUserInfo(anonymous);
        assertTrue(AppConfig.isLoggedIn());
        assertFalse(AppConfig.isMember());
        UserInfo again = await(repository.loadUserInfo());
        assertEquals(anonymous.userId, again.userId);
        assertNotNull(await(repository.getSplashScreen()).picture_url);
    }

    @Test
    public void hotListLogsInFirstAndPages() throws Throwable {
        // Calling while logged out logs in first. A page size of 4 gives these four ids in the
        // server's order, and page 2 holds only 2 films.
        List<FilmInfo> first = await(repository.getFilmList(1, 4));
        assertTrue(AppConfig.isLoggedIn());
        assertEquals(java.util.Arrays.asList(1002, 1003, 1001, 1004), ids(first));
        assertEquals(2, await(repository.getFilmList(2, 4)).size());
    }

    @Test
    public void favouritesAreAddedAndRemoved() throws Throwable {
        login("13800000001", "123456");
        assertTrue(AppConfig.isMember());
        // The member starts with film 1003 as a favourite. Adding 1001 and removing 1003 leaves
        // [1001].
        assertEquals(java.util.Arrays.asList(1003), ids(await(repository.getFavoriteFilms(1, 12))));
        await(repository.collectFilm(1001));
        await(repository.cancelCollect(1003));
        assertEquals(java.util.Arrays.asList(1001), ids(await(repository.getFavoriteFilms(1, 12))));
    }

    @Test
    public void boughtFilmsAndDaysLeft() throws Throwable {
        login("13800000001", "123456");
        List<FilmBoughtInfo> bought = await(repository.getBoughtFilms(1, 12));
        assertEquals(1002, bought.get(0).film.id);
        // The first bought film, 1002, has 27 days left and the second has 0.
        assertEquals(27, bought.get(0).film.effectiveDays);
        assertEquals(0, bought.get(1).film.effectiveDays);
    }

    @Test
    public void watchPositionIsKeptAndListed() throws Throwable {
        login("13800000001", "123456");
        // Playback starts from the head before a position is set. The position 5000 is read back,
        // and the history lists 1001 with one watch.
        await(repository.watchFromHead(1001, 0));
        await(repository.setWatchPosition(1001, 5000, 0));
        assertEquals(5000, await(repository.getWatchHistoryById(1001)).fragment_watch_position);
        List<FilmWatchHistoryInfo> history = await(repository.getWatchHistory(1, 12));
        assertEquals(1001, history.get(0).film.id);
        assertEquals(1, history.get(0).fragmentWatchCount);
    }

    @Test
    public void filmDetailPraiseAndTrailerAddress() throws Throwable {
        login("13800000001", "123456");
        // One praise sets isPraise to 1 and makes goodCount 34. A second praise of the same film
        // is refused with code 2003.
        await(repository.praiseFilm(1003));
        FilmInfo film = await(repository.getFilmDetail(1003));
        assertEquals(1, film.isPraise);
        assertEquals(34, film.goodCount);
        assertEquals("vid-1003", film.fragmentLink);
        assertTrue(await(repository.getFilmAddress(film)).fragmentLink.startsWith("http://"));
        assertEquals(2003, apiError(repository.praiseFilm(1003)).code());
    }

    @Test
    public void orderThenChargeByEitherChannel() throws Throwable {
        login("13800000001", "123456");
        ResponseOrderInfo order = await(repository.createOrder(1003, "AndroidApp", 0));
        // Film 1003's order costs 1500. A Weixin charge for the same order with price 1 is refused
        // with code 3002.
        assertEquals(1500, order.order_price);
        assertNotNull(await(repository.createWeixinCharge(order.order_no, order.order_price, order.order_subject, order.order_describe)));
        assertNotNull(await(repository.createAlipayCharge(order.order_no, order.order_price, order.order_subject, order.order_describe)));
        assertEquals(3002, apiError(repository.createWeixinCharge(order.order_no, 1, "", "")).code());
    }

    @Test
    public void registerAndResetPasswordByVerifyCode() throws Throwable {
        await(repository.sendSms("13700000003"));
        // lastVerifyCode reads the code the server kept for the SMS just sent, which stands in for
        // the user reading it.
        UserInfo user = await(repository.registerUser("13700000003", server.lastVerifyCode("13700000003"), "abc123"));
        assertEquals("13700000003", user.account);
        await(repository.sendSms("13700000003"));
        await(repository.resetPassword("13700000003", server.lastVerifyCode("13700000003"), "new456"));
        // After the reset, logging in with the new password returns the same userId.
        assertEquals(user.userId, login("13700000003", "new456").userId);
        Map<String, Object> auth = new HashMap<>();
        auth.put("openid", "wx-openid-9");
        // Logging in with only an openid yields userType 2.
        assertEquals(2, await(repository.loginWithParams(auth)).userType);
    }

    @Test
    public void profitBindWithdrawAndRecord() throws Throwable {
        login("13800000001", "123456");
        // The balance of 5000 is shown as 50.00 in ProfitTest. Withdrawing 1000 leaves 2000
        // extractable, so 3000 was extractable before, matching the 30 shown there.
        assertEquals(5000, await(repository.getMyUserInfo()).balance);
        Map<String, String> auth = new HashMap<>();
        auth.put("openid", "wx-openid-1");
        assertEquals(1, await(repository.bindCashWeixinAccount(auth)).is_binded_cash_account);
        ResponseUserInfo after = await(repository.cashByWeixinRedpack("wx-openid-1", 1000));
        assertEquals(2000, after.extractable_amount);
        List<ResponseExtractProfitInfo> record = await(repository.getProfitList(1, 12));
        // The record lists the newest withdrawal first, ahead of one earlier entry.
        assertEquals(2, record.size());
        assertEquals(1000, record.get(0).amount);
    }

    @Test
    public void errorsReachThePresenter() throws Throwable {
        final List<String> shown = new ArrayList<>();
        BlankPresenter presenter = new BlankPresenter(repository, null);
        presenter.attachView(new BaseView() {
            // Each method records which kind of message it was and its code, so the final list
            // shows both the route and the order.
            public void showStatusMessage(int code, String message) { shown.add("status " + code); }
            public void showErrorMessage(int code, String message) { shown.add("error " + code); }
            public void showLoading() { }
            public void hideLoading() { }
        });
        // errCode != 0: a wrong password
        presenter.handleError(apiError(repository.loginWithPassword("13800000001", "wrong")));
        // not logged in when the list is subscribed: no request, code -1
        login("13800000001", "123456");
        // The observable is created while logged in, but the token is cleared before apiError
        // subscribes. The login check therefore happens at subscription, giving code -1 with no
        // request.
        Observable<List<FilmBoughtInfo>> bought = repository.getBoughtFilms(1, 12);
        AppConfig.UrlConstants.userToken = null;
        presenter.handleError(apiError(bought));
        // an HTTP error code
        try {
            // A path the server does not serve yields HTTP 404, which arrives as HttpException
            // rather than ApiException.
            await(repository(AppConfig.API_HOST + "missing/").getProfitList(1, 12));
            fail();
        } catch (HttpException e) {
            presenter.handleError(e);
        }
        // ApiException codes go to showStatusMessage and the HTTP status goes to showErrorMessage,
        // in the order the errors were handled.
        assertEquals(java.util.Arrays.asList("status 1002", "status -1", "error 404"), shown);
    }
}
