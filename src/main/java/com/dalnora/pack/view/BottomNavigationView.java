/*
 * Builds a row of equal-weight bottom tabs from one of two four-tab sets, chosen by whether
 * RemoteConfig.matchResult equals 1. initTabs fills tabs with titles, icon resources and keys.
 * setupTabs or setupReviewTabs then inflates one view per item, binds its child views, renumbers
 * index in list order and selects tab 0. A click calls selectTab, which swaps icon backgrounds and
 * name colors, and then passes the tab's index to the listener. refreshBadges shows a waiting-task
 * count on the task tab.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnora.pack.R;
import com.dalnora.pack.login.ActivityStack;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationView extends LinearLayout {
    private TabListener listener;
    protected int activeColor;
    protected int inactiveColor;
    /**
     * Display order of the tabs; selectTab and indexOfKey index it by child position, so it must
     * hold at least as many items as there are children.
     */
    protected List<TabItem> tabs = new ArrayList<>();
    private final Context context;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        activeColor = getContext().getResources().getColor(R.color.appbox_main_color);
        inactiveColor = getContext().getResources().getColor(R.color.grey_primary);
        initTabs();
        // Reads the same static value as initTabs, so the tab set and the layout kind agree unless
        // the value changes between the two reads.
        if(com.dalnora.pack.config.RemoteConfig.matchResult == 1) {
            setupReviewTabs();
        }
        else {
            setupTabs();
        }
    }

    private void initTabs() {
        if(com.dalnora.pack.config.RemoteConfig.matchResult == 1){

            TabItem review1Tab = new TabItem(getContext().getString(R.string.bottom_tab_review0), R.drawable.icon_tiku_on, R.drawable.icon_tiku);
            // The index values set in this method are overwritten by the setup methods, which
            // number tabs by list position.
            review1Tab.index = 0;
            review1Tab.key = "key_review_1";
            tabs.add(review1Tab);


            TabItem review2Tab = new TabItem(getContext().getString(R.string.bottom_tab_review1), R.drawable.icon_shici_on, R.drawable.icon_shici);
            review2Tab.index = 1;
            review2Tab.key = "key_review_2";
            tabs.add(review2Tab);

            TabItem review3Tab = new TabItem(getContext().getString(R.string.bottom_tab_review2), R.drawable.icon_chengyu_on, R.drawable.icon_chengyu);
            review3Tab.index = 2;
            review3Tab.key = "key_review_3";
            tabs.add(review3Tab);

            TabItem reviewMyTab = new TabItem(getContext().getString(R.string.bottom_tab_review3), R.drawable.icon_wode_on, R.drawable.icon_wode);
            reviewMyTab.index = 2;
            reviewMyTab.key = "key_review_my";
            tabs.add(reviewMyTab);
        }
        else {
            TabItem videoTab = new TabItem(getContext().getString(R.string.bottom_tab1), R.drawable.home_video_select, R.drawable.home_video_unselect);
            videoTab.index = 0;
            videoTab.key = "key_video_page";
            tabs.add(videoTab);

            TabItem taskTab = new TabItem(getContext().getString(R.string.bottom_tab0), R.drawable.home_task_select, R.drawable.home_task_unselect);
            taskTab.index = 1;
            taskTab.key = "key_task_page";
            tabs.add(taskTab);

            TabItem lookGirlTab = new TabItem(getContext().getString(R.string.bottom_tab0), R.drawable.home_look_girl_select, R.drawable.home_look_girl_unselect);
            lookGirlTab.index = 2;
            lookGirlTab.key = "key_look_girl_page";
            tabs.add(lookGirlTab);

            TabItem withdrawTab = new TabItem(getContext().getString(R.string.bottom_tab2), R.drawable.home_with_select, R.drawable.home_with_unselect);
            withdrawTab.index = 3;
            withdrawTab.key = "key_withdraw_page";
            tabs.add(withdrawTab);
        }
    }
    protected void setupTabs() {
        removeAllViews();
        int i = 0;

        for (TabItem item : tabs) {
            // Inflated without a parent; the weighted layout params are supplied when the view is
            // added.
            View tabView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_navaiigation_layout, null);

            item.tabView  = tabView;
            item.iconView = tabView.findViewById(R.id.tab_img);
            item.badgeView = tabView.findViewById(R.id.tv_count);
            item.index = i++;

            tabView.setOnClickListener(v -> onTabClick(item, v));

            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

            // Equal weights share the row's space evenly among the tabs.
            layoutParams.weight = 1;

            addView(tabView, layoutParams);
        }

        selectTab(0);
    }

    private void onTabClick(TabItem tab, View tabView) {
        selectTab(tab.index);

        if (listener != null) {
            listener.onClick(tab.index);
        }
    }

    /**
     * Set up the BottomNavigationView.
     */
    protected void setupReviewTabs() {
        removeAllViews();
        int i=0;
        for (TabItem item : tabs) {

            View tabView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_navaiigation_review_layout, null);
            item.tabView  = tabView;
            item.iconView = tabView.findViewById(R.id.tab_img);
            item.nameView = tabView.findViewById(R.id.tv_name);
            // tabs.get(i) is the loop's own item, since i counts the iterations.
            item.nameView.setText(tabs.get(i).title);
            item.index = i++;

            tabView.setOnClickListener(v -> onReviewTabClick(item, v));

            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

            layoutParams.weight = 1;

            addView(tabView, layoutParams);
        }
        selectTab(0);
    }

    private void onReviewTabClick(TabItem tab, View tabView) {
        selectTab(tab.index);

        if (listener != null) {
            listener.onClick(tab.index);
        }
    }

    /**
     * Highlights the tab at the given index.
     *
     * @param activeIndex Tab index.
     */
    public void selectTab(int activeIndex) {
        // Walks child views but reads tabs by the same position. An index outside the range leaves
        // every tab unselected. In the main set nameView stays null, so only the icons change
        // there.
        int tabCount = getChildCount();

        if (tabCount > 0) {

            for (int i = 0; i < tabCount; i++) {

                TabItem tabItem = tabs.get(i);
                if (i == activeIndex) {
                    if(tabItem.nameView != null) {
                        tabItem.nameView.setTextColor(Color.parseColor("#71ABFF"));
                    }
                    tabItem.iconView.setBackgroundResource(tabItem.selectedIcon);
                } else {
                    if(tabItem.nameView != null) {
                        tabItem.nameView.setTextColor(Color.parseColor("#AFB6BE"));
                    }
                    tabItem.iconView.setBackgroundResource(tabItem.unselectedIcon);
                }
            }

        }
    }

    /**
     * Returns the index of the tab with the given key, or 1 if none matches.
     *
     * @param key Tab key.
     * @return Index of the tab.
     */
    public int indexOfKey(String key) {
        // Searches only as many items as there are children, so before setup it matches nothing
        // and returns 1.
        int tabCount = getChildCount();
        for (int i = 0; i < tabCount; i++) {
            TabItem tabItem = tabs.get(i);
            if (tabItem.key.equals(key)) {
                return i;
            }
        }
        return 1;
    }

    /**
     * Set the BottomNavigationBar selected listener.
     *
     * @param listener
     */
    public void setOnItemClickListener(TabListener listener) {
        this.listener = listener;
    }

    /**
     * Listener for tab clicked event.
     */
    public interface TabListener {
        void onClick(int position);
    }

    /**
     * A Tab item is an icon and a label.
     */
    public class TabItem {
        public int index;
        public String key;
        public String title;
        public TextView nameView;
        public View tabView;
        public ImageView iconView;
        public TextView badgeView;//角标
        public int selectedIcon;
        public int unselectedIcon;

        public TabItem(String title, int selected, int unselected) {
            this.title = title;
            selectedIcon = selected;
            unselectedIcon = unselected;
        }
    }

    /**
     * Only the task tab gets a badge; that key exists only in the main set, whose setup binds
     * badgeView. Tabs without a view yet are skipped.
     */
    public void refreshBadges() {
        for (TabItem item: tabs) {
            if(item.tabView != null) {
                ActivityStack stack = ActivityStack.getInstance();
                if (item.key.equals("key_task_page")) {
                    setBadge(item, stack.getDailyTaskWait());
                }
            }
        }
    }

    private void setBadge(TabItem item, int count) {
        // A zero or negative count hides the badge; e.g. a count of 3 shows "3".
        if (count <= 0) {
            item.badgeView.setVisibility(GONE);
        } else {
            item.badgeView.setVisibility(VISIBLE);
            item.badgeView.setText(String.valueOf(count));
        }
    }


}
