package ir.tapsell.sdk;

/** Stand-in for the Tapsell ad SDK: the answer to a native banner request, the ids of its ads. */
public interface AdRequestCallback {
    void onResponse(String... adIds);

    void onFailed(String message);
}
