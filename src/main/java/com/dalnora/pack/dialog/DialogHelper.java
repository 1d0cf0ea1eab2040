/*
 * Builds and shows the app's modal dialogs and centered toasts: each static method inflates a
 * view-binding layout into a BaseDialog, sizes its window, wires click handlers and usually shows
 * the dialog before returning it. Results leave the dialogs in three ways: through the callback
 * interfaces declared here, through EventBus messages that other screens react to, and through
 * writes to shared state in ActivityStack, RemoteConfig, AppConfig and HomeActivity. Three static
 * fields are shared across calls: the last toast, so a new toast cancels the old one, and the most
 * recent login dialog and web view dialog. The methods touch views, so they must run on the main
 * thread. The lottery and account-cancel dialogs also post to the server and update their dialog
 * from the response.
 */
package com.dalnora.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.login.ActivityStack;
import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.ChannelUtils;
import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.ImageUtils;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.analytics.EventTracker;
import com.dalnora.pack.config.AppConfig;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.databinding.CenterToast2Binding;
import com.dalnora.pack.databinding.CenterToastBinding;
import com.dalnora.pack.databinding.DialogAboutUsBinding;
import com.dalnora.pack.databinding.DialogAntiBinding;
import com.dalnora.pack.databinding.DialogBanBinding;
import com.dalnora.pack.databinding.DialogGirlBinding;
import com.dalnora.pack.databinding.DialogLotteryBinding;
import com.dalnora.pack.databinding.DialogLotteryRewardBinding;
import com.dalnora.pack.databinding.DialogNewGuideBinding;
import com.dalnora.pack.databinding.DialogNoticeContentDialogBinding;
import com.dalnora.pack.databinding.DialogOpenInfoProtectedLayoutBinding;
import com.dalnora.pack.databinding.DialogReceiveTaskBinding;
import com.dalnora.pack.databinding.DialogReviewLoginBinding;
import com.dalnora.pack.databinding.DialogSelectSetBinding;
import com.dalnora.pack.databinding.DialogShowLeftAndRightBtnBinding;
import com.dalnora.pack.databinding.DialogUnregisterAccountBinding;
import com.dalnora.pack.databinding.DialogUplevelInfoBinding;
import com.dalnora.pack.databinding.DialogWebviewBinding;
import com.dalnora.pack.databinding.DialogWithGuideBinding;
import com.dalnora.pack.databinding.DialogWithRecordBinding;
import com.dalnora.pack.databinding.DialogWithdrawSuccessBinding;
import com.dalnora.pack.databinding.WxLoginCheckDialogBinding;
import com.dalnora.pack.databinding.WxLoginDialogBinding;
import com.dalnora.pack.fragment.video.adapter.TvBottomAdapter;
import com.dalnora.pack.fragment.video.entity.TvVideoEntity;
import com.dalnora.pack.fragment.withdraw.adapter.CashInRecordAdapter;
import com.dalnora.pack.fragment.withdraw.entry.ExtractRecordEntity;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.sound.SoundManager;
import com.dalnora.pack.utils.DisplayUtils;
import com.dalnora.pack.utils.GuideImageUtils;
import com.dalnora.pack.utils.NumberUtils;
import com.dalnora.pack.utils.PreloadManager;
import com.dalnora.pack.utils.WxApiHolder;
import com.dalnora.pack.web.bridge.JsBridge;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Every method is static and takes the Context or data to build from; apart from the three fields
 * below, nothing carries over between calls.
 */
public class DialogHelper {

    /**
     * Last custom toast shown by showCenterToast or showCenterTwoLineToast. It is kept so the next
     * call can cancel it, which leaves only the newest message on screen.
     */
    private static Toast toast;
    /**
     * Most recent dialog from showWxLoginDialog, overwritten on each call. The login button and
     * the consent check dialog dismiss whatever this field holds.
     */
    public static BaseDialog loginDialog;
    /**
     * Most recent dialog from showWebViewDialog, overwritten on each call. The close button reads
     * this field at tap time, not the dialog it was created with.
     */
    public static BaseDialog webViewDialog;

