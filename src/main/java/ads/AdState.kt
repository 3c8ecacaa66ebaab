/*
 * Decides, on each request, whether an interstitial can be shown. If the user is premium or no ad
 * is ready, the caller's callback hears "fail_not_loaded" at once, and a load may start. Otherwise
 * a non-cancelable "showing ad" dialog goes up and ActivityAdCoroutine is launched to run the ad.
 * isLoading is the shared guard that keeps one load in flight, and InterstitialLoadCallback
 * receives that load's outcome.
 */
package ads

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.ActivityAdCoroutine
import app.ads.InterstitialLoadCallback
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import dialogs.LoadingDialogHolder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The app's one interstitial: the ad InterstitialLoadCallback keeps, and the gate every screen passes
 * before it moves on. The caller's callback hears "impression", "dismiss" or a string with "fail".
 */
object AdState {
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var isLoading = false
    @JvmField var lastShownTime = 0L

    @JvmStatic
    fun showInterstitial(activity: Activity, adDebugId: Int, isDebug: Boolean, adId: String, adListener: (String) -> Any?) {
        if (AdsSettings.isPremium || interstitialAd == null) {
            // No ad to show: the caller moves on at once, and the next one is requested.
            if (!AdsSettings.isPremium && !isLoading) {
                // Set before the load call, so a request that arrives before the callback answers
                // does not start a second load.
                isLoading = true
                InterstitialAd.load(activity, adId, AdRequest.Builder().build(), InterstitialLoadCallback())
            }
            adListener("fail_not_loaded")
            return
        }
        // The dialog is stored in LoadingDialogHolder so it can still be reached after this method
        // returns. setCancelable(false) keeps the back button from closing it.
        LoadingDialogHolder.loadingDialog = Dialog(activity).apply {
            setContentView(TextView(activity).apply { setText(R.string.showing_ad); setPadding(48, 48, 48, 48) })
            setCancelable(false)
            show()
        }
        ((activity as? LifecycleOwner)?.lifecycleScope ?: MainScope()).launch {
            ActivityAdCoroutine(activity, adListener, adDebugId, adId)
        }
    }

    @JvmStatic
    fun show(activity: Activity, adDebugId: Int, isDebug: Boolean, adId: String, adListener: (String) -> Any?) =
        showInterstitial(activity, adDebugId, isDebug, adId, adListener)
}
