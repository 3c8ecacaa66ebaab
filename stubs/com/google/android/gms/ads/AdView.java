// Stands in for Google Mobile Ads (com.google.android.gms.ads.AdView; play-services-ads is not served here).
// A load answers on the main looper with a blank banner: loaded, then impression; or fails when a test asked.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean loading;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }
    public AdListener getAdListener() { return adListener; }
    public boolean isLoading() { return loading; }
    /** A destroyed banner reports nothing more. */
    public void destroy() { adListener = null; }

    public void loadAd(AdRequest request) {
        loading = true;
        MobileAds.answerLoad(() -> {
            loading = false;
            if (adListener != null) {
                adListener.onAdLoaded();
                // Here the impression comes right after the load, seen or not; the SDK records it
                // only once the banner is displayed.
                adListener.onAdImpression();
            }
        }, error -> {
            loading = false;
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }
}
