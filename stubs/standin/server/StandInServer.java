// Stand-in for the game's server: a small HTTP server on 127.0.0.1 that answers every endpoint the app
// calls (plus /extract/extract_cash and /media/<name>) from data.json and in-memory
// accounts keyed by the yid cookie. Requests are form POSTs with business_data (AES text from AesUtils,
// or plain JSON); answers are {"code":1,"message":"ok","data":{...}}, errors a code other than 1.
// Plain JVM: no android classes, Gson for JSON, com.sun.net.httpserver for HTTP.
package standin.server;

import com.appbox.baseutils.AesUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiFunction;

public class StandInServer {
    private static final Gson GSON = new Gson();
    /** A 1x1 PNG, served for every .png/.jpg media name. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final JsonObject data;
    private final String base;
    private final Map<String, Account> accounts = new HashMap<>();  // yid -> account
    private final Map<String, String> devTokens = new HashMap<>();  // dev_token -> yid
    private final Map<String, String> wechatCodes = new HashMap<>(); // wechat_code -> yid
    /** Every request as "path business_data-JSON", oldest first (tests read it through requests()). */
    private final List<String> requests = new ArrayList<>();
    /** Endpoints that need a signed-in account (the yid cookie). */
    private final Map<String, BiFunction<Account, JsonObject, JsonObject>> accountRoutes = new HashMap<>();
    private int nextUserId = 10001;

