/*
 * Binds the dialog_with_record layout to four child views: a close image, a container, a
 * RecyclerView for entries and an image for the empty case. inflate creates the tree and forwards
 * it to bind. bind checks each ID in order and builds the immutable binding only when all four are
 * found.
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

public final class DialogWithRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it by casting its argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RecyclerView recyclerRecord;

  @NonNull
  public final ImageView rlNoRecord;

  private DialogWithRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout lay, @NonNull RecyclerView recyclerRecord,
      @NonNull ImageView rlNoRecord) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lay = lay;
    this.recyclerRecord = recyclerRecord;
    this.rlNoRecord = rlNoRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root that parent's layout params without attaching
    // it; addView attaches it afterward, and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_with_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithRecordBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup reports which view is missing.
    String missingId;
    // findViewById also matches rootView itself, so the root's own ID counts. The first null
    // lookup ends the block; for example, if recyclerRecord is absent, rlNoRecord is never looked
    // up.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "recyclerRecord";
      RecyclerView recyclerRecord = rootView.findViewById(R.id.recycler_record);
      if (recyclerRecord == null) {
        break missingId;
      }

      missingId = "rlNoRecord";
      ImageView rlNoRecord = rootView.findViewById(R.id.rl_no_record);
      if (rlNoRecord == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a non-RelativeLayout root fails at this cast.
      return new DialogWithRecordBinding((RelativeLayout) rootView, ivClose, lay, recyclerRecord,
          rlNoRecord);
    }
    // missingId is set just before each lookup, so it names the one that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
