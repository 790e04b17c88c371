// Stand-in for Google Play Billing (com.android.billingclient:billing, not served here): called
// members only. There is no Play Store behind it, so it answers unpaid.
package com.android.billingclient.api;

/** What a purchase flow buys. */
public class BillingFlowParams {
    private SkuDetails skuDetails;

    SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
