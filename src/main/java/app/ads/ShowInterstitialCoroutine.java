package app.ads;

import app.coroutines.x_2;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.qj;
import com.google.android.gms.internal.play_billing.r2_2;

import interstitial.AdState;
import ra.p_2;

import app.parcel.h0_2;
import app.parcel.q_2;

import u5.b0_2;

public final class ShowInterstitialCoroutine extends na.h_2 implements p_2 {
    public final Activity activity;
    public final ra.l_2 callback;
    public final int adIndex;
    public final String requestType;
    public ShowInterstitialCoroutine(Activity activity, ra.l_2 callback, int adIndex, String requestType, la.d_2 continuation) {
        // 2 is the arity of f, which takes a scope and a continuation.
        super(2, continuation);
        this.activity = activity;
        this.callback = callback;
        this.adIndex = adIndex;
        this.requestType = requestType;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        // Each run builds a fresh instance bound to the continuation and resumes it with the unit
        // value.
        return ((ShowInterstitialCoroutine)h(
            (x_2) scope, (la.d_2) continuation
        )).j(ja.i_2.a);
    }

    @Override
    public final la.d_2 h(Object value, la.d_2 continuation) {
        return new ShowInterstitialCoroutine(this.activity, this.callback, this.adIndex, this.requestType, continuation);
    }

    @Override
    public final Object j(Object result) {
        r2_2.w(result);
        v5.a_2 interstitialAd = AdState.interstitialAd;
        Activity activity = this.activity;
        if (interstitialAd != null) {
            interstitialAd.b(activity);
        }
        // Re-read after b(activity); the callback is attached only if AdState still holds an ad.
        v5.a_2 interstitialAd2 = AdState.interstitialAd;
        if (interstitialAd2 != null) {
            InterstitialFullScreenCallback fullScreenCallback = new InterstitialFullScreenCallback(activity, this.callback, adIndex, requestType);
            qj internalAd = (qj) interstitialAd2;
            try {
                h0_2 callbackBinder = internalAd.c;
                if (callbackBinder != null) {
                    callbackBinder.K1(new q_2(fullScreenCallback));
                }
            } catch (RemoteException e) {
                // A failed binder call is logged, and the coroutine still completes normally.
                b0_2.l("#007 Could not call remote method.", e);
            }
        }
        return ja.i_2.a;
    }
}
