/*
 * Drives the quiz page (the VideoFragment inside HomeActivity) against the test server. Each test
 * calls open(), which signs in, posts right answers and lucky draws straight to the server so the
 * page starts with that progress, then launches HomeActivity. The tests then tap views on the page
 * and in the latest dialog, run the main looper (idle, idleFor, runUntil, playUntil) and check the
 * texts, streak digit pictures, balance, played media and the requests made since mark. Static
 * player state and the click guard are reset in media() before each test, and close() destroys the
 * activity afterwards.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.appbox.baseutils.ClickUtils;
import com.appbox.baseutils.SpUtils;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.fragment.video.VideoFragment;
import com.dalnora.pack.login.ActivityStack;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.NumberUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** The quiz page (HomeActivity's page 0) against the stand-in server; videos on Robolectric's media player. */
@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest extends AppTestBase {
    /**
     * Indexed by question number minus one, modulo 4: question 5 takes RIGHT[0] again.
     */
    private static final String[] RIGHT = {"疑是地上霜", "眼珠", "北京", "四个"}; // data.json's right answers
    /**
     * Every source the shadow media player is asked to prepare, in order; playedRaw() and videoUrl
     * checks rely on it.
     */
    private final List<DataSource> played = new ArrayList<>();
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;
    private View page;
    /**
     * Size of server.requests() when the test's own checks start; sent() only looks at requests
     * after this index.
     */
    private int mark;

    @Before
    public void media() {
        // Both statics outlive an activity, so they are cleared to keep a player or surface from a
        // previous test out of this one.
        Jzvd.CURRENT_JZVD = null;
        JZMediaInterface.SAVED_SURFACE = null;
        // The click guard keeps its last id in a static field; zeroing it keeps a test's first tap
        // from being compared with an id from the previous test.
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastId", 0);
        // Each prepared source is recorded and reported as 1000 ms long with a preparation delay
        // of 0, so videos and sounds end after one second of looper clock.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(ds);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        mark = server.requests().size();
    }

    @After
    public void close() {
        // Null when a test failed before open() launched the activity.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** A returning user with `right` right answers and `draws` draws behind opens the quiz page. */
    private void open(int right, int draws) {
        // The level becomes positive once the user is known, and only then are answers posted for
        // that user.
        stack().init();
        waitUntil(() -> stack().getUserLevel() > 0);
        // Posted straight to the server, not through the page; for example open(1, 0) posts
        // question 1 with RIGHT[0], so the page opens on question 2 with one right answer.
        for (int i = 0; i < right; i++) {
            serverPost("/game/submit_answer", "{\"question_id\":\"" + (i + 1) + "\",\"user_answer\":\"" + RIGHT[i % 4] + "\"}");
        }
        for (int i = 0; i < draws; i++) {
            serverPost("/tasks/lucky_draw", "{}");
        }
        controller = launchHome();
        activity = controller.get();
        // findFirst().get() throws if no VideoFragment is attached, failing the test at once.
        page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoFragment).findFirst().get().getView();
        // The page counts as loaded when the question text is non-empty.
        waitUntil(() -> text(R.id.tv_answer).length() > 0);
    }

    private String text(int id) {
        return text(page, id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        page.findViewById(id).performClick();
        // Runs what the click posted to the main looper before the test asserts.
        idle();
    }

    private static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void clickIn(int id) {
        dialogView().findViewById(id).performClick();
        idle();
    }

    /**
     * Runs only tasks already due; idleFor also moves the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** waitUntil with the clock running. */
    private static void runUntil(BooleanSupplier done) {
        // Each poll first advances the main looper's clock by 100 ms, so delayed posts and
        // animations progress while the condition is checked.
        waitUntil(() -> {
            idleFor(100);
            return done.getAsBoolean();
        });
    }

    private static ActivityStack stack() {
        return ActivityStack.getInstance();
    }

    /** The video gets its surface, then plays on Robolectric's media player (on jiaozi's thread). */
    private static void playUntil(BooleanSupplier done) {
        Jzvd player = Jzvd.CURRENT_JZVD;
        // The texture listener is called directly with a new SurfaceTexture so the player can
        // prepare; state is compared with >= so any later state also passes.
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1, 1);
        waitUntil(() -> player.state >= Jzvd.STATE_PREPARED);
        runUntil(done);
    }

    private static String videoUrl() {
        return Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl().toString();
    }

    private boolean sent(String path, String... fields) {
        List<String> requests = server.requests();
        // A request string starts with its path and a space; every field must appear as a
        // substring, and with no fields any request to the path counts.
        return requests.subList(mark, requests.size()).stream()
                .anyMatch(r -> r.startsWith(path + " ") && Arrays.stream(fields).allMatch(r::contains));
    }

    private boolean playedRaw(int raw) {
        return played.contains(DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + raw));
    }

    private static int picture(View view) {
        // The drawable's source resource id, which is how the digit and prize pictures are told
        // apart.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private int digit() { // the streak's last digit
        ViewGroup digits = page.findViewById(R.id.liandui_num);
        // One child view per digit; after a second right answer the last child shows
        // R.drawable.two.
        return picture(digits.getChildAt(digits.getChildCount() - 1));
    }

    @Test
    public void questionShowsWithCounters() {
        // One answer already posted, so this is question 2 with a right count of 1; the question
        // request carries verse_id 20213.
        open(1, 0);
        assertTrue(sent("/game/get_question", "\"verse_id\":20213"));
        assertEquals("成语“画龙点睛”中的“睛”指什么？ 睫毛 眼珠 第2题 1", String.join(" ", text(R.id.tv_answer),
                text(R.id.tv_answer_one), text(R.id.tv_answer_two), text(R.id.tv_answer_count), text(R.id.tv_right_count)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_question).getVisibility());
        assertTrue(page.findViewById(R.id.tv_answer_one).isEnabled() && page.findViewById(R.id.tv_answer_two).isEnabled());
    }

    @Test
    public void rightAnswerPaysAndNextQuestionFollowsItsVideo() {
        open(1, 0);
        double cash = stack().getCashBalance();
        click(R.id.tv_answer_two);
        waitUntil(() -> text(R.id.tv_toast).equals("答对了"));
        assertTrue(sent("/game/submit_answer", "\"question_id\":\"2\"", "\"vid\":\"102\"", "\"user_answer\":\"眼珠\""));
        assertTrue(playedRaw(R.raw.answer_right));
        // A 1e-9 tolerance absorbs the floating-point error of adding 0.3.
        assertEquals(cash + 0.3, stack().getCashBalance(), 1e-9);
        assertEquals(NumberUtils.format(cash + 0.3) + "元", activity.binding.titleView.titleBinding.tvCash.getText().toString());
        assertEquals(" 0.3元", activity.binding.tvToastCash.getText().toString());
        assertEquals(R.drawable.two, digit());
        assertEquals("2/3", text(R.id.tv_lottery_pro));
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_receive_double).getVisibility());
        assertEquals("0.3", text(R.id.tv_double_cash));
        playUntil(() -> text(R.id.tv_answer_count).equals("第3题"));
        assertEquals(page.findViewById(R.id.video_layout2), Jzvd.CURRENT_JZVD);
        assertTrue(videoUrl().endsWith("/media/q103.mp4"));
    }

    @Test
    public void wrongAnswerThenReviveAdBringsQuestionAndStreakBack() {
        open(1, 0);
        click(R.id.tv_answer_one);
        waitUntil(() -> text(R.id.tv_toast).equals("答错了"));
        assertTrue(playedRaw(R.raw.answer_error));
        assertEquals(R.drawable.zero, digit());
        assertEquals("0.3", text(R.id.tv_double_cash));
        double cash = stack().getCashBalance();
        click(R.id.rl_receive_double);
        waitUntil(() -> text(R.id.tv_toast2).equals("复活成功"));
        assertTrue(sent("/main/report", "\"ad_type\":\"relive_reward\""));
        assertEquals(cash + 0.3, stack().getCashBalance(), 1e-9);
        clickIn(R.id.iv_close);
        waitUntil(() -> digit() == R.drawable.one);
        assertTrue(sent("/game/get_question", "\"is_relive\":1"));
        assertEquals("第2题", text(R.id.tv_answer_count));
    }

    @Test
    public void doubleRewardAdReportsThenGuideGoesToWithdrawTab() {
        open(1, 0);
        click(R.id.tv_answer_two);
        waitUntil(() -> text(R.id.tv_toast).equals("答对了"));
        double cash = stack().getCashBalance();
        click(R.id.rl_receive_double);
        waitUntil(() -> text(R.id.tv_toast2).equals("领奖翻倍"));
        assertTrue(sent("/main/report", "\"ad_type\":\"win_game_reward\""));
        assertEquals(cash + 0.3, stack().getCashBalance(), 1e-9);
        clickIn(R.id.tv_btn);
        assertEquals(3, activity.binding.viewPager.getCurrentItem());
        EventBus.getDefault().post(new MessageEvent(2, "key_video_page"));
        waitUntil(() -> text(R.id.tv_answer_count).equals("第3题"));
    }

    /** Spins the wheel until the next dialog shows; returns the angle it turned to. */
    private float draw() {
        // The first click opens the wheel dialog, the second starts the spin; the clock runs until
        // a different dialog becomes the latest.
        click(R.id.rl_lottery);
        Dialog lottery = ShadowDialog.getLatestDialog();
        clickIn(R.id.click_slot_iv);
        runUntil(() -> ShadowDialog.getLatestDialog() != lottery);
        // Reads mToDegrees from the first animation on slot_iv by reflection, as the animation
        // exposes no getter for it.
        return ReflectionHelpers.getField(shadowOf((View) lottery.findViewById(R.id.slot_iv)).getAnimations().get(0), "mToDegrees");
    }

    @Test
    public void lotteryWheelPaysCash() {
        // Three right answers beforehand make a draw available; the draw request is expected to
        // carry question_id 4.
        open(3, 0);
        double cash = stack().getCashBalance();
        // 1440 + 360 is 1800 degrees, five full turns.
        assertEquals(1440 + 360, draw(), 0); // reward_index 1
        assertTrue(sent("/tasks/lucky_draw", "\"question_id\":\"4\""));
        assertEquals("+0.1", text(dialogView(), R.id.tv_reward));
        clickIn(R.id.tv_btn);
        // The 0.3 balance change happens only after the prize dialog's button is pressed.
        assertEquals(cash + 0.1, stack().getCashBalance(), 1e-9);
        assertEquals(" 0.1元", activity.binding.tvToastCash.getText().toString());
    }

    @Test
    public void lotteryDrawThatCannotReachTheServerClosesTheWheel() {
        open(3, 0);
        click(R.id.rl_lottery);
        Dialog lottery = ShadowDialog.getLatestDialog();
        System.setProperty("server.base.url", "http://127.0.0.1:1");
        try {
            clickIn(R.id.click_slot_iv);
            waitUntil(() -> !lottery.isShowing());
        } finally {
            // Restored from server.port() in finally so later tests use the server again.
            System.setProperty("server.base.url", "http://127.0.0.1:" + server.port());
        }
    }

    @Test
    public void lotteryGoldShowsWithdrawSuccessThenNoDrawTellsWhatIsNeeded() {
        // Nine right answers and two draws already taken leave one draw; a second draw attempt
        // then shows a toast naming the right answers still needed.
        open(9, 2);
        // 1800 - 120 = 1680 degrees, a third of a turn short of five turns.
        assertEquals(1440 + 360 - 120, draw(), 0); // reward_index 3
        assertEquals("提现成功 0.3", text(dialogView(), R.id.tv_title) + " " + text(dialogView(), R.id.tv_reward));
        click(R.id.rl_lottery);
        clickIn(R.id.click_slot_iv);
        assertEquals("再答对3题可抽奖", text(ShadowToast.getLatestToast().getView(), R.id.tv_desc));
    }

    @Test
    public void newcomerGuideVideosRedPacketAndAnswerGuide() {
        open(0, 0);
        assertTrue(videoUrl().endsWith("/media/newer1.mp4"));
        playUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(text(R.id.tv_toast2).matches("好运答人|新人红包吧"));
        assertEquals(R.drawable.lottery_one, picture(((ViewGroup) dialogView().findViewById(R.id.lin_cash)).getChildAt(0)));
        clickIn(R.id.iv_btn);
        assertEquals(1, stack().getCashBalance(), 1e-9);
        assertTrue(videoUrl().endsWith("/media/newer2.mp4"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        int before = content.getChildCount();
        playUntil(() -> content.getChildCount() > before);
        View question = page.findViewById(R.id.rl_question);
        assertEquals(View.VISIBLE, question.getVisibility());
        int[] at = new int[2];
        question.getLocationOnScreen(at);
        // Only ACTION_UP is dispatched, at the question's centre in screen coordinates: its screen
        // offset plus half its width and height.
        content.getChildAt(before).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
                at[0] + question.getWidth() / 2f, at[1] + question.getHeight() / 2f, 0));
        waitUntil(() -> text(R.id.tv_toast2).equals("即可提现哦"));
        assertEquals(before, content.getChildCount());
        assertTrue(videoUrl().endsWith("/media/newer3.mp4"));
        assertEquals("1", text(R.id.tv_right_count));
    }

    @Test
    public void settingsPanel() {
        open(1, 0);
        click(R.id.iv_settings);
        assertEquals("ID：" + stack().getUserId() + " Lv1", text(R.id.user_id) + " " + text(R.id.tv_level));
        ViewGroup barrage = page.findViewById(R.id.barrage_view);
        waitUntil(() -> barrage.getChildCount() > 0);
        click(R.id.iv_barrage);
        click(R.id.iv_personalise);
        assertFalse(SpUtils.getBoolean("key_barrage_status", true) || SpUtils.getBoolean("key_personalise_status", true));
        // Thirty seconds of clock let shown messages scroll away with the barrage off; none should
        // come back.
        idleFor(30000);
        assertEquals(0, barrage.getChildCount());
        click(R.id.iv_personalise);
        assertTrue(SpUtils.getBoolean("key_personalise_status", false));
        click(R.id.rl_level);
        assertEquals("1级 升级进度0%", text(dialogView(), R.id.tv_level) + " " + text(dialogView(), R.id.tv_progress));
        click(R.id.rl_about_us);
        assertEquals(activity.getString(R.string.setting_versionname, "1.0.0.5"), text(dialogView(), R.id.tv_app_version));
        assertEquals(activity.getString(R.string.setting_channel, "official"), text(dialogView(), R.id.tv_channel));
        int[] rows = {R.id.rl_customer_service, R.id.rl_customer_rules, R.id.rl_help_center};
        String[] urls = {RemoteConfig.userUrl, RemoteConfig.privateUrl, RemoteConfig.helpCenterUrl};
        // Each row opens a dialog whose web_view_parent holds a WebView as first child; its last
        // loaded URL must match the RemoteConfig URL in the same order.
        for (int i = 0; i < 3; i++) {
            click(rows[i]);
            WebView web = (WebView) ((ViewGroup) dialogView().findViewById(R.id.web_view_parent)).getChildAt(0);
            assertEquals(urls[i], shadowOf(web).getLastLoadedUrl());
        }
        // Viewing the agreement pages is expected to send forbid_report for user_agreement and
        // secret_agreement.
        waitUntil(() -> sent("/main/forbid_report", "user_agreement") && sent("/main/forbid_report", "secret_agreement"));
        click(R.id.rl_logout);
        assertFalse(stack().isUserLogin());
        assertEquals(DialogHelper.loginDialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void accountCancelNeedsAllThreeBoxes() {
        open(1, 0);
        click(R.id.rl_unregister_account);
        clickIn(R.id.iv_one_box);
        clickIn(R.id.iv_two_box);
        clickIn(R.id.tv_continue);
        assertEquals("您需同意所有条款，才能进行账号注销", ShadowToast.getTextOfLatestToast());
        clickIn(R.id.iv_three_box);
        clickIn(R.id.tv_continue);
        waitUntil(() -> !stack().isUserLogin());
        assertTrue(sent("/login/user_cancel"));
        assertEquals(DialogHelper.loginDialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void barrageScrollsMessagesAndAddsWithdrawals() {
        open(1, 0);
        ViewGroup barrage = page.findViewById(R.id.barrage_view);
        waitUntil(() -> barrage.getChildCount() > 0);
        assertEquals("大刘完成了每日任务", text(barrage.getChildAt(barrage.getChildCount() - 1), R.id.tv_info));
        View first = barrage.getChildAt(0);
        // The first message must start moving left before the event is posted.
        runUntil(() -> first.getTranslationX() < 0);
        EventBus.getDefault().post(new BarrageMessageEvent(1, "阿花", "", 0.3, "微信"));
        assertEquals("恭喜阿花微信提现0.3元", text(barrage.getChildAt(barrage.getChildCount() - 1), R.id.tv_info));

        // turned off while the last of the six messages scrolls, it stays off
        ShadowChoreographer.setPaused(true); // animations now take their 9 s of clock
        // With the choreographer paused, animations follow the looper clock, so 30 s lets earlier
        // messages finish.
        idleFor(30000);
        runUntil(() -> barrage.getChildCount() == 1 && barrage.getChildAt(0).getTranslationX() < 0);
        // Moves mark so sent() only sees requests made after the barrage is turned off.
        mark = server.requests().size();
        click(R.id.iv_barrage);
        idleFor(1000);
        waitForAnswers();
        assertFalse(sent("/main/scroll_msg"));
        assertEquals(0, barrage.getChildCount());
    }
}
