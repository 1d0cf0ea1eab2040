/*
 * Binds the dialog_with_guide layout, keeping references to six of its child views, including a
 * Lottie animation view and a StrokeTextView. inflate builds the tree and calls bind. bind
 * resolves each ID in turn and either throws naming the first missing view or constructs the
 * immutable binding.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogWithGuideBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final StrokeTextView tvBtn;

  private DialogWithGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivGuide, @NonNull RelativeLayout lay,
      @NonNull LottieAnimationView lottie, @NonNull StrokeTextView tvBtn) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivGuide = ivGuide;
    this.lay = lay;
    this.lottie = lottie;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a root with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the separate addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_with_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithGuideBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup reports which view is missing.
    String missingId;
    // The six checks run in declaration order, so when several views are missing, only the first,
    // for example ivBg, is reported.
    missingId: {
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivGuide";
      ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
      if (ivGuide == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "lottie";
      LottieAnimationView lottie = rootView.findViewById(R.id.lottie);
      if (lottie == null) {
        break missingId;
      }

      missingId = "tvBtn";
      StrokeTextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new DialogWithGuideBinding((RelativeLayout) rootView, ivBg, ivClose, ivGuide, lay,
          lottie, tvBtn);
    }
    // Only a break reaches this line, so missingId always holds the field that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
