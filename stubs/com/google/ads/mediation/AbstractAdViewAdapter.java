// Stands in for Google Mobile Ads (com.google.ads.mediation.AbstractAdViewAdapter; play-services-ads is not served here).
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

/**
 * Empty here; the Google Mobile Ads class holds the adapter's ad-request code.
 */
public abstract class AbstractAdViewAdapter implements MediationNativeAdapter, MediationInterstitialAdapter {
}
