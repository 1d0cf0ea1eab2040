/*
 * Gives typed access to the four child views of the wx_login_dialog layout. Both inflate overloads
 * inflate the layout and then call bind, which finds each child by ID in order, throws
 * NullPointerException naming the first one missing, and otherwise stores the views and the
 * RelativeLayout root in final fields.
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

public final class WxLoginDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView checkSelect;

  @NonNull
  public final ImageView ibWxLoginBtn;

  @NonNull
  public final TextView tvUserRules;

  private WxLoginDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkBox,
      @NonNull ImageView checkSelect, @NonNull ImageView ibWxLoginBtn,
      @NonNull TextView tvUserRules) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkSelect = checkSelect;
    this.ibWxLoginBtn = ibWxLoginBtn;
    this.tvUserRules = tvUserRules;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wx_login_dialog, parent, false);
    // The inflater never attaches the root; it is added by hand only when attachToParent is true,
    // and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If check_select is absent, checkBox is found, missingId becomes "checkSelect" and the message
   * names it; the remaining lookups are skipped.
   */
  @NonNull
  public static WxLoginDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "checkBox";
      ImageView checkBox = rootView.findViewById(R.id.check_box);
      if (checkBox == null) {
        break missingId;
      }

      missingId = "checkSelect";
      ImageView checkSelect = rootView.findViewById(R.id.check_select);
      if (checkSelect == null) {
        break missingId;
      }

      missingId = "ibWxLoginBtn";
      ImageView ibWxLoginBtn = rootView.findViewById(R.id.ib_wx_login_btn);
      if (ibWxLoginBtn == null) {
        break missingId;
      }

      missingId = "tvUserRules";
      TextView tvUserRules = rootView.findViewById(R.id.tv_user_rules);
      if (tvUserRules == null) {
        break missingId;
      }

      // Every child was found by this point; the cast of rootView fails with ClassCastException if
      // the top view is not a RelativeLayout.
      return new WxLoginDialogBinding((RelativeLayout) rootView, checkBox, checkSelect, ibWxLoginBtn,
          tvUserRules);
    }
    // Only a break reaches this line, so missingId holds the name of the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
