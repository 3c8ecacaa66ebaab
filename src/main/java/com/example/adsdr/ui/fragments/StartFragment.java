package com.example.adsdr.ui.fragments;

import app.ads.InterstitialLoadCallback;
import app.ads.NativeAdLoader;
import analytics.AnalyticsHolder;
import common.RequestBuilder;
import common.ScreenBinding;
import common.TaskRunnable;
import components.ComponentHolder;
import config.AdConfig;
import di.FragmentComponentImpl;
import events.EventName;
import interstitial.AdState;
import settings.AdsSettings;
import splash.StartFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.y0_2;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.play_billing.r1_2;
import com.google.android.gms.internal.play_billing.r2_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.i_2;

import sa.l_2;

/**
 * Splash screen. It logs a launch event, starts the splash interstitial and onboarding native
 * loads, and drives a progress bar. It also owns the Hilt component used for injection.
 */
public final class StartFragment extends Fragment implements ComponentHolder {
    public ScreenBinding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final boolean onboardingNativeEnabled = true;
    /**
     * Progress kept across pause and resume, so the bar carries on from where it stopped instead
     * of from zero.
     */
    public int savedProgress;
    /**
     * Used as the progress bar maximum, so a full bar is 12000 progress units.
     */
    public final int timeoutMillis = 12000;
    public i_2 componentManager;
    public boolean isHiltContext;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by whichever attach callback runs first, so injection happens at most once per instance.
     */
    public boolean injected = false;

