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

/**
 * A view binding for the {@code bottom_navaiigation_layout.xml} layout file.
 *
 * <p>To get an instance of this class, call the static {@link #inflate(LayoutInflater)} method.
 *
 * <p>Use the static {@link #bind(View)} method to bind this class to an already inflated view.
 */
public final class BottomNavaiigationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tabImg;

  @NonNull
  public final TextView tvCount;

  private BottomNavaiigationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tabImg, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.tabImg = tabImg;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavaiigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavaiigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation, so bind gets the layout root. Attaching happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.bottom_navaiigation_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavaiigationLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String name;
    missingId: {
      id = R.id.tab_img;
      name = "tabImg";
      // The view with id tab_img must be an ImageView, or this assignment throws
      // ClassCastException.
      ImageView tabImg = rootView.findViewById(id);
      if (tabImg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      name = "tvCount";
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout root is a RelativeLayout. This is checked
      // only after both children are found.
      return new BottomNavaiigationLayoutBinding((RelativeLayout) rootView, tabImg, tvCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
