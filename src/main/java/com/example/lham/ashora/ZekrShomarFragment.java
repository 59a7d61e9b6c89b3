/*
 * Section 2 with the zekr title and no view of its own.
 */
package com.example.lham.ashora;

public class ZekrShomarFragment extends SectionFragment {
    public ZekrShomarFragment() {
        super(2, R.string.zekr);
    }
}
