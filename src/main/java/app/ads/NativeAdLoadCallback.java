package app.ads;

import android.util.Log;

public final class NativeAdLoadCallback extends m5.b_2 {

    public final NativeAdLoader host;

    public NativeAdLoadCallback(NativeAdLoader nativeAdLoader) {
        this.host = nativeAdLoader;
    }

    @Override
    public final void b(m5.k_2 adError) {
        // Both outcomes publish false to loadingState; only the log text differs.
        NativeAdLoader.loadingState.g(Boolean.FALSE);
        Log.d(this.host.logTag, "ad failed to load");
    }

    @Override
    public final void d() {
        z5.c_2 nativeAd = NativeAdLoader.cachedAd;
        NativeAdLoader.loadingState.g(Boolean.FALSE);
        Log.d(this.host.logTag, "ad loaded");
    }
}
