// Stand-in for Google Play Billing (com.android.billingclient:billing, not served here): called
// members only. There is no Play Store behind it, so it answers unpaid.
package com.android.billingclient.api;

/** The response code of a billing call. */
public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
