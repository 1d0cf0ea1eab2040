/*
 * Checks DialogHelper's dialogs and toasts, with an AboutusReviewActivity as the current activity.
 * Before each test the default EventBus is replaced and an Events subscriber registered, so posted
 * MessageEvent and ControlVideoMessageEvent objects are captured without any HomeActivity reacting
 * to them. Dialogs are read back through ShadowDialog after the main looper is idled.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.SpUtils;
import com.dalnora.pack.analytics.EventTracker;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.fragment.video.entity.TvVideoEntity;
import com.dalnora.pack.fragment.withdraw.setting.AboutusReviewActivity;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PublicDialogsTest extends AppTestBase {

    /** Catches what the dialogs post, in place of HomeActivity (whose MessageEvent(3) exits). */
    public static class Events {
        /**
         * Holds events in the order they were posted, both types in one list.
         */
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent e) {
            got.add(e);
        }

        @Subscribe
        public void on(ControlVideoMessageEvent e) {
            got.add(e);
        }
    }

    private final Events events = new Events();

    @Before
    public void freshBus() throws Exception {
        // Drops subscribers that activities of earlier tests left on the default bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the static field null, the next getDefault() builds a new bus. This relies on
        // EventBus keeping its instance in the private field defaultInstance.
        bus.set(null, null);
        EventBus.getDefault().register(events);
    }

    @After
    public void dropBus() {
        // Unregisters from the bus created in freshBus.
        EventBus.getDefault().unregister(events);
    }

    /** A pushed, non-home activity: ActivityStack.getCurrentActivity() returns it. */
    private static AboutusReviewActivity host() {
        // Sets is_first_enter to false before building, as launchHome does.
        SpUtils.putBoolean("is_first_enter", false);
        return Robolectric.buildActivity(AboutusReviewActivity.class).setup().get();
    }

    private static Dialog latest() {
        // Idles first so dialogs shown through posted work are already recorded.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog d, int id) {
        // Unchecked cast; a missing id fails with a NullPointerException rather than an assertion.
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void doubleButtonDialogShowsAndCallsBack() {
        List<String> calls = new ArrayList<>();
        DialogHelper.ButtonCallback callback = new DialogHelper.ButtonCallback() {
            public void onPositive() {
                calls.add("positive");
            }

            public void onNegative() {
                calls.add("negative");
            }
        };
        AboutusReviewActivity activity = host();
        // Title, description, left and right labels, then the icon resource. The right button
        // calls onPositive and closes the dialog.
        Dialog d = DialogHelper.showDoubleButtonDialog(activity, "标题", "说明", "取消", "确定",
                R.drawable.avatar_default, null, callback);
        assertTrue(d.isShowing());
        assertEquals("标题", text(d, R.id.content_text));
        assertEquals("说明", text(d, R.id.desc));
        assertEquals("取消", text(d, R.id.btn_left));
        assertEquals("确定", text(d, R.id.btn_right));
        assertEquals(View.VISIBLE, d.findViewById(R.id.icon).getVisibility());
        d.findViewById(R.id.btn_right).performClick();
        assertFalse(d.isShowing());

        // Empty title and text and no icon hide their views; the left button calls onNegative.
        d = DialogHelper.showDoubleButtonDialog(activity, "", null, "否", "是", 0, null, callback);
        assertEquals(View.GONE, d.findViewById(R.id.content_text).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.desc).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.icon).getVisibility());
        d.findViewById(R.id.btn_left).performClick();
        assertFalse(d.isShowing());
        // Each click called back once, positive first.
        assertEquals(List.of("positive", "negative"), calls);
    }

    @Test
    public void antiAddictDialogShowsAndTypeTwoPostsExit() {
        // Type 1 only closes the dialog. Type 2 also posts MessageEvent code 3 and tracks
        // u_close_app.
        AntiAddictRet ret = new AntiAddictRet();
        ret.title = "健康游戏提示";
        ret.content = "今日游戏时间已用完";
        ret.type = 1;
        // No pushed activity yet: nothing to show on.
        assertFalse(DialogHelper.showAntiAddictDialog(ret));

        host();
        assertTrue(DialogHelper.showAntiAddictDialog(ret));
        Dialog d = latest();
        assertEquals("健康游戏提示", text(d, R.id.title));
        assertEquals("今日游戏时间已用完", text(d, R.id.tv_desc));
        d.findViewById(R.id.tv_btn).performClick();
        assertFalse(d.isShowing());
        assertTrue(events.got.isEmpty());

        ret.type = 2;
        assertTrue(DialogHelper.showAntiAddictDialog(ret));
        latest().findViewById(R.id.tv_btn).performClick();
        assertEquals(1, events.got.size());
        assertEquals(3, ((MessageEvent) events.got.get(0)).messageCode);
        assertTrue(EventTracker.getEvents().contains("u_close_app"));
    }

    @Test
    public void infoProtectedDialogOpensAgreementsAndCancels() {
        // Clearing both pending URLs lets the test see that each link stores its URL. The privacy
        // link sets pendingPrivacyUrl to privateUrl; the user link sets pendingPolicyUrl to
        // userUrl.
        RemoteConfig.pendingPrivacyUrl = "";
        RemoteConfig.pendingPolicyUrl = "";
        List<String> cancels = new ArrayList<>();
        AboutusReviewActivity activity = host();
        Dialog d = DialogHelper.showOpenInfoProtectedDialog(activity, () -> cancels.add("cancel"));
        d.show();
        TextView desc = d.findViewById(R.id.dialog_description9);
        String all = desc.getText().toString();
        assertTrue(all.contains(activity.getString(R.string.info_protected_agreement_1)));
        assertTrue(all.contains(activity.getString(R.string.info_protected_user_1)));
        // Exactly two clickable spans. The test relies on getSpans returning the privacy link
        // first and the user-agreement link second.
        ClickableSpan[] links = ((Spanned) desc.getText()).getSpans(0, all.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        links[0].onClick(desc);
        assertEquals("隐私政策", text(latest(), R.id.title_tv));
        assertEquals(RemoteConfig.privateUrl, RemoteConfig.pendingPrivacyUrl);
        links[1].onClick(desc);
        assertEquals("用户协议", text(latest(), R.id.title_tv));
        assertEquals(RemoteConfig.userUrl, RemoteConfig.pendingPolicyUrl);

        d.findViewById(R.id.dialog_cancel).performClick();
        assertEquals(List.of("cancel"), cancels);
        // After cancel has run its callback, ok closes the dialog.
        d.findViewById(R.id.dialog_ok).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void reviewLoginAndBanDialogs() {
        AboutusReviewActivity activity = host();
        // Preset to true so the test can see the login button clear it to false as it closes the
        // dialog.
        SpUtils.putBoolean("key_review_login", true);
        Dialog d = DialogHelper.showReviewLoginDialog(activity);
        assertTrue(d.isShowing());
        d.findViewById(R.id.tv_login).performClick();
        assertFalse(d.isShowing());
        assertFalse(SpUtils.getBoolean("key_review_login", true));

        d = DialogHelper.showBanDialog(activity);
        assertTrue(d.isShowing());
        // The ban dialog cannot be cancelled and records b_ban_dialog_show when shown.
        assertFalse(shadowOf(d).isCancelable());
        assertTrue(EventTracker.getEvents().contains("b_ban_dialog_show"));
    }

    @Test
    public void tvSelectDialogListsEpisodesInRangesAndPostsTheTappedOne() {
        AboutusReviewActivity activity = host();
        StringBuilder json = new StringBuilder("[");
        // 65 episodes titled 剧1 to 剧65 split into ranges of 30: 1-30, 31-60 and 61-65.
        for (int i = 1; i <= 65; i++) {
            json.append(i > 1 ? "," : "").append("{\"title\":\"剧").append(i).append("\"}");
        }
        List<TvVideoEntity.DataBean.EpisodesBean> list = new Gson().fromJson(json.append("]").toString(),
                new TypeToken<List<TvVideoEntity.DataBean.EpisodesBean>>() { }.getType());
        DialogHelper.showTvSelectDialog(activity, list, 0, null);
        Dialog d = latest();
        assertEquals("剧1", text(d, R.id.tv_title));
        // The count in tv_content comes from the list size, 65.
        assertEquals("更新至65集", text(d, R.id.tv_content));
        ViewGroup tabs = d.findViewById(R.id.num_list_layout);
        assertEquals(3, tabs.getChildCount());
        assertEquals("1-30", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("31-60", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals("61-65", ((TextView) tabs.getChildAt(2)).getText().toString());
        assertTrue(tabs.getChildAt(0).isSelected());
        // Tapping a range tab moves the selected state from tab 0 to that tab.
        tabs.getChildAt(2).performClick();
        assertFalse(tabs.getChildAt(0).isSelected());
        assertTrue(tabs.getChildAt(2).isSelected());

        RecyclerView grid = d.findViewById(R.id.recycler);
        // The grid holds all 65 episodes in 3 columns, not just the selected range.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(65, grid.getAdapter().getItemCount());
        // Scrolls back to the top, after the range tap scrolled away, so position 4 has a bound
        // view holder to click.
        grid.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping position 4, the fifth episode, closes the dialog and posts a
        // ControlVideoMessageEvent with messageCode 4 and value "4".
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertFalse(d.isShowing());
        ControlVideoMessageEvent e = (ControlVideoMessageEvent) events.got.get(0);
        assertEquals(4, e.messageCode);
        assertEquals("4", e.value);

        // A last range of one episode scrolls to that episode, as the others scroll to their first.
        DialogHelper.showTvSelectDialog(activity, list.subList(0, 31), 0, null);
        tabs = latest().findViewById(R.id.num_list_layout);
        assertEquals("31", ((TextView) tabs.getChildAt(1)).getText().toString());
        // Each tab's tag holds the first episode of its range: 1 for 1-30 and 31 for the
        // one-episode range 31.
        assertEquals(31, tabs.getChildAt(1).getTag());
        assertEquals(1, tabs.getChildAt(0).getTag());

        // Fewer than 30 episodes: a single 1-n tab; an empty list shows nothing.
        DialogHelper.showTvSelectDialog(activity, list.subList(0, 10), 0, null);
        tabs = latest().findViewById(R.id.num_list_layout);
        assertEquals(1, tabs.getChildCount());
        assertEquals("1-10", ((TextView) tabs.getChildAt(0)).getText().toString());
        Dialog before = latest();
        // An empty list shows no new dialog, so the latest one is unchanged.
        DialogHelper.showTvSelectDialog(activity, new ArrayList<>(), 0, null);
        assertSame(before, latest());
    }

    @Test
    public void centreToastsShowOnTheCurrentActivityOnly() {
        // No activity has been pushed yet, so no toast is made.
        DialogHelper.showCenterToast("无界面");
        assertNull(ShadowToast.getLatestToast());

        host();
        // Markup is stripped from the shown text, leaving 答对了.
        DialogHelper.showCenterToast("<b>答对了</b>");
        View view = ShadowToast.getLatestToast().getView();
        assertEquals("答对了", ((TextView) view.findViewById(R.id.tv_desc)).getText().toString());

        // The two lines go into tv_desc and tv_desc2 of the toast's view.
        DialogHelper.showCenterTwoLineToast("第一行", "第二行");
        view = ShadowToast.getLatestToast().getView();
        assertEquals("第一行", ((TextView) view.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("第二行", ((TextView) view.findViewById(R.id.tv_desc2)).getText().toString());
    }
}
