// Stands in for Google Mobile Ads (com.google.android.gms.ads.AdSize; play-services-ads is not served here).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored adaptive banner: the given width in dp, a height of about 15% of it, between 50 and 90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The context goes unused here; the SDK sizes the height from the device screen.
        return new AdSize(width, Math.max(50, Math.min(90, width * 15 / 100)));
    }
}
