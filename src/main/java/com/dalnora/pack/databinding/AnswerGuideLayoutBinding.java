/*
 * Binds the views of answer_guide_layout. The inflate methods inflate that layout and pass its
 * root to bind. bind looks up four children by id in the order ivGuide, ivGuide2, rlRootGuide,
 * view, then builds the instance through the private constructor. Any instance therefore holds
 * non-null references to all four, and its root is a RelativeLayout.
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

import com.dalnora.pack.R;

public final class AnswerGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final RelativeLayout rlRootGuide;

  @NonNull
  public final View view;

  private AnswerGuideLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide,
      @NonNull ImageView ivGuide2, @NonNull RelativeLayout rlRootGuide, @NonNull View view) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.ivGuide2 = ivGuide2;
    this.rlRootGuide = rlRootGuide;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params here. Attaching is left to the next step
    // so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.answer_guide_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerGuideLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String name;
    // name is set before each lookup, so the exception reports the first missing field in check
    // order. For example, with ivGuide2 and view both absent, the message ends with "ivGuide2".
    missingId: {
      id = R.id.iv_guide;
      name = "ivGuide";
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_guide2;
      name = "ivGuide2";
      ImageView ivGuide2 = rootView.findViewById(id);
      if (ivGuide2 == null) {
        break missingId;
      }

      id = R.id.rl_root_guide;
      name = "rlRootGuide";
      RelativeLayout rlRootGuide = rootView.findViewById(id);
      if (rlRootGuide == null) {
        break missingId;
      }

      id = R.id.view;
      name = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new AnswerGuideLayoutBinding((RelativeLayout) rootView, ivGuide, ivGuide2, rlRootGuide,
          view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
