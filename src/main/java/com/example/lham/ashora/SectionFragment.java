/*
 * Base for the menu's sections: each subclass passes its section number and title string, which go
 * into Navigation's static fields when the fragment is created and when its view is asked for.
 */
package com.example.lham.ashora;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A section opened from the main menu: it marks its own Navigation.section and shows its title. */
public class SectionFragment extends Fragment {
    private final int section;
    private final int title;

    SectionFragment(int section, int title) {
        this.section = section;
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Navigation.section = section;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Navigation.titleText.setText(title);
        // Null leaves the container empty, so subclasses that don't override this show only the
        // title.
        return null;
    }
}
