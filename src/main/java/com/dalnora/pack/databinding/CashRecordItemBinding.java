/*
 * Binds the views of cash_record_item. Both inflate methods end in bind. bind finds eight children
 * by id: cashRecordItemRoot, ivStatus, ivTipLine, tvAmount, tvTime, tvTip, tvTitle and tvYuan,
 * checked in that order. bind hands them to the private constructor together with the root cast to
 * RelativeLayout. An instance exists only when every lookup succeeded, so all of its public fields
 * are non-null.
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
 * A view binding for the {@code cash_record_item.xml} layout file.
 *
 * <p>To get an instance of this class, call the static {@link #inflate(LayoutInflater)} method.
 *
 * <p>Use the static {@link #bind(View)} method to bind this class to an already inflated view.
 */
public final class CashRecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is distinct from rootView. findViewById also tests the view it is called on, so the
   * two fields reference the same view if the root carries the cash_record_item_root id.
   */
  @NonNull
  public final RelativeLayout cashRecordItemRoot;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTipLine;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuan;

  /**
   * Private, so bind is the only way to build an instance. bind passes the views in the same order
   * as these parameters.
   */
  private CashRecordItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cashRecordItemRoot, @NonNull ImageView ivStatus,
      @NonNull ImageView ivTipLine, @NonNull TextView tvAmount, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.cashRecordItemRoot = cashRecordItemRoot;
    this.ivStatus = ivStatus;
    this.ivTipLine = ivTipLine;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here. When a parent is given, it only supplies layout params, and the next step
    // decides whether to attach.
    View root = inflater.inflate(R.layout.cash_record_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashRecordItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String name;
    // Lookups run in field order, and name is updated before each one. If tvTime and tvTitle were
    // both missing, tvTime is checked first, so the message ends with "tvTime".
    missingId: {
      id = R.id.cash_record_item_root;
      name = "cashRecordItemRoot";
      RelativeLayout cashRecordItemRoot = rootView.findViewById(id);
      if (cashRecordItemRoot == null) {
        break missingId;
      }

      id = R.id.iv_status;
      name = "ivStatus";
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_tip_line;
      name = "ivTipLine";
      ImageView ivTipLine = rootView.findViewById(id);
      if (ivTipLine == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      name = "tvAmount";
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      name = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      name = "tvTip";
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      name = "tvYuan";
      TextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views. A root that is not a RelativeLayout
      // throws ClassCastException at this cast.
      return new CashRecordItemBinding((RelativeLayout) rootView, cashRecordItemRoot, ivStatus,
          ivTipLine, tvAmount, tvTime, tvTip, tvTitle, tvYuan);
    }
    // Only a break reaches this line, so name always holds the field whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
