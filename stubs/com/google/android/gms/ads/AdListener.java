// Stand-in for the Google Mobile Ads SDK (a service that cannot run here): AdListener, called
// members only.
package com.google.android.gms.ads;

/** Receives ad lifecycle events; every method does nothing unless overridden. */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
