/*
 * Section 4 with the setting title and no view of its own.
 */
package com.example.lham.ashora;

public class SettingFragment extends SectionFragment {
    public SettingFragment() {
        super(4, R.string.setting);
    }
}
