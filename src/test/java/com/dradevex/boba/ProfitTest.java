/*
 * Robolectric tests of the earnings screen and the screens it opens, run against the local
 * ApiServer started on port 18080 before each test and shut down after it. Each test first logs in
 * through the app's own repository, then opens ProfitActivity and waits for the server's amounts
 * to appear. It then presses the Weixin withdraw button under different conditions: app package
 * present or not, network on or off, sign-in identity set or not. StartApp.next follows whichever
 * activity was started and launches it. AppConfig's user and token are static, so login clears
 * them before each login.
 */
package com.dradevex.boba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dradevex.boba.server.ApiServer;
import com.dradevex.boba.ui.activity.CashAmountActivity;
import com.dradevex.boba.ui.activity.CashHistoryActivity;
import com.dradevex.boba.ui.activity.MPWebViewActivity;
import com.dradevex.boba.ui.activity.ProfitActivity;
import com.dradevex.boba.ui.widget.TopTitleView;
import com.dradevex.boba.utils.AppConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ProfitTest {
    /**
     * JUnit 4 creates a new test object for each test method, so each test gets its own server
     * instance.
     */
    private final ApiServer server = new ApiServer();

    @Before public void setUp() throws Exception {
        // Resets EventBus's default instance before the server starts, so screens left over from
        // earlier tests receive no events from this one.
        StartApp.newEventBus();
        server.start(18080);
    }

    @After public void tearDown() {
        // Clears the Weixin sign-in identity, so the next test starts with none; the first click
        // in bindThenWithdrawShowsInTheRecord relies on this to act as a cancelled sign-in.
        UMShareAPI.setTestIdentity(SHARE_MEDIA.WEIXIN, null);
        server.shutdown();
    }

    /** Logs in through the repository (phone null: anonymously) and keeps the user, as the app does. */
    private static void login(String phone, String password) throws Exception {
        // Both values are cleared so the wait below can only end once this login's result has been
        // saved, not because of a user left by an earlier test.
        AppConfig.currentUser = null;
        AppConfig.UrlConstants.userToken = null;
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        (phone == null ? app.getAppComponent().getRepository().loadUserInfo()
                : app.getAppComponent().getRepository().loginWithPassword(phone, password))
                .subscribe(AppConfig::saveUserInfo);
        // The subscription delivers on the main looper, so settle pumps it until saveUserInfo has
        // set currentUser. After 10 s of real time it returns anyway, without failing.
        StartApp.settle(10000, () -> AppConfig.currentUser != null);
    }

    /**
     * Registers a package named com.tencent.mm with the shadow package manager.
     * withdrawChecksWeixinThenNetworkThenAmount shows that without it, the withdraw button stops
     * at the not-installed toast.
     */
    private static void installWeixin() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static ProfitActivity openProfit() throws Exception {
        ProfitActivity profit = Robolectric.buildActivity(ProfitActivity.class).setup().get();
        // Text in tv_can_extract marks the end of loading: it stays empty until the server's
        // amounts arrive.
        StartApp.settle(10000, () -> text(profit, R.id.tv_can_extract).length() > 0);
        return profit;
    }

    private static String text(Activity activity, int id) {
        // The id must name a TextView; any other view makes the cast throw ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test public void profitShowsTheServersAmounts() throws Exception {
        login("13800000001", "123456");
        ProfitActivity profit = openProfit();
        // For this account the surplus is shown with two decimals but the extractable amount
        // without decimals. RepositoryTest shows its balance is 5000 and its extractable amount is
        // 3000.
        assertEquals("50.00", text(profit, R.id.tv_account_surplus));
        assertEquals("30", text(profit, R.id.tv_can_extract));
    }

    @Test public void withdrawChecksWeixinThenNetworkThenAmount() throws Exception {
        // The anonymous user is logged in so that the final check, not enough to extract, is the
        // one that fails once the first two pass.
        login(null, null);
        ProfitActivity profit = openProfit();
        View extract = profit.findViewById(R.id.btn_wx_extract);
        ConnectivityManager connectivity = (ConnectivityManager) profit.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored before the third click.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes the app see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Each click stops at the first failing check: first the missing app, then, after
        // installWeixin, no network, then, after the network returns, the amount.
        extract.performClick();
        assertEquals("您的手机还没有安装微信", ShadowToast.getTextOfLatestToast());
        // A condition that is never true makes settle run the looper for about 100 ms, so the
        // toast's queued work is done before the next click.
        StartApp.settle(100, () -> false);
        installWeixin();
        extract.performClick();
        assertEquals(profit.getString(R.string.tip_network_error), ShadowToast.getTextOfLatestToast());
        StartApp.settle(100, () -> false);
        shadowOf(connectivity).setActiveNetworkInfo(network);
        extract.performClick();
        assertEquals(profit.getString(R.string.tip_extractable_less), ShadowToast.getTextOfLatestToast());
        StartApp.settle(100, () -> false);
        // None of the three refused clicks started another screen.
        assertNull(shadowOf(profit).getNextStartedActivity());
    }

    @Test public void bindThenWithdrawShowsInTheRecord() throws Exception {
        login("13800000001", "123456");
        installWeixin();
        ProfitActivity profit = openProfit();
        profit.findViewById(R.id.btn_wx_extract).performClick();
        // With no test identity the sign-in brings no result, so after about 300 ms nothing has
        // been started.
        StartApp.settle(300, () -> false);
        assertNull("a cancelled sign-in binds nothing", shadowOf(profit).getNextStartedActivity());

        // With an openid the sign-in succeeds: the account is bound (bindStatus 1) and
        // CashAmountActivity opens with the 3000 extractable shown as 30.00.
        UMShareAPI.setTestIdentity(SHARE_MEDIA.WEIXIN, Collections.singletonMap("openid", "wx-test-openid"));
        profit.findViewById(R.id.btn_wx_extract).performClick();
        CashAmountActivity cash = StartApp.next(profit, CashAmountActivity.class);
        assertEquals(1, AppConfig.UrlConstants.bindStatus);
        assertEquals("30.00元", text(cash, R.id.tv_total_cash));
        cash.findViewById(R.id.btn_extract).performClick();
        // Waits up to 10 s for the latest dialog shown after the withdraw click to be dismissed.
        StartApp.settle(10000, () -> !ShadowDialog.getLatestDialog().isShowing());

        CashHistoryActivity history = Robolectric.buildActivity(CashHistoryActivity.class).setup().get();
        RecyclerView list = (RecyclerView) history.findViewById(R.id.rv_list);
        // Waits for at least three laid-out rows, so rows 0 and 1 exist. The new 30.00 withdrawal
        // is row 0, ahead of the earlier 10.00 entry.
        StartApp.settle(10000, () -> list.getChildCount() > 2);
        View first = list.getChildAt(0);
        assertEquals("30.00元", ((TextView) first.findViewById(R.id.tv_cash_amount)).getText().toString());
        assertEquals("提现成功", ((TextView) first.findViewById(R.id.tv_cash_status)).getText().toString());
        assertEquals("10.00元", ((TextView) list.getChildAt(1).findViewById(R.id.tv_cash_amount)).getText().toString());
    }

    @Test public void boundAccountGoesStraightToWithdraw() throws Exception {
        // This account is already bound, so no identity is set and the click opens
        // CashAmountActivity directly.
        login("13900000002", "654321");
        installWeixin();
        ProfitActivity profit = openProfit();
        profit.findViewById(R.id.btn_wx_extract).performClick();
        StartApp.next(profit, CashAmountActivity.class);
        // Lets the opened screen run its queued work for about 100 ms before tearDown shuts the
        // server down.
        StartApp.settle(100, () -> false);
    }

    @Test public void emptyRecordShowsTheTip() throws Exception {
        // This account's withdrawal record is empty, so the list screen shows its empty tip
        // instead of rows.
        login("13900000002", "654321");
        CashHistoryActivity history = Robolectric.buildActivity(CashHistoryActivity.class).setup().get();
        View tip = history.findViewById(R.id.empty_tip);
        StartApp.settle(10000, () -> tip.getVisibility() == View.VISIBLE);
        assertEquals(history.getString(R.string.tip_empty_cash_history), text(history, R.id.tv_tip));
    }

    @Test public void faqOpensTheWebPageAndTheToolbarOpensTheRecord() throws Exception {
        login("13800000001", "123456");
        ProfitActivity profit = openProfit();
        profit.findViewById(R.id.tv_faq).performClick();
        MPWebViewActivity web = StartApp.next(profit, MPWebViewActivity.class);
        WebView page = (WebView) web.findViewById(R.id.web_view);
        // Uses the shadow WebView to read the page the screen loaded.
        assertEquals(AppConfig.FAQ_URL, shadowOf(page).getLastLoadedUrl());
        // Two history entries make the WebView able to go back once. The first back press goes
        // back in the page; only the second one finishes the activity.
        shadowOf(page).pushEntryToHistory(AppConfig.FAQ_URL);
        shadowOf(page).pushEntryToHistory(AppConfig.FAQ_URL + "#more");
        web.onBackPressed();
        assertFalse("back goes back in the page first", web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());

        ((TopTitleView) profit.findViewById(R.id.toolbar)).onClickRight();
        StartApp.next(profit, CashHistoryActivity.class);
    }
}
