/*
 * Shows the app's main menu: onCreateView inflates the layout, sets fonts, reads a saved dhikr
 * name and count from the "save_setting" preferences and starts loading a native Tapsell banner.
 * Taps on the menu images reach onClick, which either swaps a fragment into container_body or
 * opens one of two dialogs. The khatm dialog checks and saves a name and count, then opens
 * KhatmFragment. The hemayat dialog loads a second banner into its own manager and can request a
 * video ad. Ad answers arrive through callbacks, so banner binding checks that an activity is
 * still attached and then posts to the UI thread.
 */
package com.example.lham.ashora;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ir.tapsell.sdk.AdRequestCallback;
import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.TapsellAdRequestOptions;
import ir.tapsell.sdk.TapsellAdShowListener;
import ir.tapsell.sdk.TapsellShowOptions;
import ir.tapsell.sdk.nativeads.TapsellNativeBannerManager;
import ir.tapsell.sdk.nativeads.TapsellNativeBannerViewManager;

/**
 * The fragment itself is the click listener for all six menu images, so every id registered in
 * onCreateView needs a matching case in onClick.
 */
public class MainMenuFragment extends Fragment implements View.OnClickListener {
    /**
     * Assigned in onCreateView and used later by the khatm dialog's OK handler, so that dialog
     * only works once the view has been created.
     */
    private SharedPreferences prefs;
    /**
     * A null here means no count was saved yet; both saved fields are read once, when the view is
     * created, and are not re-read after the dialog saves new values.
     */
    private String tedadZekere = null;
    private String nameZekere = null;
    /**
     * Built by setupAdContainerBanner before requestFirstBanner runs, because the bind step writes
     * the ad into this manager.
     */
    private TapsellNativeBannerViewManager nativeBanner;
    /**
     * Rebuilt each time the hemayat dialog opens, against that dialog's own container.
     */
    private TapsellNativeBannerViewManager hemayatBanner;
    private FrameLayout adContainer;

    /**
     * Each zone id is paired with one manager: the first with nativeBanner and the second with
     * hemayatBanner, in both the request and the bind calls.
     */
    private String firstAdZoneId = "YOUR_TAPSELL_NATIVE_ZONE_ID_1";
    private String secondAdZoneId = "YOUR_TAPSELL_NATIVE_ZONE_ID_2";


