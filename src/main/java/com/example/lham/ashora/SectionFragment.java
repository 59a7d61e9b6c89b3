package com.example.lham.ashora;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A section opened from the main menu: it marks its own Navigation.section and shows its title. */
public class SectionFragment extends android.support.v4.app.f {
    private final int section;
    private final int title;

    SectionFragment(int section, int title) {
        this.section = section;
        this.title = title;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        Navigation.section = section;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Navigation.titleText.setText(title);
        return null;
    }
}
