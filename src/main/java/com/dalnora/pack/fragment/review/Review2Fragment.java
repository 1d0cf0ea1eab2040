/*
 * Shows the second review tab title, bottom_tab_review1, as centered text.
 */
package com.dalnora.pack.fragment.review;

import com.dalnora.pack.R;

/**
 * Review-mode page 2.
 */
public class Review2Fragment extends ReviewPageFragment {

    public Review2Fragment() {
        super(R.string.bottom_tab_review1);
    }
}
