// Stands in for Google Mobile Ads (com.google.android.gms.ads.mediation.MediationNativeListener; play-services-ads is not served here).
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationNativeListener {
    void onAdFailedToLoad(MediationNativeAdapter adapter, AdError error);
    void onAdClicked(MediationNativeAdapter adapter);
    void onAdOpened(MediationNativeAdapter adapter);
    void onAdClosed(MediationNativeAdapter adapter);
    void onAdImpression(MediationNativeAdapter adapter);
}
