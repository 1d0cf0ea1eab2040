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

/**
 * A view binding for the {@code dialog_girl.xml} layout file.
 *
 * <p>To get an instance of this class, call the static {@link #inflate(LayoutInflater)} method.
 *
 * <p>Use the static {@link #bind(View)} method to bind this class to an already inflated view.
 */
public final class DialogGirlBinding implements ViewBinding {
  /**
   * Binding for dialog_girl. The three required views are resolved once in bind and held in final
   * fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout lay;

  private DialogGirlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivClose, @NonNull RelativeLayout lay) {
    this.rootView = rootView;
    this.img = img;
    this.ivClose = ivClose;
    this.lay = lay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGirlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGirlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_girl, parent, false);
    // A null parent here throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGirlBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String name;
    // The first view missing in this order is the one named in the exception.
    missingId: {
      id = R.id.img;
      name = "img";
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_close;
      name = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lay;
      name = "lay";
      RelativeLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogGirlBinding((RelativeLayout) rootView, img, ivClose, lay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
