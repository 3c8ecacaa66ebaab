// Stands in for Google Mobile Ads (com.google.ads.mediation.admob.AdMobAdapter; play-services-ads is not served here).
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMobAdapter extends AbstractAdViewAdapter {
}
