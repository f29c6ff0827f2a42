package com.dradevex.boba;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.SlidingPaneLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradevex.boba.server.ApiServer;
import com.dradevex.boba.ui.activity.MainActivity;
import com.dradevex.boba.ui.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): runs the API replacement on this machine, launches the app's own launcher
 * activity, lets the splash hand over to the main screen, and prints and saves (target/*.png) what
 * each screen shows. Run with `mvn -o -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer();
        server.start(18080);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show(splash, "splash");
            MainActivity main = next(splash, MainActivity.class);
            RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_list);
            settle(10000, () -> list.getChildCount() > 1);
            show(main, "main");
            ((SlidingPaneLayout) main.findViewById(R.id.sliding_layout)).openPane();
            show(main, "menu");
            // A second start: token login, and the splash picture cached by the first one.
            SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show(again, "splash2");
            show(next(again, MainActivity.class), "main2");
        } finally {
            server.shutdown();
        }
    }

    /**
     * Drops the event subscribers of earlier tests: their screens are never destroyed, and the
     * sandbox keeps EventBus's default instance from one test to the next.
     */
    static void newEventBus() throws ReflectiveOperationException {
        Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
        defaultInstance.setAccessible(true);
        defaultInstance.set(null, null);
    }

    /** Runs the main looper, with its clock, until done says so or maxMs of real time has passed. */
    static void settle(long maxMs, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMs;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                break;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start another, then launches that one as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        settle(10000, () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Prints the visible texts of the screen and saves its picture as target/<name>.png. */
    static String show(Activity activity, String name) throws Exception {
        settle(500, () -> false);
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")" + texts);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
