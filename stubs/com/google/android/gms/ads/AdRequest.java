// Stand-in for the Google Mobile Ads SDK (a service that cannot run here): AdRequest and its
// Builder, called members only.
package com.google.android.gms.ads;

/** An ad request; its error codes are the ones AdListener.onAdFailedToLoad receives. */
public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    AdRequest() {
    }

    /** Builds a request without targeting. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
