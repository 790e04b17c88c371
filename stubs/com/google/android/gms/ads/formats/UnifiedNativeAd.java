// Stand-in for the Google Mobile Ads SDK (a service that cannot run here): UnifiedNativeAd, called
// members only.
package com.google.android.gms.ads.formats;

import java.util.List;

/** A loaded native ad and its assets. */
public abstract class UnifiedNativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getAdvertiser();

    public abstract List<NativeAd.Image> getImages();

    public abstract NativeAd.Image getIcon();

    /** Receives each native ad an AdLoader loads. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
