// Stand-in for the NewbieGuide library: shows guide pages as an overlay on the activity's content
// view and removes it.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

import java.util.List;

public class Controller {

    private final Activity activity;
    private final List<GuidePage> pages;
    private int index = -1;
    private GuideLayout current;

    Controller(Activity activity, List<GuidePage> pages) {
        this.activity = activity;
        this.pages = pages;
    }

    void showPage(int i) {
        removeOverlay();
        if (i < 0 || i >= pages.size() || activity == null || activity.isFinishing()) {
            return;
        }
        index = i;
        GuidePage page = pages.get(i);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        current = new GuideLayout(activity, page, this);
        content.addView(current, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.getLayoutRes() != 0) {
            View view = LayoutInflater.from(activity).inflate(page.getLayoutRes(), current, false);
            current.addView(view);
            for (int id : page.getClickToDismissIds()) {
                View target = view.findViewById(id);
                if (target != null) {
                    target.setOnClickListener(v -> showNext());
                }
            }
            if (page.getOnLayoutInflatedListener() != null) {
                page.getOnLayoutInflatedListener().onLayoutInflated(view, this);
            }
        }
    }

    /** Closes the current page and shows the next one, if any. */
    void showNext() {
        if (index + 1 < pages.size()) {
            showPage(index + 1);
        } else {
            remove();
        }
    }

    /** Removes the guide. */
    public void remove() {
        // Only takes the overlay off and marks every page as passed. Unlike NewbieGuide, whose
        // remove also reports onRemoved to a guide-changed listener set on the builder, this stub
        // has no listener to tell.
        removeOverlay();
        index = pages.size();
    }

    private void removeOverlay() {
        if (current != null && current.getParent() instanceof ViewGroup) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
        current = null;
    }
}
