/*
 * Loads Google native ads and inflates them into host containers. A single ad and a loading flag
 * live in the companion object, so every loader instance shares them. loadAd only preloads into
 * that cache. showNativeAd decides whether the container shows at all and passes most sizes on to
 * loadNativeAdInto. That method either fetches an ad or takes the cached one, then calls
 * populateNativeAdView, which binds the ad and clears the cache so the next request fetches again.
 */
package app.ads

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import config.AdConfig
import ads.AdsSettings
import app.tasks.DelayedPopulateRunnable
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The activity supplies the application context for AdLoader and the LayoutInflater for the ad
 * layouts.
 */
class NativeAdLoader(@JvmField val activity: FragmentActivity) {

    @JvmField val logTag = "native_ad_log"
    /**
     * Preloads an ad without showing it, and does nothing if an ad is already cached or any loader
     * has a request in flight.
     */
    fun loadAd(unitId: String) {
        Log.d(logTag, "loadAd: 1")
        if (cachedAd == null) {
            Log.d(logTag, "loadAd: 2")
            // The shared flag stops a second request from starting, whether it comes from here or
            // from loadNativeAdInto.
            if (loadingState.value == false) {
                loadingState.value = true
                val adLoader = AdLoader.Builder(activity.applicationContext, unitId)
                    .forNativeAd {
                        // The ad is stored for a later populateNativeAdView or showNativeAd call,
                        // and the flag is cleared here as well as in onAdLoaded.
                        cachedAd = it
                        loadingState.value = false
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            // Clearing the flag on failure lets a later call retry, because
                            // cachedAd is still null.
                            loadingState.value = false
                            val errorMessage = error.message
                            Log.d(logTag, "onAdFailedToLoad: called $errorMessage")

                        }

                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            loadingState.value = false
                        }
                    })
                    .withNativeAdOptions(
                        NativeAdOptions.Builder().setAdChoicesPlacement(2).setMediaAspectRatio(0).build()
                    )
                    .build()
                Log.d(logTag, "showNative: with id = $unitId")
                adLoader.loadAd(AdRequest.Builder().build())
            }
        }
    }

    /**
     * Chooses a layout from size and albumItemStyle, inflates it, binds the ad's assets and
     * attaches the view to adMobNativeContainer.
     */
    fun populateNativeAdView(
        localAd: NativeAd?,
        adMobNativeContainer: FrameLayout,
        size: Int,
        nativeContainer: ConstraintLayout,
        albumItemStyle: Int,
        isNested: Boolean
    ) {
        Log.d(logTag, "populateUnifiedNativeAdView: called")
        val timeDelayed = Handler(Looper.getMainLooper())
        // The delayed task is posted before the null check, so it runs 2000 ms later even when
        // localAd is null.
        timeDelayed.postDelayed(
            DelayedPopulateRunnable(
                isNested,
                this
            ), 2000
        )
        if (localAd == null) {
            return
        }
        // Layouts by size: 220 gives the large layout and 60 the newer banner. 120 picks a banner
        // by style, so style 1 gives native_banner_2_layout and style 2 gives
        // native_banner_1_layout. Any other size, such as 255 or 80, gives ad_unified_large.
        val adLayoutId = when (size) {
            220 -> {
                R.layout.native_large_layout
            }
            120 -> {
                when (albumItemStyle) {
                    0 -> {
                        R.layout.native_banner_0_layout
                    }
                    1 -> {
                        R.layout.native_banner_2_layout
                    }
                    2 -> {
                        R.layout.native_banner_1_layout
                    }
                    else -> {
                        R.layout.native_banner_0_layout
                    }
                }
            }
            60 -> {
                R.layout.new_admob_native_banner
            }
            else -> {
                R.layout.ad_unified_large
            }
        }
        // The chosen layout's root view must be a NativeAdView, otherwise this cast throws.
        val adView = LayoutInflater.from(activity).inflate(
            adLayoutId,
            null, false
        ) as NativeAdView
        adMobNativeContainer.visibility = View.VISIBLE
        // Old views are removed so that repeated calls on the same container show only the newest
        // ad.
        adMobNativeContainer.removeAllViews()
        adMobNativeContainer.addView(adView)
        val loadingAd = nativeContainer.findViewById<TextView>(R.id.loading_ad)
        loadingAd?.visibility = View.GONE

        // For size 255 and above, or exactly 80, the cast fails if the layout has no ad_media
        // view. The next line assigns the media view for every size whenever the view exists.
        if (size >= 255) {
            adView.findViewById<MediaView?>(R.id.ad_media)
                .also { adView.mediaView = it as MediaView }
        } else if (size == 80) {
            adView.findViewById<MediaView?>(R.id.ad_media)
                .also { adView.mediaView = it as MediaView }
        }
        adView.findViewById<MediaView>(R.id.ad_media)?.also { adView.mediaView = it }
        Handler(Looper.getMainLooper())

        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)

        val adHeadline = adView.headlineView
        if (adHeadline != null) {
            (adHeadline as TextView).text = localAd.headline
            // Marking the headline selected lets a TextView set to marquee scrolling start moving.
            adHeadline.isSelected = true
        }

        val adBody = adView.bodyView
        if (adBody != null) {
            val bodyContent = localAd.body
            if (bodyContent == null) {
                // INVISIBLE keeps the body's space in the layout, while a missing icon uses GONE
                // and collapses.
                adBody.visibility = View.INVISIBLE
            } else {
                adBody.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = localAd.body
            }
        }

        val adCallToAction = adView.callToActionView
        if (adCallToAction != null) {
            val vc = localAd.callToAction
            if (vc == null) {
                adCallToAction.visibility = View.INVISIBLE
            } else {
                adCallToAction.visibility = View.VISIBLE
                (adView.callToActionView as TextView).text = localAd.callToAction
            }
        }

        val adAppIcon = adView.iconView
        if (adAppIcon != null) {
            val loadIconContent = localAd.icon
            if (loadIconContent == null) {
                adAppIcon.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(loadIconContent.drawable)
                adAppIcon.visibility = View.VISIBLE
            }
        }

        // Price and store views stay hidden even when the ad provides them.
        val adAppPrice = adView.priceView
        if (adAppPrice != null) {
            val priceContent = localAd.price
            if (priceContent == null) {
                adAppPrice.visibility = View.GONE
            } else {
                adAppPrice.visibility = View.GONE
                (adAppPrice as TextView).text = localAd.price
            }
        }

        val adStoreInfo = adView.storeView
        if (adStoreInfo != null) {
            val storeContent = localAd.store
            if (storeContent == null) {
                adStoreInfo.visibility = View.GONE
            } else {
                adStoreInfo.visibility = View.GONE
                (adStoreInfo as TextView).text = localAd.store
            }
        }

        // Advertiser text is copied when the ad has it, but the view is hidden in every case.
        val adAdAdverister = adView.advertiserView
        if (adAdAdverister != null) {
            val adAdAdveristerContent = localAd.advertiser
            if (adAdAdveristerContent != null) {
                (adView.advertiserView as TextView).text = localAd.advertiser
            }
            adAdAdverister.visibility = View.GONE
        }
        // setNativeAd runs only after all asset views are assigned, so the SDK registers those
        // views for clicks and impressions.
        adView.setNativeAd(localAd)
        // Clearing the shared cache means each ad is shown once, and the next load call requests a
        // new one.
        cachedAd = null
    }

    /**
     * Gates native ads on premium status and both status flags, then routes by size: -1 waits for
     * layout, sizes below 60 hide the container, and other sizes load or show directly.
     */
    fun showNativeAd(
        adStatus: Int,
        adContainer: ConstraintLayout,
        placeholderLayout: FrameLayout,
        size: Int,
        layoutId: String,
        styleId: Int,
        isNested: Boolean,
        adCallback: (NativeAd, String) -> Any?
    ) {
        // When AdsSettings.isPremium is set, or either status is not 1, the container is hidden and
        // nothing loads.
        val isError = AdsSettings.isPremium
        if (!isError && AdConfig.nativeRemoteStrategy == 1 && adStatus == 1) {
            if (size == -1) {
                // The listener is given everything loadNativeAdInto needs, so the ad can be shown
                // once the container has been laid out.
                adContainer.viewTreeObserver.addOnGlobalLayoutListener(
                    LayoutReadyListener(
                        adContainer,
                        this,
                        placeholderLayout,
                        layoutId,
                        styleId,
                        isNested,
                        adCallback
                    )
                )
            } else if (size < 60) {
                adContainer.visibility = View.GONE
            } else {
                loadNativeAdInto(adContainer, placeholderLayout, size, layoutId, styleId, isNested, adCallback)
            }
            // An ad still cached at this point goes to the callback again. After the cached path
            // in loadNativeAdInto the cache is already null, and on a fresh load it is still null
            // because loading is asynchronous. Only the -1 and below-60 branches can reach this
            // with an ad.
            cachedAd?.let {
                adCallback.invoke(
                    it,
                    ""
                )
            }
        } else {
            adContainer.visibility = View.GONE
        }
    }

    /**
     * Shows the cached ad at once, or starts a load that populates the views when the SDK reports
     * success. If another request is already in flight, this call shows nothing.
     */
    fun loadNativeAdInto(
        adContainer: ConstraintLayout,
        placeholder: FrameLayout,
        size: Int,
        unitId: String,
        styleId: Int,
        isNested: Boolean,
        adCallback: (NativeAd, String) -> Any?
    ) {
        if (cachedAd == null) {
            if (loadingState.value == false) {
                loadingState.value = true
                val adLoader = AdLoader.Builder(activity.applicationContext, unitId)
                    .forNativeAd {
                        // Unlike loadAd, this callback only stores the ad, and onAdLoaded does the
                        // display.
                        cachedAd = it
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            loadingState.value = false
                        }

                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            loadingState.value = false
                            // Views are populated only if forNativeAd has already stored the ad.
                            // The callback gets the local reference because populateNativeAdView
                            // clears cachedAd.
                            cachedAd?.let {
                                populateNativeAdView(it, placeholder, size, adContainer, styleId, isNested)
                                adContainer.visibility = View.VISIBLE
                                placeholder.visibility = View.VISIBLE
                                adCallback.invoke(it, "")
                            }
                        }
                    })
                    .withNativeAdOptions(
                        NativeAdOptions.Builder().setAdChoicesPlacement(2).setMediaAspectRatio(0).build()
                    )
                    .build()
                Log.d(logTag, "showNative: with id = $unitId")
                adLoader.loadAd(AdRequest.Builder().build())
            }
        } else {
            Log.i("SingleAdsStatus", "not null")
            // A cached ad is shown immediately, and the host keeps it as on the load path.
            cachedAd?.let {
                // The containers are made visible before populating, and the callback receives the
                // ad even though populateNativeAdView has just cleared the cache.
                adContainer.visibility = View.VISIBLE
                placeholder.visibility = View.VISIBLE
                populateNativeAdView(it, placeholder, size, adContainer, styleId, isNested)
                adCallback.invoke(it, "")
            }
        }
    }

    /**
     * Both fields are process-wide, so one loader's preload can be shown through a different
     * loader instance.
     */
    companion object {
        // Shared across loaders: the preloaded ad and whether a load is in progress.
        @JvmField
        var cachedAd: NativeAd? = null

        /**
         * Starts false, and every load path checks for exactly false before it requests an ad.
         */
        @JvmField
        val loadingState = MutableLiveData(false)

        /**
         * A static entry point for Java callers that always passes isNested as false.
         */
        @JvmStatic
        fun showNativeAdDefault(
            loader: NativeAdLoader,
            adStatus: Int,
            adContainer: ConstraintLayout,
            placeholderLayout: FrameLayout,
            size: Int,
            layoutId: String,
            styleId: Int,
            adCallback: (NativeAd, String) -> Any?
        ) {
            loader.showNativeAd(adStatus, adContainer, placeholderLayout, size, layoutId, styleId, false, adCallback)
        }
    }
}
