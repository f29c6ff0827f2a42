/*
 * Robolectric tests of phone login, registration, password reset, third-party login and input
 * validation against a local ApiServer on port 18080. setUp clears AppConfig's current user and
 * token, so each test starts logged out. tearDown removes any SINA identity given to UMShareAPI.
 * Screens are driven by typing into EditTexts and clicking views, with ripple layouts unwrapped to
 * their child. Helpers wait for toasts and for activities to finish, and read field errors to
 * check each validation step.
 */
package com.dradevex.boba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.dradevex.boba.server.ApiServer;
import com.dradevex.boba.ui.activity.LoginActivity;
import com.dradevex.boba.ui.activity.MainActivity;
import com.dradevex.boba.ui.activity.RegisterActivity;
import com.dradevex.boba.utils.AppConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final ApiServer server = new ApiServer();

    @Before public void setUp() throws Exception {
        StartApp.newEventBus();
        // Only the in-memory fields are cleared; the user copy saved in preferences is left as it
        // is.
        AppConfig.currentUser = null;
        AppConfig.UrlConstants.userToken = null;
        server.start(18080);
    }

    @After public void tearDown() {
        // Removes the identity set by thirdPartyLoginWithTheGivenIdentity, so a Weibo tap in other
        // tests gets the cancelled result that inputChecksStopBeforeTheServer expects.
        UMShareAPI.setTestIdentity(SHARE_MEDIA.SINA, null);
        server.shutdown();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String error(Activity activity, int id) {
        CharSequence error = ((EditText) activity.findViewById(id)).getError();
        // Returns null when the field has no error, so assertEquals can also check that an error
        // is missing.
        return error == null ? null : error.toString();
    }

    private static void click(Activity activity, int id) throws InterruptedException {
        View view = activity.findViewById(id);
        // a ripple layout hands its click listener to its child
        (view instanceof MaterialRippleLayout ? ((MaterialRippleLayout) view).getChildAt(0) : view).performClick();
        // A wait that never ends early gives the click's effects the full 100 ms.
        StartApp.settle(100, () -> false);
    }

    private static void awaitToast(String text) throws InterruptedException {
        StartApp.settle(5000, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Logs in on a fresh login screen and returns it once the login event has closed it. */
    private static void login(String phone, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.tv_login);
        // The finished screen is what shows a successful login here; this waits up to 5000 ms for
        // it.
        StartApp.settle(5000, login::isFinishing);
        assertTrue(login.isFinishing());
    }

    /** Sends the verify code from the register screen and types the code the server "sent". */
    private void typeSentCode(RegisterActivity register, String phone) throws InterruptedException {
        click(register, R.id.tv_send_code);
        awaitToast("验证码已发送");
        type(register, R.id.et_verify_code, server.lastVerifyCode(phone));
    }

    @Test public void loginFromMainHeadRefusesWrongPasswordThenLogsIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping the head area of the main screen while logged out starts LoginActivity.
        click(main, R.id.ripple_head);
        LoginActivity login = StartApp.next(main, LoginActivity.class);
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_password, "000000");
        click(login, R.id.tv_login);
        // A wrong password brings the server's refusal toast and leaves the screen open.
        awaitToast("手机号或密码错误");
        assertFalse(login.isFinishing());

        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_login);
        StartApp.settle(5000, login::isFinishing);
        assertTrue(login.isFinishing());
        // After success AppConfig holds the account, and tv_login on the main screen shows the
        // user's nickname.
        assertEquals("13800000001", AppConfig.currentUser.account);
        assertEquals("小波", ((TextView) main.findViewById(R.id.tv_login)).getText().toString());
    }

    @Test public void registerThenLoginWithTheNewAccount() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13700000003");
        type(login, R.id.et_password, "abc123");
        click(login, R.id.ripple_right_text);
        // The phone and password typed on the login screen are not typed again here, so the
        // register screen must take them over.
        RegisterActivity register = StartApp.next(login, RegisterActivity.class);
        typeSentCode(register, "13700000003");
        click(register, R.id.tv_submit);
        awaitToast("注册成功");
        // A successful registration closes both the register screen and the login screen below it.
        assertTrue(register.isFinishing() && login.isFinishing());

        login("13700000003", "abc123");
        assertEquals("13700000003", AppConfig.currentUser.account);
    }

    @Test public void resetPasswordThenLoginWithTheNewOne() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13900000002");
        // Forgetting the password also opens RegisterActivity; the phone carries over and only the
        // new password is typed.
        click(login, R.id.tv_forget_password);
        RegisterActivity register = StartApp.next(login, RegisterActivity.class);
        typeSentCode(register, "13900000002");
        type(register, R.id.et_password, "fresh99");
        click(register, R.id.tv_submit);
        awaitToast("密码已重置");

        login("13900000002", "fresh99");
        assertEquals("阿达", AppConfig.currentUser.nickname);
    }

    @Test public void thirdPartyLoginWithTheGivenIdentity() throws Exception {
        Map<String, String> identity = new HashMap<>();
        identity.put("openid", "wb-42");
        identity.put("nickname", "微博用户");
        // A fixed SINA identity lets the Weibo button log in without an installed app; its
        // nickname becomes the current user's.
        UMShareAPI.setTestIdentity(SHARE_MEDIA.SINA, identity);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_login_wb);
        StartApp.settle(5000, login::isFinishing);
        assertTrue(login.isFinishing());
        assertEquals("微博用户", AppConfig.currentUser.nickname);
    }

    @Test public void inputChecksStopBeforeTheServer() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The checks stop at the first failing field: an empty phone, then a 7-digit number
        // rejected as badly formed, then an empty password.
        click(login, R.id.tv_login);
        assertEquals("手机号为空!", error(login, R.id.et_phone));
        type(login, R.id.et_phone, "1380000");
        click(login, R.id.tv_login);
        assertEquals("手机号格式不正确!", error(login, R.id.et_phone));
        type(login, R.id.et_phone, "13800000001");
        click(login, R.id.tv_login);
        assertEquals("密码为空!", error(login, R.id.et_password));
        // With WeChat not installed and no SINA identity set, both buttons only show their toasts
        // and the screen stays open.
        click(login, R.id.tv_login_wx);
        assertEquals("你还未安装微信!", ShadowToast.getTextOfLatestToast());
        click(login, R.id.tv_login_wb);
        assertEquals("授权取消!", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        type(login, R.id.et_phone, "13600000009");
        // Typing an unregistered number is enough to bring up the not-registered dialog, without
        // clicking login.
        StartApp.settle(5000, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog unknown = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("该手机号未注册", shadowOf(unknown).getMessage().toString());
        // The dialog's positive button opens RegisterActivity with that number filled in.
        unknown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RegisterActivity register = StartApp.next(login, RegisterActivity.class);
        assertEquals("13600000009", ((EditText) register.findViewById(R.id.et_phone)).getText().toString());
        type(register, R.id.et_phone, "");
        // The register screen checks the phone, then the verify code, then the password, and only
        // then asks the server, which refuses a number that is already registered.
        click(register, R.id.tv_send_code);
        assertEquals("手机号为空!", error(register, R.id.et_phone));
        type(register, R.id.et_phone, "13800000001");
        click(register, R.id.tv_submit);
        assertEquals("请输入验证码!", error(register, R.id.et_verify_code));
        type(register, R.id.et_verify_code, "000000");
        click(register, R.id.tv_submit);
        assertEquals("密码为空!", error(register, R.id.et_password));
        type(register, R.id.et_password, "abc123");
        click(register, R.id.tv_submit);
        awaitToast("该手机号已注册");
        assertFalse(register.isFinishing());
    }
}
