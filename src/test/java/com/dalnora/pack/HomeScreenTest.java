/*
 * Exercises HomeActivity, LaunchActivity and WXEntryActivity against StandInServer. It covers
 * login-gated tabs, the task badge, back handling, money animations, the config notice, WeChat
 * login and logout, first-launch consent, review mode, and the launcher's wait for config. Config
 * variants come from extra servers started on a copy of the stub data with its config object
 * replaced. The app is pointed at those servers through the server.base.url system property, which
 * is always restored in finally. Answers arrive on OkHttp threads, so tests poll with waitUntil
 * while idling the main looper.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;

import com.appbox.baseutils.SpUtils;
import com.dalnora.pack.analytics.EventTracker;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.fragment.review.Review1Fragment;
import com.dalnora.pack.fragment.withdraw.setting.AboutUsActivity;
import com.dalnora.pack.login.ActivityStack;
import com.dalnora.pack.message.LoginMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.message.PersonRefreshMessageEvent;
import com.dalnora.pack.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends AppTestBase {

    /**
     * EventBus subscriber that records login results as "login <code>" and refresh events as
     * "refresh", so a test can wait on them. It is registered only for the span of one test and
     * unregistered in finally.
     */
    public static class Events {
        final List<Object> received = new ArrayList<>();

        @Subscribe
        public void onLogin(LoginMessageEvent event) {
            received.add("login " + event.code);
        }

        @Subscribe
        public void onRefresh(PersonRefreshMessageEvent event) {
            received.add("refresh");
        }
    }

    /** Starts a second stand-in server whose data has the given config. */
    private static StandInServer startConfigServer(String config) throws Exception {
        // The relative path resolves against the working directory, so tests must run from the
        // module root. The config object replaces the stub's config outright; nothing is merged.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/standin/server/data.json").toPath()), "UTF-8")).getAsJsonObject();
        data.add("config", JsonParser.parseString(config));
        File file = File.createTempFile("config", ".json");
        Files.write(file.toPath(), data.toString().getBytes("UTF-8"));
        // StandInServer.start reads standin.data; clearing the property in finally keeps later
        // starts on the default data even if this start throws.
        System.setProperty("standin.data", file.getPath());
        try {
            return StandInServer.start(0);
        } finally {
            System.clearProperty("standin.data");
        }
    }

    /** Asks a second stand-in server, whose data has the given config, for the config. */
    private static void requestConfig(String config) throws Exception {
        StandInServer configServer = startConfigServer(config);
        String base = System.getProperty("server.base.url");
        System.setProperty("server.base.url", "http://127.0.0.1:" + configServer.port());
        try {
            // The first wait lets any earlier config request finish. Otherwise its late answer
            // could set configResult again after the reset and be taken for this request's answer.
            waitUntil(() -> BaseApplication.configResult != null);
            BaseApplication.configResult = null;
            // The property was switched just above, so this request goes to configServer rather
            // than the shared server.
            RemoteConfig.requestConfig();
            waitUntil(() -> BaseApplication.configResult != null);
        } finally {
            // Runs even when a wait times out, so a failed test cannot leave the app pointed at a
            // stopped server.
            System.setProperty("server.base.url", base);
            configServer.stop();
        }
    }

    /**
     * A cold start against the given base URL: the launcher and the config request, run with the
     * clock moving until the launcher finishes; returns the HomeActivity it opens.
     */
    private static HomeActivity coldStart(String baseUrl) throws Exception {
        // Waits for the previous config exchange to end before clearing the flags; otherwise its
        // late answer could set answered or configResult during this start.
        waitUntil(() -> RemoteConfig.answered);
        RemoteConfig.answered = false;
        BaseApplication.configResult = null;
        String base = System.getProperty("server.base.url");
        System.setProperty("server.base.url", baseUrl);
        try {
            // The request goes out after the launcher starts, so its answer can't beat it.
            LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            RemoteConfig.requestConfig();
            // Each pass advances looper time by 50 ms and sleeps 20 ms of real time so the OkHttp
            // thread can deliver. At most 100 passes gives 5 s of looper time and about 2 s of
            // real sleep before checking what the launcher started.
            for (int i = 0; i < 100 && !launcher.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            // Returns null if the launcher started nothing, which would surface on the next line
            // as a NullPointerException rather than an assertion failure.
            Intent next = shadowOf(launcher).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            // A fresh HomeActivity is built instead of one from the launcher's intent; the
            // launcher is only checked for which class it started.
            return launchHome().get();
        } finally {
            System.setProperty("server.base.url", base);
        }
    }

    private static void tapTab(HomeActivity activity, int index) {
        // Idles right after the click so work the tab handler posts has run before the caller
        // asserts.
        activity.binding.bottomNavigation.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsNeedLoginAndMovePagerTitleAndBadge() {
        HomeActivity activity = launchHome().get();
        ActivityStack stack = ActivityStack.getInstance();
        // Waits for the login the launch sets off, then logs out so the next tab tap meets the
        // login gate.
        waitUntil(stack::isUserLogin);
        stack.logout(true);
        tapTab(activity, 2);
        // Tab 2 needs a user: with none, the login dialog shows and the pager stays on page 0.
        assertSame(DialogHelper.loginDialog, ShadowDialog.getLatestDialog());
        assertEquals(0, activity.binding.viewPager.getCurrentItem());

        DialogHelper.loginDialog.dismiss();
        stack.setYid("yid-test");
        // With a yid set, tab 1 switches the pager and records the u_click_task event.
        tapTab(activity, 1);
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertTrue(EventTracker.getEvents().contains("u_click_task"));
        tapTab(activity, 3);
        assertEquals(View.GONE, activity.binding.titleView.getVisibility());
        // A MessageEvent with code 2 and key_look_girl_page moves the pager to page 2 and makes
        // the title visible again after tab 3 had hidden it.
        EventBus.getDefault().post(new MessageEvent(2, "key_look_girl_page"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.binding.titleView.getVisibility());

        // The badge on tab 1 updates once the looper runs; a wait count of 2 shows as "2".
        stack.setDailyTaskWait(2);
        shadowOf(Looper.getMainLooper()).idle();
        TextView badge = activity.binding.bottomNavigation.getChildAt(1).findViewById(R.id.tv_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());
    }

    @Test
    public void finishedTaskFromMainInfoShowsTaskBadge() throws Exception {
        launchHome();
        ActivityStack stack = ActivityStack.getInstance();
        waitUntil(() -> stack.isUserLogin() && stack.isLoggedIn);
        // Three right answers, sent straight to the server, leave one finished daily task:
        // /main/info then reports daily_task_wait 1.
        for (int i = 0; i < 3; i++) {
            answerRight();
        }
        int wait = serverPost("/main/info", "{}").getAsJsonObject("data")
                .getAsJsonObject("game_info").get("daily_task_wait").getAsInt();
        assertEquals(1, wait);

        resetApp(); // a new start of the app, with the same install and account
        HomeActivity activity = launchHome().get();
        TextView badge = activity.binding.bottomNavigation.getChildAt(1).findViewById(R.id.tv_count);
        // The badge is filled from the account's main info after the new start, so the test waits
        // for it rather than reading it at once.
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(wait), badge.getText().toString());
    }

    @Test
    public void backTwiceSendsHome() {
        HomeActivity activity = launchHome().get();
        // The first back press only shows a toast and starts nothing. The second starts a
        // CATEGORY_HOME intent and leaves the activity unfinished.
        activity.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void moneyFloatsFromTitleAndFlyToastShowsAmount() {
        HomeActivity activity = launchHome().get();
        ActivityStack stack = ActivityStack.getInstance();
        // The balance starts at 0 so the title total is predictable: 0 + 5 shows "5元", then 5 +
        // 0.5 shows "5.5元". The floating text shows only the amount just added.
        stack.setCashBalance(0);
        stack.addMoney(5.0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5元", activity.binding.tvCashAnimation.getText().toString());
        assertEquals("5元", activity.binding.titleView.titleBinding.tvCash.getText().toString());
        stack.addMoney(0.5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0.5元", activity.binding.tvCashAnimation.getText().toString());
        assertEquals("5.5元", activity.binding.titleView.titleBinding.tvCash.getText().toString());
        // Neither "0" nor the non-numeric "abc" changes the floating text, which stays at the
        // previous "0.5元".
        activity.addMoneyListener("0");
        activity.addMoneyListener("abc");
        assertEquals("0.5元", activity.binding.tvCashAnimation.getText().toString());

        // The fly toast puts a leading space before the amount: " 0.3元".
        activity.showFlyRedLottie("0.3");
        assertEquals(" 0.3元", activity.binding.tvToastCash.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.rewardCashToast.getVisibility());
    }

    @Test
    public void noticeFromConfigShowsNoticeDialog() throws Exception {
        // With notice_delay 2, the notice hides dialog_exist and is gone after 2 s of looper time.
        // With delay 0, dialog_exist is visible. With no notice_content, no dialog shows.
        requestConfig("{\"match_tf\":1,\"notice_content\":\"停服维护\",\"notice_delay\":2}");
        launchHome();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("停服维护", ((TextView) notice.findViewById(R.id.tv_notice)).getText().toString());
        assertEquals(View.GONE, notice.findViewById(R.id.dialog_exist).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(notice.isShowing());

        requestConfig("{\"match_tf\":1,\"notice_content\":\"停服\",\"notice_delay\":0}");
        launchHome();
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.dialog_exist).getVisibility());

        requestConfig("{\"match_tf\":1}");
        // Clears the recorded dialogs so an earlier notice cannot stand in as the latest one for
        // the null check.
        ShadowDialog.reset();
        launchHome();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void weChatLoginSavesAccountAndLogoutClearsIt() {
        HomeActivity activity = launchHome().get();
        ActivityStack stack = ActivityStack.getInstance();
        waitUntil(() -> stack.isUserLogin() && stack.isLoggedIn);
        // With the third argument false, tapping the WeChat button opens a second dialog holding
        // lay_ok. With true and the check box ticked, the tap tries to open WeChat, which fails
        // here and shows a toast.
        Dialog login = DialogHelper.showWxLoginDialog(activity, true, false);
        login.findViewById(R.id.ib_wx_login_btn).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.lay_ok));
        ShadowDialog.getLatestDialog().dismiss();
        DialogHelper.showWxLoginDialog(activity, true, true);
        // Read from DialogHelper.loginDialog, the same instance later checked to be closed after a
        // successful login.
        login = DialogHelper.loginDialog;
        login.findViewById(R.id.check_box).performClick();
        login.findViewById(R.id.ib_wx_login_btn).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("打开微信失败"));

        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
            SendAuth.Resp resp = new SendAuth.Resp();
            // An empty code posts a login event with code 2 and a failure toast. A non-empty code
            // goes to the server, posts code 1 and a refresh event, and closes the login dialog.
            resp.code = "";
            entry.onResp(resp);
            waitUntil(() -> events.received.contains("login 2"));
            assertEquals("授权失败", ShadowToast.getTextOfLatestToast());

            resp.code = "wx-code-1";
            entry.onResp(resp);
            waitUntil(() -> events.received.contains("login 1"));
        } finally {
            // Unregistered in finally so the subscriber does not stay on the default bus into
            // later tests.
            EventBus.getDefault().unregister(events);
        }
        assertTrue(events.received.contains("refresh"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isShowing());
        // Login stores the yid under key_user_account_yid; logout(true) resets that key and the
        // head image URL to empty.
        assertEquals(stack.getYid(), SpUtils.getString("key_user_account_yid", ""));
        assertFalse(stack.getNickname().isEmpty());
        assertFalse(stack.getHeadImgUrl().isEmpty());

        stack.logout(true);
        assertFalse(stack.isUserLogin());
        assertEquals("", SpUtils.getString("key_user_account_yid", ""));
        assertEquals("", stack.getHeadImgUrl());
    }

    @Test
    public void firstLaunchAsksConsentOnce() {
        // Built without launchHome, so is_first_enter is unset and the consent dialog shows. The
        // activity is not registered as current until the user accepts.
        ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNull(ActivityStack.getInstance().getCurrentActivity());
        consent.findViewById(R.id.dialog_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting stores is_first_enter as false and makes this HomeActivity the current
        // activity.
        assertFalse(SpUtils.getBoolean("is_first_enter", true));
        assertSame(first.get(), ActivityStack.getInstance().getCurrentActivity());

        ShadowDialog.reset();
        HomeActivity second = launchHome().get();
        assertNull(ShadowDialog.getLatestDialog());
        AboutUsActivity about1 = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        AboutUsActivity about2 = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Of two AboutUsActivity instances built back to back, the first finishes and the second
        // becomes current, while both HomeActivity instances stay open.
        assertTrue(about1.isFinishing());
        assertFalse(about2.isFinishing() || second.isFinishing() || first.get().isFinishing());
        assertSame(about2, ActivityStack.getInstance().getCurrentActivity());
    }

    @Test
    public void firstLaunchCancelClosesApp() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
        // Cancel finishes the activity and leaves is_first_enter unset, so it reads as the default
        // true.
        assertTrue(activity.isFinishing());
        assertTrue(SpUtils.getBoolean("is_first_enter", true));
    }

    @Test
    public void reviewModeNeedsMatchSwitchAndXiaomiChannel() throws Exception {
        try {
            // With match_tf 0, matchResult becomes 1 on the xiaomi channel and 0 on official;
            // review mode then hides the title and names the tabs.
            System.setProperty("app.channel", "xiaomi");
            requestConfig("{\"match_tf\":0}");
            assertEquals(1, RemoteConfig.matchResult);
            HomeActivity activity = launchHome().get();
            assertEquals(View.GONE, activity.binding.titleView.getVisibility());
            assertNotNull(activity.binding.bottomNavigation.getChildAt(0).findViewById(R.id.tv_name));

            System.setProperty("app.channel", "official");
            requestConfig("{\"match_tf\":0}");
            assertEquals(0, RemoteConfig.matchResult);
        } finally {
            // Cleared so later tests see no channel property.
            System.clearProperty("app.channel");
        }
    }

    @Test
    public void launcherOpensHomeOnceConfigAnswers() throws Exception {
        StandInServer configServer = startConfigServer("{\"match_tf\":1,\"notice_content\":\"今晚停服维护\",\"notice_delay\":3}");
        // The notice from the config answer shows on the home screen that the cold start opens.
        coldStart("http://127.0.0.1:" + configServer.port());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("今晚停服维护", ((TextView) notice.findViewById(R.id.tv_notice)).getText().toString());
        configServer.stop();

        configServer = startConfigServer("{\"match_tf\":0}");
        try {
            System.setProperty("app.channel", "xiaomi");
            // match_tf 0 on the xiaomi channel gives review pages on a cold start, with
            // Review1Fragment first.
            HomeActivity activity = coldStart("http://127.0.0.1:" + configServer.port());
            assertEquals(View.GONE, activity.binding.titleView.getVisibility());
            assertNotNull(activity.binding.bottomNavigation.getChildAt(0).findViewById(R.id.tv_name));
            assertTrue(((FragmentPagerAdapter) activity.binding.viewPager.getAdapter()).getItem(0) instanceof Review1Fragment);
        } finally {
            System.clearProperty("app.channel");
            configServer.stop();
        }

        // A refused connection answers with an error; a server that never answers runs the wait out.
        assertFalse(coldStart("http://127.0.0.1:1").isFinishing());
        // Port 1 refuses the connection at once, so the request fails quickly and answered is set.
        assertTrue(RemoteConfig.answered);
        // This socket is never accepted from, so the request hangs without a reply. The launcher
        // still opens home once its wait runs out, and answered stays false.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            assertFalse(coldStart("http://127.0.0.1:" + silent.getLocalPort()).isFinishing());
            assertFalse(RemoteConfig.answered);
        }
        // Closing the socket ends the hung request. Waiting for answered here stops its late
        // answer from landing in the next test.
        waitUntil(() -> RemoteConfig.answered);
    }
}
