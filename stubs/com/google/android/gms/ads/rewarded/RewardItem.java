// Stands in for Google Mobile Ads (com.google.android.gms.ads.rewarded.RewardItem; play-services-ads is not served here).
package com.google.android.gms.ads.rewarded;

/**
 * The SDK's RewardItem gives a type and an amount; this one declares neither.
 */
public interface RewardItem {
}
