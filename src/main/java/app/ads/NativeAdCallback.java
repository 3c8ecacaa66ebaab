package app.ads;

import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.google.android.gms.internal.play_billing.r1_2;

import ra.p_2;

public final class NativeAdCallback extends m5.b_2 {

    public final int adIndex;
    public final FrameLayout container;
    public final ConstraintLayout layout;
    public final int layoutId;
    public final boolean flag;
    public final p_2 listener;
    public final NativeAdLoader host;


    public NativeAdCallback(NativeAdLoader nativeAdLoader, FrameLayout frameLayout, ConstraintLayout constraintLayout, p_2 listener, int adIndex, int layoutId, boolean flag) {
        this.host = nativeAdLoader;
        this.container = frameLayout;
        this.layout = constraintLayout;
        this.listener = listener;
        this.adIndex = adIndex;
        this.layoutId = layoutId;
        this.flag = flag;
    }

    @Override
    public final void C() {
        Log.d(this.host.logTag, "onAdClicked: called");
        this.listener.f(null, "clicked");
    }

    @Override
    public final void b(m5.k_2 adError) {
       NativeAdLoader.loadingState.g(Boolean.FALSE);
        Log.d(this.host.logTag, "onAdFailedToLoad: with error = " + adError.c);
        // On failure both views are hidden (8 is View.GONE) and the listener gets "failed".
        this.container.setVisibility(8);
        this.layout.setVisibility(8);
        this.listener.f(null, "failed");
    }

    @Override
    public final void c() {
        z5.c_2 nativeAd = NativeAdLoader.cachedAd;
        // The cached ad is released on impression.
        NativeAdLoader.cachedAd = null;
        Log.d(this.host.logTag, "onAdImpression: called");
        if (NativeAdLoader.cachedAd != null) {
            this.listener.f(NativeAdLoader.cachedAd, "impression");
        }
        // With flag set, an impression triggers loading the next home native ad.
        if (this.flag) {
            String adUnitId = this.host.activity.getString(R.string.home_native_id);
            r1_2.d(adUnitId, "activity.getString(R.string.home_native_id)");
            this.host.loadAd(adUnitId);
        }
    }

    @Override
    public final void d() {
        z5.c_2 nativeAd = NativeAdLoader.cachedAd;
        NativeAdLoader.loadingState.g(Boolean.FALSE);
        Log.d(this.host.logTag, "onAdLoaded: called");
        // The ad is shown only if the activity is alive and its window is on screen; otherwise
        // loadingState is still cleared but nothing is populated.
        if (!this.host.activity.isFinishing() && !this.host.activity.isDestroyed() && this.host.activity.getWindow().getDecorView().getRootView().isShown()) {
            TextView textView = (TextView) this.layout.findViewById(R.id.loading_ad);
            if (textView != null) {
                textView.setVisibility(8);
            }
            z5.c_2 nativeAd2 = NativeAdLoader.cachedAd;
            // Views are made visible (0) before populateNativeAdView fills them.
            this.layout.setVisibility(0);
            this.container.setVisibility(0);
            this.host.populateNativeAdView(nativeAd2, this.container, this.adIndex, this.layout, this.layoutId, this.flag);
            z5.c_2 nativeAd3 = NativeAdLoader.cachedAd;
            // The listener hears "loaded" only when a cached ad exists after populating.
            if (nativeAd3 != null) {
                this.listener.f(nativeAd3, "loaded");
            }
        }
    }
}
