package ir.tapsell.sdk;

/** Stand-in for the Tapsell ad SDK: the answer to a video ad request. */
public interface TapsellAdRequestListener {
    void onAdAvailable(TapsellAd ad);

    void onError(String message);

    void onNoAdAvailable();

    void onNoNetwork();

    void onExpiring(TapsellAd ad);
}
