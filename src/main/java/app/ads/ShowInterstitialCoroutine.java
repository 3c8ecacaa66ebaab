/*
 * Coroutine body, as a SuspendLambda, that shows the shared interstitial held in AdState on the
 * given activity and then attaches an InterstitialFullScreenCallback carrying the caller's
 * callback, ad index and request type. The body has no suspension point, so a single invokeSuspend
 * call does all the work and returns Unit.
 */
package app.ads;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.AdState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ShowInterstitialCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final Function1 callback;
    public final int adIndex;
    public final String requestType;
    public ShowInterstitialCoroutine(Activity activity, Function1 callback, int adIndex, String requestType, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.activity = activity;
        this.callback = callback;
        this.adIndex = adIndex;
        this.requestType = requestType;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each start builds a fresh instance bound to the given continuation and runs it with Unit
        // as its input.
        return ((ShowInterstitialCoroutine)create(
            (CoroutineScope) scope, (Continuation) continuation
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowInterstitialCoroutine(this.activity, this.callback, this.adIndex, this.requestType, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        InterstitialAd interstitialAd = AdState.interstitialAd;
        Activity activity = this.activity;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
        // The field is read again after show; the callback is attached only if an ad is still held
        // there.
        InterstitialAd interstitialAd2 = AdState.interstitialAd;
        if (interstitialAd2 != null) {
            InterstitialFullScreenCallback fullScreenCallback = new InterstitialFullScreenCallback(activity, this.callback, adIndex, requestType);
            interstitialAd2.setFullScreenContentCallback(fullScreenCallback);
        }
        return Unit.INSTANCE;
    }
}
