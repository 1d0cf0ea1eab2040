/*
 * Holds typed references to the views of the dialog_new_guide layout: three ImageViews, a
 * RelativeLayout and a LinearLayout under a RelativeLayout root. Both inflate overloads hand the
 * inflated root to bind, which looks up each view by id and builds the binding. A binding
 * therefore exists only when all five views were found.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogNewGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBtn;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final RelativeLayout lay;

    @NonNull
    public final LinearLayout linCash;

    private DialogNewGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBtn,
            @NonNull ImageView ivImg, @NonNull ImageView ivTitle, @NonNull RelativeLayout lay,
            @NonNull LinearLayout linCash) {
        this.rootView = rootView;
        this.ivBtn = ivBtn;
        this.ivImg = ivImg;
        this.ivTitle = ivTitle;
        this.lay = lay;
        this.linCash = linCash;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach; this is the one combination in which a null
        // parent is acceptable.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the returned view is always the
        // layout root that bind expects; attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_new_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewGuideBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run in a fixed order and stop at the first miss. If iv_img is absent, missingId
        // is already "ivImg" at the break, and iv_title, lay and lin_cash are never searched.
        missing: {
            missingId = "ivBtn";
            ImageView ivBtn = rootView.findViewById(R.id.iv_btn);
            if (ivBtn == null) {
                break missing;
            }

            missingId = "ivImg";
            ImageView ivImg = rootView.findViewById(R.id.iv_img);
            if (ivImg == null) {
                break missing;
            }

            missingId = "ivTitle";
            ImageView ivTitle = rootView.findViewById(R.id.iv_title);
            if (ivTitle == null) {
                break missing;
            }

            missingId = "lay";
            RelativeLayout lay = rootView.findViewById(R.id.lay);
            if (lay == null) {
                break missing;
            }

            missingId = "linCash";
            // findViewById's generic result is cast on assignment, so a widget other than a
            // LinearLayout at lin_cash throws ClassCastException instead of being reported as
            // missing.
            LinearLayout linCash = rootView.findViewById(R.id.lin_cash);
            if (linCash == null) {
                break missing;
            }

            // rootView becomes the root field through this cast, so bind accepts only a
            // RelativeLayout root.
            return new DialogNewGuideBinding((RelativeLayout) rootView, ivBtn, ivImg, ivTitle, lay,
                    linCash);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
