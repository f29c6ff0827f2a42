/*
 * Robolectric tests of the film list screen in its collect, history and bought modes, plus a test
 * of PagedListPresenter's paging that needs no network. Each test starts its own ApiServer on port
 * 18080. Three tests log in through the repository and set up server state with repository calls
 * (a collected film, a watch position, a paid order) before opening FilmListActivity with a
 * ListEnum type. open() waits until either the empty tip shows or the list has more than one
 * child, and names/texts read the shown text of a view in each row, so the asserts compare the
 * rows as displayed, top to bottom.
 */
package com.dradevex.boba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dradevex.boba.mvp.model.data.remote.ContentRepository;
import com.dradevex.boba.mvp.model.data.response.ResponseOrderInfo;
import com.dradevex.boba.mvp.presenter.PagedListPresenter;
import com.dradevex.boba.mvp.view.PagedListView;
import com.dradevex.boba.server.ApiServer;
import com.dradevex.boba.ui.activity.FilmListActivity;
import com.dradevex.boba.ui.activity.MovieDetailActivity;
import com.dradevex.boba.ui.type.ListEnum;
import com.dradevex.boba.ui.type.LoadMoreEnum;
import com.dradevex.boba.utils.AppConfig;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;
import rx.Subscriber;

/** My collect, visit history and bought films, against the API replacement. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    private ApiServer server;
    private ContentRepository repository;

    @Before
    public void setUp() throws Exception {
        StartApp.newEventBus();
        server = new ApiServer();
        server.start(18080);
        // The same component the running application holds, so the test's calls reach the server
        // started above.
        repository = ((MyApplication) RuntimeEnvironment.getApplication()).getAppComponent().getRepository();
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    @Test
    public void collectListDeletesFavouritesOnServer() throws Exception {
        login();
        // Collects 1002 as well, so the list shows two rows before any delete.
        call(repository.collectFilm(1002));
        FilmListActivity activity = open(ListEnum.LIST_COLLECT);
        assertEquals("[山间来信, 夜行列车]", names(activity).toString());

        // tv_right turns on the mode where each row shows its fl_delete_film button, which the
        // loop asserts.
        activity.findViewById(R.id.tv_right).performClick();
        StartApp.settle(200, () -> false);
        // Deletes the top row twice; after each delete it waits until the shown rows drop to left:
        // first 1, then 0.
        for (int left = 1; left >= 0; left--) {
            View delete = list(activity).getChildAt(0).findViewById(R.id.fl_delete_film);
            assertTrue(delete.isShown());
            delete.performClick();
            // The lambda needs an effectively final copy of left.
            final int rows = left;
            StartApp.settle(5000, () -> names(activity).size() == rows);
        }
        // The server must also have no favourites, not only the screen.
        assertTrue(call(repository.getFavoriteFilms(1, 12)).isEmpty());
        assertEquals(0, names(activity).size());
        assertEquals(activity.getString(R.string.tip_empty_collect),
                ((TextView) activity.findViewById(R.id.tv_tip)).getText().toString());
        // With nothing left, the empty tip shows the empty-collect text and the right-hand edit
        // action is hidden.
        assertFalse(activity.findViewById(R.id.ripple_right_text).isShown());
    }

    @Test
    public void historyShowsWatchedFilmWithItsLatestTime() throws Exception {
        login();
        // After this, history holds that one film, as the next assert checks.
        call(repository.setWatchPosition(1001, 5000, 0));
        FilmListActivity activity = open(ListEnum.LIST_HISTORY);
        assertEquals("[海港清晨]", names(activity).toString());
        View row = list(activity).getChildAt(0);
        // tv_time is checked only for being non-empty, because its text depends on when the test
        // runs.
        assertTrue(((TextView) row.findViewById(R.id.tv_time)).getText().length() > 0);
        assertTrue(row.findViewById(R.id.top_view).isShown());
    }

    /** The new purchase shows its days left, the seeded ones 27 days left and expired. */
    @Test
    public void boughtListShowsDaysLeftOrExpiredAndOpensDetail() throws Exception {
        login();
        // Creates an order for 1006 on the AndroidApp channel and marks it paid on the server,
        // adding a third bought film to the list.
        ResponseOrderInfo order = call(repository.createOrder(1006, "AndroidApp", 0));
        server.markPaid(order.order_no);
        FilmListActivity activity = open(ListEnum.LIST_BOUGHT);
        assertEquals("[最后一站, 山间来信, 长街少年]", names(activity).toString());
        assertEquals("[60天, 27天, 已过期]", texts(activity, R.id.tv_day).toString());

        list(activity).getChildAt(0).performClick();
        // getNextStartedActivity returns the intent that the row click fired, without launching
        // the detail screen.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieDetailActivity.class.getName(), started.getComponent().getClassName());
    }

    /** A token the server no longer knows: the list shows the error tip instead of rows. */
    @Test
    public void listNeedingLoginShowsErrorTip() throws Exception {
        // Sets a token without a user, so the history request carries a token that the server no
        // longer knows.
        AppConfig.UrlConstants.userToken = "expired";
        FilmListActivity activity = open(ListEnum.LIST_HISTORY);
        assertTrue(activity.findViewById(R.id.empty_tip).isShown());
        assertEquals(activity.getString(R.string.tip_request_error),
                ((TextView) activity.findViewById(R.id.tv_tip)).getText().toString());
    }

    /** A full page lets the next page load, a short page ends the list, no result set is empty. */
    @Test
    public void pagingStopsOnShortPage() {
        final List<Integer> asked = new ArrayList<>();
        final List<Object> states = new ArrayList<>();
        // loadPage is overridden to skip the network: pages 1 and 2 come back full, page 3 comes
        // back with 5 items, and any call after the third gets null.
        PagedListPresenter presenter = new PagedListPresenter(repository, null) {
            @Override public void loadPage(int page, int size) {
                asked.add(page);
                // The result depends on the call count, not the page, so the fourth call, which
                // asks for page 1 again after the second refresh, gets null.
                onDataLoaded(page, asked.size() > 3 ? null : Collections.nCopies(page < 3 ? size : 5, "film"));
            }

            @Override public void showEmpty() {
                states.add("empty");
            }
        };
        // The proxy turns every PagedListView method into a no-op that returns null and records
        // only the arguments of setLoadMoreState.
        presenter.attachView((PagedListView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{PagedListView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setLoadMoreState")) {
                        states.add(args[0]);
                    }
                    return null;
                }));
        // refresh asks for page 1, then loadMore asks for page 2 (full) and page 3 (short); the
        // third loadMore asks nothing, because the short page ended the list, so asked stays [1,
        // 2, 3].
        presenter.refresh();
        presenter.loadMore();
        presenter.loadMore();
        presenter.loadMore();
        assertEquals("[1, 2, 3]", asked.toString());
        assertEquals(LoadMoreEnum.STATUS_HIDE, states.get(states.size() - 1));
        // The second refresh gets null, so showEmpty must be the last state.
        presenter.refresh();
        assertEquals("empty", states.get(states.size() - 1));
    }

    private void login() throws InterruptedException {
        AppConfig.saveUserInfo(call(repository.loginWithPassword("13800000001", "123456")));
    }

    private FilmListActivity open(ListEnum type) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilmListActivity.class)
                .putExtra("type", type.getType());
        FilmListActivity activity = Robolectric.buildActivity(FilmListActivity.class, intent).setup().get();
        // More than one child means the rows have arrived; the empty tip covers lists that end up
        // empty or fail.
        StartApp.settle(5000, () -> activity.findViewById(R.id.empty_tip).isShown()
                || list(activity).getChildCount() > 1);
        return activity;
    }

    private static RecyclerView list(FilmListActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.rv_list);
    }

    private static List<String> names(FilmListActivity activity) {
        return texts(activity, R.id.tv_film_name);
    }

    private static List<String> texts(FilmListActivity activity, int id) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            // Rows without this view give null and are skipped, as are hidden views.
            if (view != null && view.isShown()) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** Runs a repository call to its first result, letting the main looper deliver it. */
    private static <T> T call(Observable<T> observable) throws InterruptedException {
        final List<Object> result = new ArrayList<>();
        // A value and an error each end the wait; an error then fails the test with the error in
        // the message.
        observable.subscribe(new Subscriber<T>() {
            @Override public void onNext(T t) {
                result.add(t);
            }

            @Override public void onError(Throwable e) {
                result.add(e);
            }

            @Override public void onCompleted() {
            }
        });
        StartApp.settle(5000, () -> !result.isEmpty());
        if (result.isEmpty() || result.get(0) instanceof Throwable) {
            throw new AssertionError("no result: " + result);
        }
        // Only the first delivered result is returned.
        return (T) result.get(0);
    }
}
