/*
 * Builds the settings screen: it inflates the layout, binds its views into a
 * FragmentSettingsBinding and picks at most one ad slot from AdConfig.settingsBanner. In mode 2 it
 * shows a native ad in one of three ways: it reuses this fragment's nativeAd, waits on
 * NativeAdLoader's shared loading state and then takes its cached ad, or asks NativeAdLoader to
 * load and show a new one. Other nonzero modes reuse or build a banner kept in the shared
 * BannerHolder. The binding lives from onCreateView to onDestroyView, and loadNativeAd checks it
 * and the fragment's state before it touches any view.
 */
package com.example.adsdr.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

import app.ads.AdEventForwarder
import app.ads.NativeAdLoader
import app.ui.clicks.ItemActionHandler
import app.clicks.SettingsClickListener

import com.example.adsdr.MainActivity
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd

import viewbinding.NativeContainerBinding

import bannerads.BannerHolder

import databinding.FragmentSettingsBinding

import ads.AdsSettings

import config.AdConfig


import kotlin.math.roundToInt

class SettingsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the many !! uses hold only while the
     * view exists; code that may run later must check for null, as loadNativeAd does.
     */
    var binding: FragmentSettingsBinding? = null
    /**
     * When this is already set in mode 2, onCreateView skips loading and only populates the view
     * through loadNativeAd.
     */
    @JvmField var nativeAd: NativeAd? = null

    companion object {
        /**
         * The AdConfig.settingsBanner value that hides both the native and the banner slot.
         */
        const val DEFAULT_MODE = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns this view and the framework attaches
        // it.
        val view = inflater.inflate(R.layout.fragment_settings, container, false)

        // Throws for the first child view that is missing from the layout
        fun <T : View> findRequiredView(id: Int): T {
            // The search covers only views under the inflated root that the local function
            // captures.
            val found: T? = ViewBindings.findChildViewById(view, id)
            return found
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
        }

        // Arguments are positional, so their order must match the binding's constructor; several
        // share the TextView type, so a swap would still compile but bind the wrong views.
        binding = FragmentSettingsBinding(
            view as ConstraintLayout,
            findRequiredView<TextView>(R.id.app_vn_tv),
            findRequiredView<FrameLayout>(R.id.bannerAdContainer),
            findRequiredView<TextView>(R.id.feedback_tv),
            findRequiredView<TextView>(R.id.language_tv),
            findRequiredView<TextView>(R.id.name_tv),
            findRequiredView<CardView>(R.id.premium_settings),
            findRequiredView<TextView>(R.id.privacy_tv),
            findRequiredView<TextView>(R.id.rate_tv),
            findRequiredView<ImageFilterView>(R.id.saved_fragments_src),
            findRequiredView<TextView>(R.id.saved_fragments_txt1),
            findRequiredView<TextView>(R.id.saved_fragments_txt2),
            NativeContainerBinding.bind(findRequiredView<View>(R.id.settings_native_container)),
            findRequiredView<TextView>(R.id.share_tv),
            findRequiredView<TextView>(R.id.textView_adLoading),
            findRequiredView<View>(R.id.top_view)
        )
        (activity as MainActivity?)?.let {
            // Skipped when activity is null; the event name marks view creation, paired with the
            // one sent from onDestroy.
            MainActivity.postAnalytic("settings_oncreateview")
        }


        // Mode 0 hides both the native root and the banner container. Mode 2 hides only
        // the banner container, and every other mode hides only the native root, so each branch
        // keeps at most one ad slot in play.
        when (AdConfig.settingsBanner) {
            DEFAULT_MODE -> {
                binding!!.settingsNativeContainer.root.visibility = View.GONE
                binding!!.bannerAdContainer.visibility = View.GONE
            }

            2 -> {
                binding!!.bannerAdContainer.visibility = View.GONE
                activity?.let {
                    if (nativeAd == null) {
                        // The observer is bound to this view's lifecycle, so it goes with the view
                        // and a later settings screen does not find it still waiting.
                        if (NativeAdLoader.loadingState.value == true) {
                            // The callback acts only once loading has ended with a cached ad; if
                            // loading ends with no cached ad, this path shows nothing.
                            NativeAdLoader.loadingState.observe(viewLifecycleOwner) { isLoading ->
                                if (!isLoading && NativeAdLoader.cachedAd != null) {
                                    nativeAd = NativeAdLoader.cachedAd
                                    // Goes through loadNativeAd, whose state checks protect a
                                    // callback that arrives after the view is gone.
                                    loadNativeAd()
                                }
                            }
                        } else {
                            activity?.apply {
                                try {
                                    val params =
                                        binding!!.settingsNativeContainer.root.layoutParams
                                    val heightInDp = 120
                                    // 120 dp becomes pixels through the screen density, rounded:
                                    // at density 2.75 the container gets 330 px.
                                    val pixelSize =
                                        (heightInDp * resources.displayMetrics.density).roundToInt()
                                    params.height = pixelSize
                                    binding!!.settingsNativeContainer.root.layoutParams = params


                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }


                                // getString returns a non-null String, so this block always runs
                                // with the native unit id.
                                this.getString(R.string.home_native_id)?.let { nativeId ->
                                    NativeAdLoader.showNativeAdDefault(
                                        NativeAdLoader(this),
                                        1,
                                        binding!!.settingsNativeContainer.parentNativeContainer,
                                        binding!!.settingsNativeContainer.admobNativeContainer,
                                        120,
                                        nativeId,
                                        1,
                                        ItemActionHandler(2, this@SettingsFragment)
                                    )
                                }
                            }
                        }
                    } else {
                        // An ad this fragment already holds is shown at once, with no new load.
                        loadNativeAd()
                    }
                }
            }

            else -> {
                binding!!.settingsNativeContainer.root.visibility = View.GONE
                activity?.let { context ->
                    context.getString(R.string.banner_id)?.let { bannerId ->
                        val adContext = requireContext()
                        val adMode = AdConfig.settingsBanner
                        val adContainer = binding!!.bannerAdContainer
                        val adLoadingTv = binding!!.textViewAdLoading
                        if (!AdsSettings.isPremium) {
                            // Counts as online only when the active network reports Wi-Fi,
                            // cellular or Ethernet transport; no active network, or any other
                            // transport, takes the hide branch below.
                            val connectivityManager =
                                adContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val activeNetwork = connectivityManager.activeNetwork
                            val capabilities =
                                activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
                            val isConnected = capabilities != null &&
                                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                            if (isConnected && adMode != 0) {
                                val currentBanner = BannerHolder.banner
                                if (currentBanner != null && currentBanner.isLoading) {
                                    // Reuse the banner that is still loading
                                    (BannerHolder.banner?.parent as? ViewGroup)?.removeView(BannerHolder.banner)
                                    adContainer.removeAllViewsInLayout()
                                    adContainer.addView(BannerHolder.banner)
                                } else {
                                    // The banner being replaced is destroyed, not left behind in the holder.
                                    BannerHolder.banner?.destroy()
                                    BannerHolder.banner = AdView(adContext)
                                    val displayMetrics = Resources.getSystem().displayMetrics
                                    val containerWidth = adContainer.width.toFloat()
                                    // Before layout the container width is 0, so the full screen
                                    // width is used instead; pixels are divided by density and
                                    // truncated, so 1080 px at 2.75 gives 392 dp.
                                    val adWidth = ((if (containerWidth == 0f) displayMetrics.widthPixels.toFloat() else containerWidth) /
                                            adContext.resources.displayMetrics.density).toInt()
                                    // Anchored adaptive banners take their width in dp and pick a
                                    // height for the current orientation.
                                    val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(adContext, adWidth)
                                    BannerHolder.banner?.setAdSize(adSize)
                                    BannerHolder.banner?.setAdUnitId(bannerId)
                                    adContainer.removeAllViewsInLayout()
                                    adContainer.addView(BannerHolder.banner)

                                    // Mode 1 builds a plain request and mode 3 adds the
                                    // collapsible extra; any other mode leaves
                                    // BannerHolder.request as it was, so the load below uses the
                                    // earlier request, or does not run if none is stored.
                                    if (adMode == 1) {
                                        BannerHolder.request =
                                            AdRequest.Builder().build()
                                    } else if (adMode == 3) {
                                        val extras = Bundle()
                                        extras.putString("collapsible", "bottom")
                                        BannerHolder.request =
                                            AdRequest.Builder()
                                                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                                                .build()
                                    }

                                    Log.d(
                                        "interstitial_ad",
                                        "loadAndShowCollapsibleBanner: load ad called with id = $bannerId"
                                    )
                                    BannerHolder.request?.let { request ->
                                        BannerHolder.banner?.loadAd(request)
                                    }
                                    // The loading text is shown only for a fresh load; the reuse
                                    // branch leaves its visibility unchanged.
                                    adLoadingTv.visibility = View.VISIBLE
                                }
                                // Set in both branches so the listener always refers to this
                                // screen's container and loading text, even for a banner that
                                // started loading for an earlier view.
                                BannerHolder.banner?.adListener = AdEventForwarder(adContainer, adLoadingTv)
                            } else {
                                // Offline: both the slot and its loading text are hidden.
                                adContainer.visibility = View.GONE
                                adLoadingTv.visibility = View.GONE
                            }
                        } else {
                            // Premium users see no banner in any mode that reaches this branch.
                            adContainer.visibility = View.GONE
                            adLoadingTv.visibility = View.GONE
                        }
                    }
                }
            }
        }


        // The premium card is shown only to non-premium users, using the same flag that hides the
        // banner.
        binding!!.premiumSettings.visibility =
            if (!AdsSettings.isPremium) View.VISIBLE else View.GONE
        // Each row gets its own listener index from 0 to 5; the listener uses this index to tell
        // the rows apart.
        binding!!.premiumSettings.setOnClickListener(SettingsClickListener(this, 0))
        binding!!.languageTv.setOnClickListener(SettingsClickListener(this, 1))
        binding!!.rateTv.setOnClickListener(SettingsClickListener(this, 2))
        binding!!.feedbackTv.setOnClickListener(SettingsClickListener(this, 3))
        binding!!.shareTv.setOnClickListener(SettingsClickListener(this, 4))
        binding!!.privacyTv.setOnClickListener(SettingsClickListener(this, 5))
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as MainActivity?)?.let {
            // Posted on fragment destruction, not view destruction, so it can fire after
            // onDestroyView.
            MainActivity.postAnalytic("settings_ondestroy")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases the views; any later
        // access must check for null.
        binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.apply {
            // The version comes from this app's own package info; a null versionName would show as
            // "Version null".
            val versionName =
                packageManager.getPackageInfo(packageName, 0).versionName
            binding!!.appVnTv.text = "Version $versionName"
        }
    }


    fun loadNativeAd() {
        // Guards against calls from a loading-state callback or a caller after the fragment left
        // its activity or lost its view.
        if (isAdded && !isRemoving && !isDetached && binding != null) {
            try {
                val params =
                    binding!!.settingsNativeContainer.root.layoutParams
                val height = 120
                // Without an activity the raw 120 is used as pixels instead of being scaled by
                // density.
                val pixelSize =
                    activity?.resources?.displayMetrics?.density?.let { (height * it).roundToInt() }
                        ?: height
                params.height = pixelSize
                binding!!.settingsNativeContainer.root.layoutParams = params

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Nothing is populated unless the AdMob container is VISIBLE, so the stored nativeAd
            // is kept but not shown.
            if (binding!!.settingsNativeContainer.admobNativeContainer.visibility == View.VISIBLE) {
                activity?.apply {
                    Log.d("native_ad_log", "populateNative: ")
                    val nativeAdLoader =
                        NativeAdLoader(this)
                    // The height of 120 matches the container height set above.
                    nativeAdLoader.populateNativeAdView(
                        nativeAd,
                        binding!!.settingsNativeContainer.admobNativeContainer,
                        120,
                        binding!!.settingsNativeContainer.parentNativeContainer,
                        1,
                        false
                    )
                }

            }


        }

    }

}
