package ir.tapsell.sdk.nativeads;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the Tapsell ad SDK's native banner: its template, inflated for its parent. */
public class TapsellNativeBannerViewManager {
    final ViewGroup parent;
    final View template;

    TapsellNativeBannerViewManager(ViewGroup parent, View template) {
        this.parent = parent;
        this.template = template;
    }
}
