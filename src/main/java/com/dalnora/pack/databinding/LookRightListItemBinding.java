/*
 * Gives typed access to the four child views of the look_right_list_item layout. Both inflate
 * overloads inflate the layout and pass the root to bind, which looks up each child by ID in
 * order, throws on the first one missing, and otherwise stores the views and the RelativeLayout
 * root in final fields.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class LookRightListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvCount;

  /**
   * Typed as plain View, so any view class with the view_line ID is accepted, unlike the other
   * fields.
   */
  @NonNull
  public final View viewLine;

  private LookRightListItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout item,
      @NonNull ImageView ivBg, @NonNull TextView tvCount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.item = item;
    this.ivBg = ivBg;
    this.tvCount = tvCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookRightListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookRightListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for it, while attaching stays under the
    // attachToParent check below.
    View root = inflater.inflate(R.layout.look_right_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null; if tv_count is absent, the message ends with "tvCount" and
   * view_line is never looked up.
   */
  @NonNull
  public static LookRightListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "item";
      RelativeLayout item = rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // All four children were found at this point, and the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new LookRightListItemBinding((RelativeLayout) rootView, item, ivBg, tvCount, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
