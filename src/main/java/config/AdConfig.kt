/*
 * Keeps remote-config ad settings in static @JvmField fields, so Java code reads them as plain
 * statics; each starts at 0 or false. withContext serves code that carries its continuation by
 * hand. It wraps kotlinx withContext in a suspend lambda and starts that lambda on the
 * continuation without dispatching. When nothing suspends it returns the block's result directly.
 * Otherwise it returns COROUTINE_SUSPENDED, and the continuation is resumed with the result later.
 */
package config

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The ad settings RemoteConfigHandler writes from remote config and the screens read, and
 * withContext for the coroutine bodies written as state machines in Kotlin.
 */
object AdConfig {
    /** App-open ad: 0 loads none, 1 loads and shows on foreground. */
    @JvmField var appOpenRemoteStrategy = 0

    /** Splash interstitial on/off. */
    @JvmField var splashInterstitialToggle = false

    /** The interstitial mode: the splash loads its interstitial at 1, and it goes with every inner interstitial. */
    @JvmField var interstitialRemoteStrategy = 0
    @JvmField var innerInterstitials = false

    /** Seconds between interstitials. */
    @JvmField var interstitialAdCapping = 0

    /** Native ads on/off (1 on) for the whole app. */
    @JvmField var nativeRemoteStrategy = 0

    /**
     * Native slots (home, onboarding, saved, exit), each a switch (1 shows) and a mode or style;
     * a mode of 0 hides the slot, 1-2 makes it small, above 2 large.
     */
    @JvmField var nativeHome = 0
    /**
     * Every slot value starts at 0, so by the rule above each slot stays hidden until remote
     * config sets it.
     */
    @JvmField var homeNative = 0
    @JvmField var nativeOnboarding = 0
    @JvmField var onboardingNative = 0
    @JvmField var nativeSaved = 0
    @JvmField var savedNativeType = 0
    @JvmField var exitBanner = false
    @JvmField var nativeExit = 0
    @JvmField var nativeAdStyle = 0

    /** Settings screen ad: 0 none, 2 native, other banner (3 collapsible). */
    @JvmField var settingsBanner = 0

    /** `withContext(context) { block }` from a hand-written state machine: [continuation] gets the result. */
    @Suppress("UNCHECKED_CAST")
    fun withContext(continuation: Continuation<*>, context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        suspend { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
