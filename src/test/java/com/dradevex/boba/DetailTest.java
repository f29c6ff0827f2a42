/*
 * Robolectric tests of the film detail screen, each reached by tapping the film in the main list
 * against a local ApiServer on port 18080, with connected Wi-Fi reported and a 60-second media
 * source registered for both the trailer and the full film. Before each test, setUp logs in
 * through the repository and saves the user. tearDown clears the test pay result, releases the
 * shared player manager and stops the server. Every test opens the screen through open(), which
 * waits for the row, then for the started detail activity and then for the player's URL, before it
 * drives clicks, touches, seeks or payments and waits for the screen or the server to show the
 * result.
 */
package com.dradevex.boba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import com.dradevex.boba.mvp.model.data.remote.ContentRepository;
import com.dradevex.boba.mvp.model.entity.FilmInfo;
import com.dradevex.boba.server.ApiServer;
import com.dradevex.boba.ui.activity.MainActivity;
import com.dradevex.boba.ui.activity.MovieDetailActivity;
import com.dradevex.boba.ui.media.SuperVideoPlayer;
import com.dradevex.boba.ui.media.VideoPlayerManager;
import com.dradevex.boba.utils.AppConfig;

import com.pingplusplus.android.Pingpp;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import rx.Observable;

/** Film 1003 (夜行列车, 15.0元, trailer by vid, a favourite of 13800000001, not bought). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DetailTest {
    /**
     * Used both as the film id in repository calls and in the video file names that video()
     * builds.
     */
    private static final int FILM = 1003;
    /**
     * JUnit makes a new instance for each test, so each test starts and stops its own server.
     */
    private final ApiServer server = new ApiServer();
    /**
     * Taken from the running application's component; the tests use it to log in, to store a watch
     * position and to read server state back after UI actions.
     */
    private final ContentRepository repository =
            ((MyApplication) RuntimeEnvironment.getApplication()).getAppComponent().getRepository();

    @Before public void setUp() throws Exception {
        StartApp.newEventBus();
        server.start(18080);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The shadow reports a connected Wi-Fi network, so both NetworkUtils checks return true.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        for (String part : new String[]{"trailer", "full"}) {
            // Each URL gets a 60000 ms duration and a 1000 ms preparation delay; without this
            // entry the shadow media player has no media info for that data source.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video(part)), new ShadowMediaPlayer.MediaInfo(60000, 1000));
        }
        // saveUserInfo also sets UrlConstants.userToken, so isLoggedIn is true before the screen
        // opens.
        AppConfig.saveUserInfo(await(repository.loginWithPassword("13800000001", "123456")));
    }

    @After public void tearDown() {
        // Resets the result set by paidFilmUnlocksFullFilm, so other tests pay with no result set,
        // which gives the failure toast that unpaidPaymentLeavesFilmUnpaid expects.
        Pingpp.setTestPayResult(null);
        // The player manager is a singleton that lives across tests, so playback left from this
        // test is stopped here.
        VideoPlayerManager.getInstance().release();
        server.shutdown();
    }

    private static String video(String part) {
        // For example, video("trailer") gives API_HOST + "example-filmapi/video/1003-trailer.mp4",
        // the same string that setUp registers with the shadow player.
        return AppConfig.API_HOST + "example-filmapi/video/" + FILM + "-" + part + ".mp4";
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(Observable<T> call) throws InterruptedException {
        // The array wrapper separates a delivered null value from nothing delivered yet, because
        // the wait below checks only that the reference is non-null.
        AtomicReference<Object[]> result = new AtomicReference<>();
        call.subscribe(value -> result.set(new Object[]{value}));
        StartApp.settle(5000, () -> result.get() != null);
        return (T) result.get()[0];
    }

    /** Taps the film's row in the main list and opens the detail screen it starts. */
    private static MovieDetailActivity open() throws InterruptedException {
        // setup() runs create, start, resume and visible, so the main list begins loading at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_list);
        AtomicReference<View> row = new AtomicReference<>();
        // The children are scanned again on every check, because the rows appear only after the
        // film data arrives; the last matching child wins.
        StartApp.settle(10000, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = (TextView) list.getChildAt(i).findViewById(R.id.tv_film_name);
                if (name != null && "夜行列车".equals(name.getText().toString())) row.set(list.getChildAt(i));
            }
            return row.get() != null;
        });
        row.get().performClick();
        MovieDetailActivity detail = StartApp.next(main, MovieDetailActivity.class);
        // The host's part: a device hands the player's texture view its surface once it is drawn.
        TextureView surface = (TextureView) detail.findViewById(R.id.videoSurface);
        surface.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 360, 203);
        // The screen counts as open only once the player has a URL, which the tests' getVideoUrl
        // asserts rely on.
        StartApp.settle(10000, () -> player(detail).getVideoUrl() != null);
        return detail;
    }

    private static SuperVideoPlayer player(MovieDetailActivity detail) {
        return (SuperVideoPlayer) detail.findViewById(R.id.video);
    }

    private static String text(MovieDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private static void click(View view) throws InterruptedException {
        view.performClick();
        // The condition never holds, so the wait lasts its full 100 ms and the effects of the
        // click can land.
        StartApp.settle(100, () -> false);
    }

    /** A finger down on the window at (x, y), moved 15 times by dy pixels upwards (0: a tap), then lifted. */
    private static void touch(View root, float x, float y, float dy) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // With dy at 0 the moves are skipped, which makes a tap; otherwise move i is dy*i pixels
        // above the start and 20 ms after the one before, so dy 20 ends 300 px up.
        for (int i = 1; dy != 0 && i <= 15; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, x, y - dy * i, 0));
        }
        // The finger lifts at 400 ms where the last move left it: in place for a tap, at the end
        // point for a swipe.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, x, y - dy * 15, 0));
        StartApp.settle(100, () -> false);
    }

    /** Taps the middle of the view through its window, so whatever lies on top there gets it. */
    private static void tap(View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates are what dispatchTouchEvent on the root view expects, so the touch
        // lands on whichever view is on top at that point.
        touch(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
    }

    private static void awaitToast(String text) throws InterruptedException {
        // The assert after the wait makes a timeout fail with both the expected and the actual
        // text shown.
        StartApp.settle(5000, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private static String favouriteToast() {
        // The favourite toasts carry a custom view, so their text is read from its tv_tip view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_tip)).getText().toString();
    }

    private static void pay(MovieDetailActivity detail) throws InterruptedException {
        click(detail.findViewById(R.id.rl_pay));
        // The latest dialog is the pay sheet that the click on rl_pay opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.aliPay).performClick();
    }

    @Test public void opensFilmFromMainListAndPlaysTrailerFromSavedPosition() throws Exception {
        // Stores a 20000 ms watch position before opening, so the trailer should resume at or past
        // 20 s, which the position assert checks.
        await(repository.setWatchPosition(FILM, 20000, 0));
        MovieDetailActivity detail = open();
        StartApp.settle(10000, () -> VideoPlayerManager.getInstance().isPlaying());
        assertEquals(video("trailer"), player(detail).getVideoUrl());
        assertTrue(VideoPlayerManager.getInstance().getCurrentPosition() >= 20000);
        assertEquals("夜行列车", text(detail, R.id.tv_film_name));
        assertEquals("15.0元", text(detail, R.id.tv_pay_num));
        // A hidden tv_paid together with a shown tv_pay_tip marks the film as not bought.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_paid).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_pay_tip).getVisibility());
    }

    @Test public void shareSheetCancelsOnScreenAndBackArrowWorksOverTheEndPanel() throws Exception {
        MovieDetailActivity detail = open();
        click(detail.findViewById(R.id.fl_share));
        Dialog sheet = ShadowDialog.getLatestDialog();
        View cancel = sheet.findViewById(R.id.tv_cancel);
        int[] at = new int[2];
        cancel.getLocationOnScreen(at);
        // The bottom of the cancel button must lie inside the screen height, not below the
        // display.
        assertTrue(at[1] + cancel.getHeight() <= detail.getResources().getDisplayMetrics().heightPixels);
        // Because the tap goes through the window, it cancels only if nothing covers the button.
        tap(cancel);
        assertFalse(sheet.isShowing());

        StartApp.settle(10000, () -> VideoPlayerManager.getInstance().isPlaying());
        // Seeking to 59500 of the 60000 ms and idling for 2 s lets playback reach its end, where
        // the end panel shows.
        VideoPlayerManager.getInstance().seekTo(59500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(detail.findViewById(R.id.layout_play_end_tip).isShown());
        // Tapped through the window, so the back arrow must lie above the end panel for the
        // activity to finish.
        tap(detail.findViewById(R.id.top_back));
        assertTrue(detail.isFinishing());
    }

    @Test public void fullScreenVolumeSwipeUpRaisesAndDownLowers() throws Exception {
        MovieDetailActivity detail = open();
        click(detail.findViewById(R.id.bottom_fullscreen));
        // The full-screen button only requests landscape; the test applies the new configuration
        // itself.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.getRequestedOrientation());
        // The host's part: the device turns as asked and tells the activity, which handles it itself.
        RuntimeEnvironment.setQualifiers("+land");
        detail.onConfigurationChanged(detail.getResources().getConfiguration());
        StartApp.settle(100, () -> false);
        AudioManager audio = detail.getSystemService(AudioManager.class);
        // The music stream starts at step 7.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        View root = detail.getWindow().getDecorView();
        // 300 px of the 1080 px scale is 4.2 of the 15 steps, from where each swipe starts.
        touch(root, root.getWidth() * 0.75f, root.getHeight() / 2f, 20);
        // 7 + 4.2 = 11.2 gives 11; the downward swipe then gives 11 - 4.2 = 6.8, which gives 6, so
        // the step count is truncated and not rounded.
        assertEquals(11, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        touch(root, root.getWidth() * 0.75f, root.getHeight() / 2f, -20);
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test public void praisesOnlyOnce() throws Exception {
        MovieDetailActivity detail = open();
        String before = text(detail, R.id.tv_praiseCount);
        click(detail.findViewById(R.id.tv_praiseCount));
        // Waits for the count to change from what it showed, then expects the string formatted
        // with 34.
        StartApp.settle(5000, () -> !before.equals(text(detail, R.id.tv_praiseCount)));
        assertEquals(detail.getString(R.string.praise_number_count, 34), text(detail, R.id.tv_praiseCount));
        click(detail.findViewById(R.id.tv_praiseCount));
        // The second tap gets the already-praised toast, and the server still reports 34 praises
        // with isPraise 1, so the praise is counted only once.
        awaitToast("您已经点过赞了!");
        FilmInfo film = await(repository.getFilmDetail(FILM));
        assertEquals(34, film.goodCount);
        assertEquals(1, film.isPraise);
    }

    @Test public void favouriteTogglesFromThePlayer() throws Exception {
        MovieDetailActivity detail = open();
        View collect = detail.findViewById(R.id.iv_collect);
        click(collect);
        // The first click removes the film from the favourites and the second adds it back; each
        // toast is checked against isFavorite read from the server.
        StartApp.settle(5000, () -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null);
        assertEquals("取消了收藏", favouriteToast());
        assertEquals(0, await(repository.getFilmDetail(FILM)).isFavorite);
        click(collect);
        StartApp.settle(5000, () -> "添加到收藏".equals(favouriteToast()));
        assertEquals("添加到收藏", favouriteToast());
        assertEquals(1, await(repository.getFilmDetail(FILM)).isFavorite);
    }

    @Test public void unpaidPaymentLeavesFilmUnpaid() throws Exception {
        MovieDetailActivity detail = open();
        pay(detail);
        // No pay result is set, so payment fails with the channel message; after 2 s more the film
        // must still be unbought and on the trailer.
        awaitToast("支付失败:no payment channel");
        StartApp.settle(2000, () -> false);
        assertEquals(View.GONE, detail.findViewById(R.id.tv_paid).getVisibility());
        assertEquals(video("trailer"), player(detail).getVideoUrl());
    }

    @Test public void paidFilmUnlocksFullFilm() throws Exception {
        MovieDetailActivity detail = open();
        StartApp.settle(10000, () -> VideoPlayerManager.getInstance().isPlaying());
        // Set before paying so the payment succeeds; before keeps the previous charge so the loop
        // below can spot the new one.
        Pingpp.setTestPayResult("success");
        String before = Pingpp.lastCharge();
        pay(detail);
        // The payment service tells the server before the app hears the result.
        long end = System.currentTimeMillis() + 5000;
        // Compared by reference, so any newly stored charge counts; main-looper tasks run one at a
        // time, with a sleep only while idle, for up to 5 s.
        while (Pingpp.lastCharge() == before && System.currentTimeMillis() < end) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(10);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The order_no is read from the new charge and marked paid, so the server treats the film
        // as bought when the app goes on.
        server.markPaid(new JSONObject(Pingpp.lastCharge()).getString("order_no"));
        awaitToast("支付成功!");
        // Waits until the player has switched to the full film's URL and is playing again.
        StartApp.settle(10000, () -> video("full").equals(player(detail).getVideoUrl())
                && VideoPlayerManager.getInstance().isPlaying());
        assertEquals(video("full"), player(detail).getVideoUrl());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_paid).getVisibility());
    }
}
