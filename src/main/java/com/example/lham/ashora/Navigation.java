/*
 * Hosts one fragment at a time in container_body and drives navigation through static fields that
 * the fragments set: each section records its number and title, and back uses that number to
 * choose between returning to the menu and finishing.
 */
package com.example.lham.ashora;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

/** Launcher activity: a title above container_body, which shows the main menu or a section. */
public class Navigation extends FragmentActivity {
    // set by each section's fragment; the main menu clears it
    public static TextView titleText;
    // the section shown now; 1 is the main menu
    public static int section;
    // the shared player, paused while a video ad is shown
    public static MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigation);
        titleText = findViewById(R.id.title_text);
        player = new MediaPlayer();
        showMainMenu();
    }

    // back from a section returns to the main menu; back on the main menu leaves the app
    @Override
    public void onBackPressed() {
        // Any other value, including 0 before any fragment has set it, brings the menu back.
        if (section == 1) {
            finish();
        } else {
            showMainMenu();
        }
    }

    private void showMainMenu() {
        // replace without addToBackStack leaves no fragment back stack, which is why onBackPressed
        // handles back itself; the commit runs later on the main looper.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container_body, new MainMenuFragment());
        transaction.commit();
    }
}
