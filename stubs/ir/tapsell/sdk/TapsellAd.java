package ir.tapsell.sdk;

import android.content.Context;

/** Stand-in for the Tapsell ad SDK's video ad: showing it plays nothing, it opens and closes. */
public class TapsellAd {
    /** The options of the last ad shown, as the ad player would get them. */
    public static TapsellShowOptions shownOptions;

    public void show(Context context, TapsellShowOptions options, TapsellAdShowListener listener) {
        shownOptions = options;
        listener.onOpened(this);
        listener.onClosed(this);
    }
}
