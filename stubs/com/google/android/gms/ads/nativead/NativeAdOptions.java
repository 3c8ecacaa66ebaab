// Stands in for Google Mobile Ads (com.google.android.gms.ads.nativead.NativeAdOptions; play-services-ads is not served here).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private final int adChoicesPlacement;
    private final int mediaAspectRatio;

    /**
     * Stored but unread here; the library exposes them by getters like getAdChoicesPlacement.
     */
    private NativeAdOptions(Builder builder) {
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.mediaAspectRatio = builder.mediaAspectRatio;
    }

    public static final class Builder {
        private int adChoicesPlacement = 1;
        private int mediaAspectRatio = 1;

        public Builder setAdChoicesPlacement(int placement) {
            this.adChoicesPlacement = placement;
            return this;
        }

        public Builder setMediaAspectRatio(int ratio) {
            this.mediaAspectRatio = ratio;
            return this;
        }

        public NativeAdOptions build() { return new NativeAdOptions(this); }
    }
}
