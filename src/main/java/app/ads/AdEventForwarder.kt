package app.ads

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.mediation.MediationNativeListener

/**
 * Each constructor sets exactly one mode: adapter listener, or layout.
 * Every event checks them in that order and ignores events its mode has no branch for.
 */
class AdEventForwarder : AdListener {
    // Passes the ad events of a mediation adapter on to its listener.
    constructor(listener: AbstractAdViewAdapter, forwarder: MediationNativeListener?) {
        this.listener = listener
        layout = null
        textView = null
        this.forwarder = forwarder
    }

    // Shows or hides an ad container and its placeholder text.
    constructor(layout1: FrameLayout, textView1: TextView) {
        listener = null
        layout = layout1
        textView = textView1
        forwarder = null
    }

    val listener: AbstractAdViewAdapter?
    val layout: FrameLayout?
    val textView: TextView?
    val forwarder: MediationNativeListener?

    override fun onAdFailedToLoad(error: LoadAdError) {
        if (listener != null) {
            forwarder!!.onAdFailedToLoad(listener, error)
            return
        }
        if (layout != null) {
            Log.d(TAG, "onAdFailedToLoad: failed to load with error = ${error.message as String?}")
            layout.setVisibility(View.GONE)
            // textView is non-null whenever layout is, since only the layout constructor sets
            // either.
            textView!!.setVisibility(View.GONE)
            return
        }
    }

    // Reports the click to the mediation listener, unless click handling is not overridden.
    override fun onAdClicked() {
        if (listener != null) {
            forwarder!!.onAdClicked(listener)
            return
        }
    }

    override fun onAdOpened() {
        if (listener != null) {
            forwarder!!.onAdOpened(listener)
            return
        }
    }

    override fun onAdLoaded() {
        if (listener != null) {
            // Adapter mode forwards no load event; only layout mode reacts, by showing the
            // container.
            return
        }
        if (layout != null) {
            Log.d(TAG, "onAdLoaded: ad loaded")
            layout.setVisibility(View.VISIBLE)
            return
        }
    }

    override fun onAdClosed() {
        if (listener != null) {
            forwarder!!.onAdClosed(listener)
            return
        }
    }

    // Reports the impression to the mediation listener, unless impression recording is not overridden.
    override fun onAdImpression() {
        if (listener != null) {
            forwarder!!.onAdImpression(listener)
            return
        }
        if (layout != null) {
            Log.d(TAG, "onAdImpression: ad impression")
            layout.setVisibility(View.VISIBLE)
            textView!!.setVisibility(View.GONE)
            val layoutParams: android.view.ViewGroup.LayoutParams = layout.getLayoutParams()
            // WRAP_CONTENT lets the container take the ad's own height once the impression is
            // recorded.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layout.setLayoutParams(layoutParams)
            return
        }
    }

    companion object {
        private const val TAG = "interstitial_ad"
    }
}
