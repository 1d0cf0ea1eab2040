/*
 * Binds the fragment_look_girl layout to six child views: two RecyclerViews, a show-more image, a
 * RelativeLayout wrapping the right-hand list and two plain views. inflate produces the view tree
 * and passes it to bind. bind looks up each ID, throws naming the first one missing, and otherwise
 * creates the binding with all final fields.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class FragmentLookGirlBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as the RelativeLayout that bind cast from its argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final RecyclerView recyclerRight;

  @NonNull
  public final RelativeLayout rlRightList;

  /**
   * Typed as plain View, so any widget class at this ID passes the lookup without a cast failure.
   */
  @NonNull
  public final View view;

  /**
   * Also a plain View; only its presence is checked, not its class.
   */
  @NonNull
  public final View viewStatus;

  private FragmentLookGirlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShowMore,
      @NonNull RecyclerView recyclerImg, @NonNull RecyclerView recyclerRight,
      @NonNull RelativeLayout rlRightList, @NonNull View view, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ivShowMore = ivShowMore;
    this.recyclerImg = recyclerImg;
    this.recyclerRight = recyclerRight;
    this.rlRightList = rlRightList;
    this.view = view;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookGirlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, returning a root that belongs to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookGirlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_look_girl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookGirlBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup reports which view is missing.
    String missingId;
    // Six lookups run in field order; for example, if recyclerRight and view are both missing, the
    // exception names recyclerRight and the later lookups are skipped.
    missingId: {
      missingId = "ivShowMore";
      ImageView ivShowMore = rootView.findViewById(R.id.iv_show_more);
      if (ivShowMore == null) {
        break missingId;
      }

      missingId = "recyclerImg";
      RecyclerView recyclerImg = rootView.findViewById(R.id.recycler_img);
      if (recyclerImg == null) {
        break missingId;
      }

      missingId = "recyclerRight";
      RecyclerView recyclerRight = rootView.findViewById(R.id.recycler_right);
      if (recyclerRight == null) {
        break missingId;
      }

      missingId = "rlRightList";
      RelativeLayout rlRightList = rootView.findViewById(R.id.rl_right_list);
      if (rlRightList == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingId = "viewStatus";
      View viewStatus = rootView.findViewById(R.id.view_status);
      if (viewStatus == null) {
        break missingId;
      }

      // All six views were found; the root itself must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new FragmentLookGirlBinding((RelativeLayout) rootView, ivShowMore, recyclerImg,
          recyclerRight, rlRightList, view, viewStatus);
    }
    // Reached only through a break, so missingId always names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