    /**
     * Shows a two-button confirm dialog. A null or empty title or desc hides its text view, and a
     * descImg of 0 or -1 hides the icon, so callers pass one of those when there is no image. Both
     * buttons dismiss first and then call clickListener: the left button calls onNegative and the
     * right calls onPositive. With a null listener, a tap only closes the dialog. The optional
     * dismiss listener also fires when a button closes the dialog.
     */
    public static BaseDialog showDoubleButtonDialog(Context context, String title, String desc, String leftButton,
                                                    String rightButton, int descImg, DialogInterface.OnDismissListener onDismissListener,
                                                    final ButtonCallback clickListener) {
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        final DialogShowLeftAndRightBtnBinding binding = DialogShowLeftAndRightBtnBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (TextUtils.isEmpty(title)) {
            binding.contentText.setVisibility(View.GONE);
        } else {
            binding.contentText.setVisibility(View.VISIBLE);
            binding.contentText.setText(title);
        }
        binding.btnLeft.setText(leftButton);
        binding.btnRight.setText(rightButton);
        if (TextUtils.isEmpty(desc)) {
            binding.desc.setVisibility(View.GONE);
        } else {
            binding.desc.setVisibility(View.VISIBLE);
            binding.desc.setText(desc);
        }
        if (descImg != -1 && descImg != 0) {
            binding.icon.setVisibility(View.VISIBLE);
            binding.icon.setImageResource(descImg);
        } else {
            binding.icon.setVisibility(View.GONE);
        }

        if (null != onDismissListener) {
            dialog.setOnDismissListener(onDismissListener);
        }
        binding.btnLeft.setOnClickListener(v -> {
            dialog.dismiss();
            if (clickListener != null) {
                clickListener.onNegative();
            }
        });
        binding.btnRight.setOnClickListener(v -> {
            dialog.dismiss();
            if (clickListener != null) {
                clickListener.onPositive();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 防沉迷
     */
    public static boolean showAntiAddictDialog(AntiAddictRet antiAddictRet) {
        // Builds on the activity at the top of ActivityStack instead of a passed Context. It
        // returns false without showing anything when there is no current activity, and true once
        // the dialog is shown. Title and content come straight from the result object. The dialog
        // cannot be cancelled, so its one button is the only way to close it.
        final Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity == null) {
            return false;
        }
        final BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog);
        final DialogAntiBinding binding = DialogAntiBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        // Dims the content behind the dialog to 0.8 of full black.
        dialog.getWindow().setDimAmount(0.8f);

        binding.title.setText(antiAddictRet.title);
        binding.tvDesc.setText(antiAddictRet.content);
        binding.tvBtn.setOnClickListener(view -> {
            dialog.dismiss();
            // For type 2, the tap also tracks an app-close event and posts MessageEvent code 3 to
            // EventBus subscribers; every other type only dismisses.
            if (antiAddictRet.type == 2) { //直接退出
                EventTracker.track("u_close_app", null);
                EventBus.getDefault().post(new MessageEvent(3));
            }
        });
        dialog.show();
        return true;
    }

    /**
     * Builds the full-screen consent dialog and returns it without calling show, so the caller
     * decides when it appears. Back and outside taps cannot close it. OK tracks and dismisses,
     * while Cancel only tracks and hands control to callback, leaving the dialog open for the
     * caller to handle. The description is assembled from five string resources, two of them
     * clickable links that open the privacy and user agreement pages through showWebViewDialog.
     */
    public static BaseDialog showOpenInfoProtectedDialog(final Context context, CancelCallback callback) {
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        final DialogOpenInfoProtectedLayoutBinding binding = DialogOpenInfoProtectedLayoutBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        binding.dialogOk.setOnClickListener(view -> {
            EventTracker.track("b_click_enter", new HashMap<>());
            dialog.dismiss();
        });
        binding.dialogCancel.setOnClickListener(view -> {
            EventTracker.track("b_click_cancel", new HashMap<>());
            if (callback != null) {
                callback.onCancel();
            }
        });
        // Text is appended in the order intro, privacy link, connector, agreement link, outro.
        // Each span covers its link's whole string, so the entire phrase is tappable.
        SpannableString introText = new SpannableString(context.getResources().getString(R.string.info_protected_desc9));
        SpannableString andText = new SpannableString(context.getResources().getString(R.string.and_1));
        SpannableString privacyLink = new SpannableString(context.getResources().getString(R.string.info_protected_agreement_1));
        SpannableString outroText = new SpannableString(context.getResources().getString(R.string.info_protected_desc10));
        privacyLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Records the privacy URL as pending in RemoteConfig before opening it; the
                // agreement link below does the same with pendingPolicyUrl.
                RemoteConfig.pendingPrivacyUrl = RemoteConfig.privateUrl;
                Map<String, String> map = new HashMap();
                map.put("rule_type", "privacy");
                EventTracker.track("u_watch_rule", map);
                DialogHelper.showWebViewDialog(context, RemoteConfig.privateUrl, "隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Overrides the link color that super sets and adds fake bold; the underline
                // applied by super stays.
                ds.setColor(Color.parseColor("#0FB316"));
                ds.setFakeBoldText(true);
            }
        }, 0, privacyLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString userAgreementLink = new SpannableString(context.getResources().getString(R.string.info_protected_user_1));
        userAgreementLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                RemoteConfig.pendingPolicyUrl = RemoteConfig.userUrl;
                Map<String, String> map = new HashMap();
                map.put("rule_type", "agreement");
                EventTracker.track("u_watch_rule", map);
                DialogHelper.showWebViewDialog(context, RemoteConfig.userUrl, "用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0FB316"));
                ds.setFakeBoldText(true);
            }
        }, 0, userAgreementLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.dialogDescription9.append(introText);
        binding.dialogDescription9.append(privacyLink);
        binding.dialogDescription9.append(andText);
        binding.dialogDescription9.append(userAgreementLink);
        binding.dialogDescription9.append(outroText);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the links would render
        // but do nothing when tapped.
        binding.dialogDescription9.setMovementMethod(LinkMovementMethod.getInstance());
        // Returning true consumes long presses, so they never reach the text view's default
        // long-click handling.
        binding.dialogDescription9.setOnLongClickListener(view -> {
            return true;
        });
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Shows a full-screen dialog that cannot be cancelled. Its only button writes false to the
     * key_review_login preference and dismisses, so the preference is written only when that
     * button is tapped.
     */
    public static BaseDialog showReviewLoginDialog(Context context) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        final DialogReviewLoginBinding binding = DialogReviewLoginBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpUtils.putBoolean("key_review_login", false);
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 微信登录弹框
     */
    public static BaseDialog showWxLoginDialog(Context context, boolean isHomeActivity, boolean useIc) {
        // Starts preloading a fixed video through the app's proxy, then builds the full-screen
        // login dialog into the static loginDialog. The login button requires the consent box to
        // be ticked; if it is not, the button opens showWxCheckDialog. When it is ticked, the
        // button sends a WeChat auth request, first closing this dialog unless useIc is true.
        PreloadManager.getInstance().preload(BaseApplication.getProxy().getProxyUrl("http://media.example/mp4/8532b91d5589f5f37b8261646bcbccd9.mp4"));
        EventTracker.track("login_dialog_show", null);
        loginDialog = new BaseDialog(context, R.style.BaseDialog);
        WxLoginDialogBinding binding = WxLoginDialogBinding.inflate(loginDialog.getLayoutInflater());
        loginDialog.setContentView(binding.getRoot());
        Window dialogWindow = loginDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        // isHomeActivity controls both outside-touch and back cancelling. When it is false, the
        // user cannot leave the dialog without using it.
        loginDialog.setCanceledOnTouchOutside(isHomeActivity);
        loginDialog.setCancelable(isHomeActivity);
        loginDialog.setOnDismissListener(dialogInterface -> {
        });
        // One-element array so the click lambdas can flip the consent flag; a plain local would
        // have to be effectively final. It starts unticked on every call, and the tick image
        // follows its value.
        boolean[] agreed = {false};
        binding.checkBox.setVisibility(View.VISIBLE);
        agreed[0] = false;
        binding.checkBox.setOnClickListener(view -> {
            agreed[0] = !agreed[0];
            if (agreed[0]) {
                EventTracker.track("login_dialog_check", null);
                binding.checkSelect.setVisibility(View.VISIBLE);
            } else {
                EventTracker.track("login_dialog_un_check", null);
                binding.checkSelect.setVisibility(View.GONE);
            }
        });
        // With consent missing, the tap opens the check dialog instead. That call passes isSpecial
        // false and an empty amount, so this path never sets HomeActivity.autoCashMoney.
        binding.ibWxLoginBtn.setOnClickListener(view -> {
            if (!agreed[0]) {//没有勾选
                showWxCheckDialog(context, false, "", false, useIc, loginDialog);
                return;
            }
            // With useIc true, the login dialog stays open while the auth request goes out;
            // otherwise it closes before the request is sent.
            if (!useIc) {
                loginDialog.dismiss();
            }
            EventTracker.track("login_dialog_wx_click", null);
            LogUtils.d("WXTest", "dialog show");
            AppConfig.loginSource = "login_weChat";
            // The auth request asks for the user-info scope. The state string is "state" plus the
            // current millisecond time, so taps in different milliseconds send different states.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "state" + System.currentTimeMillis();
            // A new WxApiHolder is built for each tap. If sendReq returns false, a short toast is
            // shown; by then the login dialog is already dismissed when useIc is false.
            if (!new WxApiHolder(context).getWxApi().sendReq(req)) {
                Toast.makeText(context, "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT).show();
            }
        });
        // The consent line is prefix, privacy link, connector, agreement link. These links are
        // orange and underlined, unlike the consent dialog's green bold ones, and they do not
        // record pending URLs in RemoteConfig.
        final SpannableString agreePrefix = new SpannableString(context.getResources().getString(R.string.login_protected_desc));
        final SpannableString andText = new SpannableString(context.getResources().getString(R.string.and));
        final SpannableString privacyLink = new SpannableString(context.getResources().getString(R.string.info_protected_agreement_1));
        privacyLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("rule_type", "privacy");
                EventTracker.track("u_watch_rule", map);
                DialogHelper.showWebViewDialog(context, RemoteConfig.privateUrl, "隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#BC4E07"));
                ds.setUnderlineText(true);
            }
        }, 0, privacyLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        final SpannableString userAgreementLink = new SpannableString(context.getResources().getString(R.string.info_protected_user_1));
        userAgreementLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("rule_type", "agreement");
                EventTracker.track("u_watch_rule", map);
                DialogHelper.showWebViewDialog(context, RemoteConfig.userUrl, "用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#BC4E07"));
                ds.setUnderlineText(true);
            }
        }, 0, userAgreementLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvUserRules.append(agreePrefix);
        binding.tvUserRules.append(privacyLink);
        binding.tvUserRules.append(andText);
        binding.tvUserRules.append(userAgreementLink);
        binding.tvUserRules.setMovementMethod(LinkMovementMethod.getInstance());
        // Long presses are consumed here for the same reason as in the consent dialog: they must
        // not reach the default long-click handling.
        binding.tvUserRules.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // If the dialog is already showing, show is called again only while ActivityStack reports
        // no logged-in user.
        if (!loginDialog.isShowing()) {
            loginDialog.show();
        } else if (!ActivityStack.getInstance().isUserLogin()) {
            loginDialog.show();
        }
        return loginDialog;
    }

    /**
     * Second-chance consent prompt, shown when login is tapped without ticking the box. Back and
     * outside taps close it, and Cancel just closes it. Confirm counts as agreeing: it closes this
     * dialog, closes wxLoginDialog unless useIc is true, and sends the same auth request as the
     * login button. autoCashAmount is stored in HomeActivity.autoCashMoney only when sendReq
     * succeeds and isSpecial is true.
     */
    private static void showWxCheckDialog(Context context, boolean isSpecial, String autoCashAmount, boolean isHomeActivity, boolean useIc, Dialog wxLoginDialog) {
        EventTracker.track("login_dialog_check_show", null);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog2, isHomeActivity);
        WxLoginCheckDialogBinding binding = WxLoginCheckDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        final SpannableString andText = new SpannableString(context.getResources().getString(R.string.and));
        final SpannableString privacyLink = new SpannableString(context.getResources().getString(R.string.info_protected_agreement_1));
        privacyLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("rule_type", "privacy");
                EventTracker.track("u_watch_rule", map);
                DialogHelper.showWebViewDialog(context, RemoteConfig.privateUrl, "隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#BC4E07"));
                ds.setUnderlineText(true);
            }
        }, 0, privacyLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        final SpannableString userAgreementLink = new SpannableString(context.getResources().getString(R.string.info_protected_user_1));
        userAgreementLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("rule_type", "agreement");
                EventTracker.track("u_watch_rule", map);
                DialogHelper.showWebViewDialog(context, RemoteConfig.userUrl, "用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#BC4E07"));
                ds.setUnderlineText(true);
            }
        }, 0, userAgreementLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The two links and the connector are appended after any text the layout already gives
        // tvTitle, so the layout text forms the start of the sentence.
        binding.tvTitle.append(privacyLink);
        binding.tvTitle.append(andText);
        binding.tvTitle.append(userAgreementLink);
        binding.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        binding.layCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        binding.layOk.setOnClickListener(view -> {
            dialog.dismiss();
            if (!useIc) {
                wxLoginDialog.dismiss();
            }
            EventTracker.track("login_dialog_wx_enter", null);
            LogUtils.d("WXTest", "dialog show");
            AppConfig.loginSource = "login_weChat";
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "state" + System.currentTimeMillis();
            if (!new WxApiHolder(context).getWxApi().sendReq(req)) {
                Toast.makeText(context, "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT).show();
            } else {
                if (isSpecial) {
                    HomeActivity.autoCashMoney = autoCashAmount;
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows a full-screen notice with text s. The key listener returns true, so every key, back
     * included, is swallowed. time is in seconds. With a positive value, the exit button is hidden
     * and the dialog dismisses itself after time*1000 ms; for example, 5 becomes 5000 ms. With
     * zero or a negative value, the exit button shows and ends the app.
     */
    public static void showNoticeDialog(Context context, String s, long time) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        final DialogNoticeContentDialogBinding binding = DialogNoticeContentDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        dialog.setCancelable(false);
        dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            return true;
        });
        binding.tvNotice.setText(s);

        if (time > 0) {
            binding.dialogExist.setVisibility(View.GONE);
            // The delayed dismiss is posted on the hidden button's view. It runs only if context
            // is an Activity that is not destroyed, so dismiss is never called for a dead window,
            // and any exception is swallowed.
            binding.dialogExist.postDelayed(() -> {
                try {
                    if (context instanceof Activity && !((Activity) context).isDestroyed()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                }
            }, time * 1000);
        } else {
            binding.dialogExist.setVisibility(View.VISIBLE);
            // Finishes the activity when one is alive, then System.exit(0) terminates the whole
            // process; exceptions are ignored.
            binding.dialogExist.setOnClickListener(view -> {
                try {
                    if (context instanceof Activity && !((Activity) context).isDestroyed()) {
                        ((Activity) context).finish();
                    }
                    System.exit(0);
                } catch (Exception e) {
                }
            });
        }
        dialog.show();
    }

    /**
     * Tracks and then shows a full-screen dialog with no handlers and no way to cancel. It closes
     * only if the caller dismisses the returned dialog.
     */
    public static Dialog showBanDialog(Context context) {
        EventTracker.track("b_ban_dialog_show", null);
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogBanBinding binding = DialogBanBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }


    /**
     * Shows title as a short custom toast centered on screen. The title is parsed as HTML, so
     * callers can color parts with font tags, as the lottery dialog does. Nothing happens when
     * there is no current activity or it is destroyed or finishing. The previous toast is
     * cancelled first, so messages replace each other instead of queuing. The layout is inflated
     * from the current activity, while the Toast itself uses the application context. Any
     * exception is swallowed.
     */
    public static void showCenterToast(String title) {
        try {
            if (ActivityStack.getInstance().getCurrentActivity() != null) {
                if (ActivityStack.getInstance().getCurrentActivity().isDestroyed() || ActivityStack.getInstance().getCurrentActivity().isFinishing()) {
                    return;
                }
            } else {
                return;
            }
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
            toast = new Toast(AppContextHolder.getContext());

            CenterToastBinding binding = CenterToastBinding.inflate(LayoutInflater.from(ActivityStack.getInstance().getCurrentActivity()));

            binding.tvDesc.setText(Html.fromHtml(title));
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(binding.getRoot());
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
        }
    }

    /**
     * Same as showCenterToast but with two HTML lines. It shares the same toast field, so either
     * method cancels a toast left by the other.
     */
    public static void showCenterTwoLineToast(String title1, String title2) {
        try {
            if (ActivityStack.getInstance().getCurrentActivity() != null) {
                if (ActivityStack.getInstance().getCurrentActivity().isDestroyed() || ActivityStack.getInstance().getCurrentActivity().isFinishing()) {
                    return;
                }
            } else {
                return;
            }
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
            toast = new Toast(AppContextHolder.getContext());

            CenterToast2Binding binding = CenterToast2Binding.inflate(LayoutInflater.from(ActivityStack.getInstance().getCurrentActivity()));

            binding.tvDesc.setText(Html.fromHtml(title1));
            binding.tvDesc2.setText(Html.fromHtml(title2));
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(binding.getRoot());
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
        }
    }

    /**
     * 选择电视剧集数
     */
    public static void showTvSelectDialog(Context context, List<TvVideoEntity.DataBean.EpisodesBean> mList, int currentIndex, String pic) {
        // Shows a bottom sheet listing episodes in a three-column grid, with a row of range tabs
        // of 30 episodes each. mList must be non-null; an empty list returns before anything is
        // tracked or shown. The title comes from the first episode, and the count line shows the
        // list size. Picking an episode dismisses the sheet and posts ControlVideoMessageEvent
        // code 4 with the adapter position as a string.
        if (mList.size() == 0) {
            return;
        }
        EventTracker.track("u_show_select_tv_dialog", null);
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogSelectSetBinding binding = DialogSelectSetBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        int totalCount = mList.size();
        String title = mList.get(0).getTitle();
        binding.tvTitle.setText(title);
        binding.tvContent.setText("更新至" + totalCount + "集");
        //recycler
        RecyclerView mRecycler = binding.recycler;

        // This layout manager is shared with the tab smooth scroller and the scroll listener
        // below, so all three see the same positions.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(gridLayoutManager);

        TvBottomAdapter tvBottomAdapter = new TvBottomAdapter(context, mList, currentIndex, pic);

        tvBottomAdapter.setOnItemClickListener(new TvBottomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                dialog.dismiss();
                EventBus.getDefault().post(new ControlVideoMessageEvent(4, String.valueOf(position)));
            }
        });
        mRecycler.setAdapter(tvBottomAdapter);
        // Jumps without animation so the current episode is in view when the sheet opens.
        mRecycler.scrollToPosition(currentIndex);
        LinearLayout numListLayout = binding.numListLayout;
        // Ceiling division. For 65 episodes, 65/30 = 2, plus 1 for the remainder 5, gives three
        // tabs; exactly 60 gives two.
        int tabCount = totalCount / 30 + (totalCount % 30 > 0 ? 1 : 0);
        for (int i = 0; i < tabCount; i++) {
            final View item = LayoutInflater.from(context).inflate(R.layout.tab_text_item_layout, null);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = DisplayUtils.dpToPx(context, i == 0 ? 10 : 22);
            item.setLayoutParams(layoutParams);
            numListLayout.addView(item);
            final TextView numText = item.findViewById(R.id.text_num);
            // With 65 episodes, the tabs read 1-30, 31-60 and 61-65, tagged 1, 31 and 61. A last
            // tab holding a single episode shows only that number; for example, 61 episodes end
            // with a tab labelled 61. With fewer than 30 episodes there is one tab, 1-N, tagged 1
            // and preselected.
            if (totalCount >= 30) {
                if (totalCount >= 30 * (i + 1)) {
                    numText.setText((30 * i + 1) + "-" + (30 * (i + 1)));
                    numText.setTag((30 * i + 1));
                } else {
                    if (totalCount == (30 * i + 1)) {
                        numText.setText(totalCount + "");
                        numText.setTag(totalCount);
                    } else {
                        numText.setText((30 * i + 1) + "-" + totalCount);
                        numText.setTag((30 * i + 1));
                    }
                }
                // Preselects the tab whose 1-based range contains currentIndex. For example,
                // values 31 through 60 select the second tab, and currentIndex 0 selects the
                // first.
                if ((currentIndex == 0 && i == 0) || (currentIndex >= (30 * i + 1) && currentIndex <= (30 * (i + 1)))) {
                    numText.setSelected(true);
                }
            } else {
                numText.setText("1-" + totalCount);
                numText.setTag(1);
                numText.setSelected(true);
            }
            // Tapping a tab clears the selection on every tab, selects this one, and
            // smooth-scrolls the grid so the tagged position, for example 31, snaps to the top.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int j = 0; j < tabCount; j++) {
                        numListLayout.getChildAt(j).setSelected(false);
                    }
                    numText.setSelected(true);
                    Object tag = numText.getTag();
                    if (tag instanceof Integer) {
                        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(mRecycler.getContext()) {
                            @Override
                            protected int getVerticalSnapPreference() {
                                return SNAP_TO_START;
                            }

                            @Override
                            protected int getHorizontalSnapPreference() {
                                return SNAP_TO_START;
                            }
                        };
                        linearSmoothScroller.setTargetPosition((Integer) tag);
                        gridLayoutManager.startSmoothScroll(linearSmoothScroller);
                    }
                }
            });
        }
        // When scrolling stops, the tab is recomputed from the first visible position plus one,
        // divided by 30. For example, a first visible position of 45 gives 46/30 = 1, the second
        // tab.
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = gridLayoutManager.findFirstVisibleItemPosition();
                    position += 1;
                    for (int j = 0; j < tabCount; j++) {
                        View tabView = numListLayout.getChildAt(j);
                        if (j == (position / 30)) {
                            tabView.setSelected(true);
                        } else {
                            tabView.setSelected(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * 提现成功弹框
     */
    public static Dialog showWithdrawSuccessDialog(final Context context, double reward, boolean isGold, String source) {
        // Tracks the amount and type, then shows a result dialog that cannot be cancelled, with
        // the nickname and avatar from ActivityStack. The success sound plays when the dialog
        // opens for cash and on confirm for gold. auditStatus 1 switches the title and button to
        // the under-review wording. Confirm posts three EventBus messages: a switch to the video
        // page, video control code 1, and a barrage message carrying nickname, avatar, reward and
        // source.
        HashMap<String, String> map = new HashMap<>();
        map.put("cash", reward + "");
        String type = "cash";
        if (isGold) {
            type = "gold";
        }
        map.put("type", type);
        EventTracker.track("u_show_with_success", map);
        ActivityStack.getInstance();
        if (!isGold) {
            SoundManager.getInstance().playSound(context, R.raw.withdraw_success);
        }
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogWithdrawSuccessBinding binding = DialogWithdrawSuccessBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        String rewardStr;
        // Whole amounts drop the decimal: 5.0 shows as 5, while 5.5 keeps the double's text, 5.5.
        if (Math.ceil(reward) == Math.floor(reward)) {
            rewardStr = (int) reward + "";
        } else {
            rewardStr = reward + "";
        }
        binding.tvReward.setText(rewardStr);
        binding.tvName.setText(ActivityStack.getInstance().getNickname());
        if (ActivityStack.getInstance().auditStatus == 1) {
            binding.tvTitle.setText("提现审核中");
            binding.tvBtn.setText("确认");
        } else {
            binding.tvTitle.setText("提现成功");
            binding.tvBtn.setText("确认收款");
        }
        ImageUtils.loadImage(binding.ivImg, ActivityStack.getInstance().getHeadImgUrl(), R.drawable.avatar_default);
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isGold) {
                    SoundManager.getInstance().playSound(context, R.raw.withdraw_success);
                }
                EventBus.getDefault().post(new MessageEvent(2, "key_video_page"));
                EventBus.getDefault().post(new ControlVideoMessageEvent(1));
                String nickname = ActivityStack.getInstance().getNickname();
                String headImgUrl = ActivityStack.getInstance().getHeadImgUrl();
                EventBus.getDefault().post(new BarrageMessageEvent(1, nickname, headImgUrl, reward, source));
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 提现记录
     */
    public static Dialog showWithdrawRecordDialog(final Context context, List<ExtractRecordEntity.DataBean.RecordsBean> mList) {
        // Shows the records in a vertical list through CashInRecordAdapter. A null or empty mList
        // shows the empty-state view and sets the list INVISIBLE, which keeps its space. Only the
        // close icon dismisses the dialog.
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogWithRecordBinding binding = DialogWithRecordBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        if (null != mList && mList.size() > 0) {
            binding.rlNoRecord.setVisibility(View.GONE);
            binding.recyclerRecord.setVisibility(View.VISIBLE);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.recyclerRecord.setLayoutManager(layoutManager);
            CashInRecordAdapter cashInRecordAdapter = new CashInRecordAdapter(context, mList);
            binding.recyclerRecord.setAdapter(cashInRecordAdapter);
        } else {
            binding.rlNoRecord.setVisibility(View.VISIBLE);
            binding.recyclerRecord.setVisibility(View.INVISIBLE);
        }
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Receives the draw outcome: remaining draw count, correct answers needed before the next
     * draw, and next level. The close button reports all zeros.
     */
    public interface LotteryCallback {
        void onLotteryResult(int lotteryCount, int correctNum, int level);
    }

    /**
     * showReceiveTaskDialog passes 0 when the task is accepted and -1 when it is cancelled.
     */
    public interface TaskCallback {
        void onTaskResult(int rewardCash);
    }

    /**
     * showWithGuideDialog passes true from the close icon and false from the main button.
     */
    public interface GuideCallback {
        void onGuideResult(boolean isAd);
    }

    /**
     * In showDoubleButtonDialog, the right button maps to onPositive and the left button to
     * onNegative.
     */
    public interface ButtonCallback {
        void onPositive();

        void onNegative();
    }

    /**
     * Called by the consent dialog's cancel button, which leaves the dialog open.
     */
    public interface CancelCallback {
        void onCancel();
    }

    /**
     * Shows the draw wheel with lotteryCount remaining draws and a blinking indicator. A tap with
     * no draws left plays a sound and toasts how many more correct answers (correctNum) are
     * needed. Otherwise the tap posts question as the draw request, reports the new counts through
     * callback on success, and spins the wheel to the prize. After the spin it opens
     * showLotteryRewardDialog for cash or showWithdrawSuccessDialog for gold. Every path that
     * closes the dialog first removes the handler's messages, which stops the blinking.
     */
    public static Dialog showLotteryDialog(Context context, String question, int lotteryCount, int correctNum, LotteryCallback callback) {
        EventTracker.track("u_show_lottery_dialog", null);
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        final DialogLotteryBinding binding = DialogLotteryBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // Tracks which of the two indicator images is shown; it is an array so the handler
        // subclass can change it.
        int[] imgType = {0};
        // Self-rescheduling blink loop: each message swaps the image and queues the next one in
        // 200 ms, so it runs until removeCallbacksAndMessages(null) clears the queue. The no-arg
        // Handler binds to the calling thread's Looper, so this method must be called on the main
        // thread.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (imgType[0] == 1) {
                    imgType[0] = 0;
                    binding.ivCheck.setBackgroundResource(R.drawable.lottery_check_0);
                } else {
                    imgType[0] = 1;
                    binding.ivCheck.setBackgroundResource(R.drawable.lottery_check_1);
                }
                sendEmptyMessageDelayed(1, 200);
            }
        };
        handler.sendEmptyMessageDelayed(1, 200);
        binding.tvSlotCount.setText(lotteryCount + "次");
        binding.closeIv.setOnClickListener(view -> {
            handler.removeCallbacksAndMessages(null);
            dialog.dismiss();
            if (callback != null) {
                callback.onLotteryResult(0, 0, 0);
            }
        });
        binding.clickSlotIv.setOnClickListener(view -> {
            EventTracker.track("b_click_start_lottery", null);
            if (lotteryCount <= 0) {
                SoundManager.getInstance().playSound(context, R.raw.lottery_toast);
                showCenterToast("再答对<font color='#FFF330'>" + correctNum + "题</font>可抽奖");
            } else {
                // Locks the dialog for the draw: the shown count drops by one, further taps are
                // ignored and close is hidden, so only the response paths below can close it.
                binding.tvSlotCount.setText((lotteryCount - 1) + "次");
                binding.clickSlotIv.setOnClickListener(null);
                binding.closeIv.setVisibility(View.GONE);
                // The body is a JSON object holding question_id, AES-encrypted when
                // RemoteConfig.encryptEnabled is set, and sent as the business_data form
                // parameter.
                HashMap<String, String> map = new HashMap();
                map.put("question_id", question);
                String json = new Gson().toJson(map);
                if (RemoteConfig.encryptEnabled) {
                    json = AesUtils.encrypt(json);
                }
                RetrofitHttpManager.post("http://api.example/tasks/lucky_draw").params("business_data", json).execute(new SimpleCallBack() {
                    @Override
                    public void onError(ApiException e) {
                        handler.removeCallbacksAndMessages(null);
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Object result) {
                        handleResponse((String) result);
                    }

                    // Parses the raw response string. Any exception ends in the catch, which stops
                    // the blinking and closes the dialog; this includes a missing data object on
                    // code 1.
                    public void handleResponse(String result) {
                        super.onSuccess(result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.optInt("code");
                            // Code 1 means success. Any other code toasts the server message, if
                            // present, and closes.
                            if (code == 1) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (callback != null) {
                                    int lotteryCount = data.optInt("lucky_draw_count");
                                    int correctNum = data.optInt("next_lotto_interval");
                                    int nextLotteryLevel = data.optInt("next_lotto_level");
                                    callback.onLotteryResult(lotteryCount, correctNum, nextLotteryLevel);
                                }
                                // Spin angle is four full turns plus the sector for reward_index,
                                // at 60 degrees per step. Index 1 gives 1440 + 360 = 1800 degrees;
                                // index 3 gives 1440 + 360 - 120 = 1680.
                                float degree = 1440 + (360 - (60 * (data.optInt("reward_index") - 1)));
                                RotateAnimation rotateAnimation = new RotateAnimation(0.0f, degree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                rotateAnimation.setInterpolator(new DecelerateInterpolator());
                                // Duration is one second per full turn: 1800 degrees last 5000 ms,
                                // and 1680 degrees last 4666 ms after the int cast. setFillAfter
                                // keeps the wheel at its final angle once the spin ends.
                                int duration = (int) (degree * 1000 / 360f);
                                rotateAnimation.setDuration(duration);
                                rotateAnimation.setFillAfter(true);
                                rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        // Waits 300 ms after the spin before opening the prize
                                        // dialog and closing this one. A cash reward reads reward
                                        // and the optional popup_info title_popup. A gold reward
                                        // reads gold_reward and shows the withdraw-success dialog
                                        // in gold mode with the lottery source text. Any other
                                        // type only closes the dialog.
                                        binding.slotIv.postDelayed(() -> {
                                            String rewardType = data.optString("reward_type");
                                            if (rewardType.equals("cash")) {
                                                JSONObject dataJson = data.optJSONObject("popup_info");
                                                String pendingTitle = "";
                                                if (dataJson != null) {
                                                    pendingTitle = dataJson.optString("title_popup");
                                                }
                                                DialogHelper.showLotteryRewardDialog(context, data.optDouble("reward"), pendingTitle);
                                            } else if (rewardType.equals("gold")) {
                                                SoundManager.getInstance().playSound(context, R.raw.to_withdraw);
                                                DialogHelper.showWithdrawSuccessDialog(context, data.optDouble("gold_reward"), true, "抽奖");
                                            }
                                            handler.removeCallbacksAndMessages(null);
                                            dialog.dismiss();
                                        }, 300);
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                                binding.slotIv.startAnimation(rotateAnimation);
                            } else {
                                String msg = jsonObject.optString("message");
                                if (!TextUtils.isEmpty(msg)) {
                                    Toast.makeText(AppContextHolder.getContext(), msg, Toast.LENGTH_LONG).show();
                                }
                                handler.removeCallbacksAndMessages(null);
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            handler.removeCallbacksAndMessages(null);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
        return dialog;
    }

    /**
     * Shows a won cash amount with gradient text. The amount is credited only on confirm: the tap
     * stores pendingTitle as the title popup in ActivityStack, adds reward to the balance, and
     * posts MessageEvent code 4 with the displayed amount.
     */
    public static Dialog showLotteryRewardDialog(Context context, double reward, String pendingTitle) {
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        final DialogLotteryRewardBinding binding = DialogLotteryRewardBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        String rewardStr;
        // Same whole-number trimming as the withdraw dialog: 2.0 shows as +2.
        if (Math.ceil(reward) == Math.floor(reward)) {
            rewardStr = (int) reward + "";
        } else {
            rewardStr = reward + "";
        }
        // Posted so it runs after layout, once getHeight returns the measured height; before
        // layout the height is 0 and the gradient would have no extent. The vertical gradient runs
        // from half the height to the bottom with CLAMP, so the top half takes the first color.
        binding.tvReward.post(new Runnable() {
            @Override
            public void run() {
                LinearGradient gradient = new LinearGradient(0, binding.tvReward.getHeight() / 2, 0,
                        binding.tvReward.getHeight(), Color.parseColor("#FF5142"), Color.parseColor("#FF2365"), Shader.TileMode.CLAMP);
                binding.tvReward.getPaint().setShader(gradient);
                binding.tvReward.setText("+" + rewardStr);
            }
        });
        binding.tvYuan.post(new Runnable() {
            @Override
            public void run() {
                LinearGradient gradient = new LinearGradient(0, binding.tvYuan.getHeight() / 2, 0,
                        binding.tvYuan.getHeight(), Color.parseColor("#FF5142"), Color.parseColor("#FF2365"), Shader.TileMode.CLAMP);
                binding.tvYuan.getPaint().setShader(gradient);
                binding.tvYuan.setText("元");
            }
        });
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStack.getInstance().setTitlePopup(pendingTitle);
                ActivityStack.getInstance().addMoney(reward);
                EventBus.getDefault().post(new MessageEvent(4, rewardStr));
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Shows the task reward with the current cash balance and an optional tip. Accept reports 0
     * and cancel reports -1 to callback, and each then closes the dialog. reward is displayed
     * exactly as given.
     */
    public static Dialog showReceiveTaskDialog(Context context, String reward, TaskCallback callback) {
        EventTracker.track("u_show_receive_task_dialog", null);
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        final DialogReceiveTaskBinding binding = DialogReceiveTaskBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        String money = "";
        ActivityStack stack = ActivityStack.getInstance();
        // Balances above 10000 are shown in units of ten thousand, with two decimals and a suffix;
        // for example, 123456 becomes 12.35 plus the suffix. Smaller balances go through
        // NumberUtils.format.
        if (stack.getCashBalance() > 10000) {
            DecimalFormat formatSF = new DecimalFormat("0.00");
            money = formatSF.format((stack.getCashBalance() / 10000.0)) + "万";
        } else {
            money = NumberUtils.format(stack.getCashBalance());
        }
        binding.tvCash.setText(money);
        String tipTitle = stack.getTitlePopup();

        // The title popup stored in ActivityStack decides the tip. One fixed text is shown as is.
        // Other non-empty text has </br> turned into <br>, the break tag Html.fromHtml
        // understands. Null or empty text hides the tip and stops its animation.
        if ("可提现".equals(tipTitle)) {
            binding.titleTipCashView.setVisibility(View.VISIBLE);
            binding.cashTipsTitle.setText(Html.fromHtml(tipTitle));
        } else {
            if (!TextUtils.isEmpty(tipTitle)) {
                binding.titleTipCashView.setVisibility(View.VISIBLE);
                tipTitle = tipTitle.replace("</br>", "<br>");
                binding.cashTipsTitle.setText(Html.fromHtml(tipTitle));
            } else {
                binding.titleTipCashView.setVisibility(View.GONE);
                binding.titleTipCashView.clearAnimation();
            }
        }
        // Same post-after-layout gradient as the lottery reward dialog, for the same reason.
        binding.tvReward.post(new Runnable() {
            @Override
            public void run() {
                LinearGradient gradient = new LinearGradient(0, binding.tvReward.getHeight() / 2, 0,
                        binding.tvReward.getHeight(), Color.parseColor("#FF5142"), Color.parseColor("#FF2365"), Shader.TileMode.CLAMP);
                binding.tvReward.getPaint().setShader(gradient);
                binding.tvReward.setText(reward);
            }
        });
        binding.tvYuan.post(new Runnable() {
            @Override
            public void run() {
                LinearGradient gradient = new LinearGradient(0, binding.tvYuan.getHeight() / 2, 0,
                        binding.tvYuan.getHeight(), Color.parseColor("#FF5142"), Color.parseColor("#FF2365"), Shader.TileMode.CLAMP);
                binding.tvYuan.getPaint().setShader(gradient);
                binding.tvYuan.setText("元");
            }
        });
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.track("b_click_receive_task", null);
                if (callback != null) {
                    callback.onTaskResult(0);
                }
                dialog.dismiss();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onTaskResult(-1);
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Shows a new-user reward of cash drawn as digit images. Confirm clears the novice flag and
     * credits cash only when the balance is exactly 0; otherwise it calls addMoney(0). It then
     * posts MessageEvent code 4 with cash.
     */
    public static Dialog showNewGuideDialog(Context context, int cash) {
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        final DialogNewGuideBinding binding = DialogNewGuideBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // linCash is cleared and refilled by showNumberImages each call, so a reused layout never
        // shows stale digits.
        showNumberImages(context, cash, binding.linCash);
        binding.ivBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.track("u_receive_new_red", null);
                ActivityStack stack = ActivityStack.getInstance();
                stack.setIsNovice(0);
                if (stack.getCashBalance() == 0) {
                    stack.addMoney(cash);
                } else {
                    stack.addMoney(0);
                }
                dialog.dismiss();
                EventBus.getDefault().post(new MessageEvent(4, cash + ""));
            }
        });
        return dialog;
    }

    /**
     * Draws number into linNumber with one image per digit, replacing its children. Values above
     * 9999 are capped to 9999, and number must be non-negative, since each digit indexes imgIds.
     * Digits are split by division and remainder; for example, 1234 gives 1, 2, 3 and 4. The first
     * digit gets default params, and each following digit gets the shared params with a 5 px left
     * margin.
     */
    private static void showNumberImages(Context context, int number, LinearLayout linNumber) {
        // Index i holds the image for digit i, so the order must stay 0 to 9.
        int[] imgIds = {R.drawable.lottery_zeor, R.drawable.lottery_one, R.drawable.lottery_two, R.drawable.lottery_three,
                R.drawable.lottery_four, R.drawable.lottery_five, R.drawable.lottery_six, R.drawable.lottery_seven,
                R.drawable.lottery_eight, R.drawable.lottery_nine};
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = 5;
        if (number > 9999) {
            number = 9999;
        }
        linNumber.removeAllViews();
        if (number < 10) {
            ImageView imageView = new ImageView(context);
            imageView.setBackgroundResource(imgIds[number]);
            linNumber.addView(imageView);
        } else if (number < 100) {//两位数
            int tens = number / 10;
            int ones = number % 10;
            ImageView tensView = new ImageView(context);
            tensView.setBackgroundResource(imgIds[tens]);
            ImageView onesView = new ImageView(context);
            onesView.setBackgroundResource(imgIds[ones]);
            linNumber.addView(tensView);
            linNumber.addView(onesView, layoutParams);
        } else if (number < 1000) {//三位数
            int hundreds = number / 100;
            int tens = number / 10 % 10;
            int ones = number % 10;
            ImageView hundredsView = new ImageView(context);
            hundredsView.setBackgroundResource(imgIds[hundreds]);
            ImageView tensView = new ImageView(context);
            tensView.setBackgroundResource(imgIds[tens]);
            ImageView onesView = new ImageView(context);
            onesView.setBackgroundResource(imgIds[ones]);
            linNumber.addView(hundredsView);
            linNumber.addView(tensView, layoutParams);
            linNumber.addView(onesView, layoutParams);
        } else {//四位数
            int thousands = number / 1000;
            int hundreds = number / 100 % 10;
            int tens = number / 10 % 10;
            int ones = number % 10;
            ImageView thousandsView = new ImageView(context);
            thousandsView.setBackgroundResource(imgIds[thousands]);
            ImageView hundredsView = new ImageView(context);
            hundredsView.setBackgroundResource(imgIds[hundreds]);
            ImageView tensView = new ImageView(context);
            tensView.setBackgroundResource(imgIds[tens]);
            ImageView onesView = new ImageView(context);
            onesView.setBackgroundResource(imgIds[ones]);
            linNumber.addView(thousandsView);
            linNumber.addView(hundredsView, layoutParams);
            linNumber.addView(tensView, layoutParams);
            linNumber.addView(onesView, layoutParams);
        }
    }

    /**
     * Shows a guide image loaded by GuideImageUtils. Close reports true. The main button reports
     * false, sets RemoteConfig.adFlag, and requests the withdraw page through MessageEvent code 2.
     */
    public static Dialog showWithGuideDialog(Context context, double allCash, GuideCallback callback) {
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        final DialogWithGuideBinding binding = DialogWithGuideBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onGuideResult(true);
                }
                dialog.dismiss();
            }
        });
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onGuideResult(false);
                }
                EventTracker.track("b_click_guide_with", null);
                RemoteConfig.adFlag = true;
                EventBus.getDefault().post(new MessageEvent(2, "key_withdraw_page"));
                dialog.dismiss();
            }
        });
        GuideImageUtils.load(binding.ivGuide);
        return dialog;
    }

    /**
     * Opens url in a new WebView inside a full-screen dialog titled title, and stores the dialog
     * in webViewDialog. mContext must be an Activity, because it is cast for JsBridge, which page
     * scripts reach under the name JSObj. The WebView is built in code, configured, told to load,
     * and added to the layout before the dialog shows.
     */
    public static Dialog showWebViewDialog(Context mContext, String url, String title) {
        webViewDialog = new BaseDialog(mContext, R.style.BaseDialog2, false);
        final DialogWebviewBinding binding = DialogWebviewBinding.inflate(webViewDialog.getLayoutInflater());
        webViewDialog.setContentView(binding.getRoot());
        Window window = webViewDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        webViewDialog.setCanceledOnTouchOutside(false);
        webViewDialog.setCancelable(false);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlLay.getLayoutParams();
        // Fixes the content area at 600 dp, converted to pixels for this device.
        layoutParams.height = DisplayUtils.dpToPx(mContext, 600);
        binding.rlLay.setLayoutParams(layoutParams);
        binding.titleTv.setText(title);
        binding.ivClose.setOnClickListener(view -> {
            webViewDialog.dismiss();
        });
        WebView webView = new WebView(mContext, null);
        webView.setDrawingCacheEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);   //适应屏幕用
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);
        // JavaScript and DOM storage are enabled for the page; app cache, database and geolocation
        // data go to private app directories named appcache, databases and geolocation.
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setAppCachePath(mContext.getDir("appcache", Context.MODE_PRIVATE).getPath());
        webSettings.setDatabasePath(mContext.getDir("databases", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(mContext.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.loadUrl(url);
        // The bridge is registered after loadUrl is called, under the name JSObj that page scripts
        // use.
        webView.addJavascriptInterface(new JsBridge((Activity) mContext, webView), "JSObj");
        FrameLayout.LayoutParams webViewParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        binding.webViewParent.addView(webView, webViewParams);
        webViewDialog.show();
        return webViewDialog;
    }

    /**
     * Shows a fixed version string and the channel from ChannelUtils, each formatted into a string
     * resource; only the close icon dismisses the dialog.
     */
    public static Dialog showAboutUsDialog(Context mContext) {
        BaseDialog dialog = new BaseDialog(mContext, R.style.BaseDialog2, false);
        final DialogAboutUsBinding binding = DialogAboutUsBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        binding.tvAppVersion.setText(mContext.getString(R.string.setting_versionname, "1.0.0.5"));
        binding.tvChannel.setText(mContext.getString(R.string.setting_channel, ChannelUtils.getChannel(mContext)));
        binding.ivClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * Account deletion dialog with three consent boxes; a box counts as ticked when its check
     * image is VISIBLE. Tapping continue with any box unticked shows a toast instead of sending.
     * With all three ticked, it posts the cancel request. On code 1 it closes, logs out through
     * ActivityStack.logout(true), and opens the login dialog, which cannot be cancelled and has
     * useIc true.
     */
    public static Dialog showUnregisterDialog(Context context) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog2, false);
        final DialogUnregisterAccountBinding binding = DialogUnregisterAccountBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        binding.ivOneBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each box toggles its own check image between INVISIBLE and VISIBLE, and continue
                // reads these visibilities as the agreement state. The layout must therefore start
                // them INVISIBLE, or an untouched box would count as ticked.
                if (binding.ivOneCheck.getVisibility() == View.INVISIBLE) {
                    binding.ivOneCheck.setVisibility(View.VISIBLE);
                } else {
                    binding.ivOneCheck.setVisibility(View.INVISIBLE);
                }
            }
        });
        binding.ivTwoBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.ivTwoCheck.getVisibility() == View.INVISIBLE) {
                    binding.ivTwoCheck.setVisibility(View.VISIBLE);
                } else {
                    binding.ivTwoCheck.setVisibility(View.INVISIBLE);
                }
            }
        });
        binding.ivThreeBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.ivThreeCheck.getVisibility() == View.INVISIBLE) {
                    binding.ivThreeCheck.setVisibility(View.VISIBLE);
                } else {
                    binding.ivThreeCheck.setVisibility(View.INVISIBLE);
                }
            }
        });
        binding.tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.ivOneCheck.getVisibility() == View.INVISIBLE
                        || binding.ivTwoCheck.getVisibility() == View.INVISIBLE
                        || binding.ivThreeCheck.getVisibility() == View.INVISIBLE) {
                    Toast.makeText(context, "您需同意所有条款，才能进行账号注销", Toast.LENGTH_SHORT).show();
                } else {
                    RetrofitHttpManager.post("http://api.example/login/user_cancel").execute(new SimpleCallBack() {
                        // Request failures are ignored; the dialog stays open with no message.
                        @Override
                        public void onError(ApiException e) {

                        }

                        @Override
                        public void onSuccess(Object result) {
                            handleCancelResponse((String) result);
                        }

                        // Calls super.onSuccess with the raw string, then treats only code 1 as
                        // success. Other codes and parse errors leave the dialog as it is.
                        public void handleCancelResponse(String result) {
                            super.onSuccess(result);
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int code = jsonObject.optInt("code");
                                if (code == 1) {
                                    dialog.dismiss();
                                    ActivityStack.getInstance().logout(true);
                                    DialogHelper.showWxLoginDialog(context, false, true);
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
                }
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 等级进度弹框
     */
    public static Dialog showUpLevelDialog(Context context, int currentLevel, String progress) {
        // Shows level currentLevel and progress on a 0 to 100 bar. progress must be a numeric
        // string: BigDecimal parses it and intValue drops the fraction, so 45.8 shows as 45.8% in
        // the text but fills the bar to 45. A non-numeric string throws NumberFormatException
        // after the dialog is already shown. The button requests the video page through
        // MessageEvent code 2, and both ad views are hidden.
        EventTracker.track("u_show_up_level_dialog", null);
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog2, false);
        final DialogUplevelInfoBinding binding = DialogUplevelInfoBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        binding.tvBtn.setOnClickListener(view -> {
            EventBus.getDefault().post(new MessageEvent(2, "key_video_page"));
            dialog.dismiss();
        });
        binding.ivClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        binding.tvLevel.setText(currentLevel + "级");
        binding.tvProgress.setText("升级进度" + progress + "%");
        binding.lvProgress.setMax(100);
        binding.lvProgress.setProgress(new BigDecimal(progress).intValue());
        binding.tvAd.setVisibility(View.GONE);
        binding.tvAdCount.setVisibility(View.GONE);
        return dialog;
    }

    /**
     * Shows the image at url through ImageUtils in a full-screen dialog that cannot be cancelled;
     * only the close icon dismisses it.
     */
    public static Dialog showGirlDialog(Context context, String url) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog2, false);
        final DialogGirlBinding binding = DialogGirlBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        ImageUtils.load(binding.img, url);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

}
