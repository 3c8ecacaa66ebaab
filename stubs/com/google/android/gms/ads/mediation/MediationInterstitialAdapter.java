// Stands in for Google Mobile Ads (com.google.android.gms.ads.mediation.MediationInterstitialAdapter; play-services-ads is not served here).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
