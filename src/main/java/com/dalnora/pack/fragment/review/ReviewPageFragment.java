/*
 * Builds each review page's view in code, with no layout file: one full-size TextView holding the
 * string resource a subclass passes up.
 */
package com.dalnora.pack.fragment.review;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * A review-mode page: a plain page showing its tab title.
 */
public abstract class ReviewPageFragment extends Fragment {

    private final int titleRes;

    protected ReviewPageFragment(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(inflater.getContext());
        // MATCH_PARENT both ways plus CENTER gravity puts the title in the middle of the page.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        // setTextSize(float) takes scaled pixels, so 20 follows the user's font scale.
        textView.setTextSize(20);
        textView.setText(titleRes);
        return textView;
    }
}
