package com.dalnora.pack.utils;

import android.view.View;
import android.widget.ImageView;

/**
 * The guide hand of the withdraw-guide dialog.
 */
public class GuideImageUtils {

    /**
     * Shows the hand image and sets it moving.
     */
    public static void load(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        AnimationHelper.startGuideAnimation(imageView);
    }
}
