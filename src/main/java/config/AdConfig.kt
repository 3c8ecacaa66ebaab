package config

import android.content.Context
import dagger.hilt.android.flags.FragmentGetContextFix
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * The ad settings RemoteConfigHandler writes from remote config and the screens read, and the
 * coroutine and Hilt calls the screens make through this name.
 */
object AdConfig {
    /** App-open ad: 0 loads none, 1 loads and shows on foreground. */
    @JvmField var appOpenMode = 0

    /** Splash interstitial on/off, and its mode (1 loads it on the splash). */
    @JvmField var splashInterstitialEnabled = false
    @JvmField var splashInterstitialMode = 0

    /** The interstitial mode passed with every inner interstitial, under each caller's name. */
    @JvmField var interstitialCount = 0
    @JvmField var interstitialCounter = 0
    @JvmField var adCounter = 0
    @JvmField var requestCode = 0
    @JvmField var interstitialAdId = 0
    @JvmField var innerInterstitials = false

    /** Seconds between interstitials. */
    @JvmField var interstitialInterval = 0

    /** Native ads on/off (1 on) for the whole app. */
    @JvmField var nativeAdStatus = 0

    /**
     * Native slots (home, onboarding, saved, exit), each a switch (1 shows) and a mode or style;
     * a mode of 0 hides the slot, 1-2 makes it small, above 2 large.
     */
    @JvmField var homeNativeStyle = 0
    @JvmField var homeNativeMode = 0
    @JvmField var adType = 0
    @JvmField var adLevel = 0
    @JvmField var nativeAdMode = 0
    @JvmField var nativeIdMeta = 0
    @JvmField var exitNativeEnabled = false
    @JvmField var nativeAdLimit = 0
    @JvmField var nativeAdStyle = 0

    /** Settings screen ad: 0 none, 2 native, other banner (3 collapsible). */
    @JvmField var adMode = 0

    /** `scope.launch(context) { block }`; bit 1 of [defaults] leaves the context out. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)

    /** `withContext(context) { block }`. */
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /** The same call from a hand-written state machine: [continuation] gets the result. */
    @Suppress("UNCHECKED_CAST")
    fun withContext(continuation: Continuation<*>, context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        suspend { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** Throws CancellationException once [job] is cancelled; the scans call it as they go. */
    @JvmStatic
    fun ensureActive(job: Job) = job.ensureActive()

    /** Hilt's flag: whether Fragment.getContext() stays non-null after detach. */
    @JvmStatic
    fun isGetContextFixDisabled(context: Context): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

    @JvmStatic
    fun isContextFixDisabled(context: Context): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

    @JvmStatic
    fun isContextAvailable(context: Context): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
}
