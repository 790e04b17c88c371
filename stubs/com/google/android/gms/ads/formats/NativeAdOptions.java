// Stand-in for the Google Mobile Ads SDK (a service that cannot run here): NativeAdOptions and its
// Builder, called members only.
package com.google.android.gms.ads.formats;

/** Options of a native ad request; no ad is served here, so none of them has an effect. */
public final class NativeAdOptions {
    NativeAdOptions() {
    }

    /** Builds NativeAdOptions. */
    public static final class Builder {
        /** True asks for image URIs instead of downloaded drawables. */
        public Builder setReturnUrlsForImageAssets(boolean returnUrls) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
