/*
 * Holds typed references to the views of the activity_main layout so callers do not repeat id
 * lookups. Callers get an instance from one of the two inflate methods, which inflate the layout
 * and pass its root to bind, or from bind alone on a root that is already inflated. bind resolves
 * twelve child views by id in a fixed order and passes them with the root to the private
 * constructor, so every public field is set once and is non-null in any instance. The root must be
 * a RelativeLayout because bind casts it.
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
import com.dalnora.pack.view.BottomNavigationView;
import com.dalnora.pack.view.NoScrollViewPager;
import com.dalnora.pack.view.TitleView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView bottomViewBg;

  @NonNull
  public final View flyRedLocation;

  @NonNull
  public final TextView ivCashIcon;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final RelativeLayout rewardCashToast;

  @NonNull
  public final RelativeLayout rlCashAnim;

  /**
   * This is a separate field from the private rootView. It is looked up by id like every other
   * child. findViewById also matches the view it is called on, so both fields hold the same view
   * when the root itself carries this id.
   */
  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCashAnimation;

  @NonNull
  public final TextView tvToastCash;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Only bind calls this constructor, and only after all twelve lookups returned non-null views.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ImageView bottomViewBg,
      @NonNull View flyRedLocation, @NonNull TextView ivCashIcon, @NonNull ImageView ivRed,
      @NonNull RelativeLayout rewardCashToast, @NonNull RelativeLayout rlCashAnim,
      @NonNull RelativeLayout rootview, @NonNull TitleView titleView,
      @NonNull TextView tvCashAnimation, @NonNull TextView tvToastCash,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.bottomViewBg = bottomViewBg;
    this.flyRedLocation = flyRedLocation;
    this.ivCashIcon = ivCashIcon;
    this.ivRed = ivRed;
    this.rewardCashToast = rewardCashToast;
    this.rlCashAnim = rlCashAnim;
    this.rootview = rootview;
    this.titleView = titleView;
    this.tvCashAnimation = tvCashAnimation;
    this.tvToastCash = tvToastCash;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params computed from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater uses the parent only to build
    // layout params. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String name;
    // Each step sets name before its lookup, so a break out of this labeled block leaves name
    // holding the field that failed. For example, if titleView and viewPager are both absent,
    // titleView is checked first, and the message ends with "titleView".
    missingId: {
      id = R.id.bottom_navigation;
      name = "bottomNavigation";
      // findViewById is generic, so the result is cast to the declared local type. A view with
      // this id but a different class throws ClassCastException here and does not take the null
      // break.
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.bottom_view_bg;
      name = "bottomViewBg";
      ImageView bottomViewBg = rootView.findViewById(id);
      if (bottomViewBg == null) {
        break missingId;
      }

      id = R.id.fly_red_location;
      name = "flyRedLocation";
      View flyRedLocation = rootView.findViewById(id);
      if (flyRedLocation == null) {
        break missingId;
      }

      id = R.id.iv_cash_icon;
      name = "ivCashIcon";
      TextView ivCashIcon = rootView.findViewById(id);
      if (ivCashIcon == null) {
        break missingId;
      }

      id = R.id.iv_red;
      name = "ivRed";
      ImageView ivRed = rootView.findViewById(id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.reward_cash_toast;
      name = "rewardCashToast";
      RelativeLayout rewardCashToast = rootView.findViewById(id);
      if (rewardCashToast == null) {
        break missingId;
      }

      id = R.id.rl_cash_anim;
      name = "rlCashAnim";
      RelativeLayout rlCashAnim = rootView.findViewById(id);
      if (rlCashAnim == null) {
        break missingId;
      }

      id = R.id.rootview;
      name = "rootview";
      RelativeLayout rootview = rootView.findViewById(id);
      if (rootview == null) {
        break missingId;
      }

      id = R.id.title_view;
      name = "titleView";
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_cash_animation;
      name = "tvCashAnimation";
      TextView tvCashAnimation = rootView.findViewById(id);
      if (tvCashAnimation == null) {
        break missingId;
      }

      id = R.id.tv_toast_cash;
      name = "tvToastCash";
      TextView tvToastCash = rootView.findViewById(id);
      if (tvToastCash == null) {
        break missingId;
      }

      id = R.id.view_pager;
      name = "viewPager";
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation, bottomViewBg,
          flyRedLocation, ivCashIcon, ivRed, rewardCashToast, rlCashAnim, rootview, titleView,
          tvCashAnimation, tvToastCash, viewPager);
    }
    // Reachable only through a break, and each break follows an assignment to name, so the message
    // always names one field.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
