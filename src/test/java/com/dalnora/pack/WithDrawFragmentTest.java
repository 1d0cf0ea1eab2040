/*
 * Drives the withdraw page (tab 3 of HomeActivity) against the test server. start() launches and
 * signs in, optionally binds WeChat, and records every prepared sound; answer() posts right
 * answers directly, each worth 0.3, with ids continuing across calls. The tests open the page from
 * the bottom navigation, tap tiles and buttons through tap(), which first moves the clock past the
 * 1.5 s click guard, and check the balance, the amount grid, the tip block, dialogs, toasts and
 * the requests sent. The fragment package is instrumented so its guard reads Robolectric's clock,
 * and closeHome() destroys the activity after each test.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.ClickUtils;
import com.dalnora.pack.fragment.withdraw.WithDrawFragment;
import com.dalnora.pack.login.ActivityStack;
import com.dalnora.pack.message.PersonRefreshMessageEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The page is instrumented so that its own 1.5 s guard (System.currentTimeMillis) runs on Robolectric's clock. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dalnora.pack.fragment.withdraw")
public class WithDrawFragmentTest extends AppTestBase {

    /**
     * Same cycle of right answers as the quiz page; answered picks the entry.
     */
    private static final String[] RIGHT = {"疑是地上霜", "眼珠", "北京", "四个"};
    private ActivityController<HomeActivity> home;
    private HomeActivity activity;
    private View page;
    /**
     * Right answers posted so far in this test, so question ids keep rising: after answer(1),
     * answer(4) sends ids 2 to 5.
     */
    private int answered;
    /**
     * Every media source prepared during the test; the tests count prompt sounds by its size.
     */
    private final List<Object> sounds = new ArrayList<>();

    /** Home started and signed in (auto login, main/info), the newcomer gift taken, WeChat bound if asked. */
    private void start(boolean wechat) {
        ClickUtils.isFastClick(View.NO_ID); // forgets the last guarded tap of an earlier test
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            sounds.add(ds);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        home = launchHome();
        activity = home.get();
        // Sign-in counts as done once the head image URL is non-empty.
        waitUntil(() -> !ActivityStack.getInstance().getHeadImgUrl().isEmpty());
        serverPost("/game/get_question", "{}");
        if (wechat) {
            // A fresh code per call from System.nanoTime(), so each bind uses a different code.
            ActivityStack.getInstance().loginWithWeChat("code-" + System.nanoTime());
            waitUntil(() -> !ActivityStack.getInstance().isTourist() && !ActivityStack.getInstance().getNickname().isEmpty());
        }
    }

    /** Ends the activity, so that EventBus holds none of its pages for the next test. */
    @After
    public void closeHome() {
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    /** Answers questions right, as the quiz page would: 0.3 each. */
    private void answer(int count) {
        // answered advances with i, so the next call continues the id sequence.
        for (int i = 0; i < count; i++, answered++) {
            String json = "{\"question_id\":\"" + (answered + 1) + "\",\"user_answer\":\"" + RIGHT[answered % 4] + "\"}";
            assertEquals(1, serverPost("/game/submit_answer", json).get("code").getAsInt());
        }
    }

    /** A tap past the 1.5 s click guard of the previous one. */
    private static void tap(View v) {
        // 1600 ms is past the 1.5 s guard; idle() afterwards runs what the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void openPage() {
        // Child 3 of the bottom navigation maps to pager item 3.
        tap(activity.binding.bottomNavigation.getChildAt(3));
        assertEquals(3, activity.binding.viewPager.getCurrentItem());
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WithDrawFragment) {
                page = f.getView();
            }
        }
        // The page is ready when the grid holds four amount tiles, 0.3 through 20.
        waitUntil(() -> grid().getChildCount() == 4);
    }

    private RecyclerView grid() {
        return page.findViewById(R.id.grid_cashing);
    }

    /** Picks an amount tile and runs its posts. */
    private void pick(int index) {
        tap(grid().getChildAt(index).findViewById(R.id.cashing_item_rl));
    }

    /** The withdraw guide's hand sits on the middle of the withdraw button. */
    private boolean guideOverButton() {
        View button = page.findViewById(R.id.tv_cashing);
        int[] location = new int[2];
        button.getLocationOnScreen(location);
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View hand = content.getChildAt(i).findViewById(R.id.iv_guide);
            // Overlays are children of the content view; the hand's y must equal the button's
            // screen top plus half its height in integer division, e.g. top 800, height 45 gives
            // 822.
            if (hand != null && hand.getY() == location[1] + button.getHeight() / 2) {
                return true;
            }
        }
        return false;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null before any dialog has been shown.
        return dialog == null ? null : dialog.getWindow().getDecorView();
    }

    private static String centreToast() {
        return text(ShadowToast.getLatestToast().getView(), R.id.tv_desc);
    }

    private void assertTip(String title, String desc, int progress) {
        assertEquals(title, text(page, R.id.tv_tip_title));
        assertEquals(desc, text(page, R.id.txt_cashing_info));
        // The tip's progress bar value and its percent label must agree.
        assertEquals(progress, ((ProgressBar) page.findViewById(R.id.tickprogress)).getProgress());
        assertEquals(progress + "%", text(page, R.id.tickprogress_tv));
    }

    @Test
    public void withdrawsAmountAndReturnsToQuizWithBarrage() {
        start(true);
        answer(1);
        openPage();
        tap(page.findViewById(R.id.tv_cashing));
        waitUntil(() -> latestDialog() != null && latestDialog().findViewById(R.id.tv_reward) != null);
        View dialog = latestDialog();
        assertEquals("0.3", text(dialog, R.id.tv_reward));
        assertEquals(ActivityStack.getInstance().getNickname(), text(dialog, R.id.tv_name));
        // 1.3 - 0.3 = 1, shown without decimals.
        waitUntil(() -> text(page, R.id.withdraw_money_nums_tv).equals("1"));
        assertEquals(1.0, ActivityStack.getInstance().getCashBalance(), 0.001);
        assertNotEquals("1元", activity.binding.tvCashAnimation.getText().toString()); // no gain floats up
        assertTip("答对10题可提现", "累计答对10题", 10); // 0.3 is used up (status 2): the next is selected
        tap(dialog.findViewById(R.id.tv_btn));
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        ViewGroup barrage = activity.findViewById(R.id.barrage_view);
        String messages = "";
        for (int i = 0; i < barrage.getChildCount(); i++) {
            messages += text(barrage.getChildAt(i), R.id.tv_info);
        }
        assertTrue(messages, messages.contains("恭喜" + ActivityStack.getInstance().getNickname() + "提现0.3元"));
    }

    @Test
    public void showsBalanceAmountsAndTipOrToastsFailure() {
        start(false);
        answer(1);
        openPage();
        assertEquals("1.3", text(page, R.id.withdraw_money_nums_tv));
        assertTrue(text(page, R.id.txt_cashing_notice).contains("每天最多提现3次"));
        assertEquals("0.3元", text(grid().getChildAt(0), R.id.txt_cashing_item_title));
        assertEquals("20元", text(grid().getChildAt(3), R.id.txt_cashing_item_title));
        // 0.3 is available (status 0) and selected; 1 needs more answers (status 1)
        assertEquals(Color.WHITE, ((TextView) grid().getChildAt(0).findViewById(R.id.txt_cashing_item_title)).getCurrentTextColor());
        assertEquals(Color.parseColor("#4B4B4B"), ((TextView) grid().getChildAt(1).findViewById(R.id.txt_cashing_item_title)).getCurrentTextColor());
        assertTip("新人专享", "新用户可提现1次", 100);
        assertEquals("ID:" + ActivityStack.getInstance().getUserId(), text(page, R.id.user_id));
        assertEquals("1级", text(page, R.id.user_level));

        ActivityStack.getInstance().logout(false);
        waitUntil(() -> "未登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pickingAmountUpdatesTipAndAvailablePointThreePlaysPromptAndGuide() {
        start(false);
        answer(1);
        openPage();
        assertTrue(guideOverButton());
        assertEquals(1, sounds.size());
        pick(1);
        assertTip("答对10题可提现", "累计答对10题", 10);
        assertEquals(1, sounds.size());
        pick(0);
        assertTip("新人专享", "新用户可提现1次", 100);
        assertEquals(2, sounds.size());
    }

    @Test
    public void withdrawButtonChecksLoginBalanceAndStatusAndToastsServerFailure() {
        start(false);
        openPage();
        tap(page.findViewById(R.id.tv_cashing));
        Dialog login = ShadowDialog.getLatestDialog();
        assertNotNull(latestDialog().findViewById(R.id.ib_wx_login_btn));

        ActivityStack.getInstance().loginWithWeChat("code-" + System.nanoTime());
        waitUntil(() -> !login.isShowing() && !ActivityStack.getInstance().isTourist());
        answer(4);
        EventBus.getDefault().post(new PersonRefreshMessageEvent());
        waitUntil(() -> text(page, R.id.withdraw_money_nums_tv).equals("2.2"));
        pick(2);
        tap(page.findViewById(R.id.tv_cashing));
        assertEquals("红包不足，快去答题赚钱吧", centreToast());
        pick(1);
        tap(page.findViewById(R.id.tv_cashing));
        assertEquals("条件未满足，继续答题吧", centreToast());

        pick(0);
        // The 0.3 withdrawal is taken on the server first, so the page's own request for it is
        // refused with a toast.
        serverPost("/extract/extract_cash", "{\"extract_id\":1}");
        tap(page.findViewById(R.id.tv_cashing));
        waitUntil(() -> "提现条件未满足".equals(ShadowToast.getTextOfLatestToast()));

        ActivityStack.getInstance().logout(false);
        // After logout the button asks for login again.
        tap(page.findViewById(R.id.tv_cashing));
        assertNotNull(latestDialog().findViewById(R.id.ib_wx_login_btn));
    }

    @Test
    public void recordButtonListsRecordsOrEmptyViewAndDoubleTapSendsOneWithdrawal() {
        start(true);
        openPage();
        tap(page.findViewById(R.id.withdraw_cord));
        waitUntil(() -> latestDialog() != null && latestDialog().findViewById(R.id.rl_no_record) != null);
        assertEquals(View.VISIBLE, latestDialog().findViewById(R.id.rl_no_record).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();

        answer(10);
        for (int i = 0; i < 3; i++) {
            serverPost("/tasks/lucky_draw", "{}");
        }
        EventBus.getDefault().post(new PersonRefreshMessageEvent());
        waitUntil(() -> text(page, R.id.withdraw_money_nums_tv).equals("4.6"));
        assertTip("答对10题可提现", "累计答对10题", 100); // the last open amount is selected
        tap(page.findViewById(R.id.tv_cashing));
        // Second click without advancing the clock, inside the 1.5 s guard.
        page.findViewById(R.id.tv_cashing).performClick();
        waitUntil(() -> latestDialog().findViewById(R.id.tv_reward) != null);
        ShadowDialog.getLatestDialog().dismiss();
        tap(page.findViewById(R.id.withdraw_cord));
        waitUntil(() -> latestDialog().findViewById(R.id.recycler_record) != null);
        RecyclerView records = latestDialog().findViewById(R.id.recycler_record);
        assertEquals(2, records.getChildCount());
        assertEquals("3.6", text(page, R.id.withdraw_money_nums_tv));
        View withdrawal = records.getChildAt(0);
        assertEquals("微信提现", text(withdrawal, R.id.tv_withdraw_type));
        assertEquals("1元", text(withdrawal, R.id.tv_withdraw_num));
        assertTrue(text(withdrawal, R.id.tv_withdraw_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        View lottery = records.getChildAt(1);
        assertEquals("抽奖红包", text(lottery, R.id.tv_title));
        assertEquals("0.3", text(lottery, R.id.tv_amount));
        assertEquals(View.GONE, lottery.findViewById(R.id.tv_tip).getVisibility());
    }

    private static long refreshes() {
        // Number of amount-list requests sent so far, counted across the whole server log.
        waitForAnswers();
        return server.requests().stream().filter(r -> r.startsWith("/extract/extract_cash_denomination ")).count();
    }

    @Test
    public void pageWhoseViewWasRebuiltRefreshesOnceOnAccountChange() {
        start(false);
        openPage();
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment withdraw = fragments.getFragments().stream().filter(f -> f instanceof WithDrawFragment).findFirst().get();
        fragments.beginTransaction().detach(withdraw).commitNow();
        fragments.beginTransaction().attach(withdraw).commitNow();
        long before = refreshes();
        ActivityStack.getInstance().notifyAccountChanged(true, false, false);
        assertEquals(before + 1, refreshes());
    }

    @Test
    public void avatarOpensLevelDialogAndBackGoesToQuiz() {
        start(false);
        answer(1);
        openPage();
        tap(page.findViewById(R.id.user_img));
        assertEquals("1级", text(latestDialog(), R.id.tv_level));
        assertEquals("升级进度10%", text(latestDialog(), R.id.tv_progress));
        ShadowDialog.getLatestDialog().dismiss();
        tap(page.findViewById(R.id.iv_back));
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
    }
}
