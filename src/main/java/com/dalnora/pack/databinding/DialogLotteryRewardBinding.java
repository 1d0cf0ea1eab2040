/*
 * Holds typed references to the views of the dialog_lottery_reward layout: a RelativeLayout root,
 * one ImageView, two inner RelativeLayouts and three TextViews. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated root to bind. Both paths end in
 * bind, which finds every view by id and is the only caller of the private constructor. Every
 * field is final, so a binding stays tied to the one hierarchy it was built from.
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

public final class DialogLotteryRewardBinding implements ViewBinding {
    /**
     * Not found by id: it is the view passed to bind, cast to RelativeLayout, and is exposed only
     * through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final RelativeLayout lay;

    @NonNull
    public final RelativeLayout rlCash;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvYuan;

    private DialogLotteryRewardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
            @NonNull RelativeLayout lay, @NonNull RelativeLayout rlCash, @NonNull TextView tvBtn,
            @NonNull TextView tvReward, @NonNull TextView tvYuan) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.lay = lay;
        this.rlCash = rlCash;
        this.tvBtn = tvBtn;
        this.tvReward = tvReward;
        this.tvYuan = tvYuan;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLotteryRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root gets no layout params from a parent and
        // is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLotteryRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the parent only supplies layout params
        // and inflate returns the layout's own root rather than the parent. If attachToParent is
        // true, parent must be non-null or the addView below throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_lottery_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLotteryRewardBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is set to the field name before each lookup, so a break leaves the name of the
        // first view not found. For example, a layout with iv_bg and lay but no rl_cash stops at
        // the third step, and the message ends in "rlCash", the field name rather than the
        // resource id.
        missing: {
            missingId = "ivBg";
            ImageView ivBg = rootView.findViewById(R.id.iv_bg);
            if (ivBg == null) {
                break missing;
            }

            missingId = "lay";
            RelativeLayout lay = rootView.findViewById(R.id.lay);
            if (lay == null) {
                break missing;
            }

            missingId = "rlCash";
            RelativeLayout rlCash = rootView.findViewById(R.id.rl_cash);
            if (rlCash == null) {
                break missing;
            }

            missingId = "tvBtn";
            TextView tvBtn = rootView.findViewById(R.id.tv_btn);
            if (tvBtn == null) {
                break missing;
            }

            missingId = "tvReward";
            TextView tvReward = rootView.findViewById(R.id.tv_reward);
            if (tvReward == null) {
                break missing;
            }

            missingId = "tvYuan";
            TextView tvYuan = rootView.findViewById(R.id.tv_yuan);
            if (tvYuan == null) {
                break missing;
            }

            // The cast requires the given root to be a RelativeLayout; any other root type throws
            // ClassCastException here, after all lookups have succeeded.
            return new DialogLotteryRewardBinding((RelativeLayout) rootView, ivBg, lay, rlCash,
                    tvBtn, tvReward, tvYuan);
        }
        // Reached only through a break, because the success path returns inside the labeled block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
