/*
 * Task tab screen. When the page becomes visible it plays an entry sound and posts for the daily
 * task list, then binds the list to a RecyclerView through TaskAdapter. Tapping a finished task
 * opens a reward dialog, then a reward video. A verified view posts a report with the ad details,
 * updates the shared ActivityStack state, plays a coin animation through HomeActivity and reloads
 * the list, so each reward ends in a fresh load. Having no network, a request error or an
 * unparsable body shows a retry layout. Hiding or pausing the page stops the sound.
 */
package com.dalnora.pack.fragment.task;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.login.ActivityStack;
import com.dalnora.pack.databinding.FragmentTaskBinding;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.fragment.task.adapter.TaskAdapter;
import com.dalnora.pack.fragment.task.entry.TaskEntity;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.sound.SoundManager;
import com.dalnora.pack.analytics.EventTracker;
import com.google.gson.Gson;
import com.liquid.adx.sdk.utils.NetworkUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class TaskFragment extends BaseFragment{

    private FragmentTaskBinding binding;
    private TaskAdapter taskAdapter;
    /**
     * Bound to the main looper, so the delayed failure toast in onAdFailed runs on the UI thread
     * whatever thread the ad callback uses.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Context mContext;
    /**
     * Reassigned from ActivityStack each time the page becomes visible.
     */
    private ActivityStack instance;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the network check and for building the layout manager and adapter; it stays
        // null until the fragment is attached.
        this.mContext = context;
    }

    @Override
    protected String getPageId() {
        return "p_task";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The one-argument inflate does not attach to a parent; the fragment framework adds the
        // returned root itself.
        binding = FragmentTaskBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void loadData() {
        // Hidden pages send no request; setUserVisibleHint calls this again once the page is
        // shown.
        if (!getUserVisibleHint()) {
            return;
        }
        // When offline, no request is made and only the retry layout is shown.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            set404Visibility(true);
            return;
        }
        RetrofitHttpManager.post("https://task-api.example/tasks/task_list")
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((String) o);
                    }

                    @Override
                    public void onError(ApiException e) {
                        set404Visibility(true);
                    }

                    public void handleSuccess(String t) {
                        super.onSuccess(t);
                        try {
                            JSONObject jsonObject = new JSONObject(t);
                            // The retry layout is hidden as soon as the body parses as JSON, even
                            // when code is not 1; only a parse failure reaches the catch and shows
                            // it again.
                            set404Visibility(false);
                            int code = jsonObject.optInt("code");
                            // Only code 1 rebuilds the list; any other code leaves the current
                            // rows as they are.
                            if (code == 1) {
                                //解析
                                TaskEntity taskEntity = GsonUtils.getGson().fromJson(t, TaskEntity.class);
                                if (taskEntity != null && taskEntity.getData() != null) {
                                    // A null list gives the adapter zero rows, but size() below
                                    // then throws, and the catch shows the retry layout.
                                    List<TaskEntity.DataDTO.DailyTaskListDTO> tasksListBeans = taskEntity.getData().getDaily_task_list();
                                    // A new layout manager and adapter are built on every load and
                                    // replace the old ones, so the whole list is redrawn after
                                    // each reward.
                                    LinearLayoutManager llm = new LinearLayoutManager(mContext);
                                    llm.setOrientation(LinearLayoutManager.VERTICAL);
                                    binding.recyclerTask.setLayoutManager(llm);
                                    taskAdapter = new TaskAdapter(mContext, tasksListBeans);
                                    taskAdapter.setOnItemClickListener(new TaskAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, String taskId, boolean isFinish, String rewardGold) {
                                            EventTracker.track("u_click_task_receive_bt", null);
                                            // The title bar is hidden while the dialog is open and
                                            // restored on any result, but only result 0 starts the
                                            // video. An unfinished task instead posts
                                            // MessageEvent(2, "key_video_page") on the event bus
                                            // for a subscriber to handle.
                                            if (isFinish) { //验证完才能领取任务
                                                // The cast assumes the host activity is a
                                                // HomeActivity.
                                                HomeActivity activity = (HomeActivity) getActivity();
                                                activity.isShowTitleView(false);
                                                DialogHelper.showReceiveTaskDialog(getActivity(), rewardGold, new DialogHelper.TaskCallback() {
                                                    @Override
                                                    public void onTaskResult(int result) { //0领取
                                                        activity.isShowTitleView(true);
                                                        if (result == 0) {
                                                            showAd(taskId);
                                                        }
                                                    }
                                                });
                                            } else {
                                                EventBus.getDefault().post(new MessageEvent(2, "key_video_page"));
                                            }
                                        }
                                    });
                                    binding.recyclerTask.setAdapter(taskAdapter);

                                    // With an empty list the finished panel replaces the
                                    // RecyclerView.
                                    if (tasksListBeans.size() == 0) {
                                        binding.rlFinish.setVisibility(View.VISIBLE);
                                        binding.recyclerTask.setVisibility(View.GONE);
                                    } else {
                                        binding.rlFinish.setVisibility(View.GONE);
                                        binding.recyclerTask.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            set404Visibility(true);
                        }
                    }
                });
    }

    /**
     * A toast comes first, then the reward video. Each show is tracked. A failed load or an
     * unverified completion shows a failure toast after 800 ms, and only a verified completion
     * passes the ad's price, id, source, close flag and app flag to receiveTask.
     */
    public void showAd(String taskId) {
        DialogHelper.showCenterTwoLineToast("看完视频", "领任务奖励");
        AdManager.getInstance().showRewardVideo(new AdManager.AdListener() {
            @Override
            public void onAdShow(String adPlatform) {
                HashMap<String, String> para = new HashMap<>();
                para.put("ad_type", "task");
                EventTracker.track("b_ad_show", para);
            }

            @Override
            public void onAdFailed(String adPlatform) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DialogHelper.showCenterToast("广告中断<br>领取失败");
                    }
                }, 800);
            }

            @Override
            public void onAdComplete(String adPlatform, boolean isVerify, String cpmPrice, String adId, String bidsource, boolean adClosed, boolean isApp) {
                if (!isVerify) {//验证未通过
                    // The no-argument Handler uses the looper of the calling thread, unlike the
                    // main-looper handler used in onAdFailed.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DialogHelper.showCenterToast("广告中断<br>领取失败");
                        }
                    }, 800);
                } else {
                    Map<String, String> para = new HashMap<>();
                    para.put("ad_type", "task");
                    EventTracker.track("b_ad_complete", para);

                    receiveTask(taskId, cpmPrice, adId, bidsource, adClosed,isApp);
                }
            }

            @Override
            public void onAdClick(String adPlatform) {

            }
        }, AdManager.getAdId(), false, null, "");
    }

    /**
     * Builds one map from the task, the question, the ad fields, the device token and the activity
     * date and count. Gson turns the map into JSON, which is AES-encrypted only when
     * RemoteConfig.encryptEnabled is set. The result is posted as the single business_data
     * parameter.
     */
    public void receiveTask(String taskId, String cpm, String adId, String adSource, boolean adClosed,boolean isApp) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("task_id", taskId);
        map.put("question_id", RemoteConfig.questionId);
        map.put("ad_type", "task_reward");
        map.put("cpm", cpm);
        map.put("ad_id", adId);
        map.put("ad_source", adSource);
        map.put("ad_close", adClosed);
        map.put("is_app", isApp);
        map.put("dev_token", BaseApplication.devToken);
        map.put("activity_date", BaseApplication.getActivityDate());
        map.put("activity_num", BaseApplication.getActivityNum(BaseApplication.getActivityDate()));
        String json = new Gson().toJson(map);
        // When the flag is off, the plain JSON text is sent.
        if (RemoteConfig.encryptEnabled) {
            json = AesUtils.encrypt(json);
        }

        //上报广告
        RetrofitHttpManager.post("https://task-api.example/main/report")
                .params("business_data", json)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((String) o);
                    }

                    // A failed report changes nothing: no toast, no retry, and the balance is not
                    // updated.
                    @Override
                    public void onError(ApiException e) {

                    }

                    public void handleSuccess(String t) {
                        super.onSuccess(t);
                        try {
                            JSONObject jsonObject = new JSONObject(t);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                ActivityStack instance = ActivityStack.getInstance();
                                //获取数据
                                JSONObject data = jsonObject.optJSONObject("data");
                                // When data is absent, data is null and this line throws. The
                                // empty catch then drops the response, with no state update and no
                                // animation.
                                instance.setTotalVideoCount(data.optInt("total_video_count"));

                                // The reward is read twice: as a double to add to the balance, and
                                // as text for the animation. For example, "ad_reward": 0.5 gives
                                // addMoney(0.5) and the label "0.5".
                                double adReward = data.optDouble("ad_reward");
                                String adRewardText = data.optString("ad_reward");

                                // The popup block is optional; the title is set only when the
                                // block is present.
                                JSONObject popupInfo = data.optJSONObject("popup_info");
                                if (popupInfo != null) {
                                    instance.setTitlePopup(popupInfo.optString("title_popup"));
                                }
                                instance.addMoney(adReward);
                                // The balance, video count and waiting-task count are all set
                                // before the animation starts, and the animation also reloads the
                                // task list.
                                instance.setDailyTaskWait(data.optInt("task_wait_count"));

                                //播放金币
                                showFlyRedLottie(adRewardText);
                            }
                        } catch (Exception e) {
                        }
                    }
                });

    }

    /**
     * Each time the page is shown it refreshes instance, plays the entry sound and, unless
     * isFirstEnter is set, reloads the tasks. Hiding the page stops the sound.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            instance = ActivityStack.getInstance();
            SoundManager.getInstance().playSound(getActivity(), R.raw.enter_task);
            if (!isFirstEnter) {
                loadData();
            }
        } else {
            SoundManager.getInstance().stop();
        }
    }

    /**
     * Showing the retry layout hides the list and sets a click listener that reloads the tasks and
     * refreshes user info. The listener replaces any earlier one, so repeated errors never stack
     * handlers.
     */
    private void set404Visibility(boolean show) {
        // An answer that arrives after onDestroyView has no views left to change.
        if (binding == null) {
            return;
        }
        if (show) {
            binding.recyclerTask.setVisibility(View.GONE);
            binding.layoutNetEmpty.setVisibility(View.VISIBLE);
            binding.layoutNetEmpty.setOnClickListener(v -> {
                loadData();
                ActivityStack.getInstance().updateUserInfo();
            });
        } else {
            binding.recyclerTask.setVisibility(View.VISIBLE);
            binding.layoutNetEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The success path in loadData uses binding directly. After this point it throws there,
        // and the catch calls set404Visibility, which returns early.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The sound also stops on pause, not only when the page is hidden.
        SoundManager.getInstance().stop();
    }

    /**
     * Hands the reward text to the host activity's animation, then reloads the task list so counts
     * and button states match the new progress.
     */
    private void showFlyRedLottie(String adRewardText) {
        HomeActivity activity = (HomeActivity) getActivity();
        activity.showFlyRedLottie(adRewardText);
        loadData();
    }
}
