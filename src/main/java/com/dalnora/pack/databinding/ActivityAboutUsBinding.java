package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

/**
 * A view binding for the {@code activity_about_us.xml} layout file.
 *
 * <p>To get an instance of this class, call the static {@link #inflate(LayoutInflater)} method.
 *
 * <p>Use the static {@link #bind(View)} method to bind this class to an already inflated view.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abountApp2;

  /**
   * The included {@code layout_about_us_title} layout; its root carries the include's id.
   */
  @NonNull
  public final LayoutAboutUsTitleBinding aboutUsInclude;

  @NonNull
  public final TextView settingChannel;

  @NonNull
  public final TextView tvAppTips;

  @NonNull
  public final TextView tvAppVersion;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView abountApp2,
      @NonNull LayoutAboutUsTitleBinding aboutUsInclude, @NonNull TextView settingChannel,
      @NonNull TextView tvAppTips, @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.abountApp2 = abountApp2;
    this.aboutUsInclude = aboutUsInclude;
    this.settingChannel = settingChannel;
    this.tvAppTips = tvAppTips;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String name;
    missingId: {
      id = R.id.abount_app_2;
      name = "abountApp2";
      TextView abountApp2 = rootView.findViewById(id);
      if (abountApp2 == null) {
        break missingId;
      }

      id = R.id.about_us_include;
      name = "aboutUsInclude";
      View aboutUsInclude = rootView.findViewById(id);
      if (aboutUsInclude == null) {
        break missingId;
      }
      // The included layout is bound through its own binding class.
      LayoutAboutUsTitleBinding binding_aboutUsInclude =
          LayoutAboutUsTitleBinding.bind(aboutUsInclude);

      id = R.id.setting_channel;
      name = "settingChannel";
      TextView settingChannel = rootView.findViewById(id);
      if (settingChannel == null) {
        break missingId;
      }

      id = R.id.tv_app_tips;
      name = "tvAppTips";
      TextView tvAppTips = rootView.findViewById(id);
      if (tvAppTips == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      name = "tvAppVersion";
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAboutUsBinding((LinearLayout) rootView, abountApp2, binding_aboutUsInclude,
          settingChannel, tvAppTips, tvAppVersion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
