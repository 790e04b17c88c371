// Stand-in for Google Play Billing (com.android.billingclient:billing, not served here): called
// members only. There is no Play Store behind it, so it answers unpaid.
package com.android.billingclient.api;

/** Told when the connection is set up or lost. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
