/*
 * Shows the saved khatm's name and a state line built from three stored counts; each read tap
 * moves one from remaining to read, writes both back as text and redraws the line. onCreateView
 * sets the prefs and stateText fields that showState and the click listener share.
 */
package com.example.lham.ashora;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows the khatm that the main menu's dialog saved in prefs "save_setting"; each tap on the read
 * button counts one read until nothing remains.
 */
public class KhatmFragment extends SectionFragment {
    private SharedPreferences prefs;
    private TextView stateText;

    public KhatmFragment() {
        super(3, R.string.khatm);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called only so the title gets set; its null view is discarded in favour of the inflated
        // layout.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_khatm, container, false);
        prefs = view.getContext().getSharedPreferences("save_setting", Context.MODE_PRIVATE);
        ((TextView) view.findViewById(R.id.khatm_name)).setText(prefs.getString("name_zekere_man", ""));
        stateText = view.findViewById(R.id.khatm_state);
        // Runs only after prefs and stateText are set, since it reads both.
        showState();
        view.findViewById(R.id.khatm_read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the counts are stored as the typed text
                long baghimande = Long.parseLong(prefs.getString("tedad_baghimande", "0"));
                long khandeshode = Long.parseLong(prefs.getString("tedad_khandeshode", "0"));
                // A missing key parses as 0, so a tap with no saved khatm does nothing. Example:
                // remaining 1, read 1 becomes 0 and 2; the next tap finds 0 and changes nothing.
                if (baghimande > 0) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("tedad_baghimande", String.valueOf(baghimande - 1));
                    editor.putString("tedad_khandeshode", String.valueOf(khandeshode + 1));
                    // apply() updates the in-memory prefs at once, so showState already sees the
                    // new counts.
                    editor.apply();
                    showState();
                }
            }
        });
        return view;
    }

    private void showState() {
        stateText.setText(getString(R.string.khatm_state, prefs.getString("tedad_zekere_man", ""),
                prefs.getString("tedad_khandeshode", ""), prefs.getString("tedad_baghimande", "")));
    }
}
