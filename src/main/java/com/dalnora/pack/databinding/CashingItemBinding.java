/*
 * Binds the views of cashing_item. The inflate methods inflate the layout and call bind. bind
 * looks up cashItemRoot, cashingItemRl, tvCount and txtCashingItemTitle by id in that order, then
 * passes them with the root, cast to RelativeLayout, to the private constructor. A missing view
 * stops binding with a NullPointerException that names it, so a returned instance always has all
 * four fields set.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

/**
 * A view binding for the {@code cashing_item.xml} layout file.
 *
 * <p>To get an instance of this class, call the static {@link #inflate(LayoutInflater)} method.
 *
 * <p>Use the static {@link #bind(View)} method to bind this class to an already inflated view.
 */
public final class CashingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held apart from rootView. findViewById also checks the root itself, so both can be the same
   * view when the root has the cash_item_root id.
   */
  @NonNull
  public final RelativeLayout cashItemRoot;

  @NonNull
  public final RelativeLayout cashingItemRl;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView txtCashingItemTitle;

  private CashingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cashItemRoot, @NonNull RelativeLayout cashingItemRl,
      @NonNull TextView tvCount, @NonNull TextView txtCashingItemTitle) {
    this.rootView = rootView;
    this.cashItemRoot = cashItemRoot;
    this.cashingItemRl = cashingItemRl;
    this.tvCount = tvCount;
    this.txtCashingItemTitle = txtCashingItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so bind always gets the inflated root and not
    // the parent.
    View root = inflater.inflate(R.layout.cashing_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashingItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String name;
    // name is assigned before each lookup, so the break leaves the first missing field in it. For
    // example, if cashingItemRl and tvCount are both absent, the message ends with
    // "cashingItemRl".
    missingId: {
      id = R.id.cash_item_root;
      name = "cashItemRoot";
      RelativeLayout cashItemRoot = rootView.findViewById(id);
      if (cashItemRoot == null) {
        break missingId;
      }

      id = R.id.cashing_item_rl;
      name = "cashingItemRl";
      RelativeLayout cashingItemRl = rootView.findViewById(id);
      if (cashingItemRl == null) {
        break missingId;
      }

      id = R.id.tv_count;
      name = "tvCount";
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.txt_cashing_item_title;
      name = "txtCashingItemTitle";
      TextView txtCashingItemTitle = rootView.findViewById(id);
      if (txtCashingItemTitle == null) {
        break missingId;
      }

      // All four lookups succeeded at this point. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new CashingItemBinding((RelativeLayout) rootView, cashItemRoot, cashingItemRl,
          tvCount, txtCashingItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
