package ir.tapsell.sdk.nativeads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.UUID;

import ir.tapsell.sdk.AdRequestCallback;

/**
 * Stand-in for the Tapsell ad SDK's native banners (an ad network, not served). It sends no
 * traffic: a request is answered on the main thread at once, failed with no active network and
 * with a fresh ad id otherwise; binding an ad puts the banner's template into its parent.
 */
public class TapsellNativeBannerManager {
    public static void getAd(Context context, String zoneId, AdRequestCallback callback) {
        boolean online = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo() != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                callback.onResponse(UUID.randomUUID().toString());
            } else {
                callback.onFailed("no network");
            }
        });
    }

    public static void bindAd(Context context, TapsellNativeBannerViewManager banner, String zoneId, String adId) {
        banner.parent.removeAllViews();
        banner.parent.addView(banner.template);
    }

    public static class Builder {
        private ViewGroup parent;
        private int template;

        public Builder setParentView(ViewGroup parent) {
            this.parent = parent;
            return this;
        }

        public Builder setContentViewTemplate(int layoutId) {
            template = layoutId;
            return this;
        }

        public TapsellNativeBannerViewManager inflateTemplate(Context context) {
            return new TapsellNativeBannerViewManager(parent, LayoutInflater.from(context).inflate(template, parent, false));
        }
    }
}
