/*
 * Builds the splash screen: it inflates a layout holding a progress bar and a Lottie animation,
 * logs a splash_on_create analytics event, and starts loading a splash interstitial and an
 * onboarding native ad before returning the root view. The progress bar's maximum is set to the
 * 12000 timeout. onPause cancels every pending handler task and saves the bar's progress, and
 * onResume restores that value and posts a TaskRunnable on the main-thread handler. The remaining
 * methods connect the fragment to Hilt: a context wrapper and a component are created lazily, and
 * a one-time injection step runs on attach.
 */
package com.example.adsdr.ui.fragments;

import app.ads.InterstitialLoadCallback;
import app.ads.NativeAdLoader;
import analytics.AnalyticsHolder;
import common.ScreenBinding;
import common.TaskRunnable;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import config.AdConfig;
import app.inject.ActivityComponentImpl;
import app.intro.StartFragmentInjector;
import events.EventName;
import ads.AdState;
import ads.AdsSettings;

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
import androidx.datastore.core.DataStore;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import android.content.ContextWrapper;

public final class StartFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Non-null only between onCreateView and onDestroyView. onPause and onResume rely on that
     * window.
     */
    public ScreenBinding binding;
    /**
     * Bound to the main looper, so posted tasks run on the UI thread. onPause and onDestroy clear
     * every callback it holds.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Final and true, so onCreateView starts the native ad load whenever an activity is present.
     */
    public final boolean onboardingNativeEnabled = true;
    /**
     * Carries the bar's progress from onPause to onResume. onCreateView resets it to 0, so a new
     * view starts empty.
     */
    public int savedProgress;
    /**
     * Used here only as the progress bar maximum.
     */
    public final int timeoutMillis = 12000;
    /**
     * Hilt context wrapper, created once by ensureComponentManager and returned by getContext.
     */
    public ContextWrapper componentManager;
    /**
     * Result of isFragmentGetContextFixDisabled. When it is true, getContext returns the wrapper
     * even after super.getContext() has become null.
     */
    public boolean isHiltContext;
    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager to every thread.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the injection step so it runs once, even though both onAttach overloads run it.
     */
    public boolean injected = false;

    public StartFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws at once if the inflater is null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.layout.fragment_start, container, false);
        // i always holds the id being looked up, so the exception at the end names the first view
        // that was missing.
        int  i = com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.progress_bar);
         if (progressBar != null) {
            i = com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.scanning_animation;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.scanning_animation);
            if (lottieAnimationView != null) {
                // The binding is created only after both required views are found.
                this.binding = new ScreenBinding((ConstraintLayout) inflate, progressBar, lottieAnimationView, 23, 0);
                FragmentActivity activity = getActivity();
                 // When the fragment has no activity, analytics and ad loads are skipped and only
                 // the progress setup runs.
                 if (activity != null) {
                    Bundle bundle = new Bundle();
                    String eventName = EventName.format("splash_on_create");
                    // The event name serves as the event, as the bundle key and as the bundle
                    // value.
                    bundle.putString(eventName, eventName);
                     // The FirebaseAnalytics instance lives in a shared static field. It is
                     // created on first use and then reused, including by the home screen.
                     if (AnalyticsHolder.firebaseAnalytics == null) {
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(activity)");
                        AnalyticsHolder.firebaseAnalytics = instance;
                    }
                     // Any exception from logging, including the one thrown in the else branch, is
                     // caught here, so analytics cannot stop view creation.
                     try {
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                         if (firebaseAnalytics != null) {
                            firebaseAnalytics.logEvent(eventName, bundle);
                        } else {
                             Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                            throw null;
                        }
                    } catch (Exception unused) {
                    }
                     // Clears any interstitial held from an earlier screen before a new load is
                     // considered.
                     AdState.interstitialAd = null;
                     if (AdConfig.splashInterstitialToggle) {
                         // Only strategy value 1 starts a load here. Every other value skips the
                         // interstitial.
                         int mode = AdConfig.interstitialRemoteStrategy;
                        String adUnitId = getString(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.string.splash_interstitial_id);
                        Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.splash_interstitial_id)");
                         if (mode == 1) {
                              // Premium users get no load. isLoading is set before the
                              // asynchronous load, and InterstitialLoadCallback receives the
                              // result.
                              if (!AdsSettings.isPremium && AdState.interstitialAd == null) {
                                 AdState.isLoading = true;
                                Log.d("interstitial_ad_log", "Ad load called.");
                                Log.d("interstitial_ad_log", "loadAdmobInterstitial: called with id = " + adUnitId);
                                InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback());
                            }
                        }
                    }
                     if (this.onboardingNativeEnabled) {
                         FragmentActivity currentActivity = getActivity();
                         if (currentActivity != null) {
                            // A new loader is created for each call, bound to the current
                            // activity.
                            NativeAdLoader nativeAdLoader = new NativeAdLoader(currentActivity);
                            String nativeAdUnitId = getString(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.string.on_boarding_native_id);
                            Intrinsics.checkNotNullExpressionValue(nativeAdUnitId, "getString(R.string.on_boarding_native_id)");
                            nativeAdLoader.loadAd(nativeAdUnitId);
                        }
                    }
                }
                 ScreenBinding progressBinding = this.binding;
                 // Cannot fail here, because binding was assigned earlier in this same call.
                 Intrinsics.checkNotNull(progressBinding);
                ((ProgressBar) progressBinding.progressView).setMax(this.timeoutMillis);
                this.savedProgress = 0;
                 ScreenBinding rootBinding = this.binding;
                 Intrinsics.checkNotNull(rootBinding);
                ConstraintLayout constraintLayoutR = rootBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(constraintLayoutR, "binding.root");
                return constraintLayoutR;
            }
        }
        // Reached when either view is missing. For example, an absent progress_bar produces a
        // message naming progress_bar's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null token matches every callback and message, so no posted task runs after destroy.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Released here. onPause and onResume dereference the binding and so assume a live view.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterH = super.onGetLayoutInflater(bundle);
        // Clones the inflater with the Hilt wrapper, so views inflated by this fragment see the
        // fragment's component context.
        return layoutInflaterH.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterH, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The task is stopped before the progress is read, so the saved value cannot change
        // afterward.
        this.handler.removeCallbacksAndMessages(null);
         ScreenBinding progressBinding = this.binding;
         // Throws if the view is already gone, because onPause assumes a live binding.
         Intrinsics.checkNotNull(progressBinding);
        // Saved so onResume can restore the bar to this value.
        this.savedProgress = ((ProgressBar) progressBinding.progressView).getProgress();
    }

    @Override
    public final void onResume() {
        super.onResume();
         ScreenBinding progressBinding = this.binding;
         Intrinsics.checkNotNull(progressBinding);
        ((ProgressBar) progressBinding.progressView).setProgress(this.savedProgress);
        // The ref lets the runnable reach itself to post again
         Ref.ObjectRef runnableRef = new Ref.ObjectRef();
        // Pairs with onPause: each pause removes all tasks, and each resume posts one new task.
        TaskRunnable tagged = new TaskRunnable(this, 5, runnableRef);
        runnableRef.element = tagged;
        // A 1 ms delay, so the first run happens almost immediately on the main thread.
        this.handler.postDelayed(tagged, 1L);
    }

    @Override
    public final void onAttach(Context context) {
         super.onAttach(context);
        // The wrapper must exist before generatedComponent is used.
        ensureComponentManager();
         if (!this.injected) {
            this.injected = true;
            // The injection step takes a DataStore from the singleton component's provider and
            // calls getData on it.
            DataStore dataStore = (DataStore) ((ActivityComponentImpl) (StartFragmentInjector) generatedComponent()).singletonC.provider.get();
            Intrinsics.checkNotNullParameter(dataStore, "dataStore");
            dataStore.getData();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
         super.onAttach(activity);
         ContextWrapper contextWrapper = this.componentManager;
         // Fails when a wrapper already exists for a different activity, for example when the
         // fragment is reattached to a new host after being retained.
         Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
         ensureComponentManager();
         if (!this.injected) {
            this.injected = true;
            DataStore dataStore = (DataStore) ((ActivityComponentImpl) (StartFragmentInjector) generatedComponent()).singletonC.provider.get();
            Intrinsics.checkNotNullParameter(dataStore, "dataStore");
            dataStore.getData();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized check avoids taking the lock once the manager
        // exists.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        // Runs once. Later calls leave the first wrapper in place, which is why onAttach(Activity)
        // checks that the activity is the same.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        ContextWrapper i_2Var = null;
         // Returns null while the fragment is detached, unless the fix flag is set. Otherwise it
         // returns the Hilt wrapper rather than the raw host context.
         if (super.getContext() != null || this.isHiltContext) {
             ensureComponentManager();
            i_2Var = this.componentManager;
        }
        return i_2Var;
    }
}
