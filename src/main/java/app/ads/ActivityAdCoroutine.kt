package app.ads

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits a second while the loading dialog shows, then shows the interstitial on the main dispatcher.
 */
suspend fun ActivityAdCoroutine(currentActivity: Activity, callback: (String) -> Any?, RC_INTERSTITIAL: Int, adUnitId: String) {
    delay(1000L)
    // This is reached only after resumption; cancellation while suspended skips the interstitial.
    ShowInterstitialCoroutine(currentActivity, callback, RC_INTERSTITIAL, adUnitId)
}

/**
 * withContext moves to the main dispatcher, so the Java ShowInterstitialCoroutine body runs there whatever the caller's
 * dispatcher.
 */
suspend fun ShowInterstitialCoroutine (currentActivity: Activity, callback: (String) -> Any?, RC_INTERSTITIAL: Int, adUnitId: String) = withContext(Dispatchers.Main) {
    ShowInterstitialCoroutine(currentActivity, callback, RC_INTERSTITIAL, adUnitId, null).invokeSuspend(Unit)
}
