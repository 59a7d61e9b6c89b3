/*
 * Section 6 with the ziarat title and no view of its own.
 */
package com.example.lham.ashora;

public class ZiaratFragment extends SectionFragment {
    public ZiaratFragment() {
        super(6, R.string.ziarat);
    }
}
