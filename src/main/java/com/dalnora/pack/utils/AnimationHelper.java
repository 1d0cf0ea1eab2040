package com.dalnora.pack.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Small view animations of the quiz page: the swinging lottery icon, the lottery text bubble and
 * the guide hand.
 */
public class AnimationHelper {

    /**
     * Swings the view left and right around its rotation 0, over and over, until stopAnimation.
     * The animator is kept in the view's tag.
     */
    public static void startAnimation(ImageView view) {
        if (view == null) {
            return;
        }
        stopAnimation(view);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, -15f, 15f, -15f, 15f, 0f);
        animator.setDuration(1000);
        animator.setStartDelay(500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        view.setTag(animator);
        animator.start();
    }

    public static void stopAnimation(ImageView view) {
        if (view == null) {
            return;
        }
        Object tag = view.getTag();
        if (tag instanceof Animator) {
            ((Animator) tag).cancel();
            view.setTag(null);
            view.setRotation(0);
        }
        view.clearAnimation();
    }

    /**
     * Fades the view in.
     */
    public static void showView(RelativeLayout view) {
        if (view == null || view.getVisibility() == View.VISIBLE) {
            return;
        }
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(300).start();
    }

    public static void hideView(RelativeLayout view) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.setAlpha(1f);
        view.setVisibility(View.GONE);
    }

    /**
     * Moves the guide hand down and back, over and over. A view animation, so that the caller
     * can still place the hand with setX/setY.
     */
    public static void startGuideAnimation(ImageView view) {
        if (view == null) {
            return;
        }
        float distance = DisplayUtils.dpToPx(view.getContext(), 15);
        TranslateAnimation animation = new TranslateAnimation(0, distance, 0, distance);
        animation.setDuration(600);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }
}
