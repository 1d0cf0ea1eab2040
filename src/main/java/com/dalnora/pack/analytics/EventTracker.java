// Stand-in for the analytics service: nothing is uploaded. Each event is logged through LogUtils
// and its name kept in memory (the last 200) as the batch that would be uploaded.
package com.dalnora.pack.analytics;

import com.appbox.baseutils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EventTracker {

    private static final String TAG = "EventTracker";
    private static final int MAX_EVENTS = 200;
    private static final LinkedList<String> events = new LinkedList<>();

    public static void track(String event, Map<String, String> props) {
        LogUtils.d(TAG, event + " " + (props == null ? "{}" : props.toString()));
        synchronized (events) {
            events.add(event);
            if (events.size() > MAX_EVENTS) {
                events.removeFirst();
            }
        }
    }

    /**
     * The user's attributes (JSON); only logged here.
     */
    public static void setUserInfo(String json) {
        LogUtils.d(TAG, "userInfo " + json);
    }

    public static void onPageEnter(String pageId, HashMap<String, String> params) {
        track(pageId + "_enter", params);
    }

    public static void onPageLeave(String pageId, HashMap<String, String> params) {
        track(pageId + "_leave", params);
    }

    /**
     * The recent event names, oldest first.
     */
    public static List<String> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
