package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

/**
 * A view binding for the {@code dialog_select_set.xml} layout file.
 *
 * <p>To get an instance of this class, call the static {@link #inflate(LayoutInflater)} method.
 *
 * <p>Use the static {@link #bind(View)} method to bind this class to an already inflated view.
 */
public final class DialogSelectSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout numListLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout numListLayout, @NonNull RecyclerView recycler,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.numListLayout = numListLayout;
    this.recycler = recycler;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.dialog_select_set, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSetBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String name;
    missingId: {
      id = R.id.num_list_layout;
      name = "numListLayout";
      LinearLayout numListLayout = rootView.findViewById(id);
      if (numListLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      name = "recycler";
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_content;
      name = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogSelectSetBinding((LinearLayout) rootView, numListLayout, recycler, tvContent,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
