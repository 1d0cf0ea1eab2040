/*
 * Holds typed references to twelve views of the dialog_receive_task layout under a RelativeLayout
 * root: two ImageViews, four RelativeLayouts and six TextViews. The inflate overloads create the
 * hierarchy and pass its root to bind, and bind can also be called directly on a root inflated
 * elsewhere. bind resolves each view by id in a fixed order and either returns a complete binding
 * or throws. No field is ever left null.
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

public final class DialogReceiveTaskBinding implements ViewBinding {
    /**
     * Not looked up by id: it is the view handed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView cashImg;

    @NonNull
    public final TextView cashTipsTitle;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final RelativeLayout lay;

    @NonNull
    public final RelativeLayout rlCash;

    @NonNull
    public final RelativeLayout titleLeftRl;

    @NonNull
    public final RelativeLayout titleTipCashView;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCash;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvYuan;

    /**
     * Private, so instances come only from bind, which passes an argument only after it was found
     * non-null.
     */
    private DialogReceiveTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cashImg,
            @NonNull TextView cashTipsTitle, @NonNull ImageView ivBg, @NonNull RelativeLayout lay,
            @NonNull RelativeLayout rlCash, @NonNull RelativeLayout titleLeftRl,
            @NonNull RelativeLayout titleTipCashView, @NonNull TextView tvBtn,
            @NonNull TextView tvCancel, @NonNull TextView tvCash, @NonNull TextView tvReward,
            @NonNull TextView tvYuan) {
        this.rootView = rootView;
        this.cashImg = cashImg;
        this.cashTipsTitle = cashTipsTitle;
        this.ivBg = ivBg;
        this.lay = lay;
        this.rlCash = rlCash;
        this.titleLeftRl = titleLeftRl;
        this.titleTipCashView = titleTipCashView;
        this.tvBtn = tvBtn;
        this.tvCancel = tvCancel;
        this.tvCash = tvCash;
        this.tvReward = tvReward;
        this.tvYuan = tvYuan;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReceiveTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): nothing is attached, and the root receives no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReceiveTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the root. attachToRoot
        // stays false so that inflate returns the layout root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_receive_task, parent, false);
        // Adding the view here rather than through the inflater keeps bind working on the layout
        // root. With attachToParent true and a null parent, this line throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReceiveTaskBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is reassigned before each lookup, so on a break it names the view that failed.
        // The message uses field names such as titleTipCashView, not resource names such as
        // title_tip_cash_view.
        missing: {
            missingId = "cashImg";
            ImageView cashImg = rootView.findViewById(R.id.cash_img);
            if (cashImg == null) {
                break missing;
            }

            missingId = "cashTipsTitle";
            TextView cashTipsTitle = rootView.findViewById(R.id.cash_tips_title);
            if (cashTipsTitle == null) {
                break missing;
            }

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

            missingId = "titleLeftRl";
            RelativeLayout titleLeftRl = rootView.findViewById(R.id.title_left_rl);
            if (titleLeftRl == null) {
                break missing;
            }

            missingId = "titleTipCashView";
            // For example, if every earlier view is present but title_tip_cash_view is absent, the
            // block exits here with missingId "titleTipCashView", and tv_btn through tv_yuan are
            // not searched.
            RelativeLayout titleTipCashView = rootView.findViewById(R.id.title_tip_cash_view);
            if (titleTipCashView == null) {
                break missing;
            }

            missingId = "tvBtn";
            TextView tvBtn = rootView.findViewById(R.id.tv_btn);
            if (tvBtn == null) {
                break missing;
            }

            missingId = "tvCancel";
            TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
            if (tvCancel == null) {
                break missing;
            }

            missingId = "tvCash";
            TextView tvCash = rootView.findViewById(R.id.tv_cash);
            if (tvCash == null) {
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

            // Arguments follow the constructor's parameter order, which is alphabetical by field
            // name. Several arguments share a type, so swapping two of them would compile but bind
            // the wrong widgets.
            return new DialogReceiveTaskBinding((RelativeLayout) rootView, cashImg, cashTipsTitle,
                    ivBg, lay, rlCash, titleLeftRl, titleTipCashView, tvBtn, tvCancel, tvCash,
                    tvReward, tvYuan);
        }
        // Reached only by a break from the labeled block; the NullPointerException carries the
        // name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
