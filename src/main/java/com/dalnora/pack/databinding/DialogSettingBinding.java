/*
 * Holds typed references to twenty views of the dialog_setting layout beneath a RelativeLayout
 * root: six ImageViews, two RelativeLayouts, three LinearLayouts and nine TextViews. Inflation
 * goes through one of the inflate overloads, which then call bind, and bind can also wrap a root
 * inflated elsewhere. bind searches the hierarchy once per view in a fixed order and builds the
 * binding only when all twenty are found; otherwise it throws. Every field is final, so each
 * inflation yields its own binding tied to its own hierarchy.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogSettingBinding implements ViewBinding {
  /**
   * Not found by id: it is the view passed to bind, and it is returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBarrage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMyLevel;

  @NonNull
  public final ImageView ivPersonalise;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final LinearLayout linOpen;

  @NonNull
  public final LinearLayout linTv;

  @NonNull
  public final LinearLayout linTv2;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvCustomerRules;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPersonalKefu;

  @NonNull
  public final TextView tvUnregisterAccount;

  /**
   * Despite the user prefix, userId, userImg and userName are found like the other fields, through
   * the ids user_id, user_img and user_name.
   */
  @NonNull
  public final TextView userId;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userName;

  /**
   * Parameters are in alphabetical field order, matching bind's lookup order. Many of them share a
   * type, so a swapped argument would compile yet wire the wrong view.
   */
  private DialogSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBarrage,
      @NonNull ImageView ivClose, @NonNull ImageView ivMyLevel, @NonNull ImageView ivPersonalise,
      @NonNull ImageView ivSound, @NonNull RelativeLayout lay, @NonNull LinearLayout linOpen,
      @NonNull LinearLayout linTv, @NonNull LinearLayout linTv2, @NonNull RelativeLayout rlInfo,
      @NonNull TextView tvAboutUs, @NonNull TextView tvCustomerRules,
      @NonNull TextView tvCustomerService, @NonNull TextView tvLevel, @NonNull TextView tvLogout,
      @NonNull TextView tvPersonalKefu, @NonNull TextView tvUnregisterAccount,
      @NonNull TextView userId, @NonNull ImageView userImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.ivBarrage = ivBarrage;
    this.ivClose = ivClose;
    this.ivMyLevel = ivMyLevel;
    this.ivPersonalise = ivPersonalise;
    this.ivSound = ivSound;
    this.lay = lay;
    this.linOpen = linOpen;
    this.linTv = linTv;
    this.linTv2 = linTv2;
    this.rlInfo = rlInfo;
    this.tvAboutUs = tvAboutUs;
    this.tvCustomerRules = tvCustomerRules;
    this.tvCustomerService = tvCustomerService;
    this.tvLevel = tvLevel;
    this.tvLogout = tvLogout;
    this.tvPersonalKefu = tvPersonalKefu;
    this.tvUnregisterAccount = tvUnregisterAccount;
    this.userId = userId;
    this.userImg = userImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachToRoot false makes inflate
    // return the dialog_setting root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step stores the field name in missingId and then searches; the first null breaks out
    // with that name still set. For example, if iv_close is absent, only iv_barrage has been
    // searched, and the message ends in "ivClose".
    missing: {
      missingId = "ivBarrage";
      ImageView ivBarrage = rootView.findViewById(R.id.iv_barrage);
      if (ivBarrage == null) {
        break missing;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missing;
      }

      missingId = "ivMyLevel";
      ImageView ivMyLevel = rootView.findViewById(R.id.iv_my_level);
      if (ivMyLevel == null) {
        break missing;
      }

      missingId = "ivPersonalise";
      ImageView ivPersonalise = rootView.findViewById(R.id.iv_personalise);
      if (ivPersonalise == null) {
        break missing;
      }

      missingId = "ivSound";
      ImageView ivSound = rootView.findViewById(R.id.iv_sound);
      if (ivSound == null) {
        break missing;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missing;
      }

      missingId = "linOpen";
      LinearLayout linOpen = rootView.findViewById(R.id.lin_open);
      if (linOpen == null) {
        break missing;
      }

      missingId = "linTv";
      LinearLayout linTv = rootView.findViewById(R.id.lin_tv);
      if (linTv == null) {
        break missing;
      }

      missingId = "linTv2";
      // lin_tv2 is looked up separately from lin_tv, and ids must match exactly. A layout that has
      // lin_tv but no lin_tv2 therefore still fails, with missingId "linTv2".
      LinearLayout linTv2 = rootView.findViewById(R.id.lin_tv2);
      if (linTv2 == null) {
        break missing;
      }

      missingId = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missing;
      }

      missingId = "tvAboutUs";
      TextView tvAboutUs = rootView.findViewById(R.id.tv_about_us);
      if (tvAboutUs == null) {
        break missing;
      }

      missingId = "tvCustomerRules";
      TextView tvCustomerRules = rootView.findViewById(R.id.tv_customer_rules);
      if (tvCustomerRules == null) {
        break missing;
      }

      missingId = "tvCustomerService";
      TextView tvCustomerService = rootView.findViewById(R.id.tv_customer_service);
      if (tvCustomerService == null) {
        break missing;
      }

      missingId = "tvLevel";
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missing;
      }

      missingId = "tvLogout";
      TextView tvLogout = rootView.findViewById(R.id.tv_logout);
      if (tvLogout == null) {
        break missing;
      }

      missingId = "tvPersonalKefu";
      TextView tvPersonalKefu = rootView.findViewById(R.id.tv_personal_kefu);
      if (tvPersonalKefu == null) {
        break missing;
      }

      missingId = "tvUnregisterAccount";
      TextView tvUnregisterAccount = rootView.findViewById(R.id.tv_unregister_account);
      if (tvUnregisterAccount == null) {
        break missing;
      }

      missingId = "userId";
      // The generic findViewById result is cast on assignment, so a widget other than a TextView
      // at user_id throws ClassCastException rather than being reported as missing.
      TextView userId = rootView.findViewById(R.id.user_id);
      if (userId == null) {
        break missing;
      }

      missingId = "userImg";
      ImageView userImg = rootView.findViewById(R.id.user_img);
      if (userImg == null) {
        break missing;
      }

      missingId = "userName";
      TextView userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missing;
      }

      // The cast means bind succeeds only on a RelativeLayout root; another root type throws
      // ClassCastException even when all twenty views exist.
      return new DialogSettingBinding((RelativeLayout) rootView, ivBarrage, ivClose, ivMyLevel,
          ivPersonalise, ivSound, lay, linOpen, linTv, linTv2, rlInfo, tvAboutUs, tvCustomerRules,
          tvCustomerService, tvLevel, tvLogout, tvPersonalKefu, tvUnregisterAccount, userId, userImg,
          userName);
    }
    // Only reachable through a break, so missingId always holds the name set by the step that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
