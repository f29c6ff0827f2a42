/*
 * Robolectric tests of the settings screen and what it reaches. Its entries open the about and
 * feedback screens, the network switch is saved to preferences, the cache size is shown and
 * cleared, and the push receiver handles bind, unbind and notification-click broadcasts. As in the
 * other tests, each one resets EventBus and runs ApiServer on port 18080 for its duration.
 */
package com.dradevex.boba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.dradevex.boba.server.ApiServer;
import com.dradevex.boba.ui.activity.AboutUsActivity;
import com.dradevex.boba.ui.activity.FeedBackActivity;
import com.dradevex.boba.ui.activity.SettingActivity;
import com.dradevex.boba.ui.activity.SplashActivity;
import com.dradevex.boba.utils.AppConfig;
import com.dradevex.boba.utils.PreferenceUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SettingsTest {
    private final ApiServer server = new ApiServer();

    @Before public void setUp() throws Exception {
        StartApp.newEventBus();
        server.start(18080);
    }

    @After public void tearDown() {
        server.shutdown();
    }

    /**
     * Builds a new SettingActivity on each call; networkSwitchIsKept opens a second one to read
     * the state back from preferences.
     */
    private static SettingActivity openSettings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test public void entriesOpenAboutUsWithTheVersionAndFeedback() throws Exception {
        SettingActivity setting = openSettings();
        setting.findViewById(R.id.tv_about_us).performClick();
        AboutUsActivity about = StartApp.next(setting, AboutUsActivity.class);
        // The expected text is the package's versionName formatted into the about_version string.
        String version = setting.getPackageManager().getPackageInfo(setting.getPackageName(), 0).versionName;
        assertNotNull(version);
        assertEquals(setting.getString(R.string.about_version, version),
                ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        // Runs the looper about 100 ms so the about screen's work finishes before the next click.
        StartApp.settle(100, () -> false);
        setting.findViewById(R.id.tv_feedback).performClick();
        FeedBackActivity feedback = StartApp.next(setting, FeedBackActivity.class);
        // The feedback screen places its fragment in fl_container.
        assertNotNull(feedback.getSupportFragmentManager().findFragmentById(R.id.fl_container));
        StartApp.settle(100, () -> false);
    }

    @Test public void recreatedFeedbackKeepsOneFeedbackScreen() {
        ActivityController<FeedBackActivity> feedback = Robolectric.buildActivity(FeedBackActivity.class).setup();
        feedback.recreate();
        // After recreation exactly one fragment is present, so the restored fragment is not added
        // a second time.
        assertEquals(1, feedback.get().getSupportFragmentManager().getFragments().size());
    }

    @Test public void networkSwitchIsKept() {
        CompoundButton button = (CompoundButton) openSettings().findViewById(R.id.switch_network);
        // The switch starts off because nothing has saved the preference in this test.
        assertFalse(button.isChecked());
        button.performClick();
        // The click saves netWorkStatus_shared_preferences as true in app_shared_preferences. The
        // new screen at the next line reads it back as checked.
        assertTrue(PreferenceUtils.getBooleanPref(RuntimeEnvironment.getApplication(), "app_shared_preferences",
                "netWorkStatus_shared_preferences", false));
        assertTrue(((CompoundButton) openSettings().findViewById(R.id.switch_network)).isChecked());
    }

    @Test public void cacheSizeIsShownAndEmptied() throws Exception {
        File cached = new File(AppConfig.EXTERNAL_CACHE_DIR, "img/a.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // Writes 3 × 1024 × 1024 = 3,145,728 zero bytes, so the shown size begins with 3.0.
            out.write(new byte[3 * 1024 * 1024]);
        }
        SettingActivity setting = openSettings();
        TextView size = (TextView) setting.findViewById(R.id.tv_cache_size);
        assertTrue(size.getText().toString(), size.getText().toString().startsWith("3.0"));
        setting.findViewById(R.id.rl_clear_cache).performClick();
        // Clearing runs through the looper. After it, the size reads 0B and the file is deleted.
        StartApp.settle(100, () -> false);
        assertEquals("0B", size.getText().toString());
        assertFalse(cached.exists());
    }

    @Test public void pushBindKeepsTheChannelIdUnbindClearsItAndATapBringsTheAppForward() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A bind result with error_code 0 stores channel_id under key_push_channel_id in
        // preferences_message.
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE)
                .putExtra("method", PushMessageReceiver.METHOD_BIND).putExtra("error_code", 0)
                .putExtra("channel_id", "channel-42"));
        StartApp.settle(100, () -> false);
        assertEquals("channel-42", PreferenceUtils.getStringPref(app, "preferences_message", "key_push_channel_id", null));

        // An unbind with error_code 0 removes the stored channel id, so the read returns the
        // default null.
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE)
                .putExtra("method", PushMessageReceiver.METHOD_UNBIND).putExtra("error_code", 0));
        StartApp.settle(100, () -> false);
        assertNull(PreferenceUtils.getStringPref(app, "preferences_message", "key_push_channel_id", null));

        // A notification click makes the app start SplashActivity, recorded on the application's
        // shadow rather than on any activity.
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_NOTIFICATION_CLICK).putExtra("title", "新片上线"));
        StartApp.settle(100, () -> false);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
    }
}
