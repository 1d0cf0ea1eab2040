// Stand-in for the NewbieGuide library: builds a guide. A labelled guide is shown once unless
// alwaysShow is set (shown labels are kept in SpUtils as "newbie_guide_<label>").
package com.app.hubert.guide.core;

import android.app.Activity;

import com.app.hubert.guide.model.GuidePage;
import com.appbox.baseutils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class Builder {

    private final Activity activity;
    private final List<GuidePage> pages = new ArrayList<>();
    private String label;
    private boolean alwaysShow;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    /** Shows the first page; returns a controller that shows nothing when the label was shown before. */
    public Controller show() {
        String key = label == null || label.isEmpty() ? null : "newbie_guide_" + label;
        if (key != null && !alwaysShow && SpUtils.getBoolean(key, false)) {
            return new Controller(activity, new ArrayList<>());
        }
        if (key != null) {
            SpUtils.putBoolean(key, true);
        }
        Controller controller = new Controller(activity, pages);
        controller.showPage(0);
        return controller;
    }
}
