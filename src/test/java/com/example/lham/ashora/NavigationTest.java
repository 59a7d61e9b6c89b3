/*
 * Drives the real Navigation activity under Robolectric against the ad stubs, clicking menu tiles
 * and dialog buttons and checking which fragment fills container_body, the static title and
 * section, toasts, banners and the saved khatm prefs. Each test gets a fresh activity from
 * start(), and click() idles the main looper so fragment commits and the stubs' posted ad answers
 * have run before the assertions. Going offline only affects ad requests made afterwards, because
 * the stubs read the network when asked.
 */
package com.example.lham.ashora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import ir.tapsell.sdk.TapsellAd;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * The offline toast text; adsTileNeedsANetwork checks only that the toast starts with it,
     * supportDialogShowsItsBannerAndAVideoAd that it matches exactly.
     */
    private static final String NO_INTERNET = "ارتباط با اینترنت برقرار نیست";
    private Navigation activity;
    private SharedPreferences prefs;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(Navigation.class).setup().get();
        // The same prefs file the khatm dialog writes and KhatmFragment reads.
        prefs = activity.getSharedPreferences("save_setting", Context.MODE_PRIVATE);
    }

    private void click(Object from, int id) {
        (from instanceof Dialog ? ((Dialog) from).findViewById(id) : activity.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    private void goOffline() {
        // With no active network info, the stubs answer later requests with no network or a
        // failure.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void startsOnTheMenuWithItsBanner() {
        assertTrue(shown() instanceof MainMenuFragment);
        assertEquals("", Navigation.titleText.getText().toString());
        assertEquals(1, Navigation.section);
        // One child means the stub's bindAd put the banner template into the menu's container.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adContainer_native_s1)).getChildCount());
    }

    @Test
    public void tilesOpenTheirSectionsAndBackReturnsToTheMenu() {
        int[] tiles = {R.id.zekrshomar, R.id.setting_btn, R.id.ziarat};
        Class<?>[] fragments = {ZekrShomarFragment.class, SettingFragment.class, ZiaratFragment.class};
        int[] titles = {R.string.zekr, R.string.setting, R.string.ziarat};
        for (int i = 0; i < tiles.length; i++) {
            click(activity, tiles[i]);
            assertEquals(fragments[i], shown().getClass());
            assertEquals(activity.getString(titles[i]), Navigation.titleText.getText().toString());
            // Each section has its own number above 1, the menu's.
            assertTrue(Navigation.section > 1);
            activity.onBackPressed();
            // onBackPressed commits the new menu asynchronously, so the looper is idled before
            // checking it.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shown() instanceof MainMenuFragment);
            assertEquals(1, Navigation.section);
        }
        activity.onBackPressed();
        // Back on the menu finishes the activity instead of showing the menu again.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannersArrivingAfterTheMenuIsLeftAreDropped() {
        click(activity, R.id.zekrshomar);
        activity.onBackPressed(); // a new menu asks for its banner
        // performClick and executePendingTransactions are used instead of click() so nothing
        // posted to the main looper runs yet: the menu's banner answer, the support dialog's
        // banner answer and the offline video answer all stay queued.
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.findViewById(R.id.idea).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        goOffline();
        dialog.findViewById(R.id.video1).performClick();
        dialog.findViewById(R.id.dil_close).performClick();
        activity.findViewById(R.id.ziarat).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle(); // the answers come after the menu is gone
        // Passing means that delivering those answers to a menu and dialog that are gone neither
        // throws nor changes the shown fragment.
        assertTrue(shown() instanceof ZiaratFragment);
    }

    @Test
    public void adsTileNeedsANetwork() {
        click(activity, R.id.ads);
        assertTrue(shown() instanceof AdsFragment);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        goOffline();
        click(activity, R.id.ads);
        // Offline, the tile only toasts and the menu stays.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(NO_INTERNET));
        assertTrue(shown() instanceof MainMenuFragment);
    }

    @Test
    public void khatmDialogFlagsEmptyFieldsAndSaves() {
        click(activity, R.id.khatm);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, R.id.ic_cancel);
        assertFalse(dialog.isShowing());

        click(activity, R.id.khatm);
        dialog = ShadowDialog.getLatestDialog();
        TextInputLayout name = dialog.findViewById(R.id.name_wraper);
        TextInputLayout tedad = dialog.findViewById(R.id.tedad_Wrapper);
        click(dialog, R.id.ic_ok);
        assertTrue(name.getError() != null && tedad.getError() != null);
        // With both fields empty, each wrapper shows an error, and no toast has appeared in this
        // test yet.
        assertNull(ShadowToast.getLatestToast());

        ((TextView) dialog.findViewById(R.id.tedad)).setText("100");
        click(dialog, R.id.ic_ok);
        assertTrue(name.getError() != null);
        assertNull(tedad.getError());
        // With only the count filled, its error is cleared, the name's stays, and a toast is
        // shown.
        assertEquals("لطفا قسمت های مشخص شده را تکمیل کنید.", ShadowToast.getTextOfLatestToast());

        ((TextView) dialog.findViewById(R.id.name)).setText("صلوات");
        click(dialog, R.id.ic_ok);
        // Saving stores the count as text both as the total and as the remaining count, with "0"
        // read, then opens KhatmFragment and closes the dialog.
        assertEquals("صلوات", prefs.getString("name_zekere_man", null));
        assertEquals("100", prefs.getString("tedad_zekere_man", null));
        assertEquals("100", prefs.getString("tedad_baghimande", null));
        assertEquals("0", prefs.getString("tedad_khandeshode", null));
        assertTrue(shown() instanceof KhatmFragment);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void savedKhatmCountsReadsUntilNoneRemain() {
        prefs.edit().putString("name_zekere_man", "صلوات").putString("tedad_zekere_man", "2")
                .putString("tedad_baghimande", "1").putString("tedad_khandeshode", "1").commit();
        start(); // the menu reads the saved khatm when it is made
        click(activity, R.id.khatm);
        assertTrue(shown() instanceof KhatmFragment);
        assertEquals(activity.getString(R.string.khatm), Navigation.titleText.getText().toString());
        assertEquals("صلوات", ((TextView) activity.findViewById(R.id.khatm_name)).getText().toString());
        // Traced: remaining 1, read 1; the first tap makes them 0 and 2, the second finds 0
        // remaining and changes nothing, so both iterations see the same values.
        for (int tap = 0; tap < 2; tap++) {
            click(activity, R.id.khatm_read);
            assertEquals("0", prefs.getString("tedad_baghimande", null));
            assertEquals("2", prefs.getString("tedad_khandeshode", null));
        }
        assertEquals(activity.getString(R.string.khatm_state, "2", "2", "0"),
                ((TextView) activity.findViewById(R.id.khatm_state)).getText().toString());
    }

    @Test
    public void supportDialogShowsItsBannerAndAVideoAd() {
        click(activity, R.id.idea);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.rel_native_hemayat)).getChildCount());

        // Marks the shared player as playing, so stopping it for the ad can be observed.
        shadowOf(Navigation.player).setState(ShadowMediaPlayer.State.STARTED);
        click(dialog, R.id.video1);
        assertEquals("لطفا کمی منتظر بمانید...", ShadowToast.getTextOfLatestToast());
        assertFalse(Navigation.player.isPlaying());
        // The stub's show records the options it was given, so the rotation mode the app set can
        // be checked.
        assertEquals(3, TapsellAd.shownOptions.rotationMode);

        goOffline();
        click(dialog, R.id.video1);
        // An offline video request gets only the no-network toast, matched exactly.
        assertEquals(NO_INTERNET, ShadowToast.getTextOfLatestToast());
        click(dialog, R.id.dil_close);
        assertFalse(dialog.isShowing());
    }
}
