/*
 * Gives typed access to the views of the fragment_withdraw layout so callers skip repeated
 * lookups. Either inflate overload inflates the layout and then calls bind, or a caller passes an
 * already inflated tree to bind directly. bind finds each of the twenty-one child views by
 * resource ID in a fixed order, casts the root to RelativeLayout and hands everything to the
 * private constructor. Every field is final and assigned exactly once there, and getRoot exposes
 * the root.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class FragmentWithdrawBinding implements ViewBinding {
  /**
   * Set to the same view bind received, so its type rests on the RelativeLayout cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gridCashing;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCashBg;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlWithInfo;

  @NonNull
  public final RelativeLayout rlWithTip;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ProgressBar tickprogress;

  @NonNull
  public final TextView tickprogressTv;

  @NonNull
  public final RelativeLayout tipsContent;

  @NonNull
  public final TextView tipsTixian;

  @NonNull
  public final TextView tvCashing;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtCashingInfo;

  @NonNull
  public final TextView txtCashingNotice;

  @NonNull
  public final TextView userId;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final TextView withdrawCord;

  @NonNull
  public final TextView withdrawMoneyNumsTv;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument without checks
   * because bind has already rejected nulls.
   */
  private FragmentWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView gridCashing,
      @NonNull ImageView ivBack, @NonNull ImageView ivCashBg, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlWithInfo, @NonNull RelativeLayout rlWithTip,
      @NonNull ScrollView scrollView, @NonNull ProgressBar tickprogress,
      @NonNull TextView tickprogressTv, @NonNull RelativeLayout tipsContent,
      @NonNull TextView tipsTixian, @NonNull TextView tvCashing, @NonNull TextView tvTipTitle,
      @NonNull TextView tvTitle, @NonNull TextView txtCashingInfo,
      @NonNull TextView txtCashingNotice, @NonNull TextView userId, @NonNull ImageView userImg,
      @NonNull TextView userLevel, @NonNull TextView withdrawCord,
      @NonNull TextView withdrawMoneyNumsTv) {
    this.rootView = rootView;
    this.gridCashing = gridCashing;
    this.ivBack = ivBack;
    this.ivCashBg = ivCashBg;
    this.rlInfo = rlInfo;
    this.rlWithInfo = rlWithInfo;
    this.rlWithTip = rlWithTip;
    this.scrollView = scrollView;
    this.tickprogress = tickprogress;
    this.tickprogressTv = tickprogressTv;
    this.tipsContent = tipsContent;
    this.tipsTixian = tipsTixian;
    this.tvCashing = tvCashing;
    this.tvTipTitle = tvTipTitle;
    this.tvTitle = tvTitle;
    this.txtCashingInfo = txtCashingInfo;
    this.txtCashingNotice = txtCashingNotice;
    this.userId = userId;
    this.userImg = userImg;
    this.userLevel = userLevel;
    this.withdrawCord = withdrawCord;
    this.withdrawMoneyNumsTv = withdrawMoneyNumsTv;
  }

  /**
   * Returns the very object passed to bind, not a copy, which satisfies the ViewBinding contract.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but passing parent still lets it build the root's
    // layout parameters from that container.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    // Attaching is done by hand here; if attachToParent is true while parent is null, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so a layout lacking an expected view fails the same way
    // as a direct bind call.
    return bind(root);
  }

  /**
   * Checks run in declaration order, and the first null lookup leaves the labeled block before
   * construction. For example, if iv_back is absent, gridCashing is found, missingId becomes
   * "ivBack", the break fires and the message reads "Missing required view with ID: ivBack". When
   * several views are missing, only the first in this order is reported.
   */
  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "gridCashing";
      // The result is cast to the declared type, so a view with this ID but another class throws
      // ClassCastException here, not the missing-view exception.
      RecyclerView gridCashing = rootView.findViewById(R.id.grid_cashing);
      if (gridCashing == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivCashBg";
      ImageView ivCashBg = rootView.findViewById(R.id.iv_cash_bg);
      if (ivCashBg == null) {
        break missingId;
      }

      missingId = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      missingId = "rlWithInfo";
      RelativeLayout rlWithInfo = rootView.findViewById(R.id.rl_with_info);
      if (rlWithInfo == null) {
        break missingId;
      }

      missingId = "rlWithTip";
      RelativeLayout rlWithTip = rootView.findViewById(R.id.rl_with_tip);
      if (rlWithTip == null) {
        break missingId;
      }

      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "tickprogress";
      ProgressBar tickprogress = rootView.findViewById(R.id.tickprogress);
      if (tickprogress == null) {
        break missingId;
      }

      missingId = "tickprogressTv";
      TextView tickprogressTv = rootView.findViewById(R.id.tickprogress_tv);
      if (tickprogressTv == null) {
        break missingId;
      }

      missingId = "tipsContent";
      RelativeLayout tipsContent = rootView.findViewById(R.id.tips_content);
      if (tipsContent == null) {
        break missingId;
      }

      missingId = "tipsTixian";
      TextView tipsTixian = rootView.findViewById(R.id.tips_tixian);
      if (tipsTixian == null) {
        break missingId;
      }

      missingId = "tvCashing";
      TextView tvCashing = rootView.findViewById(R.id.tv_cashing);
      if (tvCashing == null) {
        break missingId;
      }

      missingId = "tvTipTitle";
      TextView tvTipTitle = rootView.findViewById(R.id.tv_tip_title);
      if (tvTipTitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "txtCashingInfo";
      TextView txtCashingInfo = rootView.findViewById(R.id.txt_cashing_info);
      if (txtCashingInfo == null) {
        break missingId;
      }

      missingId = "txtCashingNotice";
      TextView txtCashingNotice = rootView.findViewById(R.id.txt_cashing_notice);
      if (txtCashingNotice == null) {
        break missingId;
      }

      missingId = "userId";
      TextView userId = rootView.findViewById(R.id.user_id);
      if (userId == null) {
        break missingId;
      }

      missingId = "userImg";
      ImageView userImg = rootView.findViewById(R.id.user_img);
      if (userImg == null) {
        break missingId;
      }

      missingId = "userLevel";
      TextView userLevel = rootView.findViewById(R.id.user_level);
      if (userLevel == null) {
        break missingId;
      }

      missingId = "withdrawCord";
      TextView withdrawCord = rootView.findViewById(R.id.withdraw_cord);
      if (withdrawCord == null) {
        break missingId;
      }

      missingId = "withdrawMoneyNumsTv";
      TextView withdrawMoneyNumsTv = rootView.findViewById(R.id.withdraw_money_nums_tv);
      if (withdrawMoneyNumsTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if the
      // top view is not a RelativeLayout.
      return new FragmentWithdrawBinding((RelativeLayout) rootView, gridCashing, ivBack, ivCashBg,
          rlInfo, rlWithInfo, rlWithTip, scrollView, tickprogress, tickprogressTv, tipsContent,
          tipsTixian, tvCashing, tvTipTitle, tvTitle, txtCashingInfo, txtCashingNotice, userId,
          userImg, userLevel, withdrawCord, withdrawMoneyNumsTv);
    }
    // Reached only through a break, so missingId always names the view that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
