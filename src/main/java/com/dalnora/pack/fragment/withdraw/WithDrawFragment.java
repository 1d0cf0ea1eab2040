/*
 * Runs a withdrawal page: it loads the cash balance and a list of denominations from the server,
 * lets the user pick one in a three-column grid, and submits a withdrawal for the chosen one.
 * refreshData parses the response into cashEntity, data and cashList and picks selectIndex;
 * setWithTip then fills the tip text, progress bar and tracking for that index, and onClick and
 * withDraw read the same state. A refresh is requested when the page becomes visible, on a
 * PersonRefreshMessageEvent and on an account state change, and it is skipped while the page is
 * hidden or offline. Selecting an available 0.3 denomination plays a voice prompt and overlays a
 * guide on the withdraw button.
 */
package com.dalnora.pack.fragment.withdraw;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.appbox.baseutils.ClickUtils;
import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.ImageUtils;
import com.appbox.baseutils.LogUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.sound.SoundManager;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.databinding.FragmentWithdrawBinding;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.fragment.withdraw.adapter.CashingInfoAdapter;
import com.dalnora.pack.fragment.withdraw.entry.ExtraCashEntity;
import com.dalnora.pack.fragment.withdraw.entry.ExtractRecordEntity;
import com.dalnora.pack.login.ActivityStack;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.message.PersonRefreshMessageEvent;
import com.dalnora.pack.analytics.EventTracker;
import com.dalnora.pack.utils.AnimationHelper;
import com.dalnora.pack.utils.WithdrawUtils;
import com.liquid.adx.sdk.utils.NetworkUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WithDrawFragment extends BaseFragment implements View.OnClickListener,ActivityStack.AccountListener {

    private static final String TAG = "WithDrawFragment";
    private FragmentWithdrawBinding binding;
    private final ArrayList<ExtraCashEntity.DataBean.ExtractMoneyListBean>  cashList = new ArrayList<>();
    private CashingInfoAdapter cashingInfoAdapter;
    private Context mContext;
    /**
     * Counts consecutive scroll callbacks that land exactly at the bottom; it is reset to 0 on any
     * other position, so each new arrival at the bottom is reported again.
     */
    private int scrollEnd = 0;
    /**
     * Index into cashList of the chosen denomination. It can equal cashList.size() after a
     * refresh, and then setWithTip and withDraw both skip it.
     */
    private int selectIndex = 0;
    /**
     * Controller of the guide overlay, kept so the highlight's click handler can remove the
     * overlay before forwarding the click.
     */
    private Controller withGuide;
    /**
     * Screen coordinates of the withdraw button, filled once in a posted runnable and read by the
     * guide to place its pointer image.
     */
    private int[] location;
    /**
     * Last successful denomination response and its data part; both stay null until the first code
     * 1 response, and the user image click does nothing until then.
     */
    private ExtraCashEntity cashEntity;
    private ExtraCashEntity.DataBean data;
    /**
     * Time of the last accepted withdraw tap, used by withDraw for its own 1500 ms debounce.
     */
    private long lastWithdrawClickTime = 0;

    @Override
    protected String getPageId() {
        return "p_withdraw";
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater rather than the container. binding is cleared
        // in onDestroyView, and accountStateChange checks it for null.
        binding = FragmentWithdrawBinding.inflate(getLayoutInflater());
        // Registering here pairs with the unregister in onDestroyView, so each view lifecycle
        // subscribes exactly once.
        EventBus.getDefault().register(this);
        initViews();
        ActivityStack.getInstance().addListener(this);
        return binding.getRoot();
    }

    private void initViews() {
        binding.withdrawCord.setOnClickListener(this);
        binding.tvCashing.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.userImg.setOnClickListener(this);
        cashingInfoAdapter = new CashingInfoAdapter(mContext, cashList);
        // A tapped item becomes the selection, and the adapter's highlight and the tip area are
        // updated for it.
        cashingInfoAdapter.setOnItemClickListener(position -> {
                        this.selectIndex = position;
                        cashingInfoAdapter.setSelectedIdx(position);
                        setWithTip();
        });
        cashingInfoAdapter.setSelectedIdx(0);
        // Both scroll directions are turned off, so the grid lays out all of its items at full
        // height and only the outer scroll view scrolls.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.gridCashing.setLayoutManager(layoutManager);
        binding.gridCashing.setAdapter(cashingInfoAdapter);
        ImageUtils.load(binding.userImg, ActivityStack.getInstance().getHeadImgUrl());

        // setOnScrollChangeListener on a View needs API 23, so older devices never send the
        // scroll-end event.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    View contentView = binding.scrollView.getChildAt(0);
                    // Report only the first time the bottom of the content is reached
                    if(binding.scrollView.getHeight() + binding.scrollView.getScrollY() == contentView.getHeight()) {
                        scrollEnd ++;
                        if(scrollEnd == 1) {
                            EventTracker.track("u_withdraw_scroll_end", null);
                        }
                    } else {
                        scrollEnd = 0;
                    }
                }
            });
        }
        // Posted so the title has a measured height; without that the gradient would span from 0
        // to 0.
        binding.tvTitle.post(new Runnable() {
            @Override
            public void run() {
                // The gradient runs vertically from half the title's height to its full height,
                // and CLAMP paints the upper half in the first color.
                LinearGradient gradient = new LinearGradient(0, binding.tvTitle.getHeight() / 2, 0, binding.tvTitle.getHeight(), Color.parseColor("#FFF4B6"), Color.parseColor("#FEFCEA"), Shader.TileMode.CLAMP);
                binding.tvTitle.getPaint().setShader(gradient);
                binding.tvTitle.setText("红包提现");
            }
        });

    }

    @Override
    public void addMoneyListener(String e) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible triggers a refresh, and becoming hidden stops any voice prompt still
        // playing.
        if(isVisibleToUser) {
            refreshData();
        } else {
            SoundManager.getInstance().stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        EventBus.getDefault().unregister(this);
        ActivityStack.getInstance().removeListener(this);
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps on the same view are dropped here before any branch runs.
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_cashing:
                // Users who are not logged in, and tourists, get the login dialog instead of a
                // withdrawal.
                if(!ActivityStack.getInstance().isUserLogin() || ActivityStack.getInstance().isTourist()) {
                    DialogHelper.showWxLoginDialog(getActivity(), true, false);
                    return;
                }
                withDraw();
                break;
            case R.id.iv_back:
                EventBus.getDefault().post(new MessageEvent(2, "key_video_page"));
                break;
            case R.id.withdraw_cord:
            // Fetches and shows the withdrawal history, which needs no login check here.
            withRecord();
            break;
            case R.id.user_img:
                // Uses the last loaded response, so the level dialog shows the level and advance
                // from the most recent refresh.
                ExtraCashEntity.DataBean data = cashEntity != null ? cashEntity.getData() : null;
                if(data != null) {
                    DialogHelper.showUpLevelDialog(getActivity(), data.getUser_level(), data.getLevel_advance());
                }
                break;
        }
    }

    private void withRecord() {
        // A network error is ignored, and so is a parse failure below, so a failed fetch shows
        // nothing at all.
        RetrofitHttpManager.post("http://withdraw-api.example/extract/extract_cash_record")
                .execute(new SimpleCallBack() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(Object r) {
                        parseRecords((String) r);
                    }

                    public void parseRecords(String result) {
                        super.onSuccess(result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.optInt("code");
                            // Only code 1 counts as success; with any other code no dialog
                            // appears.
                            if(code == 1) {
                                ExtractRecordEntity extractRecordEntity = GsonUtils.getGson().fromJson(result, ExtractRecordEntity.class);
                                if(extractRecordEntity != null) {
                                    List<ExtractRecordEntity.DataBean.RecordsBean> records = extractRecordEntity.getData().getRecords();
                                    DialogHelper.showWithdrawRecordDialog(getActivity(), records);
                                }
                            }
                        }catch (Exception e) {

                        }
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PersonRefreshMessageEvent event) {
        refreshData();
    }

    private void refreshData() {
        // Bus events and account changes can arrive while the page is hidden; they are dropped
        // here and the next time the page becomes visible it refreshes anyway.
        if(!getUserVisibleHint()) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            return;
        }
        RetrofitHttpManager.post("http://withdraw-api.example/extract/extract_cash_denomination")
                .execute(new SimpleCallBack() {
                    @Override
                    public void onError(ApiException e) {
                        LogUtils.d(TAG, "refreshData onError e=" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object r) {
                        parseCashData((String)r);
                    }

                    public void parseCashData(String result) {
                        super.onSuccess(result);
                        LogUtils.d(TAG, "refreshData onSuccess result=" + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.optInt("code");
                            if(code == 1) {
                                // Replaces cashEntity and data together, and withDraw and the user
                                // image click then read the new values.
                                cashEntity = GsonUtils.getGson().fromJson(result, ExtraCashEntity.class);
                                data = cashEntity.getData();
                                if(data != null) {
                                    binding.withdrawMoneyNumsTv.setText(data.getCash_balance());
                                    if(!TextUtils.isEmpty(data.getNotice())) {
                                        binding.txtCashingNotice.setText(Html.fromHtml(data.getNotice()));
                                    }
                                    // Refills cashList, the list handed to the adapter in
                                    // initViews, and then tells the adapter to redraw.
                                    cashList.clear();
                                    cashList.addAll(data.getExtract_money_list());
                                    cashingInfoAdapter.notifyDataSetChanged();
                                    // Default selection follows the status of the denominations
                                    for (int i = 0; i < cashList.size(); i++) {
                                        if(cashList.get(i).getStatus() == 0) {
                                            selectIndex = i;
                                        } else if(cashList.get(i).getStatus() == 2) {
                                            selectIndex = i + 1;
                                        }
                                    }
                                    cashingInfoAdapter.setSelectedIdx(selectIndex);
                                    setWithTip();
                                    binding.userId.setText("ID:" + data.getUser_id());
                                    binding.userLevel.setText(data.getUser_level() + "级");
                                    ActivityStack.getInstance().setUserLevel(data.getUser_level());
                                }
                            } else {
                                String message = jsonObject.optString("message");
                                if(!TextUtils.isEmpty(message)) {
                                    Toast.makeText(AppContextHolder.getContext(), message, Toast.LENGTH_LONG).show();
                                }
                            }
                        }catch (Exception e) {
                            LogUtils.d(TAG, "Exception " + e.getMessage());
                        }
                    }
                });
    }

    private void setWithTip() {
        // Nothing to show until the first successful refresh has set cashEntity.
        if(cashEntity == null) {
            return;
        }
        // Guards against an index past the end, for example the size-equal index that refreshData
        // can produce.
        if(cashList.size() > selectIndex) {
            if (location == null) {
                // The button's position is captured only once, after layout. This runnable is
                // queued before the guide runnables further down, so location is normally set by
                // the time the guide reads it.
                binding.tvCashing.post(new Runnable() {
                    @Override
                    public void run() {
                        location = new int[2];
                        binding.tvCashing.getLocationOnScreen(location);
                    }
                });
            }
            // The 0.3 denomination, when available, triggers the voice prompt and the guide
            if(Double.parseDouble(cashList.get(selectIndex).getDenomination()) == 0.3 && cashList.get(selectIndex).getStatus() == 0) {
                SoundManager.getInstance().playSound(getActivity(), R.raw.to_withdraw);
                // Scrolls to the top first so the withdraw button is on screen when the guide
                // highlights it.
                binding.scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.scrollView.fullScroll(View.FOCUS_UP);
                        withGuide();
                    }
                });
            }
            ExtraCashEntity.DataBean.ExtractMoneyListBean extractMoneyListBean = cashList.get(selectIndex);
            Map<String, String> params = new HashMap<>();
            params.put("amount",extractMoneyListBean.getDenomination());
            // This amount event is sent on every call, including the automatic call after each
            // refresh, not only on user taps.
            EventTracker.track("b_click_red_cash_amount", params);
            if(!TextUtils.isEmpty(extractMoneyListBean.getTitle_desc())) {
                binding.tvTipTitle.setText(Html.fromHtml(extractMoneyListBean.getTitle_desc()));
            }
            if(!TextUtils.isEmpty(extractMoneyListBean.getDesc())) {
                binding.txtCashingInfo.setText(Html.fromHtml(extractMoneyListBean.getDesc()));
            }
            binding.tickprogress.setMax(100);
            String extractAdvance = extractMoneyListBean.getExtract_advance();
            // The advance string is parsed with BigDecimal and truncated, so "66.7" gives a bar at
            // 66 while the label shows "66.7%". A non-numeric string throws here.
            binding.tickprogress.setProgress(new BigDecimal(extractAdvance).intValue());
            binding.tickprogressTv.setText(extractAdvance + "%");
        }
    }

    @Override
    public void updatePublicMsg() {

    }


    @Override
    public void updateAccountInfo() {

    }

    @Override
    public void accountStateChange() {
        // An account change after onDestroyView is ignored, because binding is null by then.
        if(binding != null) {
            refreshData();
        }
    }

     private void withDraw() {
         // Example: a tap 1200 ms after the last accepted tap is ignored, while a tap at 1600 ms
         // is accepted and resets the timer.
         if(System.currentTimeMillis() - lastWithdrawClickTime < 1500) {
             return;
         }
         lastWithdrawClickTime = System.currentTimeMillis();
         // The click is tracked even when the checks below stop the withdrawal.
         EventTracker.track("b_click_withdraw_btn", null);
         if(selectIndex >= cashList.size()) {
            return;
         }
         ExtraCashEntity.DataBean.ExtractMoneyListBean extractMoneyListBean = cashList.get(selectIndex);
         // Both values are compared as doubles; a balance of "0.5" against a denomination of "0.3"
         // passes. data is only set after a successful refresh.
         if(Double.parseDouble(data.getCash_balance()) < Double.parseDouble(extractMoneyListBean.getDenomination())) {
             DialogHelper.showCenterToast("红包不足，快去答题赚钱吧");
             return;
         }
         // Only status 0 goes on to the withdrawal request; any other status shows the "not yet
         // met" toast.
         if(extractMoneyListBean.getStatus() == 0) {
             WithdrawUtils.withdraw(getActivity(), extractMoneyListBean.getDenomination(), extractMoneyListBean.getExtract_id(),
                     extractMoneyListBean.getExtract_type());
         } else {
             DialogHelper.showCenterToast("条件未满足，继续答题吧");
         }
     }

     private void withGuide() {
         // Posted again so the overlay is built after the scroll to the top has been applied.
         binding.tvCashing.post(new Runnable() {
             @Override
             public void run() {
                 HighlightOptions highlightOptions = new HighlightOptions.Builder()
                         .setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View view) {
                                 if(withGuide != null) {
                                     withGuide.remove();
                                 }
                                 // Forwards the tap through onClick, so the fast-click filter, the
                                 // login check and withDraw all still apply.
                                 binding.tvCashing.callOnClick();
                             }
                         }).build();
                 // When RemoteConfig.adFlag is set, a tap outside the highlight does not dismiss
                 // the guide.
                 withGuide = NewbieGuide.with(getActivity())
                         .setLabel("withGuide")
                         .alwaysShow(false)
                         .addGuidePage(GuidePage.newInstance()
                                 .addHighLight(binding.tvCashing, HighLight.Shape.ROUND_RECTANGLE, 30, 10, highlightOptions)
                                 .setEverywhereCancelable(!RemoteConfig.adFlag)
                                 .setLayoutRes(R.layout.with_guide_layout)
                                 .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                             @Override
                             public void onLayoutInflated(View view, Controller controller) {
                                 ImageView ivGuide = view.findViewById(R.id.iv_guide);
                                 AnimationHelper.startGuideAnimation(ivGuide);
                                 // Puts the pointer image at the vertical middle of the withdraw
                                 // button, using the screen coordinates captured earlier.
                                 ivGuide.setY(location[1] + binding.tvCashing.getHeight() / 2);
                             }
                         })).show();
             }
         });
     }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the voice prompt when the host pauses, in the same way as when the page becomes
        // hidden.
        SoundManager.getInstance().stop();
    }
}
