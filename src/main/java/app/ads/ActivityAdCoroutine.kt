package app.ads

import android.app.Activity
import com.google.android.gms.internal.ads.mk
import coroutines.DefaultDelay
import coroutines.Delay
import app.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Suspends until the context's delay resumes it, then shows the interstitial on the main dispatcher.
 */
suspend fun ActivityAdCoroutine(currentActivity: Activity, callback: (Result.InterstitialAd) -> Unit, RC_INTERSTITIAL: Int, adUnitId: String) {
    suspendCancellableCoroutine<Unit> { cont ->
        // The dispatcher's own delay if it has one, else the default one
        val delay = cont.context[mk.J] as? Delay ?: DefaultDelay
        delay.scheduleResume(cont)
    }
    // This is reached only after resumption; cancellation while suspended skips the interstitial.
    ShowInterstitialCoroutine(currentActivity, callback, RC_INTERSTITIAL, adUnitId)
}

/**
 * withContext moves to the main dispatcher, so showInterstitialAd runs there whatever the caller's
 * dispatcher.
 */
suspend fun ShowInterstitialCoroutine (currentActivity: Activity, callback: (Result.InterstitialAd) -> Unit, RC_INTERSTITIAL: Int, adUnitId: String) = withContext(Dispatchers.Main) {
    showInterstitialAd(currentActivity, callback, RC_INTERSTITIAL, adUnitId)
}
