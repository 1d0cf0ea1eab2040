/*
 * Shows the first review tab title, bottom_tab_review0, as centered text.
 */
package com.dalnora.pack.fragment.review;

import com.dalnora.pack.R;

/**
 * Review-mode page 1.
 */
public class Review1Fragment extends ReviewPageFragment {

    public Review1Fragment() {
        super(R.string.bottom_tab_review0);
    }
}
