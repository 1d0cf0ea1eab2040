/*
 * Checks HomeActivity's sign-in against the HTTP server whose base URL comes from the
 * server.base.url system property. One test waits for login, answers right, reads cash_balance
 * from /main/info and waits for the title to show it as NumberUtils.format(balance) plus 元. The
 * other points the property at port 1, calls autoLogin and expects onFailure with code -1 and the
 * error_unknown string, with the user id and login state unchanged.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.dalnora.pack.login.ActivityStack;
import com.dalnora.pack.utils.NumberUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupTest extends AppTestBase {

    @Test
    public void startSignsInAndTitleShowsServerBalance() throws Exception {
        HomeActivity activity = launchHome().get();
        ActivityStack stack = ActivityStack.getInstance();
        waitUntil(() -> stack.isUserLogin() && stack.isLoggedIn);
        answerRight();
        // The expected title is built from the server's own figure, so it holds whatever balance
        // earlier answers left.
        double balance = serverPost("/main/info", "{}").getAsJsonObject("data")
                .getAsJsonObject("user_info").get("cash_balance").getAsDouble();
        assertTrue(balance > 0);
        stack.updateUserInfo();
        String expected = NumberUtils.format(balance) + "元";
        waitUntil(() -> expected.contentEquals(activity.binding.titleView.titleBinding.tvCash.getText()));
        assertTrue(BaseApplication.configResult.contains("match_tf"));
    }

    @Test
    public void serverErrorReachesOnErrorAndKeepsState() {
        launchHome();
        ActivityStack stack = ActivityStack.getInstance();
        waitUntil(stack::isUserLogin);
        String yid = stack.getYid();
        String base = System.getProperty("server.base.url");
        // One-element array, so the anonymous callback can record its outcome and the lambda in
        // waitUntil can read it.
        String[] failure = new String[1];
        System.setProperty("server.base.url", "http://127.0.0.1:1");
        try {
            stack.autoLogin(new ActivityStack.LoginCallback() {
                @Override
                public void onSuccess(String message) {
                    failure[0] = "success";
                }

                @Override
                public void onFailure(int code, String message) {
                    failure[0] = code + " " + message;
                }
            }, -1, -1);
            waitUntil(() -> failure[0] != null);
        } finally {
            // Restored in finally, so later tests reach the server again even if the wait fails.
            System.setProperty("server.base.url", base);
        }
        assertEquals("-1 " + RuntimeEnvironment.getApplication().getString(R.string.error_unknown), failure[0]);
        assertEquals(yid, stack.getYid());
        assertTrue(stack.isUserLogin());
    }
}
