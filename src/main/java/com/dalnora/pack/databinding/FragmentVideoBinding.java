/*
 * Binds the views of the fragment_video layout to typed, non-null fields so callers can reach them
 * without repeated lookups. Both inflate methods build the view tree from R.layout.fragment_video
 * and pass its root to bind. bind looks up every required child by its R.id in a fixed order and
 * only then calls the private constructor. If any lookup returns null, bind stops there and throws
 * a NullPointerException naming the missing field, so a constructed instance holds every view it
 * declares. Instances keep no state beyond these final references and the root returned by
 * getRoot.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.BarrageView;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.VideoPlayer;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; a different tree needs a new inflate or bind call.
 */
public final class FragmentVideoBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts the view it
   * receives to RelativeLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below references the view whose layout id matches it, as found by bind. None
   * is null on a constructed instance, because bind throws before construction if any lookup
   * fails. The declared types must match the layout's elements, since findViewById's generic
   * result is cast to them.
   */
  @NonNull
  public final BarrageView barrageView;

  @NonNull
  public final ImageView ivAnswerOneRed;

  @NonNull
  public final ImageView ivAnswerTowRed;

  @NonNull
  public final ImageView ivBarrage;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgPoster;

  @NonNull
  public final ImageView ivBgPoster2;

  @NonNull
  public final ImageView ivLotteryIcon;

  @NonNull
  public final ImageView ivLottieEnd;

  @NonNull
  public final ImageView ivPersonalise;

  @NonNull
  public final ImageView ivQuestionBg;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final ImageView lianduiImg;

  @NonNull
  public final LinearLayout lianduiNum;

  @NonNull
  public final ProgressBar lotteryProgress;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlBarrage;

  @NonNull
  public final RelativeLayout rlCustomerRules;

  @NonNull
  public final RelativeLayout rlCustomerService;

  @NonNull
  public final RelativeLayout rlHelpCenter;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlLottery;

  @NonNull
  public final RelativeLayout rlLotteryTxt;

  @NonNull
  public final RelativeLayout rlPaird;

  @NonNull
  public final RelativeLayout rlPersonalise;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final RelativeLayout rlReceiveDouble;

  @NonNull
  public final RelativeLayout rlRightCount;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlToast;

  @NonNull
  public final RelativeLayout rlUnregisterAccount;

  /**
   * Several text fields are StrokeTextView rather than TextView; changing an element's class in
   * the layout means changing the field type here and the matching local in bind, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final StrokeTextView tvAnswer;

  @NonNull
  public final StrokeTextView tvAnswerCount;

  @NonNull
  public final StrokeTextView tvAnswerOne;

  @NonNull
  public final StrokeTextView tvAnswerTwo;

  @NonNull
  public final StrokeTextView tvDoubleCash;

  @NonNull
  public final StrokeTextView tvDoubleUnit;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final StrokeTextView tvLottery;

  @NonNull
  public final StrokeTextView tvLotteryEnd;

  @NonNull
  public final StrokeTextView tvLotteryPro;

  @NonNull
  public final StrokeTextView tvLotteryTitle;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvToast2;

  @NonNull
  public final TextView userId;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userName;

  /**
   * Two separate VideoPlayer fields, bound to video_layout and video_layout2; each has its own
   * lookup, and a missing one aborts bind like any other view.
   */
  @NonNull
  public final VideoPlayer videoLayout;

  @NonNull
  public final VideoPlayer videoLayout2;

  /**
   * Plain View fields: bind requests these ids as View, so the layout can change their element
   * classes without touching this class.
   */
  @NonNull
  public final View viewGoneSetting;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check. Parameter order must match the argument order in bind's return statement, because many
   * parameters share a type and a swapped pair would still compile.
   */
  private FragmentVideoBinding(@NonNull RelativeLayout rootView, @NonNull BarrageView barrageView,
      @NonNull ImageView ivAnswerOneRed, @NonNull ImageView ivAnswerTowRed,
      @NonNull ImageView ivBarrage, @NonNull ImageView ivBg, @NonNull ImageView ivBgPoster,
      @NonNull ImageView ivBgPoster2, @NonNull ImageView ivLotteryIcon,
      @NonNull ImageView ivLottieEnd, @NonNull ImageView ivPersonalise,
      @NonNull ImageView ivQuestionBg, @NonNull ImageView ivSettings,
      @NonNull RelativeLayout layoutContainer, @NonNull ImageView lianduiImg,
      @NonNull LinearLayout lianduiNum, @NonNull ProgressBar lotteryProgress,
      @NonNull LottieAnimationView lottie, @NonNull RelativeLayout rlAboutUs,
      @NonNull RelativeLayout rlBarrage, @NonNull RelativeLayout rlCustomerRules,
      @NonNull RelativeLayout rlCustomerService, @NonNull RelativeLayout rlHelpCenter,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlLevel,
      @NonNull RelativeLayout rlLogout, @NonNull RelativeLayout rlLottery,
      @NonNull RelativeLayout rlLotteryTxt, @NonNull RelativeLayout rlPaird,
      @NonNull RelativeLayout rlPersonalise, @NonNull RelativeLayout rlQuestion,
      @NonNull RelativeLayout rlReceiveDouble, @NonNull RelativeLayout rlRightCount,
      @NonNull RelativeLayout rlSetting, @NonNull RelativeLayout rlToast,
      @NonNull RelativeLayout rlUnregisterAccount, @NonNull StrokeTextView tvAnswer,
      @NonNull StrokeTextView tvAnswerCount, @NonNull StrokeTextView tvAnswerOne,
      @NonNull StrokeTextView tvAnswerTwo, @NonNull StrokeTextView tvDoubleCash,
      @NonNull StrokeTextView tvDoubleUnit, @NonNull TextView tvLevel,
      @NonNull StrokeTextView tvLottery, @NonNull StrokeTextView tvLotteryEnd,
      @NonNull StrokeTextView tvLotteryPro, @NonNull StrokeTextView tvLotteryTitle,
      @NonNull TextView tvRightCount, @NonNull TextView tvRightTitle, @NonNull TextView tvToast,
      @NonNull TextView tvToast2, @NonNull TextView userId, @NonNull ImageView userImg,
      @NonNull TextView userName, @NonNull VideoPlayer videoLayout,
      @NonNull VideoPlayer videoLayout2, @NonNull View viewGoneSetting, @NonNull View viewLine) {
    // Stores references to the live views in the tree, not copies, so changes made through these
    // fields act on the views on screen.
    this.rootView = rootView;
    this.barrageView = barrageView;
    this.ivAnswerOneRed = ivAnswerOneRed;
    this.ivAnswerTowRed = ivAnswerTowRed;
    this.ivBarrage = ivBarrage;
    this.ivBg = ivBg;
    this.ivBgPoster = ivBgPoster;
    this.ivBgPoster2 = ivBgPoster2;
    this.ivLotteryIcon = ivLotteryIcon;
    this.ivLottieEnd = ivLottieEnd;
    this.ivPersonalise = ivPersonalise;
    this.ivQuestionBg = ivQuestionBg;
    this.ivSettings = ivSettings;
    this.layoutContainer = layoutContainer;
    this.lianduiImg = lianduiImg;
    this.lianduiNum = lianduiNum;
    this.lotteryProgress = lotteryProgress;
    this.lottie = lottie;
    this.rlAboutUs = rlAboutUs;
    this.rlBarrage = rlBarrage;
    this.rlCustomerRules = rlCustomerRules;
    this.rlCustomerService = rlCustomerService;
    this.rlHelpCenter = rlHelpCenter;
    this.rlInfo = rlInfo;
    this.rlLevel = rlLevel;
    this.rlLogout = rlLogout;
    this.rlLottery = rlLottery;
    this.rlLotteryTxt = rlLotteryTxt;
    this.rlPaird = rlPaird;
    this.rlPersonalise = rlPersonalise;
    this.rlQuestion = rlQuestion;
    this.rlReceiveDouble = rlReceiveDouble;
    this.rlRightCount = rlRightCount;
    this.rlSetting = rlSetting;
    this.rlToast = rlToast;
    this.rlUnregisterAccount = rlUnregisterAccount;
    this.tvAnswer = tvAnswer;
    this.tvAnswerCount = tvAnswerCount;
    this.tvAnswerOne = tvAnswerOne;
    this.tvAnswerTwo = tvAnswerTwo;
    this.tvDoubleCash = tvDoubleCash;
    this.tvDoubleUnit = tvDoubleUnit;
    this.tvLevel = tvLevel;
    this.tvLottery = tvLottery;
    this.tvLotteryEnd = tvLotteryEnd;
    this.tvLotteryPro = tvLotteryPro;
    this.tvLotteryTitle = tvLotteryTitle;
    this.tvRightCount = tvRightCount;
    this.tvRightTitle = tvRightTitle;
    this.tvToast = tvToast;
    this.tvToast2 = tvToast2;
    this.userId = userId;
    this.userImg = userImg;
    this.userName = userName;
    this.videoLayout = videoLayout;
    this.videoLayout2 = videoLayout2;
    this.viewGoneSetting = viewGoneSetting;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, already narrowed to RelativeLayout so callers
    // need no cast.
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the root gets no layout params from a parent, and
   * placing it is left to the caller.
   */
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form; with attachToParent false the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here on purpose: giving parent still lets the inflater build layout params for
    // the root from the parent's type, while attaching is done below, so bind receives this
    // layout's root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, and its lookups search the inflated subtree either
    // way.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout containing all the listed ids, whether
   * just inflated or already on screen. findViewById searches the root and its descendants; the
   * lookups are independent, so their order only decides which missing id is reported first.
   */
  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name so a missing view can be reported by it.
    int id;
    // Holds the field name of the lookup in progress; it is set before each findViewById, so at
    // any break it names the view that failed.
    String missingName;
    // Labeled block: a break jumps past the return straight to the throw at the end, so one throw
    // serves every lookup. Example: if the layout had no rl_logout, the 24 lookups before it
    // succeed, rlLogout comes back null, missingName is "rlLogout", and the message reads "Missing
    // required view with ID: rlLogout".
    missingId: {
      // First lookup; each later block repeats the same steps of setting the name, finding the
      // view and checking for null.
      id = R.id.barrage_view;
      missingName = "barrageView";
      // The generic findViewById result is cast to BarrageView, so an element with this id but an
      // unrelated class throws ClassCastException here instead of being reported as missing.
      BarrageView barrageView = rootView.findViewById(id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.iv_answer_one_red;
      missingName = "ivAnswerOneRed";
      ImageView ivAnswerOneRed = rootView.findViewById(id);
      if (ivAnswerOneRed == null) {
        break missingId;
      }

      id = R.id.iv_answer_tow_red;
      missingName = "ivAnswerTowRed";
      ImageView ivAnswerTowRed = rootView.findViewById(id);
      if (ivAnswerTowRed == null) {
        break missingId;
      }

      id = R.id.iv_barrage;
      missingName = "ivBarrage";
      ImageView ivBarrage = rootView.findViewById(id);
      if (ivBarrage == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      missingName = "ivBg";
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_poster;
      missingName = "ivBgPoster";
      ImageView ivBgPoster = rootView.findViewById(id);
      if (ivBgPoster == null) {
        break missingId;
      }

      id = R.id.iv_bg_poster2;
      missingName = "ivBgPoster2";
      ImageView ivBgPoster2 = rootView.findViewById(id);
      if (ivBgPoster2 == null) {
        break missingId;
      }

      id = R.id.iv_lottery_icon;
      missingName = "ivLotteryIcon";
      ImageView ivLotteryIcon = rootView.findViewById(id);
      if (ivLotteryIcon == null) {
        break missingId;
      }

      id = R.id.iv_lottie_end;
      missingName = "ivLottieEnd";
      ImageView ivLottieEnd = rootView.findViewById(id);
      if (ivLottieEnd == null) {
        break missingId;
      }

      id = R.id.iv_personalise;
      missingName = "ivPersonalise";
      ImageView ivPersonalise = rootView.findViewById(id);
      if (ivPersonalise == null) {
        break missingId;
      }

      id = R.id.iv_question_bg;
      missingName = "ivQuestionBg";
      ImageView ivQuestionBg = rootView.findViewById(id);
      if (ivQuestionBg == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      missingName = "ivSettings";
      ImageView ivSettings = rootView.findViewById(id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.layout_container;
      missingName = "layoutContainer";
      RelativeLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.liandui_img;
      missingName = "lianduiImg";
      ImageView lianduiImg = rootView.findViewById(id);
      if (lianduiImg == null) {
        break missingId;
      }

      id = R.id.liandui_num;
      missingName = "lianduiNum";
      LinearLayout lianduiNum = rootView.findViewById(id);
      if (lianduiNum == null) {
        break missingId;
      }

      id = R.id.lottery_progress;
      missingName = "lotteryProgress";
      ProgressBar lotteryProgress = rootView.findViewById(id);
      if (lotteryProgress == null) {
        break missingId;
      }

      id = R.id.lottie;
      missingName = "lottie";
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      missingName = "rlAboutUs";
      RelativeLayout rlAboutUs = rootView.findViewById(id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_barrage;
      missingName = "rlBarrage";
      RelativeLayout rlBarrage = rootView.findViewById(id);
      if (rlBarrage == null) {
        break missingId;
      }

      id = R.id.rl_customer_rules;
      missingName = "rlCustomerRules";
      RelativeLayout rlCustomerRules = rootView.findViewById(id);
      if (rlCustomerRules == null) {
        break missingId;
      }

      id = R.id.rl_customer_service;
      missingName = "rlCustomerService";
      RelativeLayout rlCustomerService = rootView.findViewById(id);
      if (rlCustomerService == null) {
        break missingId;
      }

      id = R.id.rl_help_center;
      missingName = "rlHelpCenter";
      RelativeLayout rlHelpCenter = rootView.findViewById(id);
      if (rlHelpCenter == null) {
        break missingId;
      }

      id = R.id.rl_info;
      missingName = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_level;
      missingName = "rlLevel";
      RelativeLayout rlLevel = rootView.findViewById(id);
      if (rlLevel == null) {
        break missingId;
      }

      id = R.id.rl_logout;
      missingName = "rlLogout";
      RelativeLayout rlLogout = rootView.findViewById(id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.rl_lottery;
      missingName = "rlLottery";
      RelativeLayout rlLottery = rootView.findViewById(id);
      if (rlLottery == null) {
        break missingId;
      }

      id = R.id.rl_lottery_txt;
      missingName = "rlLotteryTxt";
      RelativeLayout rlLotteryTxt = rootView.findViewById(id);
      if (rlLotteryTxt == null) {
        break missingId;
      }

      id = R.id.rl_paird;
      missingName = "rlPaird";
      RelativeLayout rlPaird = rootView.findViewById(id);
      if (rlPaird == null) {
        break missingId;
      }

      id = R.id.rl_personalise;
      missingName = "rlPersonalise";
      RelativeLayout rlPersonalise = rootView.findViewById(id);
      if (rlPersonalise == null) {
        break missingId;
      }

      id = R.id.rl_question;
      missingName = "rlQuestion";
      RelativeLayout rlQuestion = rootView.findViewById(id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.rl_receive_double;
      missingName = "rlReceiveDouble";
      RelativeLayout rlReceiveDouble = rootView.findViewById(id);
      if (rlReceiveDouble == null) {
        break missingId;
      }

      id = R.id.rl_right_count;
      missingName = "rlRightCount";
      RelativeLayout rlRightCount = rootView.findViewById(id);
      if (rlRightCount == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      missingName = "rlSetting";
      RelativeLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rl_toast;
      missingName = "rlToast";
      RelativeLayout rlToast = rootView.findViewById(id);
      if (rlToast == null) {
        break missingId;
      }

      id = R.id.rl_unregister_account;
      missingName = "rlUnregisterAccount";
      RelativeLayout rlUnregisterAccount = rootView.findViewById(id);
      if (rlUnregisterAccount == null) {
        break missingId;
      }

      // From here the text lookups are typed as StrokeTextView or TextView per field; the layout
      // element must be that class or a subclass of it, or the assignment throws.
      id = R.id.tv_answer;
      missingName = "tvAnswer";
      StrokeTextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_count;
      missingName = "tvAnswerCount";
      StrokeTextView tvAnswerCount = rootView.findViewById(id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_answer_one;
      missingName = "tvAnswerOne";
      StrokeTextView tvAnswerOne = rootView.findViewById(id);
      if (tvAnswerOne == null) {
        break missingId;
      }

      id = R.id.tv_answer_two;
      missingName = "tvAnswerTwo";
      StrokeTextView tvAnswerTwo = rootView.findViewById(id);
      if (tvAnswerTwo == null) {
        break missingId;
      }

      id = R.id.tv_double_cash;
      missingName = "tvDoubleCash";
      StrokeTextView tvDoubleCash = rootView.findViewById(id);
      if (tvDoubleCash == null) {
        break missingId;
      }

      id = R.id.tv_double_unit;
      missingName = "tvDoubleUnit";
      StrokeTextView tvDoubleUnit = rootView.findViewById(id);
      if (tvDoubleUnit == null) {
        break missingId;
      }

      id = R.id.tv_level;
      missingName = "tvLevel";
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_lottery;
      missingName = "tvLottery";
      StrokeTextView tvLottery = rootView.findViewById(id);
      if (tvLottery == null) {
        break missingId;
      }

      id = R.id.tv_lottery_end;
      missingName = "tvLotteryEnd";
      StrokeTextView tvLotteryEnd = rootView.findViewById(id);
      if (tvLotteryEnd == null) {
        break missingId;
      }

      id = R.id.tv_lottery_pro;
      missingName = "tvLotteryPro";
      StrokeTextView tvLotteryPro = rootView.findViewById(id);
      if (tvLotteryPro == null) {
        break missingId;
      }

      id = R.id.tv_lottery_title;
      missingName = "tvLotteryTitle";
      StrokeTextView tvLotteryTitle = rootView.findViewById(id);
      if (tvLotteryTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_count;
      missingName = "tvRightCount";
      TextView tvRightCount = rootView.findViewById(id);
      if (tvRightCount == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      missingName = "tvRightTitle";
      TextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      missingName = "tvToast";
      TextView tvToast = rootView.findViewById(id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.tv_toast2;
      missingName = "tvToast2";
      TextView tvToast2 = rootView.findViewById(id);
      if (tvToast2 == null) {
        break missingId;
      }

      id = R.id.user_id;
      missingName = "userId";
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_img;
      missingName = "userImg";
      ImageView userImg = rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      missingName = "userName";
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.video_layout;
      missingName = "videoLayout";
      VideoPlayer videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_layout2;
      missingName = "videoLayout2";
      VideoPlayer videoLayout2 = rootView.findViewById(id);
      if (videoLayout2 == null) {
        break missingId;
      }

      // Requested as plain View, so any element class under view_gone_setting and view_line
      // passes.
      id = R.id.view_gone_setting;
      missingName = "viewGoneSetting";
      View viewGoneSetting = rootView.findViewById(id);
      if (viewGoneSetting == null) {
        break missingId;
      }

      // Last lookup; once it succeeds every local is non-null and control reaches the return.
      id = R.id.view_line;
      missingName = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after every child is found, so a root
      // of another type with all children present fails here with ClassCastException, not with the
      // NullPointerException below. The argument order must match the constructor's parameters.
      return new FragmentVideoBinding((RelativeLayout) rootView, barrageView, ivAnswerOneRed,
          ivAnswerTowRed, ivBarrage, ivBg, ivBgPoster, ivBgPoster2, ivLotteryIcon, ivLottieEnd,
          ivPersonalise, ivQuestionBg, ivSettings, layoutContainer, lianduiImg, lianduiNum,
          lotteryProgress, lottie, rlAboutUs, rlBarrage, rlCustomerRules, rlCustomerService,
          rlHelpCenter, rlInfo, rlLevel, rlLogout, rlLottery, rlLotteryTxt, rlPaird, rlPersonalise,
          rlQuestion, rlReceiveDouble, rlRightCount, rlSetting, rlToast, rlUnregisterAccount,
          tvAnswer, tvAnswerCount, tvAnswerOne, tvAnswerTwo, tvDoubleCash, tvDoubleUnit, tvLevel,
          tvLottery, tvLotteryEnd, tvLotteryPro, tvLotteryTitle, tvRightCount, tvRightTitle,
          tvToast, tvToast2, userId, userImg, userName, videoLayout, videoLayout2,
          viewGoneSetting, viewLine);
    }
    // Reached only through a break, so missingName is always set; the message names the binding
    // field, for example tvToast2, not the layout id tv_toast2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
