/*
 * Binds the views of dialog_lottery. Both inflate methods inflate the layout and then call bind.
 * bind looks up ten children by id in a fixed order: clickSlotIv, closeIv, ivBg, ivCheck, ivIndex,
 * roung, slotCenterRl, slotIv, tvSlotCount, view. It passes them with the root, cast to
 * RelativeLayout, to the private constructor. The first view found missing aborts binding with a
 * NullPointerException naming that field, so any instance has all ten public fields non-null.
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

/**
 * A view binding for the {@code dialog_lottery.xml} layout file.
 *
 * <p>To get an instance of this class, call the static {@link #inflate(LayoutInflater)} method.
 *
 * <p>Use the static {@link #bind(View)} method to bind this class to an already inflated view.
 */
public final class DialogLotteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so the view with click_slot_iv must be a TextView or a subclass. Any
   * other class throws ClassCastException in bind.
   */
  @NonNull
  public final TextView clickSlotIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIndex;

  /**
   * Typed as a plain View, so any widget class under this id binds without a cast failure.
   */
  @NonNull
  public final View roung;

  @NonNull
  public final RelativeLayout slotCenterRl;

  @NonNull
  public final ImageView slotIv;

  @NonNull
  public final TextView tvSlotCount;

  /**
   * Also a plain View. Its id lookup is the last one in bind.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build an instance. bind calls it only after all ten
   * lookups return non-null.
   */
  private DialogLotteryBinding(@NonNull RelativeLayout rootView, @NonNull TextView clickSlotIv,
      @NonNull ImageView closeIv, @NonNull ImageView ivBg, @NonNull ImageView ivCheck,
      @NonNull ImageView ivIndex, @NonNull View roung, @NonNull RelativeLayout slotCenterRl,
      @NonNull ImageView slotIv, @NonNull TextView tvSlotCount, @NonNull View view) {
    this.rootView = rootView;
    this.clickSlotIv = clickSlotIv;
    this.closeIv = closeIv;
    this.ivBg = ivBg;
    this.ivCheck = ivCheck;
    this.ivIndex = ivIndex;
    this.roung = roung;
    this.slotCenterRl = slotCenterRl;
    this.slotIv = slotIv;
    this.tvSlotCount = tvSlotCount;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent only supplies
    // layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_lottery, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String name;
    // Each step writes name before its lookup, so a break reports the first missing field in check
    // order. For example, if ivIndex and slotIv are both absent, ivIndex comes first, and the
    // message ends with "ivIndex".
    missingId: {
      id = R.id.click_slot_iv;
      name = "clickSlotIv";
      TextView clickSlotIv = rootView.findViewById(id);
      if (clickSlotIv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      name = "closeIv";
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      name = "ivBg";
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_check;
      name = "ivCheck";
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_index;
      name = "ivIndex";
      ImageView ivIndex = rootView.findViewById(id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.roung;
      name = "roung";
      View roung = rootView.findViewById(id);
      if (roung == null) {
        break missingId;
      }

      id = R.id.slot_center_rl;
      name = "slotCenterRl";
      RelativeLayout slotCenterRl = rootView.findViewById(id);
      if (slotCenterRl == null) {
        break missingId;
      }

      id = R.id.slot_iv;
      name = "slotIv";
      ImageView slotIv = rootView.findViewById(id);
      if (slotIv == null) {
        break missingId;
      }

      id = R.id.tv_slot_count;
      name = "tvSlotCount";
      TextView tvSlotCount = rootView.findViewById(id);
      if (tvSlotCount == null) {
        break missingId;
      }

      id = R.id.view;
      name = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new DialogLotteryBinding((RelativeLayout) rootView, clickSlotIv, closeIv, ivBg,
          ivCheck, ivIndex, roung, slotCenterRl, slotIv, tvSlotCount, view);
    }
    // Only reachable through a break, each of which follows an assignment to name, so the message
    // always names a field.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
