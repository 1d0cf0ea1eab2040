/*
 * Robolectric tests of the task page on bottom-navigation tab 1: task rows with progress and
 * reward buttons, the receive dialog and its report, the jump to the quiz tab, retry after failed
 * loads, late list replies after the activity is gone, and the entry sound. A loopback HttpServer,
 * started once per class, sits in front of the app's server. showHome points the server.base.url
 * property at it before launching, and restoreServer points the property back after each test. Its
 * handler logs each request into sent and then either forwards it or replies with cannedStatus and
 * cannedBody, which tests set to force failures.
 */
package com.dalnora.pack.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.dalnora.pack.AppTestBase;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.login.ActivityStack;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest extends AppTestBase {

    /** Sits between the app and the stand-in server: keeps "path business_data" of each request, then forwards it or gives the canned answer. */
    private static HttpServer recorder;
    /**
     * The list is written on the server's thread and read on the test thread, hence copy-on-write.
     * Each entry is the path, a space, then the decrypted form value, or nothing after the space
     * for an empty body.
     */
    private static final List<String> sent = new CopyOnWriteArrayList<>();
    /**
     * Both fields are volatile for the same cross-thread reason. A null cannedBody means forward,
     * and cannedStatus is read only when cannedBody is set, so showHome resets just the body.
     */
    private static volatile int cannedStatus;
    private static volatile String cannedBody;

    private ActivityController<HomeActivity> home;
    private HomeActivity activity;
    private RecyclerView list;
    private View retry;

    @BeforeClass
    public static void startRecorder() throws Exception {
        // Port 0 lets the system pick a free port, which showHome reads back; backlog 0 takes the
        // system default.
        recorder = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        recorder.createContext("/", ex -> {
            byte[] body = ex.getRequestBody().readAllBytes();
            String form = new String(body, StandardCharsets.UTF_8);
            String path = ex.getRequestURI().getPath();
            // Expects a form body of one name=value pair; the value is URL-decoded, then decrypted
            // with AesUtils, so tests can read the plain business data.
            sent.add(path + " " + (form.isEmpty() ? "" : AesUtils.decrypt(URLDecoder.decode(form.split("=", 2)[1], StandardCharsets.UTF_8))));
            int status = cannedStatus;
            byte[] answer = cannedBody == null ? null : cannedBody.getBytes(StandardCharsets.UTF_8);
            if (answer == null) {
                // Forwards to the server on server.port() with the app's Cookie header copied, so
                // the session follows the request. A missing header becomes the text "null".
                Request forward = new Request.Builder().url("http://127.0.0.1:" + server.port() + path)
                        .header("Cookie", String.valueOf(ex.getRequestHeaders().getFirst("Cookie")))
                        .post(RequestBody.create(body, MediaType.get("application/x-www-form-urlencoded"))).build();
                try (Response r = RetrofitHttpManager.getClient().newCall(forward).execute()) {
                    status = r.code();
                    answer = r.body().bytes();
                }
            }
            // A length of 0 makes HttpServer send a chunked reply, so an empty body still works;
            // any other length is sent as a fixed length.
            ex.sendResponseHeaders(status, answer.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(answer);
            }
        });
        recorder.start();
    }

    @AfterClass
    public static void stopRecorder() {
        recorder.stop(0);
    }

    @Before
    public void showHome() {
        sent.clear();
        cannedBody = null;
        // The property is set before launchHome, so the launched app's requests go through the
        // recorder.
        System.setProperty("server.base.url", "http://127.0.0.1:" + recorder.getAddress().getPort());
        home = launchHome();
        activity = home.get();
        list = activity.findViewById(R.id.recycler_task);
        retry = activity.findViewById(R.id.layout_net_empty);
        waitUntil(() -> ActivityStack.getInstance().isUserLogin() && !RemoteConfig.questionId.isEmpty());
    }

    @After
    public void restoreServer() {
        System.setProperty("server.base.url", "http://127.0.0.1:" + server.port());
    }

    private static void answerRight(int count) {
        for (int i = 0; i < count; i++) {
            AppTestBase.answerRight();
        }
    }

    private void tapTab(int index) {
        activity.binding.bottomNavigation.getChildAt(index).performClick();
        // Idling runs the work posted by the click; replies from the network still need waitUntil.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private int buttonRes(int row) {
        return shadowOf(list.getChildAt(row).findViewById(R.id.ib_task_btn).getBackground()).getCreatedFromResId();
    }

    @Test
    public void taskPageListsTasksWithProgress() throws Exception {
        // Three right answers finish the first task, shown as 3/3 with the receive background. The
        // second task stays at 3/10 with the end background.
        answerRight(3);
        tapTab(1);
        waitUntil(() -> list.getChildCount() == 3);
        View first = list.getChildAt(0);
        assertEquals("每日答对3道题", text(first, R.id.tv_task_title));
        assertEquals("0.5", text(first, R.id.tv_reward_num));
        assertEquals("3/3", text(first, R.id.tv_progress));
        assertEquals(R.drawable.task_down_receive_bg, buttonRes(0));
        assertEquals("3/10", text(list.getChildAt(1), R.id.tv_progress));
        assertEquals(R.drawable.task_down_end_bg, buttonRes(1));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_finish).getVisibility());
    }

    @Test
    public void noTaskLeftShowsFinishedLayout() throws Exception {
        // Thirty right answers plus a task_reward report for task ids 1 to 3 leave no task to
        // receive, so the page swaps the list for rl_finish.
        answerRight(30);
        for (int id = 1; id <= 3; id++) {
            serverPost("/main/report", "{\"ad_type\":\"task_reward\",\"task_id\":\"" + id + "\"}");
        }
        tapTab(1);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_finish).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void finishedTaskIsReceivedThroughTheAdAndReport() throws Exception {
        answerRight(3);
        // The server's balance is the base for the later +0.5 check, so the local copy is
        // refreshed and awaited first.
        double balance = serverPost("/main/info", "{}").getAsJsonObject("data").getAsJsonObject("user_info").get("cash_balance").getAsDouble();
        ActivityStack stack = ActivityStack.getInstance();
        stack.updateUserInfo();
        waitUntil(() -> stack.getCashBalance() == balance);
        tapTab(1);
        waitUntil(() -> list.getChildCount() == 3);
        View button = list.getChildAt(0).findViewById(R.id.ib_task_btn);

        // cancel: the title bar comes back, nothing else happens
        button.performClick();
        assertEquals(View.GONE, activity.binding.titleView.getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.titleView.getVisibility());
        // Both parts must be false: the dialog has closed and no /main/report request went out.
        assertFalse(dialog.isShowing() || sent.stream().anyMatch(s -> s.startsWith("/main/report")));

        button.performClick();
        dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(balance, Double.parseDouble(text(dialog.getWindow().getDecorView(), R.id.tv_cash)), 0.001);
        assertEquals("0.5", text(dialog.getWindow().getDecorView(), R.id.tv_reward));
        // These values are set first so the asserts after the tap prove that receiving set the
        // title popup to 可提现 and the wait back to 0.
        stack.setTitlePopup("");
        stack.setDailyTaskWait(9);
        dialog.findViewById(R.id.tv_btn).performClick();
        assertEquals(View.VISIBLE, activity.binding.titleView.getVisibility());
        // Receiving removes task 1, so three rows become two and the 3/10 task moves to row 0.
        waitUntil(() -> list.getChildCount() == 2);
        String report = sent.stream().filter(s -> s.startsWith("/main/report ")).findFirst().get();
        // 13 is the length of "/main/report " with its trailing space; what remains is the
        // decrypted JSON of the report.
        JsonObject fields = JsonParser.parseString(report.substring(13)).getAsJsonObject();
        assertEquals("1", fields.get("task_id").getAsString());
        assertEquals(RemoteConfig.questionId, fields.get("question_id").getAsString());
        assertEquals(balance + 0.5, stack.getCashBalance(), 0.001);
        assertEquals(" 0.5元", activity.binding.tvToastCash.getText().toString());
        assertEquals("可提现", stack.getTitlePopup());
        assertEquals(0, stack.getDailyTaskWait());
        assertEquals("3/10", text(list.getChildAt(0), R.id.tv_progress));
    }

    @Test
    public void unfinishedTaskMovesToTheQuizTab() {
        // With no answers, the first task is unfinished, so its button switches the pager to item
        // 0 instead of opening a dialog.
        tapTab(1);
        waitUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.ib_task_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedLoadsShowRetryWhoseTapReloads() {
        // First failure: status 500 with a JSON body. Clearing cannedBody lets the retry tap reach
        // the server and load three rows.
        cannedStatus = 500;
        cannedBody = "{}";
        tapTab(1);
        waitUntil(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        cannedBody = null;
        retry.performClick();
        waitUntil(() -> list.getChildCount() == 3 && retry.getVisibility() == View.GONE);

        cannedStatus = 200;
        // Second failure: status 200 with a body that is not JSON. Leaving and re-entering the tab
        // reloads the list.
        cannedBody = "<html>busy</html>";
        tapTab(0);
        tapTab(1);
        waitUntil(() -> retry.getVisibility() == View.VISIBLE);
        cannedBody = null;
        retry.performClick();
        waitUntil(() -> retry.getVisibility() == View.GONE);

        sent.clear();
        // Third failure: no active network. The retry layout shows at once, and no task_list
        // request is logged, since sent was cleared just before.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tapTab(0);
        tapTab(1);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertFalse(sent.stream().anyMatch(s -> s.startsWith("/tasks/task_list")));
    }

    @Test
    public void listAnswersAfterThePageIsGoneAreDropped() {
        cannedStatus = 500;
        cannedBody = "{}";
        // The test has no asserts. It passes if nothing throws while a task-list reply arrives
        // after the activity is destroyed, failed in round one and whole in round two.
        for (int round = 0; round < 2; round++) {
            sent.clear();
            activity.binding.bottomNavigation.getChildAt(1).performClick();
            home.pause().stop().destroy();
            waitUntil(() -> sent.stream().anyMatch(s -> s.startsWith("/tasks/task_list")));
            waitForAnswers();
            // the second round's list arrives whole
            cannedBody = null;
            showHome();
        }
    }

    @Test
    public void enteringPlaysTheSoundAndLeavingStopsIt() {
        // ShadowMediaPlayer needs media info for a source before it can be prepared; this gives
        // every source 1000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        tapTab(1);
        ShadowMediaPlayer sound = players.get(players.size() - 1);
        assertEquals(R.raw.enter_task, sound.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, sound.getState());
        tapTab(0);
        // END is the state a released player reaches, so leaving the tab releases the sound rather
        // than just pausing it.
        assertEquals(ShadowMediaPlayer.State.END, sound.getState());
    }
}
