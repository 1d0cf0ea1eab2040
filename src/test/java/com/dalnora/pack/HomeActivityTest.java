/*
 * Checks which fragment class sits at each of the four view-pager positions in HomeActivity, and
 * whether the title bar shows. It covers normal mode and review mode, where
 * RemoteConfig.matchResult is set to 1. Each test launches through launchHome from AppTestBase,
 * which skips the first-launch consent and idles the looper so the pager is built.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.fragment.lookgirl.LookGirlFragment;
import com.dalnora.pack.fragment.review.Review1Fragment;
import com.dalnora.pack.fragment.review.Review2Fragment;
import com.dalnora.pack.fragment.review.Review3Fragment;
import com.dalnora.pack.fragment.review.ReviewMyFragment;
import com.dalnora.pack.fragment.task.TaskFragment;
import com.dalnora.pack.fragment.video.VideoFragment;
import com.dalnora.pack.fragment.withdraw.WithDrawFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AppTestBase {

    private static Class<?>[] pageClasses(HomeActivity activity) {
        // Resolves each pager position through instantiateItem, which hands back the fragment
        // placed at that position, and records only its class.
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) activity.binding.viewPager.getAdapter();
        Class<?>[] classes = new Class<?>[adapter.getCount()];
        for (int i = 0; i < classes.length; i++) {
            Fragment page = (Fragment) adapter.instantiateItem(activity.binding.viewPager, i);
            classes[i] = page.getClass();
        }
        return classes;
    }

    @Test
    public void startShowsTitleBottomBarAndFourPages() {
        HomeActivity activity = launchHome().get();
        assertEquals(View.VISIBLE, activity.binding.titleView.getVisibility());
        // One bottom-bar child per tab, matching the four pages checked below.
        assertEquals(4, activity.binding.bottomNavigation.getChildCount());
        assertEquals(VideoFragment.class, pageClasses(activity)[0]);
        assertEquals(TaskFragment.class, pageClasses(activity)[1]);
        assertEquals(LookGirlFragment.class, pageClasses(activity)[2]);
        assertEquals(WithDrawFragment.class, pageClasses(activity)[3]);
    }

    @Test
    public void reviewModeShowsReviewPagesAndTabs() {
        // Waits for the app's own startup config answer first. That answer sets matchResult (see
        // requestConfig in HomeScreenTest), so if it arrived later it could overwrite the value
        // forced on the next line.
        waitUntil(() -> BaseApplication.configResult != null);
        RemoteConfig.matchResult = 1;
        HomeActivity activity = launchHome().get();
        assertEquals(View.GONE, activity.binding.titleView.getVisibility());
        Class<?>[] pages = pageClasses(activity);
        assertEquals(Review1Fragment.class, pages[0]);
        assertEquals(Review2Fragment.class, pages[1]);
        assertEquals(Review3Fragment.class, pages[2]);
        assertEquals(ReviewMyFragment.class, pages[3]);
        // In review mode the first tab's tv_name text must come from the review tab-name resource.
        TextView firstTabName = activity.binding.bottomNavigation.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals(activity.getString(R.string.bottom_tab_review0), firstTabName.getText().toString());
    }
}
