/*
 * Holds direct references to nine child views of the dialog_uplevel_info layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up each child by ID and fails on the first one that is absent; otherwise it
 * hands them all to the private constructor. Every field is final and set once, so the object
 * never changes after construction.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogUplevelInfoBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the same RelativeLayout that
   * bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final ProgressBar lvProgress;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvAdCount;

  @NonNull
  public final ImageView tvBtn;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogUplevelInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout lay, @NonNull ProgressBar lvProgress, @NonNull TextView tvAd,
      @NonNull TextView tvAdCount, @NonNull ImageView tvBtn, @NonNull TextView tvLevel,
      @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lay = lay;
    this.lvProgress = lvProgress;
    this.tvAd = tvAd;
    this.tvAdCount = tvAdCount;
    this.tvBtn = tvBtn;
    this.tvLevel = tvLevel;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: it passes a null parent and false, so the returned root has no parent
   * to take layout params from.
   */
  @NonNull
  public static DialogUplevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static DialogUplevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never attaching here lets the inflater derive layout params from
    // it; attaching is left to addView.
    View root = inflater.inflate(R.layout.dialog_uplevel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout because it is cast before construction, and each found view
   * must match its declared type, or a ClassCastException is thrown.
   */
  @NonNull
  public static DialogUplevelInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup reports which view is missing.
    String missingId;
    // Lookups run in field order and stop at the first null, so if both lay and tvTitle are
    // absent, the message names only lay.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "lvProgress";
      ProgressBar lvProgress = rootView.findViewById(R.id.lv_progress);
      if (lvProgress == null) {
        break missingId;
      }

      missingId = "tvAd";
      TextView tvAd = rootView.findViewById(R.id.tv_ad);
      if (tvAd == null) {
        break missingId;
      }

      missingId = "tvAdCount";
      TextView tvAdCount = rootView.findViewById(R.id.tv_ad_count);
      if (tvAdCount == null) {
        break missingId;
      }

      missingId = "tvBtn";
      ImageView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      missingId = "tvLevel";
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      missingId = "tvProgress";
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUplevelInfoBinding((RelativeLayout) rootView, ivClose, lay, lvProgress, tvAd,
          tvAdCount, tvBtn, tvLevel, tvProgress, tvTitle);
    }
    // Reached only through a break, so missingId always names the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
