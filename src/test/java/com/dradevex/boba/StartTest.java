/*
 * Drives the app's screens under Robolectric against the in-memory ApiServer on local port 18080.
 * The tests cover the start from splash to the main film list and a film's detail page, and a
 * second start that shows the cached splash picture and keeps the same user. They also cover
 * pull-to-refresh paging, how failed loads are reported, and the member entry with a double back
 * press. Each test gets a cleared user and a freshly started server in setUp. Asynchronous results
 * are awaited through StartApp.settle, which pairs a span in milliseconds with a condition.
 */
package com.dradevex.boba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradevex.boba.mvp.presenter.PagedListPresenter;
import com.dradevex.boba.server.ApiServer;
import com.dradevex.boba.ui.activity.LoginActivity;
import com.dradevex.boba.mvp.model.entity.FilmInfo;
import com.dradevex.boba.ui.activity.MainActivity;
import com.dradevex.boba.ui.activity.MovieDetailActivity;
import com.dradevex.boba.ui.activity.SplashActivity;
import com.dradevex.boba.ui.adapter.FilmListAdapter;
import com.dradevex.boba.ui.fragment.FilmListFragment;
import com.dradevex.boba.utils.AppConfig;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Every test runs on a 360×640 dp xxhdpi screen unless it sets its own qualifiers, as the paging
 * test does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartTest {
    /**
     * JUnit 4 builds a new test instance for each test method, so each test gets its own server
     * with state freshly seeded from data.json.
     */
    private final ApiServer server = new ApiServer();

    @Before public void setUp() throws Exception {
        StartApp.newEventBus();
        // A fresh install: no user kept from an earlier test's server.
        AppConfig.currentUser = null;
        AppConfig.UrlConstants.userToken = null;
        // The paging test later binds a failing MockWebServer to this same port after shutting
        // this one down, so the app's requests reach whichever server is up.
        server.start(18080);
    }

    @After public void tearDown() {
        server.shutdown();
    }

    /**
     * Reads only the rows currently laid out (getChildCount counts attached child views, not
     * adapter items). Children without a film-name view, such as a footer, are skipped.
     */
    private static List<String> rows(MainActivity main) {
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.tv_film_name);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    private static FilmListFragment films(MainActivity main) {
        return (FilmListFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test public void splashHandsOverToMainListingServerFilms() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = StartApp.next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        // Waits until at least one row is on screen before checking the first two names and their
        // order.
        StartApp.settle(10000, () -> !rows(main).isEmpty());
        assertEquals("山间来信", rows(main).get(0));
        assertEquals("夜行列车", rows(main).get(1));
        // A tap on a row on sale opens its detail.
        ((RecyclerView) main.findViewById(R.id.rv_list)).getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MovieDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("山间来信", ((FilmInfo) detail.getParcelableExtra("filmInfo")).name);
        // First start: an anonymous user. The next start refreshes that same user by its token and
        // shows the splash picture the first one cached.
        String userId = AppConfig.currentUser.userId;
        assertEquals(0, AppConfig.currentUser.userType);
        // The second splash can only show a cached picture once a file has landed in the cache
        // directory.
        StartApp.settle(5000, () -> new File(AppConfig.SPLASH_CACHE_DIR).list().length > 0);
        // Only currentUser is cleared; the user token stays set, so the next start has a token to
        // log in with.
        AppConfig.currentUser = null;
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The drawable is checked right after setup, before any network round trip could fill it.
        assertNotNull(((ImageView) again.findViewById(R.id.iv_splash)).getDrawable());
        StartApp.next(again, MainActivity.class);
        // The same id shows the second start came back to the first start's account instead of
        // creating a new one.
        assertEquals(userId, AppConfig.currentUser.userId);
    }

    // A short screen, so two rows push the load-more footer below the fold.
    @Config(qualifiers = "w360dp-h400dp-xxhdpi")
    @Test public void refreshLoadsPagesInOrderThenErrorTips() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FilmListFragment fragment = films(main);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_list);
        FilmListAdapter adapter = (FilmListAdapter) list.getAdapter();
        StartApp.settle(10000, () -> adapter.getDataCount() > 0);
        // The full row count from the first load, before paging, is the target the paged loads
        // must reach again.
        int all = adapter.getDataCount();
        // Pull to refresh with pages of two: scrolled into view, the footer loads page after page.
        Field pageSize = PagedListPresenter.class.getDeclaredField("pageSize");
        pageSize.setAccessible(true);
        pageSize.setInt(fragment.presenter, 2);
        fragment.presenter.refresh();
        StartApp.settle(10000, () -> adapter.getDataCount() == 2);
        // Each poll scrolls to the last adapter position (the footer) to trigger the next page.
        // With six rows, for example, the count goes 2, 4, 6 and the wait ends.
        StartApp.settle(10000, () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return adapter.getDataCount() >= all;
        });
        // Nothing ends this wait early. It gives any extra page load time to arrive, so the
        // equality below would catch a duplicate or surplus page.
        StartApp.settle(500, () -> false);
        assertEquals(all, adapter.getDataCount());
        // After paging, the first row is still the first film, so the pages were appended in
        // order.
        assertEquals("山间来信", adapter.data.get(0).name);
        // A failing load with rows shown: a toast, rows kept.
        server.shutdown();
        MockWebServer failing = new MockWebServer();
        failing.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(500);
            }
        });
        // Every path on the port now answers HTTP 500, which exercises the error handling for a
        // reachable server.
        failing.start(InetAddress.getByName("127.0.0.1"), 18080);
        try {
            fragment.presenter.refresh();
            StartApp.settle(5000, () -> ShadowToast.getLatestToast() != null);
            assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
            assertEquals(all, adapter.getDataCount());
            // A failing first load: the error tip instead of rows.
            MainActivity empty = Robolectric.buildActivity(MainActivity.class).setup().get();
            View tip = empty.findViewById(R.id.empty_tip);
            StartApp.settle(5000, () -> tip.getVisibility() == View.VISIBLE);
            assertEquals(empty.getString(R.string.tip_net_error),
                    ((TextView) tip.findViewById(R.id.tv_tip)).getText().toString());
            // No server at all: the refused connection shows the same tip.
            failing.shutdown();
            MainActivity refused = Robolectric.buildActivity(MainActivity.class).setup().get();
            View refusedTip = refused.findViewById(R.id.empty_tip);
            StartApp.settle(5000, () -> refusedTip.getVisibility() == View.VISIBLE);
            assertEquals(empty.getString(R.string.tip_net_error),
                    ((TextView) refusedTip.findViewById(R.id.tv_tip)).getText().toString());
        } finally {
            // Runs even when an assertion fails, so the port is released for later tests.
            failing.shutdown();
        }
    }

    @Test public void memberEntryOpensLoginAndBackTwiceExits() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives the main screen's start-up work time to run before the tap.
        StartApp.settle(1000, () -> false);
        ((ViewGroup) main.findViewById(R.id.ripple_my_profit)).getChildAt(0).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        StartApp.settle(1000, () -> false);
        // The first back press must not finish the activity; only the second one does.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
