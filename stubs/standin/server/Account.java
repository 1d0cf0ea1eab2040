// Stand-in for the game's server: one player's in-memory state (balance, quiz progress, lottery,
// claimed rewards, withdrawal records). StandInServer keeps these keyed by yid.
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class Account {
    final String yid;
    final String userId;
    String nickname;
    /** The WeChat code this account is bound to; null while it is a tourist. */
    String wechatCode;

    double balance;
    /** Position of the current question in this account's sequence; its question_id is pos + 1. */
    int pos;
    int answered;
    int totalCorrect;
    int continuous;
    /** The question a relive may go back to (the last one answered wrong), -1 if none. */
    int reliveQ = -1;
    int streakBeforeWrong;
    int lottoProgress;
    int lottoCount;
    int draws;
    int videos;
    boolean noviceGiftPaid;
    boolean noviceExtractShown;
    /** "ad_type:question_id" of ad rewards paid and "task:id" of tasks received. */
    final Set<String> claimed = new HashSet<>();
    /** extract_id of one-time withdrawal amounts already taken. */
    final Set<Integer> usedOnce = new HashSet<>();
    /** Withdrawal records, newest first. */
    final List<JsonObject> records = new ArrayList<>();

    Account(String yid, String userId) {
        this.yid = yid;
        this.userId = userId;
        this.nickname = "游客" + userId;
    }

    boolean isNovice() {
        return answered == 0;
    }

    /** Adds (or with a negative amount takes) money, keeping the balance in whole fen. */
    void add(double amount) {
        balance = Math.round((balance + amount) * 100) / 100.0;
    }
}
