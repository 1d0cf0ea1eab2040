/*
 * Shows the third review tab title, bottom_tab_review2, as centered text.
 */
package com.dalnora.pack.fragment.review;

import com.dalnora.pack.R;

/**
 * Review-mode page 3.
 */
public class Review3Fragment extends ReviewPageFragment {

    public Review3Fragment() {
        super(R.string.bottom_tab_review2);
    }
}