    public StartFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public final View D(LayoutInflater inflater, ViewGroup container) {
        r1_2.e(inflater, "inflater");
        // Each required child is looked up in order. i always holds the id being checked, so the
        // exception below names the first missing view.
        View inflate = inflater.inflate(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.layout.fragment_start, container, false);
        int  i = com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) e_2.p(inflate, com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.progress_bar);
         if (progressBar != null) {
            i = com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.scanning_animation;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) e_2.p(inflate, com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.scanning_animation);
            if (lottieAnimationView != null) {
                this.binding = new ScreenBinding((ConstraintLayout) inflate, progressBar, lottieAnimationView, 23, 0);
                FragmentActivity activity = l();
                 if (activity != null) {
                    Bundle bundle = new Bundle();
                    String eventName = EventName.format("splash_on_create");
                    bundle.putString(eventName, eventName);
                     // One analytics instance is created on first use and cached in a static
                     // holder shared by every screen.
                     if (AnalyticsHolder.firebaseAnalytics == null) {
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                        r1_2.d(instance, "getInstance(activity)");
                        AnalyticsHolder.firebaseAnalytics = instance;
                    }
                     // Logging failures are swallowed, so analytics can never stop the view from
                     // being created.
                     try {
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                         if (firebaseAnalytics != null) {
                            firebaseAnalytics.a(bundle, eventName);
                        } else {
                             r1_2.F("mFirebaseAnalytics");
                            throw null;
                        }
                    } catch (Exception unused) {
                    }
                     // Drops any ad kept from an earlier load, so the null check below does not
                     // skip this load because of a stale ad.
                     AdState.loadedAd = null;
                     if (AdConfig.splashInterstitialEnabled) {
                         int mode = AdConfig.splashInterstitialMode;
                        String adUnitId = q(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.string.splash_interstitial_id);
                        r1_2.d(adUnitId, "getString(R.string.splash_interstitial_id)");
                         // Only mode 1 loads from this screen. Any other mode leaves the
                         // interstitial unloaded here.
                         if (mode == 1) {
                              if (!AdsSettings.adsDisabled && AdState.loadedAd == null) {
                                 // Set before the asynchronous load starts, so other code sees a
                                 // load in flight.
                                 AdState.isLoading = true;
                                Log.d("interstitial_ad_log", "Ad load called.");
                                Log.d("interstitial_ad_log", "loadAdmobInterstitial: called with id = " + adUnitId);
                                v5.a_2.a(activity, adUnitId, new m5.e_2(new RequestBuilder(14)), new InterstitialLoadCallback());
                            }
                        }
                    }
                     // The flag is a final true field, so this load runs whenever an activity is
                     // attached.
                     if (this.onboardingNativeEnabled) {
                         FragmentActivity currentActivity = l();
                         if (currentActivity != null) {
                            NativeAdLoader nativeAdLoader = new NativeAdLoader(currentActivity);
                            String nativeAdUnitId = q(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.string.on_boarding_native_id);
                            r1_2.d(nativeAdUnitId, "getString(R.string.on_boarding_native_id)");
                            nativeAdLoader.loadAd(nativeAdUnitId);
                        }
                    }
                }
                 ScreenBinding progressBinding = this.binding;
                 r1_2.c(progressBinding);
                ((ProgressBar) progressBinding.progressView).setMax(this.timeoutMillis);
                this.savedProgress = 0;
                 ScreenBinding rootBinding = this.binding;
                 r1_2.c(rootBinding);
                ConstraintLayout constraintLayoutR = rootBinding.getRoot();
                r1_2.d(constraintLayoutR, "binding.root");
                return constraintLayoutR;
            }
        }
        // Reached only when a required child is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void E() {
        this.U = true;
        // Drops pending progress callbacks so nothing runs against a view that is going away.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override // androidx.fragment.app.Fragment
    public final void F() {
        this.U = true;
        // Released here. J and L dereference the binding and so assume a live view.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater layoutInflaterH = super.H(bundle);
        // The inflater is cloned into a context built from this fragment, so views inflated here
        // see that context.
        return layoutInflaterH.cloneInContext(new i_2(layoutInflaterH, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void J() {
        this.U = true;
        // Stops the progress runnable before reading the bar. Otherwise it could keep posting
        // while paused.
        this.handler.removeCallbacksAndMessages(null);
         ScreenBinding progressBinding = this.binding;
         r1_2.c(progressBinding);
        // Saved so L can restore the bar to this value.
        this.savedProgress = ((ProgressBar) progressBinding.progressView).getProgress();
    }

    @Override // androidx.fragment.app.Fragment
    public final void L() {
        this.U = true;
         ScreenBinding progressBinding = this.binding;
         r1_2.c(progressBinding);
        ((ProgressBar) progressBinding.progressView).setProgress(this.savedProgress);
        // The ref lets the runnable reach itself to post again
         l_2 runnableRef = new l_2();
        TaskRunnable tagged = new TaskRunnable(this, 5, runnableRef);
        runnableRef.r = tagged;
        // A 1 ms delay restarts the progress loop almost at once. The runnable reposts itself
        // through the ref.
        this.handler.postDelayed(tagged, 1L);
    }

    @Override // androidx.fragment.app.Fragment
    public final void B(Context context) {
         super.B(context);
        // Either attach callback may run. The injected flag keeps the data store call to a single
        // run.
        ensureComponentManager();
         if (!this.injected) {
            this.injected = true;
            w0.i_2 dataStore = (w0.i_2) ((FragmentComponentImpl) (StartFragmentInjector) generatedComponent()).singletonComponent.dataStoreProvider.get();
            r1_2.e(dataStore, "dataStore");
            dataStore.b();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void A(Activity activity) {
         this.U = true;
         i_2 contextWrapper = this.componentManager;
         // The wrapper stays bound to the first activity. Attaching to a different one fails fast
         // instead of keeping a stale context.
         r2_2.f(contextWrapper == null || FragmentComponentManager.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
         ensureComponentManager();
         if (!this.injected) {
            this.injected = true;
            w0.i_2 dataStore = (w0.i_2) ((FragmentComponentImpl) (StartFragmentInjector) generatedComponent()).singletonComponent.dataStoreProvider.get();
            r1_2.e(dataStore, "dataStore");
            dataStore.b();
        }
    }

    @Override // components.ComponentHolder
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.a();
    }

    public final void ensureComponentManager() {
        // Built once and reused on later attaches. The same-activity check in A relies on this.
        if (this.componentManager == null) {
            Context context = super.n();
            this.componentManager = new i_2(context, this);
            this.isHiltContext = AdConfig.isGetContextFixDisabled(super.n());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final y0_2 f() {
        return e_2.v(this, super.f());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context n() {
        i_2 i_2Var = null;
         // Null until attached, unless the flag computed in ensureComponentManager is set.
         if (super.n() != null || this.isHiltContext) {
             ensureComponentManager();
            i_2Var = this.componentManager;
        }
        return i_2Var;
    }
}
