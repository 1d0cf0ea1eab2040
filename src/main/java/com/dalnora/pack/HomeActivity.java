/*
 * Runs the app's four-tab home screen, along with first-launch consent, SDK and config start-up,
 * back-to-exit handling and two reward-cash animations. A ViewPager and a BottomNavigationView
 * follow each other: tab taps go through onClick, and page changes go through PageChangeListener.
 * RemoteConfig.matchResult decides which fragment each page holds and whether the title bar is
 * shown. onCreate inflates the binding and runs the consent check, initData, initSdk and
 * updatePublicMsg in that order. The pager and moneyAnimation are only built on the first window
 * focus, so anything that uses them depends on that focus having happened. EventBus messages
 * switch tabs or end the process, and public static fields hold state outside any one instance.
 */
package com.dalnora.pack;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.appbox.baseutils.AppEnv;
import com.appbox.baseutils.EnvParams;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.SpUtils;
import com.appbox.baseutils.StartupChecker;
import com.appbox.baseutils.ToastUtils;
import com.appbox.baseutils.permission.MPermission;
import com.appbox.baseutils.permission.PermissionRecord;
import com.appbox.baseutils.permission.annotation.OnMPermissionDenied;
import com.appbox.baseutils.permission.annotation.OnMPermissionGranted;
import com.appbox.baseutils.permission.annotation.OnMPermissionNeverAskAgain;
import com.appbox.retrofithttp.CookieUtils;
import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.databinding.ActivityMainBinding;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.dialog.BaseDialog;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.entity.ConfigBean;
import com.dalnora.pack.fragment.lookgirl.LookGirlFragment;
import com.dalnora.pack.fragment.review.Review1Fragment;
import com.dalnora.pack.fragment.review.Review2Fragment;
import com.dalnora.pack.fragment.review.Review3Fragment;
import com.dalnora.pack.fragment.review.ReviewMyFragment;
import com.dalnora.pack.fragment.task.TaskFragment;
import com.dalnora.pack.fragment.video.VideoFragment;
import com.dalnora.pack.fragment.withdraw.WithDrawFragment;
import com.dalnora.pack.login.ActivityStack;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.sound.SoundManager;
import com.dalnora.pack.analytics.EventTracker;
import com.dalnora.pack.utils.DisplayUtils;
import com.dalnora.pack.utils.YsdkHelper;
import com.dalnora.pack.view.BottomNavigationView;
import com.google.gson.Gson;
import com.lib.sensor.SensorMonitor;
import com.tencent.ysdk.api.YSDKApi;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity
        extends AppBaseActivity
        implements BottomNavigationView.TabListener, ActivityStack.AccountListener {

    private static final String TAG = "HomeActivityTag";

    /**
     * Assigned only in initViewPager, after first focus; its end listener hides tvCashAnimation
     * again so each reward label vanishes once it has floated up.
     */
    private Animation moneyAnimation;
    /**
     * Time in ms of the last back press that showed the exit hint; starting at 0 means the first
     * press always shows the hint.
     */
    private long lastClickBackTime = 0;

    public ActivityMainBinding binding;

    public static boolean isAboutCircle = true;
    public static boolean isVideoPlaying = false;

    private Context mContext;

    public static String autoCashMoney = "";
    public static boolean isAutoShowEggDialog = false;
    public static int currentWithDrawType = -1;

    /**
     * Read by initSdk: while false, each onCreate initialises AdManager and ActivityStack.
     */
    public static boolean isAdInit = false;

    /**
     * Index of the page last selected, written by PageChangeListener.onPageSelected.
     */
    public static int mPos = 0;

    /**
     * Main-looper handler for the delayed startup check; onDestroy drops all its pending
     * callbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Request code checked in onRequestPermissionsResult and named in the three MPermission
     * annotations below.
     */
    public static final int BASIC_PERMISSION_REQUEST_CODE = 110;

    /**
     * 必要的权限
     */
    private final String[] permissionList = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Makes initViewPager run on the first focus gain only, not each time the window regains
     * focus.
     */
    private boolean isFirstFocus = true;


    /**
     * Copy of RemoteConfig.matchResult taken when the pager is built.
     */
    private int reviewing = 0;

    @Override
    protected String getPageId() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        mContext = HomeActivity.this;
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registers for account callbacks; onDestroy removes the listener.
        ActivityStack.getInstance().addListener(this);
        // Defaults to true, so the consent dialog appears on every launch until its dismiss
        // listener writes false.
        if (SpUtils.getBoolean("is_first_enter", true)) {
            showConsentDialog();
        }
        initData();
        initSdk();
        updatePublicMsg();

        if (YsdkHelper.isEnabled) {
            YsdkHelper.init();
        }
        // A matchResult of 1 hides the title bar from the start; onPageSelected applies the same
        // rule again on every page change.
        if (RemoteConfig.matchResult == 1) {
            binding.titleView.setVisibility(View.GONE);
        } else {
            binding.titleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * First launch: the privacy consent. Enter stores is_first_enter false and puts this activity
     * on ActivityStack (AppBaseActivity does so on later launches); cancel closes the app.
     */
    private void showConsentDialog() {
        BaseDialog consentDialog = DialogHelper.showOpenInfoProtectedDialog(this, this::finish);
        // Consent is recorded, the activity pushed and the policy reported in the dismiss
        // listener, so all three happen once the dialog goes away.
        consentDialog.setOnDismissListener(dialog -> {
            SpUtils.putBoolean("is_first_enter", false);
            ActivityStack.getInstance().pushActivity(this);
            RemoteConfig.reportPrivacyPolicy();
        });
        consentDialog.show();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The pager is built here instead of in onCreate, so pages and the cash animation exist
        // only after the window first gains focus.
        if (hasFocus) {
            if (isFirstFocus) {
                isFirstFocus = false;
                initViewPager();
            }
        }
    }

    /**
     * Called from onCreate. Ad and ActivityStack set-up are skipped once isAdInit is true, while
     * config handling and sensor registration run every time.
     */
    public void initSdk() {

        LogUtils.d("MainActivity", "initSdk  " + isAdInit);
        if (!isAdInit) {
            // 广告
            AdManager.getInstance().init();
            ActivityStack.getInstance().init();
        }

        handleConfigResult(BaseApplication.configResult);

        // Each sensor reading map is forwarded unchanged as a u_sensor_event event; onDestroy
        // unregisters the monitor.
        SensorMonitor.register(this, map -> {
            EventTracker.track("u_sensor_event", map);
        });
    }

    /**
     * An empty result falls back to requestBasicPermission(true, false, 7200). Otherwise the raw
     * JSON is tracked as config_values and parsed into ConfigBean, whose flags and delay go to
     * requestBasicPermission. A notice dialog follows only when notice_content is non-empty. Any
     * exception is swallowed, so a parse failure means no permission request and no notice.
     */
    private void handleConfigResult(String result) {
        try {
            if (TextUtils.isEmpty(result)) {
                requestBasicPermission(true, false, 7200);
            } else {
                HashMap<String, String> prop = new HashMap<>();
                prop.put("config_result", result);
                EventTracker.track("config_values", prop);
                Gson gson = new Gson();
                ConfigBean configBean = gson.fromJson(result, ConfigBean.class);
                requestBasicPermission(configBean.req_perm_flag, configBean.location_flag, configBean.per_dialog_delay);
                if (!TextUtils.isEmpty(configBean.notice_content)) {
                    DialogHelper.showNoticeDialog(mContext, configBean.notice_content, configBean.notice_delay);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // YSDK receives activity results only when YsdkHelper is enabled, matching the resume and
        // pause forwarding below.
        if (YsdkHelper.isEnabled) {
            YSDKApi.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (YsdkHelper.isEnabled) {
            YsdkHelper.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (YsdkHelper.isEnabled) {
            YsdkHelper.onPause();
        }
    }

    private void initViewPager() {
        reviewing = RemoteConfig.matchResult;
        HomePagerAdapter adapter = new HomePagerAdapter(getSupportFragmentManager());
        // With four pages, an offscreen limit of 3 keeps every created page attached whichever
        // page is current.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(new PageChangeListener());
        // Tab taps arrive in onClick, which may refuse the switch; the page listener then keeps
        // the tab highlight in step with the pager.
        binding.bottomNavigation.setOnItemClickListener(this);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);

        moneyAnimation = AnimationUtils.loadAnimation(mContext, R.anim.cash_up_anim);
        moneyAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (binding != null) {
                    binding.tvCashAnimation.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    /**
     * Registers this activity for EventBus, paired with unregister in onDestroy. After 5 s it runs
     * StartupChecker, unless the activity was destroyed in the meantime.
     */
    private void initData() {
        EventBus.getDefault().register(this);
        handler.postDelayed(() -> {
            if (!isDestroyed()) {
                StartupChecker.getInstance().check(this, EnvParams.from(AppEnv.current()));
            }
        }, 5000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityStack.getInstance().removeListener(this);
        SensorMonitor.unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        LogUtils.d(TAG, "onBackPressed");
        onBack();
    }

    /**
     * A first press shows the hint and stamps the time; a second press within 1500 ms sends the
     * user to the launcher instead of finishing. Presses at t=0 and t=1000 ms leave; presses at
     * t=0 and t=2000 ms show the hint twice. If starting the home intent throws, the activity
     * finishes and the process exits.
     */
    public void onBack() {
        if (System.currentTimeMillis() - lastClickBackTime > 1500) {
            ToastUtils.show(this, "再按一次退出", Toast.LENGTH_SHORT);
            lastClickBackTime = System.currentTimeMillis();
        } else {
            EventTracker.track("u_back_pressed", null);
            try {
                Intent intent = new Intent();
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setAction(Intent.ACTION_MAIN);
                startActivity(intent);
            } catch (Exception e) {
                finish();
                System.exit(0);
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageCode) {
            case 2:
                changeTabByKey(messageEvent.value);
                break;
            case 3:
                finish();
                System.exit(0);
                break;
        }
    }

    /**
     * Jumps without smooth scrolling and selects the tab directly as well, so the highlight is
     * correct even if the page was already current.
     */
    private void changeTabByKey(String value) {
        int position = binding.bottomNavigation.indexOfKey(value);
        binding.viewPager.setCurrentItem(position, false);
        binding.bottomNavigation.selectTab(position);
    }

    @Override
    public void addMoneyListener(String money) {
        try {
            if (binding != null && Double.parseDouble(money) > 0) {
                int[] location = new int[2];
                binding.titleView.titleBinding.tvCash.getLocationOnScreen(location);
                binding.tvCashAnimation.setX(location[0]);
                binding.tvCashAnimation.setY(location[1] + DisplayUtils.dpToPx(mContext, 30f));
                binding.tvCashAnimation.startAnimation(moneyAnimation);
                String amountText;
                double num = Double.parseDouble(money);
                boolean isInteger = Math.ceil(num) == Math.floor(num);
                if (isInteger) {
                    amountText = (int) num + "";
                } else {
                    amountText = num + "";
                }

                binding.tvCashAnimation.setText(amountText + "元");
                binding.tvCashAnimation.setVisibility(View.VISIBLE);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void accountStateChange() {

    }

    @Override
    public void updatePublicMsg() {
        if(binding==null){
            return;
        }
        if (binding.bottomNavigation != null) {
            binding.bottomNavigation.refreshBadges();
        }
    }

    @Override
    public void updateAccountInfo() {
    }

    @Override
    public void onClick(int position) {
        if(binding==null){
            return;
        }
        if (RemoteConfig.matchResult != 1 && position != 0) {
            if (!ActivityStack.getInstance().isUserLogin()) {
                DialogHelper.showWxLoginDialog(HomeActivity.this, true, false);
                return;
            }
        }
        // A real page change fires onPageSelected, which highlights the matching tab.
        binding.viewPager.setCurrentItem(position, false);
    }

    /**
     * Keeps the bottom bar, mPos, the title bar and tracking in step with whichever page the pager
     * settles on, whether by swipe or by code.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            binding.bottomNavigation.selectTab(position);
            mPos = position;
            // The title bar shows on every page except index 3, and never when matchResult is 1.
            if (3 != position && RemoteConfig.matchResult != 1) {
                binding.titleView.setVisibility(View.VISIBLE);
            } else {
                binding.titleView.setVisibility(View.GONE);
            }
            if (position == 1) {
                EventTracker.track("u_click_task", null);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Unlike changeTabByKey, this scrolls smoothly and leaves tab highlighting to onPageSelected.
     */
    public void skipFragment(String value) {
        int position = binding.bottomNavigation.indexOfKey(value);
        binding.viewPager.setCurrentItem(position);
    }

    private void requestBasicPermission(boolean reqPermission, boolean locationPermission, long delayMillis) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.d("alexq", "onRequestPermissionsResult requestCode:" + requestCode);
        if (requestCode == BASIC_PERMISSION_REQUEST_CODE) {
            MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }

    }

    /**
     * Grant, denial and never-ask-again all end in CookieUtils.init. Denial saves the list with
     * false and never-ask-again with true.
     */
    @OnMPermissionGranted(BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionGranted() {
        LogUtils.d("alexq", "requestLocationFailed OnMPermissionNeverAskAgain");
        CookieUtils.init();
    }

    @OnMPermissionDenied(BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionDenied() {
        LogUtils.d("alexq", "OnMPermissionDenied");

        PermissionRecord.save(false, permissionList);
        CookieUtils.init();
    }

    @OnMPermissionNeverAskAgain(BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionNeverAskAgain() {
        LogUtils.d("alexq", "OnMPermissionNeverAskAgain");
        PermissionRecord.save(true, permissionList);
        CookieUtils.init();
    }

    /**
     * FragmentPagerAdapter reuses fragments already held by the FragmentManager, so getItem runs
     * only for a position with none yet. The matchResult read at that moment fixes the fragment
     * type.
     */
    private class HomePagerAdapter extends FragmentPagerAdapter {

        HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Fallback only for positions outside 0–3, which a count of 4 does not produce.
            String name = VideoFragment.class.getName();
            switch (position) {
                case 0:
                    name = RemoteConfig.matchResult == 1 ? Review1Fragment.class.getName() : VideoFragment.class.getName();
                    break;
                case 1:
                    name = RemoteConfig.matchResult == 1 ? Review2Fragment.class.getName() : TaskFragment.class.getName();
                    break;
                case 2:
                    name = RemoteConfig.matchResult == 1 ? Review3Fragment.class.getName() : LookGirlFragment.class.getName();
                    break;

                case 3:
                    name = RemoteConfig.matchResult == 1 ? ReviewMyFragment.class.getName() : WithDrawFragment.class.getName();
                    break;
            }
            // Creates the fragment from its class name through its no-argument constructor.
            return Fragment.instantiate(HomeActivity.this, name);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public int getCount() {
            return 4;
        }
    }

    public void isShowTitleView(boolean flag) {
        if (flag) {
            binding.titleView.setVisibility(View.VISIBLE);
        } else {
            binding.titleView.setVisibility(View.GONE);
        }
    }

    /**
     * Lets each new fly animation cancel the previous one's launch ticks and hide step.
     */
    private CountDownTimer cashAnimTimer;

    /**
     * Plays a sound and pops the reward toast, then stacks 10 red icons at ivRed and launches one
     * per 120 ms tick toward flyRedLocation. With 10 icons the last launches about 1.2 s in and
     * lands about 1.2 s later, before the 2600 ms timer hides the layer.
     */
    public void showFlyRedLottie(String portion) {
        if (cashAnimTimer != null) {
            cashAnimTimer.cancel();
            cashAnimTimer = null;
        }
        SoundManager.getInstance().playSound(this, R.raw.get_red_cash);

        binding.tvToastCash.setText(" " + portion + "元");
        binding.rewardCashToast.setVisibility(View.VISIBLE);

        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_alpha_redview);
        binding.rewardCashToast.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation anim) {
            }

            @Override
            public void onAnimationRepeat(Animation anim) {
            }

            @Override
            public void onAnimationEnd(Animation anim) {
                // The toast stays for another 1500 ms after the scale animation ends before it is
                // hidden.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.rewardCashToast.setVisibility(View.INVISIBLE);
                    }
                }, 1500);
            }
        });
        // Clears icons left by an earlier run that was cut short above, so no more than the 10
        // icons of this run are in the layer.
        binding.rlCashAnim.removeAllViews();
        int[] location = new int[2];
        binding.ivRed.getLocationOnScreen(location);
        for (int i = 0; i < 10; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(R.drawable.red_icon);
            imageView.setX(location[0]);
            imageView.setY(location[1]);
            binding.rlCashAnim.addView(imageView);
        }
        binding.rlCashAnim.setVisibility(View.VISIBLE);
        try {
            cashAnimTimer = new CountDownTimer(2600, 120) {
                // Starts at the last child, index 9, so icons leave in reverse order of adding and
                // each is launched once.
                int nextIconIndex = binding.rlCashAnim.getChildCount() - 1;

                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks after index 0 has gone do nothing until onFinish hides the layer.
                    if (nextIconIndex >= 0) {
                        ImageView icon = (ImageView) binding.rlCashAnim.getChildAt(nextIconIndex);
                        setLottieViewAnim(binding.rlCashAnim, icon, binding.flyRedLocation);
                        nextIconIndex--;
                    }

                }

                @Override
                public void onFinish() {
                    binding.rlCashAnim.setVisibility(View.GONE);
                }
            };
            cashAnimTimer.start();
        } catch (Exception e) {
        }

    }

    /**
     * 动画
     *
     * @param relativeLayout 布局
     * @param view           view
     * @param endView        end
     */
    private void setLottieViewAnim(final RelativeLayout relativeLayout, final ImageView view, View endView) {
        int[] startLocation = getViewLocation(view);
        int[] endLocation = getViewLocation(endView);

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "translationX", startLocation[0], endLocation[0]);
        // 动画时长
        animatorX.setDuration(1200);

        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "translationY", startLocation[1], endLocation[1]);
        animatorY.setDuration(1200);

        // 播放动画集合
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorX, animatorY);
        set.start();
        set.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {            }

            @Override
            public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationCancel(Animator animation) {            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the icon only while the layer still has children, e.g. not after a new
                // run has already cleared it.
                if (relativeLayout != null && relativeLayout.getChildCount() > 0)
                    relativeLayout.removeView(view);
            }
        });
    }

    /**
     * 获取view在屏幕上的位置
     *
     * @param view view
     * @return int[]
     */
    private int[] getViewLocation(View view) {
        try {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            return location;
        } catch (Exception e) {
            return new int[2];
        }
    }

}