    private StandInServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
        this.base = "http://127.0.0.1:" + http.getAddress().getPort();
        accountRoutes.put("/main/info", (a, req) -> ok(info(a)));
        accountRoutes.put("/login/user_cancel", (a, req) -> {
            accounts.remove(a.yid);
            return ok(new JsonObject());
        });
        accountRoutes.put("/game/get_question", this::getQuestion);
        accountRoutes.put("/game/submit_answer", this::submitAnswer);
        accountRoutes.put("/main/report", this::report);
        accountRoutes.put("/tasks/lucky_draw", (a, req) -> luckyDraw(a));
        accountRoutes.put("/tasks/task_list", (a, req) -> ok(obj("daily_task_list", taskList(a))));
        accountRoutes.put("/game/verse_info", (a, req) -> ok(verseInfo(a, req)));
        accountRoutes.put("/extract/extract_cash_denomination", (a, req) -> ok(denominations(a)));
        accountRoutes.put("/extract/extract_cash", this::extractCash);
        accountRoutes.put("/extract/extract_cash_record", (a, req) -> ok(obj("records", a.records)));
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static StandInServer start(int port) {
        try {
            String path = System.getProperty("standin.data", "stubs/standin/server/data.json");
            JsonObject data = JsonParser.parseString(
                    new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StandInServer server = new StandInServer(http, data);
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The requests so far, oldest first. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public void stop() {
        http.stop(0);
    }

    /** Port from args[0] (default 8099); the server thread keeps the JVM running until it is killed. */
    public static void main(String[] args) {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println(server.base);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/media/")) {
                String name = path.substring("/media/".length()).toLowerCase();
                if (name.endsWith(".png") || name.endsWith(".jpg")) {
                    send(ex, 200, "image/png", PNG);
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject req = businessData(form(body).get("business_data"));
            JsonObject resp;
            synchronized (this) {
                requests.add(path + " " + req);
                resp = route(path, req, cookie(ex, "yid"));
            }
            int status = resp == null ? 404 : 200;
            if (resp == null) {
                resp = fail(-404, "接口不存在");
            }
            send(ex, status, "application/json; charset=utf-8", resp.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    fail(-500, "服务器错误").toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** business_data as JSON: AES text first, plain JSON when it does not decrypt; absent gives {}. */
    private static JsonObject businessData(String text) {
        if (text == null || text.isEmpty()) {
            return new JsonObject();
        }
        String json;
        try {
            json = AesUtils.decrypt(text);
        } catch (RuntimeException e) {
            json = text;
        }
        try {
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String cookie(HttpExchange ex, String name) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", new ArrayList<>())) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    // ---- routing ----

    private JsonObject route(String path, JsonObject req, String yid) {
        switch (path) {
            case "/config":
                return ok(config());
            case "/report_privacy_policy":
            case "/main/forbid_report":
                return ok(new JsonObject());
            case "/main/scroll_msg":
                return ok(scrollMsg());
            case "/login/auto_submit":
                return autoSubmit(req);
            case "/login/wechat_submit":
                return wechatSubmit(req, yid);
            default:
                break;
        }
        BiFunction<Account, JsonObject, JsonObject> handler = accountRoutes.get(path);
        if (handler == null) {
            return null;
        }
        Account a = yid == null ? null : accounts.get(yid);
        return a == null ? fail(-1, "未登录") : handler.apply(a, req);
    }

    // ---- config, login, user ----

    /** The defaults, overlaid with data.json's "config" object (notice fields and the like go there). */
    private JsonObject config() {
        JsonObject c = obj("is_encrypt", true, "peaking_city", false, "match_tf", 1);
        if (data.has("config")) {
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("config").entrySet()) {
                c.add(e.getKey(), e.getValue());
            }
        }
        return c;
    }

    private JsonObject scrollMsg() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("barrage")) {
            JsonObject m = e.getAsJsonObject();
            list.add(obj("content", m.get("content").getAsString(), "head", media(m.get("head").getAsString())));
        }
        return obj("msg_list", list);
    }

    private Account newAccount() {
        Account a = new Account(UUID.randomUUID().toString().replace("-", ""), String.valueOf(nextUserId++));
        accounts.put(a.yid, a);
        return a;
    }

    private JsonObject autoSubmit(JsonObject req) {
        String token = str(req, "dev_token");
        if (token.isEmpty()) {
            return fail(-1, "设备信息缺失");
        }
        Account a = accounts.get(devTokens.getOrDefault(token, ""));
        if (a == null) {
            a = newAccount();
            devTokens.put(token, a.yid);
        }
        return ok(obj("yid", a.yid, "user_name", a.nickname, "user_id", a.userId, "is_tourist", a.wechatCode == null));
    }

    /** A new code binds the caller's tourist account (keeping its balance), else makes a new account. */
    private JsonObject wechatSubmit(JsonObject req, String yid) {
        String code = str(req, "wechat_code");
        if (code.isEmpty()) {
            return fail(-2, "授权失败");
        }
        Account a = accounts.get(wechatCodes.getOrDefault(code, ""));
        boolean register = a == null;
        if (register) {
            Account current = yid == null ? null : accounts.get(yid);
            a = current != null && current.wechatCode == null ? current : newAccount();
            a.wechatCode = code;
            a.nickname = "微信用户" + a.userId;
            wechatCodes.put(code, a.yid);
        }
        return ok(obj("yid", a.yid, "user_id", a.userId, "nickname", a.nickname,
                "headimgurl", media(text("head")), "wechat_register", register));
    }

    private JsonObject info(Account a) {
        JsonObject user = obj("reco_switch", 1, "cash_balance", a.balance,
                "wechat_open_id", a.wechatCode == null ? "" : "wx_" + a.userId, "is_tourists", a.wechatCode == null,
                "headimgurl", media(text("head")), "coin_balance", 0, "gender", "", "level", level(a), "is_reviewer", 0,
                "level_info", obj("current_user_process", levelAdvance(a), "user_level", level(a)));
        JsonObject game = obj("daily_task_wait", taskWait(a), "total_video_count", a.videos,
                "title_popup", titlePopup(a), "is_novice", a.isNovice() ? 1 : 0);
        return obj("verse_id", num("verse_id").intValue(), "user_info", user, "game_info", game);
    }

    // ---- quiz ----

    private JsonObject question(int pos) {
        JsonArray questions = data.getAsJsonArray("questions");
        return questions.get(pos % questions.size()).getAsJsonObject();
    }

    /** question_id back to a position in the account's sequence, -1 when absent or not a number. */
    private static int questionPos(JsonObject req) {
        try {
            return Integer.parseInt(str(req, "question_id")) - 1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private JsonObject getQuestion(Account a, JsonObject req) {
        int q = questionPos(req);
        if ("1".equals(str(req, "is_relive")) && q >= 0 && q == a.reliveQ) {
            a.pos = q;
            a.continuous = a.streakBeforeWrong;
            a.reliveQ = -1;
        }
        int gift = num("newer_cash_reward").intValue();
        if (a.isNovice() && !a.noviceGiftPaid) {
            a.noviceGiftPaid = true;
            a.add(gift);
        }
        JsonObject videos = data.getAsJsonObject("videos");
        JsonArray newer = videos.getAsJsonArray("newer");
        JsonObject cur = question(a.pos);
        JsonObject next = question(a.pos + 1);
        JsonObject thisQuestion = obj("subject_id", cur.get("id").getAsString(),
                "play_url", media(cur.get("video").getAsString()), "cover_url", media(cur.get("cover").getAsString()),
                "total_game_count", a.pos + 1,
                "verse_wait_url", media(videos.get("wait").getAsString()),
                "verse_right_url", media(videos.get("right").getAsString()),
                "verse_fail_url", media(videos.get("fail").getAsString()),
                "game_data", obj("question", cur.get("question").getAsString(), "answer", cur.get("answers")));
        JsonObject game = obj("question_id", String.valueOf(a.pos + 1), "total_correct", a.totalCorrect,
                "continuous_correct", a.continuous, "ab_test_verse_id", num("verse_id").intValue(),
                "next_question", obj("cover_url", media(next.get("cover").getAsString()),
                        "play_url", media(next.get("video").getAsString())),
                "this_question", thisQuestion);
        return ok(obj("is_novice", a.isNovice() ? 1 : 0,
                "newer_video_1", media(newer.get(0).getAsString()), "newer_video_2", media(newer.get(1).getAsString()),
                "newer_video_3", media(newer.get(2).getAsString()), "newer_cash_reward", gift, "force_video", 0,
                "lotto_info", lottoInfo(a), "game_info", game));
    }

    private JsonObject submitAnswer(Account a, JsonObject req) {
        int q = questionPos(req);
        if (q != a.pos) {
            return fail(-1, "题目已过期，请刷新");
        }
        String answer = str(req, "user_answer").strip();
        boolean right = false;
        for (JsonElement e : question(q).getAsJsonArray("answers")) {
            JsonObject option = e.getAsJsonObject();
            if (option.get("answer_name").getAsString().equals(answer) && option.get("is_right").getAsInt() == 1) {
                right = true;
            }
        }
        a.answered++;
        a.pos++;
        double reward = 0;
        if (right) {
            a.totalCorrect++;
            a.continuous++;
            reward = num("answer_reward").doubleValue();
            a.add(reward);
            if (++a.lottoProgress >= num("lotto_interval").intValue()) {
                a.lottoProgress = 0;
                a.lottoCount++;
            }
        } else {
            a.reliveQ = q;
            a.streakBeforeWrong = a.continuous;
            a.continuous = 0;
        }
        return ok(obj("game_info", obj("total_correct", a.totalCorrect, "continuous_correct", a.continuous, "is_right", right),
                "force_video", 0, "reward_info", obj("reward", reward, "show_reward", num("ad_reward").doubleValue()),
                "lotto_info", lottoInfo(a), "popup_info", obj("title_popup", titlePopup(a)),
                "task_info", obj("task_wait_count", taskWait(a)),
                "user_level", level(a), "level_advance", levelAdvance(a)));
    }

    /** A rewarded ad watched: pays the ad reward once per (ad_type, question), or a finished task's reward. */
    private JsonObject report(Account a, JsonObject req) {
        String type = str(req, "ad_type");
        double reward;
        if ("task_reward".equals(type)) {
            JsonObject task = find("tasks", "task_id", str(req, "task_id"));
            if (task == null) {
                return fail(-1, "任务不存在");
            }
            if (a.totalCorrect < task.get("need_count").getAsInt()) {
                return fail(-1, "任务未完成");
            }
            if (!a.claimed.add("task:" + task.get("task_id").getAsString())) {
                return fail(-1, "奖励已领取");
            }
            reward = task.get("show_reward").getAsDouble();
        } else if (type.equals("win_game_reward") || type.equals("relive_reward") || type.equals("force_video_reward")) {
            if (!a.claimed.add(type + ":" + str(req, "question_id"))) {
                return fail(-1, "奖励已领取");
            }
            reward = num("ad_reward").doubleValue();
        } else {
            return fail(-1, "未知的奖励类型");
        }
        a.add(reward);
        a.videos++;
        int showNoviceExtract = 0;
        if (!a.noviceExtractShown && a.balance >= num("novice_threshold").doubleValue()) {
            a.noviceExtractShown = true;
            showNoviceExtract = 1;
        }
        return ok(obj("ad_reward", reward, "total_video_count", a.videos, "show_novice_extract", showNoviceExtract,
                "popup_info", obj("title_popup", titlePopup(a)), "task_wait_count", taskWait(a)));
    }

    private JsonObject lottoInfo(Account a) {
        return obj("next_lotto_interval", a.lottoProgress, "next_lotto_level", num("lotto_interval").intValue(),
                "lotto_count", a.lottoCount);
    }

    /** Spins the wheel: its six slots are taken in turn; cash goes to the balance, gold is paid out at once. */
    private JsonObject luckyDraw(Account a) {
        if (a.lottoCount <= 0) {
            return fail(-1, "抽奖次数不足");
        }
        a.lottoCount--;
        JsonArray wheel = data.getAsJsonArray("lotto_rewards");
        int index = a.draws++ % wheel.size();
        JsonObject slot = wheel.get(index).getAsJsonObject();
        String type = slot.get("type").getAsString();
        double amount = slot.get("amount").getAsDouble();
        if ("cash".equals(type)) {
            a.add(amount);
        } else {
            a.records.add(0, record("抽奖红包", amount, 1, "已到账"));
        }
        return ok(obj("lucky_draw_count", a.lottoCount, "next_lotto_interval", a.lottoProgress,
                "next_lotto_level", num("lotto_interval").intValue(), "reward_index", index + 1, "reward_type", type,
                "reward", "cash".equals(type) ? amount : 0, "gold_reward", "cash".equals(type) ? 0 : amount,
                "popup_info", obj("title_popup", titlePopup(a))));
    }

    // ---- level, tasks, pictures ----

    private int level(Account a) {
        return 1 + a.answered / num("level_step").intValue();
    }

    /** Progress to the next level in percent, as a plain number string ("40"); the app adds the "%". */
    private String levelAdvance(Account a) {
        int step = num("level_step").intValue();
        return String.valueOf(a.answered % step * 100 / step);
    }

    /** Tasks not yet received; a received task leaves the list. */
    private JsonArray taskList(Account a) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (!a.claimed.contains("task:" + t.get("task_id").getAsString())) {
                int need = t.get("need_count").getAsInt();
                list.add(obj("task_id", t.get("task_id").getAsString(), "show_reward", t.get("show_reward").getAsString(),
                        "need_count", need, "now_count", Math.min(a.totalCorrect, need)));
            }
        }
        return list;
    }

    /** Finished tasks not yet received. */
    private int taskWait(Account a) {
        int count = 0;
        for (JsonElement e : taskList(a)) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("now_count").getAsInt() >= t.get("need_count").getAsInt()) {
                count++;
            }
        }
        return count;
    }

    /** One picture is unlocked per answer; pages 1-10 hold 100 slots, later pages 500 (as the range list shows). */
    private JsonObject verseInfo(Account a, JsonObject req) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(str(req, "page_no")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        int start = page <= 10 ? (page - 1) * 100 : 1000 + (page - 11) * 500;
        int end = start + (page <= 10 ? 100 : 500);
        int total = num("verse_total").intValue();
        int unlocked = Math.min(a.answered, total);
        JsonArray pictures = data.getAsJsonArray("pictures");
        JsonArray list = new JsonArray();
        for (int i = start; i < Math.min(end, unlocked); i++) {
            String url = media(pictures.get(i % pictures.size()).getAsString());
            list.add(obj("verse_id", String.valueOf(i + 1), "verse_thumb_url", url, "is_new", i == unlocked - 1,
                    "verse_url", url));
        }
        return obj("total_verse_count", total, "verse_list", list);
    }

    // ---- withdrawal ----

    /** Percent (0-100) of an amount's answer condition met. */
    private static int advance(Account a, JsonObject amount) {
        int need = amount.get("need_correct").getAsInt();
        return need <= 0 ? 100 : Math.min(100, a.totalCorrect * 100 / need);
    }

    private static boolean usedUp(Account a, JsonObject amount) {
        return amount.has("once") && amount.get("once").getAsBoolean()
                && a.usedOnce.contains(amount.get("extract_id").getAsInt());
    }

    /** Amounts with status 0 (can be taken), 1 (answers or balance short) or 2 (a one-time amount taken). */
    private JsonObject denominations(Account a) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("withdraw_amounts")) {
            JsonObject m = e.getAsJsonObject();
            boolean available = advance(a, m) >= 100 && !usedUp(a, m)
                    && a.balance >= m.get("denomination").getAsDouble();
            list.add(obj("denomination", m.get("denomination").getAsString(), "title_desc", m.get("title_desc").getAsString(),
                    "desc", m.get("desc").getAsString(), "extract_advance", String.valueOf(advance(a, m)),
                    "extract_id", m.get("extract_id").getAsInt(), "extract_type", m.get("extract_type").getAsString(),
                    "status", available ? 0 : usedUp(a, m) ? 2 : 1));
        }
        return obj("cash_balance", money(a.balance), "notice", text("withdraw_notice"), "user_id", a.userId,
                "user_level", level(a), "level_advance", levelAdvance(a), "extract_money_list", list);
    }

    /** The last entry of data's array whose key has the given value, or null. */
    private JsonObject find(String array, String key, String value) {
        JsonObject found = null;
        for (JsonElement e : data.getAsJsonArray(array)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                found = e.getAsJsonObject();
            }
        }
        return found;
    }

