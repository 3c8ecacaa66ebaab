// Stands in for Google Mobile Ads (com.google.android.gms.ads.mediation.MediationInterstitialListener; play-services-ads is not served here).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void onAdOpened(MediationInterstitialAdapter adapter);
    void onAdClosed(MediationInterstitialAdapter adapter);
}
