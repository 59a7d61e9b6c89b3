package ir.tapsell.sdk;

/** Stand-in for the Tapsell ad SDK: told when a shown ad opens and closes. */
public interface TapsellAdShowListener {
    void onOpened(TapsellAd ad);

    void onClosed(TapsellAd ad);
}
