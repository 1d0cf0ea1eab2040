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
        if(com.dalnora.pack.config.RemoteConfig.matchResult == 1) {
            setupReviewTabs();
        }
        else {
            setupTabs();
        }
    }

    private void initTabs() {
        if(com.dalnora.pack.config.RemoteConfig.matchResult == 1){

            TabItem tabItem1 = new TabItem(getContext().getString(R.string.bottom_tab_review0), R.drawable.icon_tiku_on, R.drawable.icon_tiku);
            tabItem1.index = 0;
            tabItem1.key = "key_review_1";
            tabs.add(tabItem1);


            TabItem tabItem3 = new TabItem(getContext().getString(R.string.bottom_tab_review1), R.drawable.icon_shici_on, R.drawable.icon_shici);
            tabItem3.index = 1;
            tabItem3.key = "key_review_2";
            tabs.add(tabItem3);

            TabItem tabItem4 = new TabItem(getContext().getString(R.string.bottom_tab_review2), R.drawable.icon_chengyu_on, R.drawable.icon_chengyu);
            tabItem4.index = 2;
            tabItem4.key = "key_review_3";
            tabs.add(tabItem4);

            TabItem tabItem5 = new TabItem(getContext().getString(R.string.bottom_tab_review3), R.drawable.icon_wode_on, R.drawable.icon_wode);
            tabItem5.index = 2;
            tabItem5.key = "key_review_my";
            tabs.add(tabItem5);
        }
        else {
            TabItem tabItem2 = new TabItem(getContext().getString(R.string.bottom_tab1), R.drawable.home_video_select, R.drawable.home_video_unselect);
            tabItem2.index = 0;
            tabItem2.key = "key_video_page";
            tabs.add(tabItem2);

            TabItem tabItem1 = new TabItem(getContext().getString(R.string.bottom_tab0), R.drawable.home_task_select, R.drawable.home_task_unselect);
            tabItem1.index = 1;
            tabItem1.key = "key_task_page";
            tabs.add(tabItem1);

            TabItem tabItem3 = new TabItem(getContext().getString(R.string.bottom_tab0), R.drawable.home_look_girl_select, R.drawable.home_look_girl_unselect);
            tabItem3.index = 2;
            tabItem3.key = "key_look_girl_page";
            tabs.add(tabItem3);

            TabItem tabItem4 = new TabItem(getContext().getString(R.string.bottom_tab2), R.drawable.home_with_select, R.drawable.home_with_unselect);
            tabItem4.index = 3;
            tabItem4.key = "key_withdraw_page";
            tabs.add(tabItem4);
        }
    }
    protected void setupTabs() {
        removeAllViews();
        int i = 0;

        for (TabItem item : tabs) {
            View tabView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_navaiigation_layout, null);

            item.tabView  = tabView;
            item.iconView = tabView.findViewById(R.id.tab_img);
            item.badgeView = tabView.findViewById(R.id.tv_count);
            item.index = i++;

            tabView.setOnClickListener(v -> onTabClick(item, v));

            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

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
     * @param name Tab key.
     * @return Index of the tab.
     */
    public int indexOfKey(String name) {
        int tabCount = getChildCount();
        for (int i = 0; i < tabCount; i++) {
            TabItem tabItem = tabs.get(i);
            if (tabItem.key.equals(name)) {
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

        public TabItem(String t, int selected, int unselected) {
            title = t;
            selectedIcon = selected;
            unselectedIcon = unselected;
        }
    }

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
        if (count <= 0) {
            item.badgeView.setVisibility(GONE);
        } else {
            item.badgeView.setVisibility(VISIBLE);
            item.badgeView.setText(String.valueOf(count));
        }
    }


}
