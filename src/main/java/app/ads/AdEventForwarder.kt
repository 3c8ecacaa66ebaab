package app.ads

import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.android.gms.internal.ads.bh
import com.google.android.gms.internal.ads.dc0
import com.google.android.gms.internal.ads.hl
import com.google.android.gms.internal.ads.sn
import mobileads.AdError
import mobileads.AdListener
import adutil.AdLogger
import mediation.AdWrapper

/**
 * Each constructor sets exactly one mode: custom template listener, adapter listener, or layout.
 * Every event checks them in that order and ignores events its mode has no branch for.
 */
class AdEventForwarder : AdListener {
    // Passes the ad events of a mediation adapter on to its listener.
    constructor(listener: AbstractAdViewAdapter, forwarder: AdWrapper?) {
        customTemplateListener = null
        customTemplateId = null
        this.listener = listener
        layout = null
        textView = null
        this.forwarder = forwarder
    }

    // Reports load failures to a custom template listener.
    constructor(listener: dc0, customTemplateId: String?) {
        customTemplateListener = listener
        this.customTemplateId = customTemplateId
        this.listener = null
        layout = null
        textView = null
        forwarder = null
    }

    // Shows or hides an ad container and its placeholder text.
    constructor(layout1: FrameLayout, textView1: TextView) {
        customTemplateListener = null
        customTemplateId = null
        listener = null
        layout = layout1
        textView = textView1
        forwarder = null
    }

    val customTemplateListener: dc0?
    val customTemplateId: String?
    val listener: AbstractAdViewAdapter?
    val layout: FrameLayout?
    val textView: TextView?
    val forwarder: AdWrapper?

    override fun onAdFailedToLoad(error: AdError) {
        if (customTemplateListener != null) {
            customTemplateListener.K3(dc0.J3(error), customTemplateId)
            return
        }
        if (listener != null) {
            (forwarder as sn).d(error)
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
            val wrapper = forwarder as sn
            // The #008 check runs before any field of the wrapper is read or any remote call is
            // made.
            com.bumptech.glide.d_2.e("#008 Must be called on the main UI thread.")
            val mapper = wrapper.t as com.google.ads.mediation.a_2?
            if (wrapper.u as bh? == null) {
                if (mapper == null) {
                    AdLogger.logError("#007 Could not call remote method.", null)
                    return
                }
                if (!mapper.n) {
                    AdLogger.log("Could not call onAdClicked since setOverrideClickHandling is not set to true")
                    return
                }
            }
            AdLogger.log("Adapter called onAdClicked.")
            try {
                (wrapper.s as hl).p()
            } catch (e: RemoteException) {
                // A RemoteException is logged and the event is dropped, not rethrown.
                AdLogger.logError("#007 Could not call remote method.", e)
            }
            return
        }
    }

    override fun onAdOpened() {
        if (customTemplateListener != null) {
            // Custom template mode reacts only to load failures; opened, loaded, closed and
            // impression events stop here.
            return
        }
        if (listener != null) {
            val wrapper = forwarder as sn
            com.bumptech.glide.d_2.e("#008 Must be called on the main UI thread.")
            AdLogger.log("Adapter called onAdOpened.")
            try {
                (wrapper.s as hl).l()
            } catch (e: RemoteException) {
                AdLogger.logError("#007 Could not call remote method.", e)
            }
            return
        }
    }

    override fun onAdLoaded() {
        if (customTemplateListener != null) {
            return
        }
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
        if (customTemplateListener != null) {
            return
        }
        if (listener != null) {
            val wrapper = forwarder as sn
            com.bumptech.glide.d_2.e("#008 Must be called on the main UI thread.")
            AdLogger.log("Adapter called onAdClosed.")
            try {
                (wrapper.s as hl).d()
            } catch (e: RemoteException) {
                AdLogger.logError("#007 Could not call remote method.", e)
            }
            return
        }
    }

    // Reports the impression to the mediation listener, unless impression recording is not overridden.
    override fun onAdImpression() {
        if (customTemplateListener != null) {
            return
        }
        if (listener != null) {
            val wrapper = forwarder as sn
            com.bumptech.glide.d_2.e("#008 Must be called on the main UI thread.")
            val mapper = wrapper.t as com.google.ads.mediation.a_2?
            if (wrapper.u as bh? == null) {
                if (mapper == null) {
                    AdLogger.logError("#007 Could not call remote method.", null)
                    return
                }
                if (!mapper.m) {
                    AdLogger.log("Could not call onAdImpression since setOverrideImpressionRecording is not set to true")
                    return
                }
            }
            AdLogger.log("Adapter called onAdImpression.")
            try {
                (wrapper.s as hl).m()
            } catch (e: RemoteException) {
                AdLogger.logError("#007 Could not call remote method.", e)
            }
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
