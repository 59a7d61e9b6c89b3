package ir.tapsell.sdk;

/** Stand-in for the Tapsell ad SDK's request options: the cache type of the ad asked for. */
public class TapsellAdRequestOptions {
    public final int cacheType;

    public TapsellAdRequestOptions(int cacheType) {
        this.cacheType = cacheType;
    }
}
