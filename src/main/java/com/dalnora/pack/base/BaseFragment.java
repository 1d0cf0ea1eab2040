package com.dalnora.pack.base;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.appbox.baseutils.LogUtils;
import com.dalnora.pack.analytics.BalanceSyncer;
import com.dalnora.pack.analytics.EventTracker;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

/**
 * Base of the pager fragments. A page counts as entered while it is resumed and visible to the
 * user (setUserVisibleHint), and as left when either ends; enter and leave are tracked like the
 * pages of AppBaseActivity. isFirstEnter stays true until the first onResume has run.
 */
public abstract class BaseFragment extends Fragment {

    protected boolean isFirstEnter = true;
    private boolean isInPage = false;
    private long startTime = 0;

    /**
     * 设置页面统计id
     */
    protected abstract String getPageId();

    /**
     * 初始化状态栏
     */
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isResumed()) {
            return;
        }
        if (isVisibleToUser) {
            enterPage();
        } else {
            leavePage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            enterPage();
        }
        isFirstEnter = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        leavePage();
    }

    private void enterPage() {
        if (isInPage) {
            return;
        }
        isInPage = true;
        initImmersionBar();
        String pageId = getPageId();
        if (TextUtils.isEmpty(pageId)) {
            return;
        }
        startTime = System.currentTimeMillis();
        LogUtils.d("BaseFragment", "enterPage:" + pageId);
        EventTracker.onPageEnter(pageId, new HashMap<>());
        BalanceSyncer.sync(pageId);
    }

    private void leavePage() {
        if (!isInPage) {
            return;
        }
        isInPage = false;
        String pageId = getPageId();
        if (TextUtils.isEmpty(pageId)) {
            return;
        }
        long duration = System.currentTimeMillis() - startTime;
        LogUtils.d("BaseFragment", "leavePage:" + pageId + " duration=" + duration);
        HashMap<String, String> params = new HashMap<>();
        params.put("duration", String.valueOf(duration));
        EventTracker.onPageLeave(pageId, params);
        BalanceSyncer.syncDuration(pageId, duration);
    }
}
