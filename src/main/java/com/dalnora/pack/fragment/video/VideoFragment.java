/*
 * Runs a video quiz page: it fetches a question, plays its clip, takes one of two answers, submits
 * it, plays a right or wrong reaction clip and loads the next question. Two stacked players take
 * turns: videoControl marks the front one, and the back one is loaded with the next clip. Control
 * flows through getQuestion, setQuestionData, toAnswerVideo and submitAnswer, and videoComplete
 * picks the next step when a clip ends. A right answer's follow-up question is prefetched into
 * getQuestionEntity for the next getQuestion. Reward ads, a lottery counter, a novice guide driven
 * by noviceGuideStage and a settings panel share these fields, and answer time is tracked across
 * visibility changes.
 */
package com.dalnora.pack.fragment.video;

import android.animation.Animator;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.airbnb.lottie.LottieAnimationView;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.ClickUtils;
import com.appbox.baseutils.ImageUtils;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.fragment.video.entity.GetQuestionEntity;
import com.dalnora.pack.fragment.video.entity.SubmitAnswerEntity;
import com.dalnora.pack.login.ActivityStack;
import com.dalnora.pack.message.AccountMessageEvent;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.sound.SoundManager;
import com.dalnora.pack.analytics.EventTracker;
import com.dalnora.pack.utils.AnimationHelper;
import com.dalnora.pack.utils.DisplayUtils;
import com.dalnora.pack.utils.JZIjkMediaPlayer;
import com.dalnora.pack.utils.PreloadManager;
import com.dalnora.pack.view.BarrageView;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.VideoPlayer;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import android.graphics.Color;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 视频答题
 */
public class VideoFragment extends BaseFragment implements View.OnClickListener, ActivityStack.AccountListener {
    /**
     * Inflated layout root; every lookup in initView goes through it, so it must be assigned
     * before initView runs.
     */
    private View rootView;
    /**
     * Cached account singleton. It supplies the verse id sent with each question request, the
     * balance, the reviewer flag and the user level shown in the settings panel.
     */
    private ActivityStack instance;

    /**
     * Cover images shown for 300 ms over a clip change. ivBgPoster is used only on the first
     * player swap in toAnswerVideo. ivBgPoster2 covers later swaps and each answer tap, and
     * setQuestionData loads it with the current question's cover.
     */
    private ImageView ivBgPoster, ivBgPoster2;
    //视频播放控件1
    private VideoPlayer videoLayout;
    //视频播放控件2
    private VideoPlayer videoLayout2;

    /**
     * Scratch data source, rebuilt before every setUp or changeUrl call. It holds whatever was
     * built last, which is not always the clip now playing in the front player.
     */
    private JZDataSource mJzDataSource;
    //设置相关
    private RelativeLayout rlSetting;
    /**
     * Settings panel contents. Header values are filled once in initView from the account
     * singleton; the level row and the two toggles read and write their state in onClick.
     */
    private ImageView userImg;
    private TextView userName;
    private TextView userId;
    private TextView tvLevel;
    private RelativeLayout rlLevel;
    private ImageView ivBarrage;
    private ImageView ivPersonalise;
    private RelativeLayout rlCustomerService;
    private RelativeLayout rlAboutUs;
    private RelativeLayout rlCustomerRules;
    private RelativeLayout rlHelpCenter;
    private RelativeLayout rlLogout;
    private RelativeLayout rlUnregisterAccount;

    /**
     * Lottery entry. lotteryData switches it between a tap-to-draw label and a "correct answers
     * still needed" text.
     */
    private RelativeLayout rlLottery;
    private ImageView ivLotteryIcon;
    private RelativeLayout rlLotteryTxt;
    private StrokeTextView tvLottery;
    private StrokeTextView tvLotteryTitle;
    private StrokeTextView tvLotteryEnd;

    /**
     * Progress toward the next lottery draw: the max is the next lottery level and the progress is
     * the current interval count, both set in lotteryData.
     */
    private ProgressBar lotteryProgress;
    private TextView tvLotteryProgress;

    //问题相关控件
    private RelativeLayout rlQuestion;
    /**
     * Answer buttons. Each one's tag holds the server's is_right flag (1 or 0) for its answer,
     * which submitAnswer and the tap guide read to judge the tap locally.
     */
    private StrokeTextView tvAnswerOne;
    private StrokeTextView tvAnswerTwo;
    /**
     * Red-packet markers. setQuestionData shows one over the correct answer only when the question
     * data has force_video equal to 1; getQuestion hides both again.
     */
    private ImageView ivAnswerOneRed;
    private ImageView ivAnswerTwoRed;
    private StrokeTextView tvQuestion;
    /**
     * Question number label, set from total_game_count.
     */
    private StrokeTextView tvAnswerCount;

    //答题连对相关
    private LinearLayout continuousCorrectLayout;

    /**
     * Total correct count. Both labels are set to bold italic sans-serif in initView.
     */
    private TextView tvRightTitle;
    private TextView tvRightCount;
    //滚动的弹幕UI
    private BarrageView barrageView;

    /**
     * Double-reward or revive button. submitAnswer sets its tag to the id of the question it was
     * shown for, and the click, ad and follow-up request paths read that id back.
     */
    private RelativeLayout rlReceiveDouble;
    private StrokeTextView tvDoubleCash;
    private StrokeTextView tvDoubleUnit;

    //提示文字控件
    private RelativeLayout rlToast;
    /**
     * Toast area with one or two lines of HTML text, filled by showToast and hidden again after 3
     * seconds.
     */
    private TextView tvToast;
    private TextView tvToast2;

    /**
     * The lottie animation plays with the double button and hides it when it ends. ivBg's tag is 1
     * after a right answer and 0 after a wrong one, and onClick uses it to choose the ad type.
     */
    private LottieAnimationView lottie;
    private ImageView ivBg;
    private ImageView ivLottieEnd;

    private CountDownTimer answerTimer;

    //当前显示在第一个视频控件还是第二个视频控件
    private int videoControl = 1;
    //当前答了几题
    private int currentAnswer = 0;
    //是否正在点击答案
    private boolean isClickAnswer = false;
    //答题时，答对或答错
    private boolean subIsRight = false;

    /**
     * Last value passed to setUserVisibleHint. answerGuide and the code 4 bus event check it so
     * they act only while the page is shown.
     */
    private boolean isVisibleHint = true;
    /**
     * True until the first toAnswerVideo call. While it is true, hidden time is zeroed, and
     * toAnswerVideo sets up both players from scratch instead of swapping them.
     */
    private boolean isFirstStart = true;
    //当前问题的QuestionId
    private String mQuestionId;
    /**
     * Digit drawables indexed 0 to 9, used by setNums to draw the streak count as images.
     */
    private int[] numImgs = new int[]{R.drawable.zero, R.drawable.one, R.drawable.two, R.drawable.three, R.drawable.four,
            R.drawable.five, R.drawable.six, R.drawable.seven, R.drawable.eight, R.drawable.nine};
    /**
     * Last successful submit response. Once isSubmit is set, the settings panel and the level
     * dialog read the user level from here instead of the account singleton.
     */
    private SubmitAnswerEntity submitAnswerEntity;
    /**
     * Latest question response, either fetched in getQuestion or stored by prefetchNextQuestion.
     * nextQuestionPrefetched tells getQuestion whether this already holds the next question.
     */
    private GetQuestionEntity getQuestionEntity;
    //当前可抽奖次数
    private int lotteryCount = 0;
    //距离下次抽奖还需答对的题数
    private int lotteryQuestionCount = 0;

    //1回答了对题领取双倍奖励，2答题回答错误领取复活,0不操作
    private int completeType = 0;
    //新用户引导阶段，1播放引导视频一，2播放引导视频二，-1引导答题，0无引导
    private int noviceGuideStage = 0;
    /**
     * Main-thread handler for all delayed steps: poster hides, toasts, the auto lottery and the
     * follow-ups after an ad.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    //答题计时
    private long playTime = 0;
    /**
     * Visible time collected before the latest resume. Answer time is now minus playTime plus this
     * value: 4 s visible, then hidden, then 3 s more gives 4000 + 3000 = 7000 ms.
     */
    private long pausePlayTime = 0;
    //下一题数据是否已预先获取
    private boolean nextQuestionPrefetched = false;
    //是否需要初始化抽奖数据
    private boolean isSetLotteryData = true;
    /**
     * Sections of the current question response, replaced in setQuestionData. The ad and click
     * paths read game_info for the current and next question ids and covers.
     */
    private GetQuestionEntity.DataBean data;
    private GetQuestionEntity.DataBean.GameInfoBean game_info;
    private GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean this_question;
    //金额格式化
    private DecimalFormat formatter = new DecimalFormat("0.00");
    /**
     * Set after the first successful submit and never cleared in this class.
     */
    private boolean isSubmit = false;
    //下一个视频的封面
    private String nextCoverUrl = "";
    /**
     * True only until the first non-keep swap in toAnswerVideo, which takes ivBgPoster for that
     * one swap.
     */
    private boolean showBgPoster = true;
    /**
     * Set on the novice path after it loads both posters, so the first toAnswerVideo call does not
     * load them again.
     */
    private boolean postersLoaded = false;
    //当前需要自动弹出多少次抽奖，防止重复弹
    private int autoShowLottery = 0;
    //是否是复活后回来的
    private boolean isJumpRelive = false;
    //答对后是否强制看完视频获得收益
    private boolean forceVideo = false;
    /**
     * Play URL of the current question. Guide stage 2 starts it in the first player once the intro
     * clips are done.
     */
    private String mPlayUrl;

