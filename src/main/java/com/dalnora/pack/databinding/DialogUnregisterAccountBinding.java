/*
 * Holds typed references to sixteen views of the dialog_unregister_account layout under a
 * RelativeLayout root: seven ImageViews, two RelativeLayouts, six TextViews and one plain View.
 * The inflate overloads produce the hierarchy and pass its root to bind. bind looks up every view
 * by id and returns a binding only when all are present. Lookup order and constructor parameter
 * order both follow the alphabetical field names, so the One, Three and Two views come in that
 * order rather than in numeric order.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogUnregisterAccountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivOneBox;

    /**
     * Each Box and Check pair uses two separate ids, so both views must exist for bind to succeed;
     * the same holds for the Two and Three pairs.
     */
    @NonNull
    public final ImageView ivOneCheck;

    @NonNull
    public final ImageView ivThreeBox;

    @NonNull
    public final ImageView ivThreeCheck;

    @NonNull
    public final ImageView ivTwoBox;

    @NonNull
    public final ImageView ivTwoCheck;

    @NonNull
    public final RelativeLayout lay;

    @NonNull
    public final RelativeLayout rlTip;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTwo;

    /**
     * Typed as plain View, so any widget with the id view satisfies bind.
     */
    @NonNull
    public final View view;

    /**
     * Parameters follow alphabetical field order, as bind's lookups do. Seven ImageViews and six
     * TextViews share types, so an argument swapped within a type would still compile but point at
     * the wrong view.
     */
    private DialogUnregisterAccountBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivClose, @NonNull ImageView ivOneBox, @NonNull ImageView ivOneCheck,
            @NonNull ImageView ivThreeBox, @NonNull ImageView ivThreeCheck,
            @NonNull ImageView ivTwoBox, @NonNull ImageView ivTwoCheck, @NonNull RelativeLayout lay,
            @NonNull RelativeLayout rlTip, @NonNull TextView tvCancel, @NonNull TextView tvContinue,
            @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvTitle,
            @NonNull TextView tvTwo, @NonNull View view) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivOneBox = ivOneBox;
        this.ivOneCheck = ivOneCheck;
        this.ivThreeBox = ivThreeBox;
        this.ivThreeCheck = ivThreeCheck;
        this.ivTwoBox = ivTwoBox;
        this.ivTwoCheck = ivTwoCheck;
        this.lay = lay;
        this.rlTip = rlTip;
        this.tvCancel = tvCancel;
        this.tvContinue = tvContinue;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTitle = tvTitle;
        this.tvTwo = tvTwo;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root and not the parent; the
        // parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_unregister_account, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnregisterAccountBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is set before each search, so a break reports the first missing view. For
        // example, if iv_three_check is absent, the break leaves "ivThreeCheck", and iv_two_box
        // onward are never searched, although Two comes before Three numerically.
        missing: {
            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missing;
            }

            missingId = "ivOneBox";
            ImageView ivOneBox = rootView.findViewById(R.id.iv_one_box);
            if (ivOneBox == null) {
                break missing;
            }

            missingId = "ivOneCheck";
            ImageView ivOneCheck = rootView.findViewById(R.id.iv_one_check);
            if (ivOneCheck == null) {
                break missing;
            }

            missingId = "ivThreeBox";
            ImageView ivThreeBox = rootView.findViewById(R.id.iv_three_box);
            if (ivThreeBox == null) {
                break missing;
            }

            missingId = "ivThreeCheck";
            ImageView ivThreeCheck = rootView.findViewById(R.id.iv_three_check);
            if (ivThreeCheck == null) {
                break missing;
            }

            missingId = "ivTwoBox";
            ImageView ivTwoBox = rootView.findViewById(R.id.iv_two_box);
            if (ivTwoBox == null) {
                break missing;
            }

            missingId = "ivTwoCheck";
            ImageView ivTwoCheck = rootView.findViewById(R.id.iv_two_check);
            if (ivTwoCheck == null) {
                break missing;
            }

            missingId = "lay";
            RelativeLayout lay = rootView.findViewById(R.id.lay);
            if (lay == null) {
                break missing;
            }

            missingId = "rlTip";
            RelativeLayout rlTip = rootView.findViewById(R.id.rl_tip);
            if (rlTip == null) {
                break missing;
            }

            missingId = "tvCancel";
            TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
            if (tvCancel == null) {
                break missing;
            }

            missingId = "tvContinue";
            TextView tvContinue = rootView.findViewById(R.id.tv_continue);
            if (tvContinue == null) {
                break missing;
            }

            missingId = "tvOne";
            TextView tvOne = rootView.findViewById(R.id.tv_one);
            if (tvOne == null) {
                break missing;
            }

            missingId = "tvThree";
            TextView tvThree = rootView.findViewById(R.id.tv_three);
            if (tvThree == null) {
                break missing;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missing;
            }

            missingId = "tvTwo";
            TextView tvTwo = rootView.findViewById(R.id.tv_two);
            if (tvTwo == null) {
                break missing;
            }

            missingId = "view";
            // The only lookup assigned to plain View, so it cannot fail with ClassCastException; a
            // null here still breaks out with missingId "view".
            View view = rootView.findViewById(R.id.view);
            if (view == null) {
                break missing;
            }

            // The root must be a RelativeLayout; any other root type throws ClassCastException at
            // this cast after all sixteen lookups have passed.
            return new DialogUnregisterAccountBinding((RelativeLayout) rootView, ivClose, ivOneBox,
                    ivOneCheck, ivThreeBox, ivThreeCheck, ivTwoBox, ivTwoCheck, lay, rlTip,
                    tvCancel, tvContinue, tvOne, tvThree, tvTitle, tvTwo, view);
        }
        // Reached only by a break; the message names the field, not the resource id, of the first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
