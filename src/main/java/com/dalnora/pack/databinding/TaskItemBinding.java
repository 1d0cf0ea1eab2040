/*
 * Gives typed access to the eight child views of the task_item layout, among them a ProgressBar
 * and its TextView. Callers inflate through either overload or call bind on an existing tree. bind
 * looks up each child by ID in declaration order and throws NullPointerException naming the first
 * absent one. When all are present, it builds an instance whose final fields hold those views and
 * the root cast to RelativeLayout.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class TaskItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ibTaskBtn;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final ImageView ivHeight;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final ProgressBar taskProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRewardNum;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Private and unchecked; bind guarantees every argument is non-null before calling it.
   */
  private TaskItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ibTaskBtn,
      @NonNull ImageView ivCoinIcon, @NonNull ImageView ivHeight, @NonNull RelativeLayout rlInfo,
      @NonNull ProgressBar taskProgress, @NonNull TextView tvProgress,
      @NonNull TextView tvRewardNum, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.ibTaskBtn = ibTaskBtn;
    this.ivCoinIcon = ivCoinIcon;
    this.ivHeight = ivHeight;
    this.rlInfo = rlInfo;
    this.taskProgress = taskProgress;
    this.tvProgress = tvProgress;
    this.tvRewardNum = tvRewardNum;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container; the caller must
    // attach it and supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_item, parent, false);
    // Only this branch attaches the view, because the inflater is always told not to; a null
    // parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites missingId before it runs, so a break carries the name of the view that
   * failed. For example, if task_progress is missing, the first four lookups succeed, missingId
   * becomes "taskProgress" and the exception reads "Missing required view with ID: taskProgress".
   */
  @NonNull
  public static TaskItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "ibTaskBtn";
      ImageView ibTaskBtn = rootView.findViewById(R.id.ib_task_btn);
      if (ibTaskBtn == null) {
        break missingId;
      }

      missingId = "ivCoinIcon";
      ImageView ivCoinIcon = rootView.findViewById(R.id.iv_coin_icon);
      if (ivCoinIcon == null) {
        break missingId;
      }

      missingId = "ivHeight";
      ImageView ivHeight = rootView.findViewById(R.id.iv_height);
      if (ivHeight == null) {
        break missingId;
      }

      missingId = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      missingId = "taskProgress";
      // The result is cast to ProgressBar, so a view of another class with this ID throws
      // ClassCastException instead of the missing-view exception.
      ProgressBar taskProgress = rootView.findViewById(R.id.task_progress);
      if (taskProgress == null) {
        break missingId;
      }

      missingId = "tvProgress";
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      missingId = "tvRewardNum";
      TextView tvRewardNum = rootView.findViewById(R.id.tv_reward_num);
      if (tvRewardNum == null) {
        break missingId;
      }

      missingId = "tvTaskTitle";
      TextView tvTaskTitle = rootView.findViewById(R.id.tv_task_title);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // the top view is not a RelativeLayout.
      return new TaskItemBinding((RelativeLayout) rootView, ibTaskBtn, ivCoinIcon, ivHeight, rlInfo,
          taskProgress, tvProgress, tvRewardNum, tvTaskTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