    //引导提现弹窗未继续答题时记录的广告类型
    private String toWithType = "";
    //是否显示欢迎提示
    private boolean isShowWelcome = true;

    /**
     * Pauses or resumes playback with page visibility and closes the settings panel. Becoming
     * visible restarts playTime; becoming hidden adds the visible span to pausePlayTime.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleHint) {
        super.setUserVisibleHint(isVisibleHint);
        this.isVisibleHint = isVisibleHint;
        playPauseVideo(isVisibleHint);
        if (rlSetting != null && rlSetting.getVisibility() == View.VISIBLE) {
            rlSetting.setVisibility(View.GONE);
        }
        if (isVisibleHint) {
            playTime = System.currentTimeMillis();
            // A withdraw-guide dialog closed without continuing leaves its ad type in toWithType,
            // and the follow-up request runs here. A revive asks for the question in
            // rlReceiveDouble's tag with is_relive 1; any other type asks for the question after
            // mQuestionId.
            String withType = toWithType;
            if (withType != null && !withType.equals("")) {
                // Cleared before the request so the deferred load runs only once.
                toWithType = "";
                getQuestion(withType.equals("relive_reward") ? 1 : 0, withType.equals("relive_reward") ? (String) rlReceiveDouble.getTag() : mQuestionId,
                        false, true);
            }
        } else {
            pausePlayTime += (System.currentTimeMillis() - playTime);
        }
        // Before the first question starts, hidden time is not counted toward answer time.
        if (isFirstStart) {
            pausePlayTime = 0;
        }
    }

    /**
     * Registers for account callbacks and bus events, which onDestroyView removes. Then it builds
     * the views and requests the first question with no id, no entry animation and a player swap
     * rather than a URL change.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video, container, false);
        ActivityStack.getInstance().addListener(this);
        EventBus.getDefault().register(this);
        // Must be assigned before getQuestion below, which reads the verse id from it.
        instance = ActivityStack.getInstance();
        initView();
        getQuestion(0, null, true, false);
        return rootView;
    }

    /**
     * Looks up and wires every view. It must run before any getQuestion call, because getQuestion
     * touches the answer buttons straight away.
     */
    private void initView() {
        //用作无缝衔接的封面
        ivBgPoster = rootView.findViewById(R.id.iv_bg_poster);
        ivBgPoster2 = rootView.findViewById(R.id.iv_bg_poster2);
        rootView.findViewById(R.id.view_gone_setting).setOnClickListener(this);
        ivBg = rootView.findViewById(R.id.iv_bg);
        ivLottieEnd = rootView.findViewById(R.id.iv_lottie_end);
        rlQuestion = rootView.findViewById(R.id.rl_question);
        videoLayout = rootView.findViewById(R.id.video_layout);
        // Both players send clip end to videoComplete. Only the first player also handles prepare,
        // because the novice intro always plays there.
        videoLayout.setOnVideoComplete(new VideoPlayer.VideoCompleteListener() {
            @Override
            public void onVideoComplete() {
                videoComplete();
            }

            @Override
            public void onVideoPrepared() {
                // Fires on every prepare of the first player, so isShowWelcome limits the greeting
                // to the first one; the second toast follows 1.7 seconds later.
                if (data.getIs_novice() == 1 && isShowWelcome) {
                    isShowWelcome = false;
                    showToast("欢迎来到", "好运答人");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showToast("领取你的", "新人红包吧");
                        }
                    }, 1700);
                }
            }
        });

        videoLayout2 = rootView.findViewById(R.id.video_layout2);
        videoLayout2.setOnVideoComplete(new VideoPlayer.VideoCompleteListener() {
            @Override
            public void onVideoComplete() {
                videoComplete();
            }

            @Override
            public void onVideoPrepared() {
            }
        });
        ImageView ivSettings = rootView.findViewById(R.id.iv_settings);
        ivSettings.setOnClickListener(this);
        rlLottery = rootView.findViewById(R.id.rl_lottery);
        rlLottery.setOnClickListener(this);
        ivLotteryIcon = rootView.findViewById(R.id.iv_lottery_icon);
        rlLotteryTxt = rootView.findViewById(R.id.rl_lottery_txt);
        tvLottery = rootView.findViewById(R.id.tv_lottery);
        tvLotteryTitle = rootView.findViewById(R.id.tv_lottery_title);
        tvLotteryEnd = rootView.findViewById(R.id.tv_lottery_end);

        lotteryProgress = rootView.findViewById(R.id.lottery_progress);
        tvLotteryProgress = rootView.findViewById(R.id.tv_lottery_pro);

        tvAnswerOne = rootView.findViewById(R.id.tv_answer_one);
        tvAnswerTwo = rootView.findViewById(R.id.tv_answer_two);
        ivAnswerOneRed = rootView.findViewById(R.id.iv_answer_one_red);
        ivAnswerTwoRed = rootView.findViewById(R.id.iv_answer_tow_red);
        tvQuestion = rootView.findViewById(R.id.tv_answer);
        tvAnswerCount = rootView.findViewById(R.id.tv_answer_count);

        continuousCorrectLayout = rootView.findViewById(R.id.liandui_num);

        tvRightTitle = rootView.findViewById(R.id.tv_right_title);
        tvRightTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        tvRightCount = rootView.findViewById(R.id.tv_right_count);
        tvRightCount.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);

        barrageView = rootView.findViewById(R.id.barrage_view);

        rlReceiveDouble = rootView.findViewById(R.id.rl_receive_double);
        rlReceiveDouble.setOnClickListener(this);
        tvDoubleCash = rootView.findViewById(R.id.tv_double_cash);
        tvDoubleUnit = rootView.findViewById(R.id.tv_double_unit);
        rlToast = rootView.findViewById(R.id.rl_toast);
        tvToast = rootView.findViewById(R.id.tv_toast);
        tvToast2 = rootView.findViewById(R.id.tv_toast2);
        lottie = rootView.findViewById(R.id.lottie);
        // Plays at a quarter of normal speed, which stretches how long the double button stays up
        // before the end listener hides it.
        lottie.setSpeed(0.25f);
        lottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            // When the animation ends, the double or revive button it accompanies is hidden.
            // adVideo also hides it once an ad shows.
            @Override
            public void onAnimationEnd(Animator animation) {
                if (rlReceiveDouble != null) {
                    rlReceiveDouble.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        initBarrageView();

        rlSetting = rootView.findViewById(R.id.rl_setting);
        rlSetting.setOnClickListener(this);
        userImg = rootView.findViewById(R.id.user_img);
        userName = rootView.findViewById(R.id.user_name);
        userId = rootView.findViewById(R.id.user_id);
        // Header avatar, nickname and id come from the account singleton once, at view creation;
        // R.drawable.avatar_default is passed as the fallback image.
        ImageUtils.loadImage(userImg, ActivityStack.getInstance().getHeadImgUrl()
                , R.drawable.avatar_default);
        userName.setText(ActivityStack.getInstance().getNickname());
        userId.setText("ID：" + ActivityStack.getInstance().getUserId());
        tvLevel = rootView.findViewById(R.id.tv_level);
        rlLevel = rootView.findViewById(R.id.rl_level);
        rlLevel.setOnClickListener(this);
        ivBarrage = rootView.findViewById(R.id.iv_barrage);
        ivBarrage.setOnClickListener(this);
        // Both toggles default to on when no value is stored. The personalise toggle reuses the
        // barrage on and off icons.
        if (SpUtils.getBoolean("key_barrage_status", true)) {
            ivBarrage.setBackgroundResource(R.drawable.open_barrage);
        } else {
            ivBarrage.setBackgroundResource(R.drawable.close_barrage);
        }

        ivPersonalise = rootView.findViewById(R.id.iv_personalise);
        ivPersonalise.setOnClickListener(this);
        if (SpUtils.getBoolean("key_personalise_status", true)) {
            ivPersonalise.setBackgroundResource(R.drawable.open_barrage);
        } else {
            ivPersonalise.setBackgroundResource(R.drawable.close_barrage);
        }

        rlCustomerService = rootView.findViewById(R.id.rl_customer_service);
        rlCustomerService.setOnClickListener(this);
        rlAboutUs = rootView.findViewById(R.id.rl_about_us);
        rlAboutUs.setOnClickListener(this);
        rlCustomerRules = rootView.findViewById(R.id.rl_customer_rules);
        rlCustomerRules.setOnClickListener(this);
        rlHelpCenter = rootView.findViewById(R.id.rl_help_center);
        rlHelpCenter.setOnClickListener(this);

        rlLogout = rootView.findViewById(R.id.rl_logout);
        rlLogout.setOnClickListener(this);
        rlUnregisterAccount = rootView.findViewById(R.id.rl_unregister_account);
        rlUnregisterAccount.setOnClickListener(this);
    }

    /**
     * Decides what follows when either player finishes a clip. In the novice guide, stage 1 shows
     * the newcomer reward dialog and then plays the second intro clip as stage 2. Stage 2 shows
     * the question card, the tap guide and the first question's clip, and sets stage -1. Otherwise
     * it runs one of three cases: a pending completeType loads the next or revive question, no tap
     * yet loops the waiting clip, and a finished reaction clip loads the next question.
     */
    private void videoComplete() {
        if (noviceGuideStage > 0) {
            if (noviceGuideStage == 1) {
                SoundManager.getInstance().playSound(getActivity(), R.raw.show_new_guide);
                DialogHelper.showNewGuideDialog(getActivity(), getQuestionEntity.getData().getNewer_cash_reward()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        noviceGuideStage = 2;
                        // Intro clips always play in the first player, so this ignores
                        // videoControl.
                        mJzDataSource = new JZDataSource(data.getNewer_video_2(), "");
                        mJzDataSource.looping = false;
                        videoLayout.changeUrl(mJzDataSource, 0);
                        showToast("继续答题", "可以提现");
                    }
                });
            } else if (noviceGuideStage == 2) {
                noviceGuideStage = -1;
                rlQuestion.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.item_animation_from_right);
                rlQuestion.setAnimation(animation);
                // The card is shown before the guide, because answerGuide reads the card's screen
                // position and height to place its hand image.
                answerGuide(game_info.getNext_question().getCover_url(), game_info.getQuestion_id(), game_info.getThis_question().getSubject_id());

                //新用户的第一个视频，第一个视频问题的视频地址
                mJzDataSource = new JZDataSource(mPlayUrl, "");
                mJzDataSource.looping = false;
                videoLayout.changeUrl(mJzDataSource, 0);
            }
        } else {
            // completeType 1 asks for the question after mQuestionId. completeType 2 asks for a
            // revive, with is_relive 1, of the question stored in rlReceiveDouble's tag. The value
            // is reset to 0 so it applies once.
            if (completeType == 1 || completeType == 2) {
                isClickAnswer = false;
                getQuestion(completeType == 1 ? 0 : 1, completeType == 1 ? mQuestionId : (String) rlReceiveDouble.getTag(),
                        false, true);
                completeType = 0;
            } else {
                // No answer tapped yet, so the front player loops the waiting clip until a tap.
                if (!isClickAnswer) {
                    mJzDataSource = new JZDataSource(this_question.getVerse_wait_url(), "");
                    mJzDataSource.looping = true;
                    if (videoControl == 1) {
                        videoLayout.changeUrl(mJzDataSource, 0);
                    } else {
                        videoLayout2.changeUrl(mJzDataSource, 0);
                    }
                } else {
                    isClickAnswer = false;
                    // With forceVideo set, the next question is not loaded here. It comes from the
                    // ad path instead: adReward, or the failure branches in adVideo.
                    if (!forceVideo) {
                        getQuestion(0, null, false, false);
                    }
                }
            }
        }
    }

    /**
     * 初始化普通弹幕控件
     */
    private void initBarrageView() {
        // Messages load only when the stored barrage switch is on; the switch in onClick reloads
        // or resets them later.
        if (SpUtils.getBoolean("key_barrage_status", true)) {
            barrageView.loadMessages();
        }
    }

    /**
     * Resets the answer buttons, then either applies a prefetched response or posts for a
     * question. The request always carries verse_id, adds question_id when one is given and
     * is_relive only when it equals 1. The JSON is AES-encrypted when RemoteConfig.encryptEnabled
     * is on. skipEnterAnim and useCoverUrl pass through to setQuestionData.
     */
    private void getQuestion(int is_relive, String questionId, boolean skipEnterAnim, boolean useCoverUrl) {
        tvAnswerOne.setEnabled(true);
        tvAnswerTwo.setEnabled(true);
        ivAnswerOneRed.setVisibility(View.GONE);
        ivAnswerTwoRed.setVisibility(View.GONE);

        Map<String, Object> params = new HashMap<>();
        params.put("verse_id", instance.getVerseId());

        if (questionId != null) {
            params.put("question_id", questionId);
        }
        if (is_relive == 1) {
            params.put("is_relive", is_relive);
        }
        String businessData = "";
        if (RemoteConfig.encryptEnabled) {
            businessData = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            businessData = new Gson().toJson(params);
        }

        // A response stored by prefetchNextQuestion is used instead of the network, and these
        // params are not sent. The flag is cleared so the stored response is used only once.
        if (nextQuestionPrefetched) {
            nextQuestionPrefetched = false;
            setQuestionData(getQuestionEntity, skipEnterAnim, useCoverUrl);
        } else {
            PostRequest request = RetrofitHttpManager.post("http://api.example/game/get_question").params("business_data", businessData);
            request.execute(new SimpleCallBack() {
                @Override
                public void onSuccess(Object t) {
                    String response = (String) t;
                    super.onSuccess(response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        // Only code 1 updates the screen. Other codes, parse exceptions and
                        // onError leave the previous question in place.
                        if (jsonObject.optInt("code") == 1) {
                            nextQuestionPrefetched = false;
                            getQuestionEntity = GsonUtils.getGson()
                                    .fromJson(response, GetQuestionEntity.class);
                            if (getQuestionEntity != null) {
                                setQuestionData(getQuestionEntity, skipEnterAnim, useCoverUrl);
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError(ApiException e) {
                }
            });
        }
    }

    /**
     * Applies a question response to the screen. It restarts answer timing, takes lottery data
     * only from the first response that has it, and fills the streak, counters and answer buttons.
     * New users (is_novice 1) get the first intro clip and stage 1; everyone else sees the
     * question card and goes to toAnswerVideo with the current and next clips.
     */
    private void setQuestionData(GetQuestionEntity getQuestionEntity, boolean skipEnterAnim, boolean useCoverUrl) {
        pausePlayTime = 0;
        playTime = System.currentTimeMillis();
        data = getQuestionEntity.getData();
        GetQuestionEntity.DataBean.LottoInfoBean lottoInfo = data.getLotto_info();
        // isSetLotteryData makes this a one-time step. Later lottery values come from submit
        // responses and the lottery dialog callback.
        if (lottoInfo != null && isSetLotteryData) {
            isSetLotteryData = false;
            int nextLottoInterval = lottoInfo.getNext_lotto_interval();
            int nextLottoLevel = lottoInfo.getNext_lotto_level();

            lotteryCount = lottoInfo.getLotto_count();
            lotteryData(lotteryCount, nextLottoInterval, nextLottoLevel);
            autoShowLottery = lotteryCount;
        }

        game_info = data.getGame_info();
        // After a revive ad for a question other than the one now loaded, the front player's
        // poster is reset to this question's cover.
        if (isJumpRelive) {
            isJumpRelive = false;
            //如果点击了，继续答题，或者放弃复活
            if (videoControl == 1) {
                ImageView poster = videoLayout.findViewById(R.id.poster);
                ImageUtils.load(poster, game_info.getThis_question().getCover_url());
            } else {
                ImageView poster = videoLayout2.findViewById(R.id.poster);
                ImageUtils.load(poster, game_info.getThis_question().getCover_url());
            }
        }
        // Stored in RemoteConfig as well as in mQuestionId below.
        RemoteConfig.questionId = game_info.getQuestion_id();
        setNums(game_info.getContinuous_correct(), continuousCorrectLayout);
        this_question = game_info.getThis_question();
        ImageUtils.load(ivBgPoster2, this_question.getCover_url());
        GetQuestionEntity.DataBean.GameInfoBean.NextQuestionBean nextQuestionBean = game_info.getNext_question();

        if (this_question != null) {
            GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean.GameDataBean game_data = this_question.getGame_data();
            List<GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean.GameDataBean.AnswerBean> answer = game_data.getAnswer();
            // Only exactly two answers are handled. With any other count, the buttons keep their
            // previous texts and tags.
            if (answer != null && answer.size() == 2) {
                // If force_video is 1 and the correct answer's name is longer than 6 characters,
                // spaces are put in front of that answer's text on whichever side it sits.
                if (answer.get(0).getIs_right() == 1 && data.getForce_video() == 1 && answer.get(0).getAnswer_name().length() > 6) {
                    tvAnswerOne.setText("　　" + answer.get(0).getAnswer_name());
                } else {
                    tvAnswerOne.setText(answer.get(0).getAnswer_name());

                }
                // The tag records is_right (1 or 0), which submitAnswer and the tap guide later
                // read to judge a tap.
                tvAnswerOne.setTag(answer.get(0).getIs_right());
                tvAnswerOne.setBackgroundResource(R.drawable.home_answer_left_wait_bg);
                if (answer.get(1).getIs_right() == 1 && data.getForce_video() == 1 && answer.get(1).getAnswer_name().length() > 6) {
                    tvAnswerTwo.setText("　 " + answer.get(1).getAnswer_name());
                } else {
                    tvAnswerTwo.setText(answer.get(1).getAnswer_name());
                }
                tvAnswerTwo.setTag(answer.get(1).getIs_right());
                tvAnswerTwo.setBackgroundResource(R.drawable.home_answer_right_wait_bg);

                // The marker goes on the first button when its is_right is 1, and on the second
                // otherwise.
                if (data.getForce_video() == 1) {
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.item_animation_from_right);
                    if (answer.get(0).getIs_right() == 1) {
                        ivAnswerOneRed.setVisibility(View.VISIBLE);
                        ivAnswerOneRed.setAnimation(animation);
                    } else {
                        ivAnswerTwoRed.setVisibility(View.VISIBLE);
                        ivAnswerTwoRed.setAnimation(animation);
                    }
                }
            }

            mPlayUrl = this_question.getPlay_url();
            mQuestionId = game_info.getQuestion_id();

            tvQuestion.setText(game_data.getQuestion());
            // currentAnswer feeds the answerCount field of the tracked answer event.
            currentAnswer = this_question.getTotal_game_count();
            tvAnswerCount.setText("第" + this_question.getTotal_game_count() + "题");
            tvRightCount.setText("" + game_info.getTotal_correct());

            // For a new user, both posters and the background cover are set now and postersLoaded
            // stops toAnswerVideo from loading them again. The cash balance is reset to 0 and the
            // first intro clip starts in the first player.
            if (data.getIs_novice() == 1) {
                postersLoaded = true;
                instance.setCashBalance(0);
                ImageUtils.load(ivBgPoster, nextQuestionBean.getCover_url());
                ImageView poster = videoLayout.findViewById(R.id.poster);
                ImageUtils.load(poster, this_question.getCover_url());
                poster = videoLayout2.findViewById(R.id.poster);
                ImageUtils.load(poster, nextQuestionBean.getCover_url());

                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("高清", data.getNewer_video_1());
                //新用户的引导视频
                mJzDataSource = new JZDataSource(linkedHashMap, "");
                mJzDataSource.looping = false;
                videoLayout.setUp(mJzDataSource, 0, JZIjkMediaPlayer.class);
                videoLayout.startVideo();
                noviceGuideStage = 1;
                //新用户，预加载第一个问题的视频

                PreloadManager.getInstance().preload(BaseApplication.getProxy().getProxyUrl(this_question.getPlay_url()));
            } else {
                // rlQuestion is made visible and, unless skipEnterAnim is set, slides in from the
                // right.
                rlQuestion.setVisibility(View.VISIBLE);
                if (!skipEnterAnim) {
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.item_animation_from_right);
                    rlQuestion.setAnimation(animation);
                }
                // The waiting, right and fail reaction clips for this question are preloaded
                // through the proxy before the question clip starts.
                PreloadManager.getInstance().preload(BaseApplication.getProxy().getProxyUrl(this_question.getVerse_wait_url()));
                PreloadManager.getInstance().preload(BaseApplication.getProxy().getProxyUrl(this_question.getVerse_right_url()));
                PreloadManager.getInstance().preload(BaseApplication.getProxy().getProxyUrl(this_question.getVerse_fail_url()));
                toAnswerVideo(this_question.getPlay_url(), this_question.getCover_url(),
                        nextQuestionBean.getPlay_url(), nextQuestionBean.getCover_url(),
                        game_info.getQuestion_id(), this_question.getSubject_id(), useCoverUrl, game_info.getAb_test_verse_id());
            }
        }
    }

    /**
     * Updates the lottery widget. lotteryQuestionCount is nextLottoLevel minus nextLottoInterval:
     * level 5 and interval 3 give 2 more answers, shown as 3/5, with the bar at 3 of 5. With draws
     * available it shows the tap label and clears the other texts; otherwise it shows the
     * remaining count and resets the icon rotation to 0.
     */
    private void lotteryData(int lotto_count, int nextLottoInterval, int nextLottoLevel) {
        lotteryQuestionCount = nextLottoLevel - nextLottoInterval;
        if (lotto_count > 0) {
            tvLottery.setText("点击抽奖");
            tvLotteryTitle.setText("");
            tvLotteryEnd.setText("");
            tvLotteryProgress.setText("");
            AnimationHelper.stopAnimation(ivLotteryIcon);
            AnimationHelper.showView(rlLotteryTxt);
        } else {
            tvLottery.setText("再答对");
            tvLotteryTitle.setText(String.valueOf(lotteryQuestionCount));
            tvLotteryEnd.setText("题可抽奖 ");
            tvLotteryProgress.setText(nextLottoInterval + "/" + nextLottoLevel);
            ivLotteryIcon.setRotation(0);
            AnimationHelper.startAnimation(ivLotteryIcon);
            AnimationHelper.hideView(rlLotteryTxt);
        }
        lotteryProgress.setMax(nextLottoLevel);
        lotteryProgress.setProgress(nextLottoInterval);
    }

    /**
     * Draws a count as digit images, replacing the layout's children. Values above 9999 are
     * clamped, and every digit after the first gets a -10 px left margin so the digits sit
     * tighter. For 207: 207 / 100 = 2, 207 / 10 % 10 = 0 and 207 % 10 = 7. The number must be
     * non-negative, since a negative index into numImgs throws.
     */
    public void setNums(int number, LinearLayout layout) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = -10;
        //最多显示4位数，超4位数显示9999
        if (number > 9999) {
            number = 9999;
        }
        ImageView img1 = null, img2 = null, img3 = null, img4 = null;

        layout.removeAllViews();
        if (number < 10) {
            img1 = new ImageView(getContext());
            img1.setBackgroundResource(numImgs[number]);
            layout.addView(img1);
        } else if (number < 100) {
            img1 = new ImageView(getContext());
            img1.setBackgroundResource(numImgs[number / 10]);
            img2 = new ImageView(getContext());
            img2.setBackgroundResource(numImgs[number % 10]);
            layout.addView(img1);
            layout.addView(img2, params);
        } else if (number < 1000) {
            img1 = new ImageView(getContext());
            img1.setBackgroundResource(numImgs[number / 100]);
            img2 = new ImageView(getContext());
            img2.setBackgroundResource(numImgs[number / 10 % 10]);
            img3 = new ImageView(getContext());
            img3.setBackgroundResource(numImgs[number % 10]);
            layout.addView(img1);
            layout.addView(img2, params);
            layout.addView(img3, params);
        } else {
            img1 = new ImageView(getContext());
            img1.setBackgroundResource(numImgs[number / 1000]);
            img2 = new ImageView(getContext());
            img2.setBackgroundResource(numImgs[number / 100 % 10]);
            img3 = new ImageView(getContext());
            img3.setBackgroundResource(numImgs[number / 10 % 10]);
            img4 = new ImageView(getContext());
            img4.setBackgroundResource(numImgs[number % 10]);
            layout.addView(img1);
            layout.addView(img2, params);
            layout.addView(img3, params);
            layout.addView(img4, params);
        }
    }

    /**
     * Wires the answer buttons for this question and puts its clip on screen. The first call sets
     * up both players: the current clip starts in the first player and the next clip is prepared
     * in the second. Later calls with keepVideo change the front player's URL to this clip and
     * load the next clip into the back player. Otherwise the back player, which already holds this
     * clip from the previous call, starts and comes to the front, videoControl flips, and the
     * hidden player is loaded with the next clip.
     */
    private void toAnswerVideo(String play_url, String cover_url, final String next_play_url, final String next_cover_url,
                               final String questionId, final String subjectId, boolean keepVideo, int abTestVerseId) {
        // Both buttons are disabled on a tap so a second tap cannot submit again. getQuestion
        // enables them for the next question.
        tvAnswerOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvAnswerOne.setEnabled(false);
                tvAnswerTwo.setEnabled(false);
                submitAnswer(true, tvAnswerOne, questionId, subjectId, false);
            }
        });
        tvAnswerTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvAnswerOne.setEnabled(false);
                tvAnswerTwo.setEnabled(false);
                submitAnswer(false, tvAnswerTwo, questionId, subjectId, false);
            }
        });
        // Kept for submitAnswer, which puts it on the back player's poster.
        nextCoverUrl = next_cover_url;
        // The next question's clip is preloaded through the proxy on every call.
        PreloadManager.getInstance().preload(BaseApplication.getProxy().getProxyUrl(next_play_url));
        try {
            if (isFirstStart) {
                isFirstStart = false;
                //用作无缝衔接的封面
                if (!postersLoaded) {
                    ImageUtils.load(ivBgPoster, cover_url);

                    ImageView poster = videoLayout.findViewById(R.id.poster);
                    ImageUtils.load(poster, cover_url);
                    poster = videoLayout2.findViewById(R.id.poster);
                    ImageUtils.load(poster, next_cover_url);
                }

                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("高清", play_url);
                mJzDataSource = new JZDataSource(linkedHashMap, "");
                mJzDataSource.looping = false;
                videoLayout.setUp(mJzDataSource, 0, JZIjkMediaPlayer.class);
                videoLayout.startVideo();

                LinkedHashMap<String, String> linkedHashMap2 = new LinkedHashMap<>();
                linkedHashMap2.put("高清", next_play_url);
                mJzDataSource = new JZDataSource(linkedHashMap2, "");
                mJzDataSource.looping = false;
                videoLayout2.setUp(mJzDataSource, 0, JZIjkMediaPlayer.class);
                videoLayout2.onPrepared();
            } else {
                // keepVideo is the useCoverUrl flag from getQuestion, set on the ad and
                // withdraw-guide paths and on every deferred load in setUserVisibleHint.
                if (keepVideo) {
                    mJzDataSource = new JZDataSource(play_url, "");
                    mJzDataSource.looping = false;
                    if (videoControl == 1) {
                        videoLayout.changeUrl(mJzDataSource, 0);
                        mJzDataSource = new JZDataSource(next_play_url, "");
                        mJzDataSource.looping = false;
                        videoLayout2.setUp(mJzDataSource, 0, JZIjkMediaPlayer.class);
                        videoLayout2.onPrepared();
                    } else {
                        videoLayout2.changeUrl(mJzDataSource, 0);
                        mJzDataSource = new JZDataSource(next_play_url, "");
                        mJzDataSource.looping = false;
                        videoLayout.setUp(mJzDataSource, 0, JZIjkMediaPlayer.class);
                        videoLayout.onPrepared();
                    }
                } else {
                    // A cover image hides the swap for 300 ms: ivBgPoster the first time and
                    // ivBgPoster2 on every later swap.
                    if (showBgPoster) {
                        showBgPoster = false;
                        ivBgPoster.setVisibility(View.VISIBLE);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ivBgPoster.setVisibility(View.GONE);
                            }
                        }, 300);
                    } else {
                        ivBgPoster2.setVisibility(View.VISIBLE);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ivBgPoster2.setVisibility(View.GONE);
                            }
                        }, 300);
                    }
                    mJzDataSource = new JZDataSource(next_play_url, "");
                    mJzDataSource.looping = false;
                    if (videoControl == 1) {
                        videoControl = 2;
                        videoLayout.setUp(mJzDataSource, 0, JZIjkMediaPlayer.class);
                        videoLayout.onPrepared();
                        videoLayout2.setVisibility(View.VISIBLE);
                        videoLayout2.startVideo();
                        videoLayout.setVisibility(View.GONE);
                    } else {
                        videoControl = 1;
                        videoLayout2.setUp(mJzDataSource, 0, JZIjkMediaPlayer.class);
                        videoLayout2.onPrepared();
                        videoLayout.setVisibility(View.VISIBLE);
                        videoLayout.startVideo();
                        videoLayout2.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reacts to a tap locally first, judging it from the button's is_right tag. It colors the
     * button and plays the right or fail clip in the front player; the novice's guided right
     * answer plays the third intro clip instead, unless the user is a reviewer. It then loads the
     * next cover onto the back player's poster and posts question_id, vid and the chosen text. On
     * success it updates totals, rewards, the double or revive button, lottery state and popups,
     * and for a right answer it prefetches the next question.
     */
    private void submitAnswer(final boolean isLeft, StrokeTextView tvChosenAnswer, final String questionId, final String subjectId, boolean fromGuide) {
        rlSetting.setVisibility(View.GONE);
        ivBgPoster2.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ivBgPoster2.setVisibility(View.GONE);
            }
        }, 300);

        // Tells videoComplete that the next clip end is the reaction clip, so it loads the next
        // question instead of looping the waiting clip.
        isClickAnswer = true;
        Integer isRight = (Integer) tvChosenAnswer.getTag();
        trackAnswerEvent(questionId, isRight == 1);
        if (isRight == 1) {
            subIsRight = true;
            tvChosenAnswer.setBackgroundResource(isLeft ? R.drawable.answer_right_btn_bg : R.drawable.answer_right_btn_bg2);
            // noviceGuideStage is -1 only for the answer made through the tap guide; it is reset
            // to 0 below for every answer.
            if (noviceGuideStage == -1 && instance.isReviewer != 1) {
                //新用户引导的最后一个视频
                mJzDataSource = new JZDataSource(data.getNewer_video_3(), "");
            } else {
                mJzDataSource = new JZDataSource(this_question.getVerse_right_url(), "");
            }
        } else {
            subIsRight = false;
            tvChosenAnswer.setBackgroundResource(isLeft ? R.drawable.answer_error_btn_bg : R.drawable.answer_error_btn_bg2);
            mJzDataSource = new JZDataSource(this_question.getVerse_fail_url(), "");
        }
        noviceGuideStage = 0;
        mJzDataSource.looping = false;
        if (videoControl == 1) {
            videoLayout.changeUrl(mJzDataSource, 0);
        } else {
            videoLayout2.changeUrl(mJzDataSource, 0);
        }

        if (nextCoverUrl != null && !"".equals(nextCoverUrl)) {
            ImageView poster;
            if (videoControl == 1) {
                poster = videoLayout2.findViewById(R.id.poster);
            } else {
                poster = videoLayout.findViewById(R.id.poster);
            }
            ImageUtils.load(poster, nextCoverUrl);
        }

        Map<String, String> params = new HashMap<>();
        params.put("question_id", questionId);
        params.put("vid", subjectId);
        params.put("user_answer", tvChosenAnswer.getText().toString());

        String businessData = "";
        if (RemoteConfig.encryptEnabled) {
            businessData = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            businessData = new Gson().toJson(params);
        }
        // The same encoded body goes to prefetchNextQuestion, which sends it to the question
        // endpoint.
        String finalBusinessData = businessData;
        PostRequest request = RetrofitHttpManager.post("http://api.example/game/submit_answer").params("business_data", businessData);
        request.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object t) {
                String response = (String) t;
                super.onSuccess(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    if (jsonObject.optInt("code") == 1) {
                        isSubmit = true;
                        submitAnswerEntity = GsonUtils.getGson()
                                .fromJson(response, SubmitAnswerEntity.class);
                        if (submitAnswerEntity != null) {
                            SubmitAnswerEntity.DataBean data = submitAnswerEntity.getData();

                            // Streak and total are refreshed whenever the response has game info,
                            // whether the answer was right or wrong.
                            SubmitAnswerEntity.DataBean.GameInfoBean gameInfo = data.getGame_info();
                            if (gameInfo != null) {
                                setNums(gameInfo.getContinuous_correct(), continuousCorrectLayout);
                                tvRightCount.setText("" + gameInfo.getTotal_correct());
                            }

                            // From here the server's verdict decides the rewards and toasts, not
                            // the local tag.
                            boolean isRight = data.getGame_info().getIs_right();
                            if (isRight) {
                                double reward = data.getReward_info().getReward();
                                // With force_video 1, no reward is credited now. Instead a forced
                                // ad starts 600 ms later with the reward as its base, and
                                // forceVideo stops videoComplete from loading the next question
                                // when the reaction clip ends.
                                if (data.getForce_video() == 1) {
                                    tvDoubleCash.strokeView.setTextColor(Color.parseColor("#D11F30"));
                                    tvDoubleUnit.strokeView.setTextColor(Color.parseColor("#D11F30"));
                                    showToast("看完视频", "翻倍领奖");
                                    subIsRight = false;
                                    forceVideo = true;
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ImageView poster;
                                            if (videoControl == 1) {
                                                poster = videoLayout.findViewById(R.id.poster);
                                            } else {
                                                poster = videoLayout2.findViewById(R.id.poster);
                                            }
                                            ImageUtils.load(poster, nextCoverUrl);

                                            adVideo("force_video_reward", questionId, reward);
                                        }
                                    }, 600);
                                } else {
                                    if (reward > 0) {
                                        SoundManager.getInstance().playSound(getActivity(), R.raw.answer_right);
                                        instance.addMoney(reward);
                                        // Whole amounts are shown without decimals: 3.0 becomes
                                        // "3", while 0.5 stays "0.5".
                                        String rewardStr = Math.ceil(reward) == Math.floor(reward) ?
                                                (int) reward + "" : reward + "";
                                        showFlyRedLottie(rewardStr);
                                    }
                                    // The guided first answer gets a hint about the number of
                                    // further right answers needed to withdraw, except for
                                    // reviewers.
                                    if (fromGuide && ActivityStack.getInstance().isReviewer == 0) {
                                        showToast("再对<font color='#FE4D5D'>4</font>题", "即可提现哦");

                                    } else {
                                        showToast("答对了", "");
                                    }
                                }

                                SubmitAnswerEntity.DataBean.LottoInfoBean lottoInfo = data.getLotto_info();
                                if (lottoInfo != null) {
                                    int nextLottoInterval = lottoInfo.getNext_lotto_interval();
                                    int nextLottoLevel = lottoInfo.getNext_lotto_level();

                                    lotteryCount = lottoInfo.getLotto_count();
                                    lotteryData(lotteryCount, nextLottoInterval, nextLottoLevel);
                                    // Opens the lottery 2 seconds later only if the draw count
                                    // rose above the last count shown and no forced ad is pending.
                                    // Setting autoShowLottery afterwards makes each new draw open
                                    // the dialog only once.
                                    if (lotteryCount > autoShowLottery && data.getForce_video() == 0) {
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                lottery();
                                                autoShowLottery = lotteryCount;
                                            }
                                        }, 2000);
                                    }
                                }
                                // Only right answers prefetch. After a wrong answer, the next
                                // question comes from the revive ad or from the end of the
                                // reaction clip.
                                prefetchNextQuestion(finalBusinessData, fromGuide);
                            } else {
                                showToast("答错了", "");
                                SoundManager.getInstance().playSound(getActivity(), R.raw.answer_error);
                            }
                            // Without force_video, the double or revive button appears for both
                            // right and wrong answers, showing show_reward, which is 0 when no
                            // reward info is sent. ivBg's tag 1 or 0 tells onClick which ad to
                            // run, and the button's tag records this question id.
                            if (data.getForce_video() == 0) {
                                SubmitAnswerEntity.DataBean.RewardInfoBean reward_info = data.getReward_info();
                                double showReward = 0;
                                if (reward_info != null) {
                                    showReward = reward_info.getShow_reward();
                                }
                                String reward = Math.ceil(showReward) == Math.floor(showReward) ?
                                        (int) showReward + "" : showReward + "";
                                if (data.getGame_info().getIs_right()) {
                                    lottie.setImageAssetsFolder("images_right_double");
                                    lottie.setAnimation("data_right_double.json");

                                    // Reviewers are given their own background when the shown
                                    // reward is below 0.1.
                                    if (showReward < 0.1 && instance.isReviewer == 1) {
                                        ivBg.setBackgroundResource(R.drawable.reviewing_right_toast_bg);
                                    } else {
                                        ivBg.setBackgroundResource(R.drawable.right_toast_bg);
                                    }
                                    ivBg.setTag(1);
                                    ivLottieEnd.setBackgroundColor(Color.parseColor("#5EFFDF"));
                                    tvDoubleCash.strokeView.setTextColor(Color.parseColor("#D11F30"));
                                    tvDoubleUnit.strokeView.setTextColor(Color.parseColor("#D11F30"));
                                } else {
                                    lottie.setImageAssetsFolder("images_error_double");
                                    lottie.setAnimation("data_error_double.json");

                                    ivBg.setBackgroundResource(R.drawable.error_toast_bg);
                                    ivBg.setTag(0);
                                    ivLottieEnd.setBackgroundColor(Color.parseColor("#FFE84C"));
                                    tvDoubleCash.strokeView.setTextColor(Color.parseColor("#008E61"));
                                    tvDoubleUnit.strokeView.setTextColor(Color.parseColor("#008E61"));
                                }
                                tvDoubleCash.setText(reward);
                                tvDoubleUnit.setText("元");
                                rlReceiveDouble.setVisibility(View.VISIBLE);
                                rlReceiveDouble.setTag(questionId);
                                lottie.setVisibility(View.VISIBLE);
                                lottie.setRepeatCount(0);
                                lottie.playAnimation();
                            }

                            // Popup and task values go to the account singleton; other parts of
                            // the app read them from there.
                            SubmitAnswerEntity.DataBean.PopupInfoBean popupInfo = data.getPopup_info();
                            if (popupInfo != null) {
                                instance.setTitlePopup(popupInfo.getTitle_popup());
                            }

                            SubmitAnswerEntity.DataBean.TaskInfoBean taskInfo = data.getTask_info();
                            if (taskInfo != null) {
                                instance.setDailyTaskWait(taskInfo.getTask_wait_count());
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * Fetches the next question in the background with the submit body and stores it for
     * getQuestion's prefetched branch. useCoverUrl receives submitAnswer's fromGuide flag; when it
     * is true, both players' posters get the new current and next covers 300 ms later.
     */
    private void prefetchNextQuestion(String businessData, boolean useCoverUrl) {
        // A question loaded before this answer comes makes it stale.
        final GetQuestionEntity.DataBean shown = data;
        PostRequest request = RetrofitHttpManager.post("http://api.example/game/get_question").params("business_data", businessData);
        request.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object t) {
                String response = (String) t;
                super.onSuccess(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // Compares by identity: setQuestionData replaces data, so if any question was
                    // applied after the request started, the response is dropped and
                    // nextQuestionPrefetched stays false.
                    if (jsonObject.optInt("code") == 1 && data == shown) {
                        getQuestionEntity = GsonUtils.getGson()
                                .fromJson(response, GetQuestionEntity.class);
                        if (useCoverUrl) {
                            GetQuestionEntity.DataBean.GameInfoBean nextGameInfo = getQuestionEntity.getData().getGame_info();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ImageView poster = videoLayout.findViewById(R.id.poster);
                                    ImageUtils.load(poster, nextGameInfo.getThis_question().getCover_url());
                                    poster = videoLayout2.findViewById(R.id.poster);
                                    ImageUtils.load(poster, nextGameInfo.getNext_question().getCover_url());
                                }
                            }, 300);
                        }
                        nextQuestionPrefetched = true;
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * answerTime is the visible time spent on this question, in milliseconds: the span since
     * playTime plus the earlier spans held in pausePlayTime.
     */
    private void trackAnswerEvent(String questionId, boolean isRight) {
        Map<String, String> params = new HashMap<>();
        params.put("isRight", isRight ? "1" : "0");
        params.put("answerCount", "" + currentAnswer);
        params.put("questionId", questionId);
        params.put("answerTime", "" + (System.currentTimeMillis() - playTime + pausePlayTime));
        EventTracker.track("b_click_answer", params);
    }

    /**
     * Code 4 resumes playback and, only while the page is visible and a value is present, shows
     * the red-packet animation with that value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.messageCode == 4) {
            playPauseVideo(true);
            if (isVisibleHint && event.value != null) {
                showFlyRedLottie(event.value);
            }
        }
    }

    /**
     * Code 1 adds a withdrawal message to the barrage; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BarrageMessageEvent event) {
        if (event.code == 1) {
            if (barrageView != null) {
                barrageView.showWithdrawMessage(event);
            }
        }
    }

    /**
     * Code 1 resumes playback and code 2 pauses it; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ControlVideoMessageEvent event) {
        if (event.messageCode == 1) {
            playPauseVideo(true);
        } else if (event.messageCode == 2) {
            playPauseVideo(false);
        }
    }

    /**
     * Restarts the current timing span only while this page is the visible one, matching
     * setUserVisibleHint.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            playTime = System.currentTimeMillis();
        }
    }

    /**
     * Adds the span just ended to pausePlayTime when visible; before the first question starts,
     * the total is kept at 0.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            pausePlayTime += (System.currentTimeMillis() - playTime);
        }
        if (isFirstStart) {
            pausePlayTime = 0;
        }
    }

    /**
     * Pauses or resumes through Jzvd's static calls rather than either player field. It does
     * nothing when the activity is missing or finishing, or before initView has created the
     * players; exceptions from the calls are dropped.
     */
    private void playPauseVideo(boolean isOpen) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (videoLayout == null) {
                return;
            }
            try {
                if (isOpen) {
                    Jzvd.goOnPlayOnResume();
                } else {
                    Jzvd.goOnPlayOnPause();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Handles the settings panel, lottery entry, double or revive button and agreement links. The
     * settings icon toggles the panel, and showing it also refreshes the level label.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //关闭，展开设置界面
            case R.id.iv_settings:
                if (rlSetting.getVisibility() == View.VISIBLE) {
                    rlSetting.setVisibility(View.GONE);
                } else {
                    EventTracker.track("b_show_setting", null);
                    rlSetting.setVisibility(View.VISIBLE);
                    // After a submit, the level comes from the last submit response; before that,
                    // from the account singleton.
                    if (isSubmit) {
                        tvLevel.setText("Lv" + submitAnswerEntity.getData().getUser_level());
                    } else {
                        tvLevel.setText("Lv" + instance.getUserLevel());
                    }
                }
                break;
            case R.id.rl_level:
                if (isSubmit) {
                    SubmitAnswerEntity.DataBean data = submitAnswerEntity.getData();
                    DialogHelper.showUpLevelDialog(getActivity(), data.getUser_level(), data.getLevel_advance());
                } else {
                    DialogHelper.showUpLevelDialog(getActivity(), instance.getUserLevel(), instance.getCurrentUserProcess());
                }
                break;
            //开关弹幕
            case R.id.iv_barrage:
                // The barrage switch is stored and applied at once: turning it off resets and
                // hides the view, and turning it on reloads messages and shows it.
                if (SpUtils.getBoolean("key_barrage_status", true)) {
                    ivBarrage.setBackgroundResource(R.drawable.close_barrage);
                    SpUtils.putBoolean("key_barrage_status", false);
                    barrageView.reset();
                    barrageView.setVisibility(View.INVISIBLE);
                } else {
                    ivBarrage.setBackgroundResource(R.drawable.open_barrage);
                    SpUtils.putBoolean("key_barrage_status", true);
                    barrageView.loadMessages();
                    barrageView.setVisibility(View.VISIBLE);
                }
                break;
            //开关个性化
            case R.id.iv_personalise:
                // The personalise switch only stores its value and swaps its icon here.
                if (SpUtils.getBoolean("key_personalise_status", true)) {
                    ivPersonalise.setBackgroundResource(R.drawable.close_barrage);
                    SpUtils.putBoolean("key_personalise_status", false);
                } else {
                    ivPersonalise.setBackgroundResource(R.drawable.open_barrage);
                    SpUtils.putBoolean("key_personalise_status", true);
                }
                break;
            case R.id.rl_lottery:
                rlSetting.setVisibility(View.GONE);
                lottery();
                break;
            //点击领取双倍的按钮
            case R.id.rl_receive_double:
                // Fast repeated taps on this button are ignored, so only one ad starts.
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                // ivBg's tag 1 (right answer) runs the double-reward ad and 0 (wrong answer) runs
                // the revive ad. Before a double ad, the front poster gets the cover that should
                // appear afterwards: the next question's cover if the button belongs to the loaded
                // question, else the loaded question's own cover.
                int isRight = (int) ivBg.getTag();
                if (isRight == 1) {
                    ImageView poster;
                    if (rlReceiveDouble.getTag().equals(game_info.getQuestion_id())) {
                        if (videoControl == 1) {
                            poster = videoLayout.findViewById(R.id.poster);
                        } else {
                            poster = videoLayout2.findViewById(R.id.poster);
                        }
                        ImageUtils.load(poster, game_info.getNext_question().getCover_url());
                    } else {
                        if (videoControl == 1) {
                            poster = videoLayout.findViewById(R.id.poster);
                        } else {
                            poster = videoLayout2.findViewById(R.id.poster);
                        }
                        ImageUtils.load(poster, game_info.getThis_question().getCover_url());
                    }
                    EventTracker.track("b_click_double_video", null);
                    adVideo("win_game_reward", (String) rlReceiveDouble.getTag(), 0);
                } else {
                    // isJumpRelive marks a revive for a question other than the one now loaded.
                    // setQuestionData and the ad failure branch use it to pick the front poster.
                    if (rlReceiveDouble.getTag().equals(game_info.getQuestion_id())) {
                        isJumpRelive = false;
                    } else {
                        isJumpRelive = true;
                    }
                    EventTracker.track("b_click_relive_video", null);
                    adVideo("relive_reward", (String) rlReceiveDouble.getTag(), 0);
                }
                break;
            case R.id.rl_customer_service:
                Map<String, String> params = new HashMap<>();
                params.put("rule_type", "agreement");
                EventTracker.track("u_watch_rule", params);
                DialogHelper.showWebViewDialog(getActivity(), RemoteConfig.userUrl, "用户协议");
                // Each agreement view is also reported to the server through forbidReport, with
                // its own report type.
                forbidReport("user_agreement");
                break;
            case R.id.rl_about_us:
                DialogHelper.showAboutUsDialog(getActivity());
                break;
            case R.id.rl_customer_rules:
                Map<String, String> rule_params = new HashMap<>();
                rule_params.put("rule_type", "privacy");
                EventTracker.track("u_watch_rule", rule_params);
                DialogHelper.showWebViewDialog(getActivity(), RemoteConfig.privateUrl, "隐私政策");
                forbidReport("secret_agreement");
                break;
            case R.id.rl_help_center:
                EventTracker.track("b_show_help_center", null);
                DialogHelper.showWebViewDialog(getActivity(), RemoteConfig.helpCenterUrl, "帮助中心");
                break;
            case R.id.rl_unregister_account:
                DialogHelper.showUnregisterDialog(getActivity());
                break;
            //退出登录
            case R.id.rl_logout:
                // Playback pauses while the login dialog is open and resumes when it is dismissed.
                ActivityStack.getInstance().logout(true);
                playPauseVideo(false);
                DialogHelper.showWxLoginDialog(getActivity(), false, true).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        playPauseVideo(true);
                    }
                });

                break;
            case R.id.view_gone_setting:
                rlSetting.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Pauses playback and opens the lottery dialog with the current question id, draw count and
     * remaining answers. If the callback returns three zeros, it only resumes playback. Any other
     * result updates the widget and autoShowLottery, so those draws do not open the dialog again.
     */
    private void lottery() {
        playPauseVideo(false);
        DialogHelper.showLotteryDialog(getActivity(), mQuestionId, lotteryCount, lotteryQuestionCount, new DialogHelper.LotteryCallback() {
            @Override
            public void onLotteryResult(int lotto_count, int nextLottoInterval, int nextLottoLevel) {
                if (lotto_count == 0 && nextLottoInterval == 0 && nextLottoLevel == 0) {
                    playPauseVideo(true);
                } else {
                    lotteryCount = lotto_count;
                    lotteryData(lotto_count, nextLottoInterval, nextLottoLevel);
                    autoShowLottery = lotteryCount;
                }
            }
        });
    }

    /**
     * Shows a hint toast and then a reward ad. For double rewards the hint compares the balance
     * with 500: a balance of 123.4 gives 500 - 123.4 = 376.60 after two-decimal formatting. A
     * completed ad is reported through adReward. If the ad is unsuccessful or fails, baseReward is
     * credited after 800 ms with a failure toast, and the next question is loaded.
     */
    private void adVideo(final String adType, final String questionId, final double baseReward) {
        if (adType.equals("win_game_reward") || adType.equals("force_video_reward")) {
            if (instance.getCashBalance() < 500) {
                DialogHelper.showCenterTwoLineToast("再赚" + formatter.format(500 - instance.getCashBalance()) + "元", "提现500元");
            } else {
                DialogHelper.showCenterTwoLineToast("看完视频", "奖励翻倍");
            }
        } else if (adType.equals("relive_reward")) {
            DialogHelper.showCenterTwoLineToast("看完视频", "复活领奖");
        }

        AdManager.getInstance().showRewardVideo(new AdManager.AdListener() {
            @Override
            public void onAdShow(String posId) {
                // Once an ad shows, the forced-video hold ends and the double button goes away.
                forceVideo = false;
                if (rlReceiveDouble != null) {
                    rlReceiveDouble.setVisibility(View.GONE);
                }
                Map<String, String> params = new HashMap<>();
                params.put("ad_type", adType);
                EventTracker.track("b_ad_show", params);
            }

            @Override
            public void onAdComplete(String posId, boolean success, String price, final String creativeId, String source, boolean videoCached, boolean requestSource) {
                forceVideo = false;
                if (!success) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            instance.addMoney(baseReward);
                            DialogHelper.showCenterToast("广告中断<br>领取失败");
                        }
                    }, 800);
                    isClickAnswer = false;
                    // For a failed revive, the front poster gets the loaded question's cover when
                    // the revive was for another question, and the next question's cover
                    // otherwise.
                    if (adType.equals("relive_reward")) {
                        ImageView poster;
                        if (isJumpRelive) {
                            isJumpRelive = false;
                            if (videoControl == 1) {
                                poster = videoLayout.findViewById(R.id.poster);
                            } else {
                                poster = videoLayout2.findViewById(R.id.poster);
                            }
                            ImageUtils.load(poster, game_info.getThis_question().getCover_url());
                        } else {
                            if (videoControl == 1) {
                                poster = videoLayout.findViewById(R.id.poster);
                            } else {
                                poster = videoLayout2.findViewById(R.id.poster);
                            }
                            ImageUtils.load(poster, game_info.getNext_question().getCover_url());
                        }
                    }
                    // useCoverUrl is true, so the next clip replaces the front player's URL
                    // instead of swapping players.
                    getQuestion(0, null, false, true);
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("ad_type", adType);
                    EventTracker.track("b_ad_complete", params);
                    adReward(adType, questionId, price, creativeId, source, videoCached, requestSource, baseReward);
                }
                // Two seconds after any completion, the lottery opens if the draw count rose above
                // the last count shown.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (lotteryCount > autoShowLottery) {
                            lottery();
                            autoShowLottery = lotteryCount;
                        }
                    }
                }, 2000);

            }

            @Override
            public void onAdClose(String posId) {

            }

            @Override
            public void onAdFailed(String posId) {
                forceVideo = false;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        instance.addMoney(baseReward);
                        DialogHelper.showCenterToast("广告中断<br>领取失败");
                    }
                }, 800);
                isClickAnswer = false;
                // Unlike the unsuccessful-completion branch, this loads the next question with a
                // player swap.
                getQuestion(0, null, false, false);
            }
        }, AdManager.getAdId(), false, null, "");
    }

    /**
     * Reports the finished ad, then on code 1 credits ad_reward plus baseReward, for example 0.3 +
     * 0.2 = 0.5 shown as "0.5". It then loads the follow-up question: for a revive, the question
     * in rlReceiveDouble's tag with is_relive 1; otherwise, the one after mQuestionId. When
     * show_novice_extract is 1, the load waits for the withdraw-guide dialog. If that dialog
     * reports no success, the ad type is left in toWithType for setUserVisibleHint; otherwise the
     * load runs after 1.5 seconds.
     */
    private void adReward(final String adType, final String questionId, String price,
                          String creativeId, String source, boolean videoCached, boolean requestSource, final double baseReward) {
        Map<String, Object> params = new HashMap<>();
        params.put("question_id", questionId);
        params.put("ad_type", adType);
        params.put("cpm", price);
        params.put("ad_id", creativeId);
        params.put("ad_source", source);
        // The API keys differ from the local names: videoCached is sent as ad_close and
        // requestSource as is_app.
        params.put("ad_close", videoCached);
        params.put("is_app", requestSource);
        params.put("dev_token", BaseApplication.devToken);
        params.put("activity_date", BaseApplication.getActivityDate());
        params.put("activity_num", BaseApplication.getActivityNum(BaseApplication.getActivityDate()));
        // black_box is added only when the lookup succeeds; on an exception the field is left out
        // and the report still goes.
        try {
            String blackBox = core.device.risk.BlackBox.getBlackBox();
            params.put("black_box", blackBox);
        } catch (Exception e) {
        }
        String businessData = "";
        if (RemoteConfig.encryptEnabled) {
            businessData = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            businessData = new Gson().toJson(params);
        }

        PostRequest request = RetrofitHttpManager.post("http://api.example/main/report").params("business_data", businessData);
        request.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object t) {
                String response = (String) t;
                super.onSuccess(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 1) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        double ad_reward = data.optDouble("ad_reward");
                        instance.setTotalVideoCount(data.optInt("total_video_count"));
                        int showNoviceExtract = data.optInt("show_novice_extract");
                        double newReward = ad_reward + baseReward;
                        instance.addMoney(newReward);
                        String reward = Math.ceil(newReward) == Math.floor(newReward) ?
                                (int) newReward + "" : newReward + "";
                        showFlyRedLottie(reward);
                        if (adType.equals("relive_reward")) {
                            showToast("恭喜你", "复活成功");
                        } else {
                            showToast("恭喜你", "领奖翻倍");
                        }
                        isClickAnswer = false;
                        if (showNoviceExtract == 1) {
                            SoundManager.getInstance().playSound(getActivity(), R.raw.to_with_new);
                            DialogHelper.showWithGuideDialog(getActivity(), newReward, new DialogHelper.GuideCallback() {
                                @Override
                                public void onGuideResult(boolean isSuccess) {
                                    // On success the follow-up load runs now. Otherwise toWithType
                                    // defers it until setUserVisibleHint next makes the page
                                    // visible.
                                    if (isSuccess) {
                                        getQuestion(adType.equals("relive_reward") ? 1 : 0, adType.equals("relive_reward") ? (String) rlReceiveDouble.getTag() : mQuestionId,
                                                false, true);
                                    } else {
                                        toWithType = adType;
                                    }
                                }
                            });
                        } else {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getQuestion(adType.equals("relive_reward") ? 1 : 0, adType.equals("relive_reward") ? (String) rlReceiveDouble.getTag() : mQuestionId,
                                            false, true);
                                }
                            }, 1500);
                        }

                        JSONObject popupInfo = data.optJSONObject("popup_info");
                        if (popupInfo != null) {
                            instance.setTitlePopup(popupInfo.optString("title_popup"));
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }


    /**
     * Removes the account listener and the bus registration added in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ActivityStack.getInstance().removeListener(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Account callbacks required by the listener interface; this page takes no action on them.
     */
    @Override
    public void accountStateChange() {

    }

    @Override
    public void updatePublicMsg() {

    }

    @Override
    public void addMoneyListener(String text) {

    }

    @Override
    public void updateAccountInfo() {

    }

    /**
     * Page identifier this fragment returns to BaseFragment.
     */
    @Override
    protected String getPageId() {
        return "p_video";
    }

    /**
     * Applies dark status-bar text only while this page is the visible one.
     */
    @Override
    public void initImmersionBar() {
        if (getUserVisibleHint()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
    }

    /**
     * 答题指引引导
     */
    private Controller answerGuide;

    /**
     * During the novice flow, overlays a tap guide on the question card, but only while the page
     * is visible. Tapping the highlight always submits the correct answer: tvAnswerOne's tag picks
     * the side, and fromGuide true selects the guide toast and the poster update in the prefetch.
     * The hand image sits 40 dp above the card's bottom edge, on the correct answer's side.
     */
    private void answerGuide(final String nextCoverUrl, final String questionId, final String subjectId) {
        if (!isVisibleHint) {
            return;
        }
        // The card's screen position is read here, before the guide is shown, and the inflate
        // listener later uses it to place the hand image.
        final int[] xy = new int[2];
        rlQuestion.getLocationOnScreen(xy);
        HighlightOptions highlightOptions = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (answerGuide != null) {
                            answerGuide.remove();
                        }
                        isClickAnswer = true;
                        boolean leftIsCorrect = (int) tvAnswerOne.getTag() == 1;
                        submitAnswer(leftIsCorrect, leftIsCorrect ? tvAnswerOne : tvAnswerTwo, questionId, subjectId, true);
                    }
                })
                .build();
        answerGuide = NewbieGuide.with(getActivity())
                .setLabel("answerGuide")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(rlQuestion, HighLight.Shape.ROUND_RECTANGLE, 55, 0, highlightOptions)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.answer_guide_layout, new int[0])
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                ImageView iv_guide = view.findViewById(R.id.iv_guide);
                                ImageView iv_guide2 = view.findViewById(R.id.iv_guide2);

                                if ((int) tvAnswerOne.getTag() == 1) {
                                    iv_guide.setVisibility(View.VISIBLE);
                                    AnimationHelper.startGuideAnimation(iv_guide);
                                    iv_guide.setY(xy[1] + rlQuestion.getHeight() - DisplayUtils.dpToPx(getActivity(), 40));
                                } else {
                                    iv_guide2.setVisibility(View.VISIBLE);
                                    AnimationHelper.startGuideAnimation(iv_guide2);
                                    iv_guide2.setY(xy[1] + rlQuestion.getHeight() - DisplayUtils.dpToPx(getActivity(), 40));
                                }
                            }
                        })
                )
                .show();
    }

    /**
     * Shows HTML text for 3 seconds. With a second line, the title is 16 sp with a 7 dp top margin
     * and the second line is shown. With an empty second line, the title is 19 sp with a 20 dp
     * margin and the second line is made invisible.
     */
    private void showToast(String toastTitle, String toastEnd) {
        rlToast.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvToast.getLayoutParams();
        if (!toastEnd.equals("")) {
            layoutParams.topMargin = DisplayUtils.dpToPx(getActivity(), 7);
            tvToast2.setVisibility(View.VISIBLE);
            tvToast2.setText(Html.fromHtml(toastEnd));

            tvToast.setTextSize(16.0f);
        } else {
            layoutParams.topMargin = DisplayUtils.dpToPx(getActivity(), 20);
            tvToast2.setVisibility(View.INVISIBLE);
            tvToast2.setText(Html.fromHtml(toastTitle));

            tvToast.setTextSize(19.0f);
        }
        tvToast.setLayoutParams(layoutParams);
        tvToast.setText(Html.fromHtml(toastTitle));
        rlToast.postDelayed(new Runnable() {
            @Override
            public void run() {
                rlToast.setVisibility(View.GONE);
            }
        }, 3000);
    }

    /**
     * Forwards to the host activity, which must be a HomeActivity, or the cast throws.
     */
    private void showFlyRedLottie(String reward) {
        HomeActivity activity = (HomeActivity) getActivity();
        activity.showFlyRedLottie(reward);
    }

    /**
     * Code 2 opens the login dialog, but only when no user is logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AccountMessageEvent event) {
        if (event.code == 2) {
            if (!ActivityStack.getInstance().isUserLogin()) {
                DialogHelper.showWxLoginDialog(getActivity(), false, false);
            }
        }
    }

    /**
     * 上报查看的协议类型
     */
    private void forbidReport(String reportType) {
        Map<String, Object> params = new HashMap<>();
        params.put("report_type", reportType);
        String businessData = "";
        if (RemoteConfig.encryptEnabled) {
            businessData = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            businessData = new Gson().toJson(params);
        }

        PostRequest request = RetrofitHttpManager.post("http://api.example/main/forbid_report").params("business_data", businessData);
        request.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object t) {
                String response = (String) t;
                super.onSuccess(response);
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }
}
