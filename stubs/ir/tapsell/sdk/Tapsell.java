package ir.tapsell.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Tapsell ad SDK (an ad network, not served). It sends no traffic: a request is
 * answered on the main thread at once, with no network if the device has no active network and
 * with an ad otherwise.
 */
public class Tapsell {
    public static void requestAd(Context context, String zoneId, TapsellAdRequestOptions options,
                                 TapsellAdRequestListener listener) {
        boolean online = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo() != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                listener.onAdAvailable(new TapsellAd());
            } else {
                listener.onNoNetwork();
            }
        });
    }
}
