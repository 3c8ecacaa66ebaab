/*
 * Starts loading a new interstitial for adUnitId unless the user is premium or an ad is already
 * held or loading. adIndex and kind play no part.
 */
package tasks;

import android.app.Activity;

import ads.AdState;
import app.ads.InterstitialLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import ads.AdsSettings;

/** Posted after an interstitial is dismissed: loads the next one for the same ad unit. */
public final class DismissRunnable implements Runnable {
    public final Activity activity;
    public final int adIndex;
    public final String adUnitId;

    public DismissRunnable(Activity activity, int adIndex, String adUnitId, int kind) {
        this.activity = activity;
        this.adIndex = adIndex;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        if (AdsSettings.isPremium || AdState.interstitialAd != null || AdState.isLoading) {
            return;
        }
        // The flag is set before load is called, so another run posted meanwhile stops at the
        // guard and does not start a second request.
        AdState.isLoading = true;
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback());
    }
}