    // inflates the main menu and wires up its buttons
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_asl, container, false);
        // Draws this view tree with a software layer rather than a hardware one.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        Typeface boldFont = Typeface.createFromAsset(getContext().getAssets(), "font/Samim_Bold.ttf");
        Typeface regularFont = Typeface.createFromAsset(getContext().getAssets(), "font/Samim.ttf");
        ImageView zekr = view.findViewById(R.id.zekrshomar);
        ImageView khatm = view.findViewById(R.id.khatm);
        ImageView idea = view.findViewById(R.id.idea);
        ImageView ziarat = view.findViewById(R.id.ziarat);
        ImageView setting = view.findViewById(R.id.setting_btn);
        ImageView ads = view.findViewById(R.id.ads);
        TextView adsTextView = view.findViewById(R.id.txt_ads);
        TextView settingTextView = view.findViewById(R.id.txt_setting);
        TextView ziaratTextView = view.findViewById(R.id.txt_ziarat);
        TextView khatmTextView = view.findViewById(R.id.txt_khatm);
        TextView ideaTextView = view.findViewById(R.id.txt_idea);
        TextView zekrTextView = view.findViewById(R.id.zekr_txt);
        // titleText is a static field on Navigation and is shared beyond this fragment; on the
        // menu it gets the bold font and is then set to an empty string.
        Navigation.titleText.setTypeface(boldFont);
        settingTextView.setTypeface(regularFont);
        adsTextView.setTypeface(regularFont);
        ziaratTextView.setTypeface(regularFont);
        ideaTextView.setTypeface(regularFont);
        khatmTextView.setTypeface(regularFont);
        zekrTextView.setTypeface(regularFont);
        Navigation.titleText.setText("");
        ziarat.setOnClickListener(this);
        setting.setOnClickListener(this);
        ads.setOnClickListener(this);
        zekr.setOnClickListener(this);
        khatm.setOnClickListener(this);
        idea.setOnClickListener(this);
        // Uses the same file and keys that showKhatmDialog writes to, so a count saved there is
        // found here the next time the view is created.
        prefs = view.getContext().getSharedPreferences("save_setting", Context.MODE_PRIVATE);
        nameZekere = prefs.getString("name_zekere_man", null);
        tedadZekere = prefs.getString("tedad_zekere_man", null);


        // request ads

        adContainer = view.findViewById(R.id.adContainer_native_s1);
        // The manager must exist before the request is made, since a quick answer binds straight
        // into nativeBanner.
        setupAdContainerBanner();
        requestFirstBanner();


        return view;
    }

    //tapsel

    private void setupAdContainerBanner() {
        nativeBanner = new TapsellNativeBannerManager.Builder()
                .setParentView(adContainer)
                .setContentViewTemplate(R.layout.tapsell_content_banner_ad_template).inflateTemplate(getActivity());

    }

    private void requestFirstBanner() {
        // The request is asynchronous, so the answer can arrive after the user has left the menu.
        TapsellNativeBannerManager.getAd(getActivity(), firstAdZoneId, new AdRequestCallback() {
            @Override
            public void onResponse(final String... ads) {
                bindFirstBanner(ads);
            }

            @Override
            public void onFailed(String message) {
                // A failure is only logged; the container keeps the empty inflated template.
                Log.e("getTapsellAd onFailed", message);
            }
        });

    }

    private void bindFirstBanner(final String... ads) {
        // An answer that comes after this fragment has left its activity is dropped.
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first returned ad id is bound.
                TapsellNativeBannerManager.bindAd(activity, nativeBanner, firstAdZoneId, ads[0]);
            }
        });
    }


    // marks the main menu as the current section
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so the section value is set before any menu view
        // exists.
        Navigation.section = 1;
    }

    public void showKhatmDialog() {
        // Cannot be cancelled by back or an outside tap; only the OK and Cancel labels close it.
        final Dialog dialog = new Dialog(getActivity());
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.khatm_dialog);
        final TextInputEditText name_input = dialog.findViewById(R.id.name);
        final TextInputEditText tedad_input = dialog.findViewById(R.id.tedad);
        final TextInputLayout name_wrap = dialog.findViewById(R.id.name_wraper);
        final TextInputLayout tedad_wrap = dialog.findViewById(R.id.tedad_Wrapper);
        TextView ok = dialog.findViewById(R.id.ic_ok);
        TextView cancel = dialog.findViewById(R.id.ic_cancel);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the errors from an earlier attempt so that only the current problems are
                // shown.
                name_wrap.setError(null);
                tedad_wrap.setError(null);
                try {
                    // This check stands alone, so an empty name and an empty count can both show
                    // an error on the same tap.
                    if (name_input.getText().length() == 0) {
                        name_wrap.setError("این فیلد خالی است!");
                    }

                    // Three outcomes: an empty count shows an error; a count with a name saves the
                    // values; a count without a name falls to the toast branch.
                    if (tedad_input.getText().length() == 0) {
                        tedad_wrap.setError("این فیلد خالی است!");

                    } else if (!(tedad_input.getText().length() == 0) && !(name_input.getText().length() == 0)) {

                        // save the entered dhikr name and count
                        SharedPreferences.Editor editor = prefs.edit();
                        // For example, entering a name and the count 100 stores "100" as the
                        // total, "100" as the remaining count and "0" as the read count.
                        editor.putString("name_zekere_man", name_input.getText().toString());
                        editor.putString("tedad_zekere_man", tedad_input.getText().toString());
                        // The remaining count starts equal to the total and the read count starts
                        // at zero, so each save begins a fresh khatm.
                        editor.putString("tedad_baghimande", tedad_input.getText().toString());
                        editor.putString("tedad_khandeshode", "0");
                        editor.apply();
                        // Replaces the menu in container_body, passing an empty arguments bundle.
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        Fragment frag = new KhatmFragment();
                        Bundle args = new Bundle();
                        frag.setArguments(args);
                        transaction.replace(R.id.container_body, frag);
                        transaction.commit();
                        // The dialog is dismissed only on a successful save; after a validation
                        // error it stays open.
                        dialog.dismiss();
                    } else {
                        Toast.makeText(getActivity(), "لطفا قسمت های مشخص شده را تکمیل کنید.", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                }
            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void showHemayatDialog() {

        // Built on getActivity, so it needs the fragment to be attached when the image is tapped.
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.hemayat_dialog);
        try {
            // Any exception while setting the transparent background is printed, and the dialog
            // still opens with its default background.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false);

        // The video button starts a video ad request; the close label is the only way to dismiss
        // this non-cancelable dialog.
        Button videoButton = dialog.findViewById(R.id.video1);
        TextView close = dialog.findViewById(R.id.dil_close);
        //ads
        FrameLayout adContainer = dialog.findViewById(R.id.rel_native_hemayat);
        // The dialog's banner has its own manager, so the menu's banner stays in the menu.
        hemayatBanner = new TapsellNativeBannerManager.Builder()
                .setParentView(adContainer)
                .setContentViewTemplate(R.layout.tapsell_content_banner_ad_template).inflateTemplate(getActivity());

        // Called only after hemayatBanner has been built, because bindSecondBanner binds into it.
        requestSecondBanner();

        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast appears at once, while the ad request is still running.
                showVideoAd();
                Toast.makeText(getActivity(), "لطفا کمی منتظر بمانید...", Toast.LENGTH_LONG).show();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void requestSecondBanner() {
        // Works like requestFirstBanner but uses the second zone id, and the result is bound into
        // the dialog's manager.
        TapsellNativeBannerManager.getAd(getActivity(), secondAdZoneId, new AdRequestCallback() {
            @Override
            public void onResponse(final String... ads) {
                bindSecondBanner(ads);
            }

            @Override
            public void onFailed(String message) {
                Log.e("getTapsellAd onFailed", message);
            }
        });

    }

    /**
     * Drops the answer if the fragment has no activity; otherwise the bind runs on the UI thread.
     */
    private void bindSecondBanner(final String... ads) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TapsellNativeBannerManager.bindAd(activity, hemayatBanner, secondAdZoneId, ads[0]);
            }
        });
    }

    private void showVideoAd() {
        TapsellAdRequestOptions adRequestOptions = new TapsellAdRequestOptions(1);
        // the answer may come after this fragment has left its activity
        final Context context = getContext();
        // The context is read once, before the request, and the callbacks below use that value.
        Tapsell.requestAd(context, "YOUR_TAPSELL_VIDEO_ZONE_ID", adRequestOptions, new TapsellAdRequestListener() {
            @Override
            public void onAdAvailable(TapsellAd tapsellAd) {
                // The shared player is paused only if it is playing, and onClosed does not resume
                // it.
                if (Navigation.player.isPlaying()) {
                    Navigation.player.pause();
                }

                TapsellShowOptions options = new TapsellShowOptions();
                // Back stays enabled, but the warning texts set below go with the back-press
                // dialog and with the toast used when back is disabled.
                options.setBackDisabled(false);
                options.setImmersiveMode(true);
                options.setRotationMode(3);
                options.setShowDialog(true);
                options.setWarnBackPressedDialogMessage("لطفا برای حمایت از ما تا انتها ویدیو را تماشا کنید.");
                options.setWarnBackPressedDialogPositiveButtonText("باشه");
                options.setWarnBackPressedDialogNegativeButtonText("الان نه");
                options.setBackDisabledToastMessage("لطفا جهت بازگشت تا انتهای پخش ویدیو صبر کنید.");
                tapsellAd.show(context, options, new TapsellAdShowListener() {
                    @Override
                    public void onOpened(TapsellAd tapsellAd) {


                    }

                    @Override
                    public void onClosed(TapsellAd tapsellAd) {


                    }
                });
            }

            // An error ends the request without any message to the user.
            @Override
            public void onError(String message) {

            }

            @Override
            public void onNoAdAvailable() {

                Toast.makeText(context, "لطفا بعدا تلاش کنید", Toast.LENGTH_LONG).show();

            }

            @Override
            public void onNoNetwork() {
                Toast.makeText(context, "ارتباط با اینترنت برقرار نیست", Toast.LENGTH_LONG).show();
            }

            // When the received ad is expiring, a fresh request is made through the same method.
            @Override
            public void onExpiring(TapsellAd tapsellAd) {
                showVideoAd();
            }
        });
    }

    /**
     * Returns true whenever the system reports any active network. If getContext returns null, the
     * call throws a NullPointerException, which is caught, and the result is false.
     */
    private boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = null;
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (NullPointerException n) {
            // treated as not connected
        }
        return activeNetworkInfo != null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View view) {
        // Stays null for both dialog cases and when the network check fails, so no transaction is
        // started for those taps.
        Fragment fragment = null;
        switch (view.getId()) {
            case R.id.zekrshomar:
                fragment = new ZekrShomarFragment();
                break;
            case R.id.khatm:
                // If either saved value is missing, for example when a name was stored but no
                // count, the dialog asks for both instead of opening KhatmFragment.
                if (tedadZekere == null || nameZekere == null) {
                    fragment = null;
                    showKhatmDialog();
                } else {
                    fragment = new KhatmFragment();
                }
                break;
            case R.id.setting_btn:
                fragment = new SettingFragment();
                break;
            case R.id.ads:
                // The ads section opens only when a network is reported; otherwise a toast is
                // shown and the menu stays.
                if (this.isNetworkAvailable()) {
                    fragment = new AdsFragment();
                } else {
                    Toast.makeText(getActivity(), "ارتباط با اینترنت برقرار نیست.\n برای استفاده از این بخش نیاز به اینترنت دارید.", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ziarat:
                fragment = new ZiaratFragment();
                break;
            case R.id.idea:
                fragment = null;
                showHemayatDialog();
                break;

        }
        // Every case that picked a fragment ends here, replacing the menu in container_body.
        if (fragment != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container_body, fragment);
            transaction.commit();
        }

    }


}
