/*
 * Checks, under Robolectric, the two about screens: each must show the expected version and
 * channel lines, and tapping its back view must finish it. For AboutUsActivity, the test first
 * calls the companion start() from a plain host Activity. It then builds the screen from the
 * intent that start() produced, so any extras it set reach the activity under test.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dalnora.pack.fragment.withdraw.setting.AboutUsActivity;
import com.dalnora.pack.fragment.withdraw.setting.AboutusReviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest extends AppTestBase {

    /**
     * Casts without a check, so a missing id (findViewById gives null) or a non-TextView fails
     * with an exception rather than with an assertion message.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startOpensAboutUsWithVersionChannelAndTexts() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AboutUsActivity.Companion.start(host);
        // Robolectric records the launch instead of running it, and getNextStartedActivity pops
        // that record; it returns null if start() launched nothing, which would make the next line
        // throw.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), started.getComponent().getClassName());

        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, started).setup().get();
        assertEquals("关于我们", text(about, R.id.back_tv));
        assertEquals("版本号：1.0.2.0", text(about, R.id.tv_app_version));
        // HomeScreenTest clears the app.channel system property in finally blocks, so it is unset
        // when this runs.
        assertEquals("渠道：official", text(about, R.id.setting_channel));
        // Compared against the string resource rather than a literal, so wording changes in
        // resources do not break the test.
        assertEquals(about.getString(R.string.abount_app_2), text(about, R.id.abount_app_2));
        assertEquals(about.getString(R.string.app_tips), text(about, R.id.tv_app_tips));
        about.findViewById(R.id.back_iv).performClick();
        // isFinishing turns true as soon as finish() is called, without the activity being driven
        // through destroy.
        assertTrue(about.isFinishing());
    }

    @Test
    public void reviewAboutUsShowsVersionAndChannel() {
        // Built with no intent, so this screen's version and channel text must not depend on
        // extras.
        AboutusReviewActivity about = Robolectric.buildActivity(AboutusReviewActivity.class).setup().get();
        assertEquals("版本号：1.0.2.0", text(about, R.id.tv_version));
        assertEquals("渠道：official", text(about, R.id.tv_channel));
        about.findViewById(R.id.iv_back).performClick();
        assertTrue(about.isFinishing());
    }
}
