package com.dalnora.pack;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.login.ActivityStack;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.server.StandInServer;

/**
 * Starts the stand-in server once, points the app's HTTP stub at it, and resets the app's
 * singletons so that each test starts as a fresh install.
 */
public abstract class AppTestBase {

    protected static StandInServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = StandInServer.start(0);
        }
        // A test class with its own @Config runs in another sandbox with its own server.
        System.setProperty("server.base.url", "http://127.0.0.1:" + server.port());
    }

    @Before
    public void resetApp() throws Exception {
        Field instance = ActivityStack.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        RemoteConfig.matchResult = 0;
        RemoteConfig.encryptEnabled = true;
        RemoteConfig.answered = false;
        BaseApplication.configResult = null;
    }

    /** Runs the main looper until the condition holds (answers arrive on OkHttp's threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until every request sent so far has had its answer handled. */
    protected static void waitForAnswers() {
        waitUntil(() -> RetrofitHttpManager.getClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Posts business_data (JSON) to the stand-in server as the app's current account; returns the answer. */
    protected static JsonObject serverPost(String path, String businessData) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Cookie", "yid=" + ActivityStack.getInstance().getYid());
            connection.getOutputStream().write(("business_data=" + URLEncoder.encode(businessData, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Answers the account's current question right through the server; returns the answer. */
    protected static JsonObject answerRight() {
        JsonObject question = serverPost("/game/get_question", "{}").getAsJsonObject("data").getAsJsonObject("game_info");
        JsonObject thisQuestion = question.getAsJsonObject("this_question");
        JsonObject submit = new JsonObject();
        submit.addProperty("question_id", question.get("question_id").getAsString());
        submit.addProperty("vid", thisQuestion.get("subject_id").getAsString());
        for (JsonElement answer : thisQuestion.getAsJsonObject("game_data").getAsJsonArray("answer")) {
            if (answer.getAsJsonObject().get("is_right").getAsInt() == 1) {
                submit.addProperty("user_answer", answer.getAsJsonObject().get("answer_name").getAsString());
            }
        }
        return serverPost("/game/submit_answer", submit.toString());
    }

    /** Launches HomeActivity past the first-launch consent and builds its pager. */
    protected static ActivityController<HomeActivity> launchHome() {
        SpUtils.putBoolean("is_first_enter", false);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }
}
