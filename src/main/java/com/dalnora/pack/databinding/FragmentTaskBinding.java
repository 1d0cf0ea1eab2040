package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

/**
 * A view binding for the {@code fragment_task.xml} layout file.
 *
 * <p>To get an instance of this class, call the static {@link #inflate(LayoutInflater)} method.
 *
 * <p>Use the static {@link #bind(View)} method to bind this class to an already inflated view.
 */
public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutNetEmpty;

  @NonNull
  public final RecyclerView recyclerTask;

  @NonNull
  public final RelativeLayout rlFinish;

  private FragmentTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutNetEmpty, @NonNull RecyclerView recyclerTask,
      @NonNull RelativeLayout rlFinish) {
    this.rootView = rootView;
    this.layoutNetEmpty = layoutNetEmpty;
    this.recyclerTask = recyclerTask;
    this.rlFinish = rlFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String name;
    missingId: {
      id = R.id.layout_net_empty;
      name = "layoutNetEmpty";
      RelativeLayout layoutNetEmpty = rootView.findViewById(id);
      if (layoutNetEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_task;
      name = "recyclerTask";
      RecyclerView recyclerTask = rootView.findViewById(id);
      if (recyclerTask == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      name = "rlFinish";
      RelativeLayout rlFinish = rootView.findViewById(id);
      if (rlFinish == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentTaskBinding((RelativeLayout) rootView, layoutNetEmpty, recyclerTask,
          rlFinish);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
