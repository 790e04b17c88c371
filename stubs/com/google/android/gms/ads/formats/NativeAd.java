// Stand-in for the Google Mobile Ads SDK (a service that cannot run here): NativeAd.Image, called
// members only.
package com.google.android.gms.ads.formats;

import android.net.Uri;

/** Base of the native ad formats; holds the image asset type. */
public abstract class NativeAd {
    /** An image asset of a native ad. */
    public abstract static class Image {
        public abstract Uri getUri();
    }
}
