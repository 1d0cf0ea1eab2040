/*
 * Robolectric tests of the picture page on bottom-navigation tab 2. The page has a 100-slot grid
 * where each answered question unlocks one picture, a toast for locked slots, a dialog for
 * unlocked ones, and a range list that switches the grid's page. Answers are posted with answer
 * before the tab is opened or a range is picked, because the grid shows what the server reports
 * when it loads.
 */
package com.dalnora.pack.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.AppTestBase;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.analytics.EventTracker;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.fragment.lookgirl.adapter.LookRightListAdapter;
import com.dalnora.pack.login.ActivityStack;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LookGirlFragmentTest extends AppTestBase {

    private HomeActivity activity;
    private RecyclerView grid;
    private RecyclerView ranges;
    private View showMore;

    @Before
    public void showHome() {
        activity = launchHome().get();
        grid = activity.findViewById(R.id.recycler_img);
        ranges = activity.findViewById(R.id.recycler_right);
        showMore = activity.findViewById(R.id.iv_show_more);
        // Answers and page loads in the tests belong to the logged-in account, so setup blocks
        // until login is done and the remote config has supplied a question id.
        waitUntil(() -> ActivityStack.getInstance().isUserLogin() && !RemoteConfig.questionId.isEmpty());
    }

    /** Answers the account's next questions (each answer unlocks a picture) straight at the stand-in server. */
    private static void answer(int count) throws Exception {
        for (int i = 0; i < count; i++) {
            // Each loop is one get-then-submit round trip: it sends back the question_id from
            // game_info and the answer_name of the first listed choice.
            JsonObject game = serverPost("/game/get_question", "{}").getAsJsonObject("data").getAsJsonObject("game_info");
            JsonObject req = new JsonObject();
            req.add("question_id", game.get("question_id"));
            req.add("user_answer", game.getAsJsonObject("this_question").getAsJsonObject("game_data")
                    .getAsJsonArray("answer").get(0).getAsJsonObject().get("answer_name"));
            serverPost("/game/submit_answer", req.toString());
        }
    }

    private View slot(int position, int id) {
        // getChildAt counts laid-out child views, not adapter positions, so this matches a slot
        // only while the grid shows its first rows. A slot that is not laid out gives null here,
        // and the findViewById call throws.
        return grid.getChildAt(position).findViewById(id);
    }

    private int slotBackground(int position) {
        // Gives the drawable resource the background was created from, as recorded by Robolectric,
        // so tests can compare it with lock_girl_bg or unlock_girl_bg.
        return shadowOf(slot(position, R.id.img_bg).getBackground()).getCreatedFromResId();
    }

    private void showPictures(int loaded) throws Exception {
        answer(loaded);
        activity.binding.bottomNavigation.getChildAt(2).performClick();
        // loaded must be at least 1; showPictures(2), for example, waits for slot 1, the newest
        // picture, to show its image.
        waitUntil(() -> grid.getChildCount() > 0 && slot(loaded - 1, R.id.img_girl).getVisibility() == View.VISIBLE);
    }

    private void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void pictureGridShowsLoadedPicturesThenLockedSlots() throws Exception {
        showPictures(2);
        // The grid always has 100 slots however few are unlocked: here slots 0 and 1 hold pictures
        // and slots 2 to 99 are locked.
        assertEquals(100, grid.getAdapter().getItemCount());
        assertEquals(R.drawable.lock_girl_bg, slotBackground(0));
        // Only the newest unlocked slot, slot 1 after two answers, shows the new badge.
        assertEquals(View.GONE, slot(0, R.id.iv_new).getVisibility());
        assertEquals(View.VISIBLE, slot(1, R.id.iv_new).getVisibility());
        assertEquals(R.drawable.unlock_girl_bg, slotBackground(2));
        assertEquals(View.GONE, slot(2, R.id.img_girl).getVisibility());
        waitUntil(() -> ((ImageView) slot(0, R.id.img_girl)).getDrawable() != null);
    }

    @Test
    public void lockedSlotToastsAndLoadedSlotOpensPicture() throws Exception {
        showPictures(2);
        slot(5, R.id.item).performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_desc);
        assertEquals("每答1题，解锁1张美女图", toast.getText().toString());

        // Opening the newest picture clears its new badge and records the b_look_verse_info event.
        slot(1, R.id.item).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, slot(1, R.id.iv_new).getVisibility());
        assertTrue(EventTracker.getEvents().contains("b_look_verse_info"));
        ImageView picture = dialog.findViewById(R.id.img);
        waitUntil(() -> picture.getDrawable() != null);
    }

    @Test
    public void rangesPastTheTenthRowAre500Wide() {
        // The adapter is built straight on the activity, outside the page, so a large count can be
        // set without answering thousands of questions.
        LookRightListAdapter adapter = new LookRightListAdapter(activity);
        adapter.setCount(6000);
        // The expected values fit ten 100-wide rows up to 1000, then ten 500-wide rows up to 6000,
        // then one further row, 6001-6500, at index 20.
        assertEquals(21, adapter.getItemCount());
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(ranges, 0);
        adapter.onBindViewHolder(row, 20);
        assertEquals("6001-6500", ((TextView) row.itemView.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void rangeListPicksThePageAndSlidesOut() throws Exception {
        showPictures(2);
        assertEquals(View.VISIBLE, showMore.getVisibility());
        showMore.performClick();
        idle(400);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_right_list).getVisibility());
        assertEquals(View.GONE, showMore.getVisibility());
        // With two pictures, the list shows the range holding them, 1-100, plus the next one,
        // 101-200.
        assertEquals(2, ranges.getChildCount());
        assertEquals("101-200", ((TextView) ranges.getChildAt(1).findViewById(R.id.tv_count)).getText().toString());

        // page 2 has no picture yet: its answer leaves only locked slots
        ranges.getChildAt(1).findViewById(R.id.item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, ranges.getChildAt(1).findViewById(R.id.iv_bg).getVisibility());
        assertEquals(View.INVISIBLE, ranges.getChildAt(0).findViewById(R.id.iv_bg).getVisibility());
        waitUntil(() -> slot(0, R.id.img_girl).getVisibility() == View.GONE);
        assertEquals(R.drawable.unlock_girl_bg, slotBackground(0));
        // Page 2 shows no new badge, because the newest picture, number 2, is on page 1.
        assertEquals(View.GONE, slot(1, R.id.iv_new).getVisibility());
        slot(0, R.id.item).performClick();
        assertEquals("每答1题，解锁1张美女图", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_desc)).getText().toString());

        ranges.getChildAt(0).findViewById(R.id.item).performClick();
        waitUntil(() -> slot(1, R.id.img_girl).getVisibility() == View.VISIBLE);

        // 2 + 99 = 101 answers, so picture 101 becomes slot 0 on page 2. Reloading page 2 shows it
        // with the new badge while slot 1 stays locked.
        answer(99);
        ranges.getChildAt(1).findViewById(R.id.item).performClick();
        waitUntil(() -> slot(1, R.id.img_girl).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, slot(0, R.id.iv_new).getVisibility());

        activity.findViewById(R.id.view_status).performClick();
        idle(400);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_right_list).getVisibility());
        assertEquals(View.VISIBLE, showMore.getVisibility());
    }
}
