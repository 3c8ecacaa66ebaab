/*
 * Listener for a native ad load that only sets the shared NativeAdLoader.loadingState to false on
 * either outcome and logs it under the loader's tag; it shows nothing and calls no one back.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadCallback extends AdListener {

    public final NativeAdLoader host;

    public NativeAdLoadCallback(NativeAdLoader nativeAdLoader) {
        this.host = nativeAdLoader;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        NativeAdLoader.loadingState.postValue(Boolean.FALSE);
        Log.d(this.host.logTag, "ad failed to load");
    }

    @Override
    public final void onAdLoaded() {
        NativeAd nativeAd = NativeAdLoader.cachedAd;
        NativeAdLoader.loadingState.postValue(Boolean.FALSE);
        Log.d(this.host.logTag, "ad loaded");
    }
}
