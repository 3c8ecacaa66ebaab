/*
 * Follows the events of one native ad request for a slot made of a ConstraintLayout and a
 * FrameLayout, and reports each to a two-argument listener as an ad (or null) plus an event name.
 * The ad itself is read from the static NativeAdLoader.cachedAd, not from the callback. A load
 * failure hides both views; a load into a live, visible activity hides the loading text, shows
 * both views and asks the NativeAdLoader to populate them. An impression releases the cached ad
 * and, when flag is set, requests a new ad with the home native ad unit id.
 */
package app.ads;

import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdCallback extends AdListener {

    public final int adIndex;
    public final FrameLayout container;
    public final ConstraintLayout layout;
    public final int layoutId;
    public final boolean flag;
    public final Function2 listener;
    public final NativeAdLoader host;


    public NativeAdCallback(NativeAdLoader nativeAdLoader, FrameLayout frameLayout, ConstraintLayout constraintLayout, Function2 listener, int adIndex, int layoutId, boolean flag) {
        this.host = nativeAdLoader;
        this.container = frameLayout;
        this.layout = constraintLayout;
        this.listener = listener;
        this.adIndex = adIndex;
        this.layoutId = layoutId;
        this.flag = flag;
    }

    @Override
    public final void onAdClicked() {
        Log.d(this.host.logTag, "onAdClicked: called");
        this.listener.invoke(null, "clicked");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
       // The shared loading state goes false on both load outcomes, before anything else is done.
       NativeAdLoader.loadingState.postValue(Boolean.FALSE);
        Log.d(this.host.logTag, "onAdFailedToLoad: with error = " + adError.getMessage());
        this.container.setVisibility(View.GONE);
        this.layout.setVisibility(View.GONE);
        this.listener.invoke(null, "failed");
    }

    @Override
    public final void onAdImpression() {
        NativeAd nativeAd = NativeAdLoader.cachedAd;
        // The cached ad is released on impression; the listener hears of the ad that was held.
        NativeAdLoader.cachedAd = null;
        Log.d(this.host.logTag, "onAdImpression: called");
        if (nativeAd != null) {
            this.listener.invoke(nativeAd, "impression");
        }
        // With flag set, the next ad is fetched as soon as this one counts as an impression.
        if (this.flag) {
            String adUnitId = this.host.activity.getString(R.string.home_native_id);
            Intrinsics.checkNotNullExpressionValue(adUnitId, "activity.getString(R.string.home_native_id)");
            this.host.loadAd(adUnitId);
        }
    }

    @Override
    public final void onAdLoaded() {
        NativeAd nativeAd = NativeAdLoader.cachedAd;
        NativeAdLoader.loadingState.postValue(Boolean.FALSE);
        Log.d(this.host.logTag, "onAdLoaded: called");
        // Nothing is shown if the activity is finishing or destroyed or its window's root view is
        // not on screen; the ad stays in cachedAd and the listener is not called.
        if (!this.host.activity.isFinishing() && !this.host.activity.isDestroyed() && this.host.activity.getWindow().getDecorView().getRootView().isShown()) {
            TextView textView = (TextView) this.layout.findViewById(R.id.loading_ad);
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            NativeAd cachedAd = NativeAdLoader.cachedAd;
            // Views are made visible before populateNativeAdView fills them.
            this.layout.setVisibility(View.VISIBLE);
            this.container.setVisibility(View.VISIBLE);
            this.host.populateNativeAdView(cachedAd, this.container, this.adIndex, this.layout, this.layoutId, this.flag);
            // The listener hears "loaded" with the ad that was populated, if one was cached.
            if (cachedAd != null) {
                this.listener.invoke(cachedAd, "loaded");
            }
        }
    }
}