    private JsonObject extractCash(Account a, JsonObject req) {
        JsonObject m = find("withdraw_amounts", "extract_id", str(req, "extract_id"));
        if (m == null) {
            return fail(-1, "提现档位不存在");
        }
        double amount = m.get("denomination").getAsDouble();
        if (a.balance < amount) {
            return fail(-1, "余额不足");
        }
        if (advance(a, m) < 100 || usedUp(a, m)) {
            return fail(-1, "提现条件未满足");
        }
        a.add(-amount);
        if (m.has("once") && m.get("once").getAsBoolean()) {
            a.usedOnce.add(m.get("extract_id").getAsInt());
        }
        a.records.add(0, record("微信提现", amount, 0, "提现审核中"));
        return ok(obj("cash_balance", a.balance));
    }

    private static JsonObject record(String title, double amount, int status, String desc) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        return obj("title", title, "withdraw_time", time, "withdraw_num", amount, "status", status, "desc", desc);
    }

    /** "可提现" once the smallest amount still open can be taken, else how much is missing. */
    private String titlePopup(Account a) {
        double smallest = Double.MAX_VALUE;
        for (JsonElement e : data.getAsJsonArray("withdraw_amounts")) {
            JsonObject m = e.getAsJsonObject();
            if (!usedUp(a, m)) {
                smallest = Math.min(smallest, m.get("denomination").getAsDouble());
            }
        }
        if (smallest == Double.MAX_VALUE || a.balance >= smallest) {
            return "可提现";
        }
        return "再赚<font color='#FE4D5D'>" + money(smallest - a.balance) + "</font>元</br>可提现";
    }

    // ---- helpers ----

    private Number num(String key) {
        return data.get(key).getAsNumber();
    }

    private String text(String key) {
        return data.get(key).getAsString();
    }

    private String media(String name) {
        return base + "/media/" + name;
    }

    private static String money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A JSON object from key/value pairs; values go through Gson (JsonElement, String, Number, Boolean, List). */
    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], GSON.toJsonTree(keyValues[i + 1]));
        }
        return o;
    }

    private static JsonObject ok(JsonObject data) {
        return obj("code", 1, "message", "ok", "data", data);
    }

    private static JsonObject fail(int code, String message) {
        return obj("code", code, "message", message, "data", new JsonObject());
    }
}
