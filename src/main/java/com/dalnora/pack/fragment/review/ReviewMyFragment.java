/*
 * Shows the fourth review tab title, bottom_tab_review3, as centered page text.
 */
package com.dalnora.pack.fragment.review;

import com.dalnora.pack.R;

/**
 * Review-mode page 4 (my page).
 */
public class ReviewMyFragment extends ReviewPageFragment {

    public ReviewMyFragment() {
        super(R.string.bottom_tab_review3);
    }
}
