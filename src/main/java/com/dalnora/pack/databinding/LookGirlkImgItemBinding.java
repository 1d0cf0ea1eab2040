/*
 * Gives typed access to the four child views of the look_girlk_img_item layout. The inflate
 * overloads inflate the layout and then call bind, which finds each child by ID, stops at the
 * first missing one, and otherwise builds an instance whose final fields hold the found views and
 * the RelativeLayout root.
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

public final class LookGirlkImgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgGirl;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView ivNew;

  private LookGirlkImgItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgGirl, @NonNull RelativeLayout item, @NonNull ImageView ivNew) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgGirl = imgGirl;
    this.item = item;
    this.ivNew = ivNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookGirlkImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookGirlkImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.look_girlk_img_item, parent, false);
    // Inflation never attaches by itself; this adds the root by hand, and a null parent with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If img_girl is absent, imgBg is found first, missingId becomes "imgGirl" and the exception
   * names imgGirl; later views are not checked.
   */
  @NonNull
  public static LookGirlkImgItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "imgBg";
      ImageView imgBg = rootView.findViewById(R.id.img_bg);
      if (imgBg == null) {
        break missingId;
      }

      missingId = "imgGirl";
      ImageView imgGirl = rootView.findViewById(R.id.img_girl);
      if (imgGirl == null) {
        break missingId;
      }

      missingId = "item";
      RelativeLayout item = rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      missingId = "ivNew";
      ImageView ivNew = rootView.findViewById(R.id.iv_new);
      if (ivNew == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the top view is not a RelativeLayout, even
      // if all four children were found.
      return new LookGirlkImgItemBinding((RelativeLayout) rootView, imgBg, imgGirl, item, ivNew);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
