/*
 * Section 5 with the ads title and no view of its own.
 */
package com.example.lham.ashora;

public class AdsFragment extends SectionFragment {
    public AdsFragment() {
        super(5, R.string.ads);
    }
}
