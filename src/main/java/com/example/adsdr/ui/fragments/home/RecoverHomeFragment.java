/*
 * Builds the recover home screen: it binds the required child views, makes the top view open
 * Settings through MainActivity's nav controller, logs a home_on_create event, and gives each
 * category card its own RecoverHomeClickListener with a distinct index. onResume manages the
 * native ad slot. Mode 0 hides the slot. Otherwise, a held nativeAd is shown through
 * populateNative, a load already running is awaited by observing NativeAdLoader.loadingState, and
 * in any other case the slot is sized and a new load is started with showNativeAdDefault. Hilt
 * setup uses a lazily created context wrapper, a component built under a lock, and a one-time
 * injection step on attach.
 */
package com.example.adsdr.ui.fragments.home;

import kotlin.jvm.internal.Intrinsics;
import app.ui.clicks.ItemActionHandler;
import app.ads.NativeAdLoader;
import analytics.AnalyticsHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import config.AdConfig;
import databinding.FragmentHomeRecoverBinding;
import app.inject.ObserverWrapper;
import events.EventName;
import app.click.RecoverHomeCallback;
import app.click.RecoverHomeClickListener;
import app.host.RecoverHomeFragmentInjector;
import viewbinding.NativeContainerBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.example.adsdr.MainActivity;
import com.example.adsdr.ui.customviews.MenuCard;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Home screen with four recovery category cards and a native ad slot. The slot's height and
 * behaviour depend on AdConfig.homeNative.
 */
public final class RecoverHomeFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Set in onCreateView and cleared in onDestroyView. Any use outside that window must check for
     * null.
     */
    public FragmentHomeRecoverBinding binding;
    /**
     * Once set, onResume shows this ad through populateNative instead of starting a new load.
     */
    public NativeAd nativeAd;
    /**
     * Hilt context wrapper, created once by ensureComponentManager and returned by getContext.
     */
    public ContextWrapper componentManager;
    /**
     * When true, getContext returns the wrapper even after super.getContext() has become null.
     */
    public boolean isHiltContext;
    /**
     * Volatile for the double-checked locking in generatedComponent.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Ensures the injection step runs once across both onAttach overloads.
     */
    public boolean injected = false;
    public static final int initialState = 0;

    @Override
    public final void onAttach(Activity activity) {
         super.onAttach(activity);
         ContextWrapper contextWrapper = this.componentManager;
         // Fails if a wrapper was built for a different activity, which would mean a retained
         // fragment was moved to a new host.
         Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
         ensureComponentManager();
         // Injection here only resolves the component and casts it to the injector type. A
         // component of another type fails with ClassCastException.
         if (!this.injected) {
            this.injected = true;
             ((RecoverHomeFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
     super.onAttach(context);
        ensureComponentManager();
        // Same one-time step as the Activity overload. Whichever overload runs first performs it.
        if (!this.injected) {
            this.injected = true;
            ((RecoverHomeFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws at once if the inflater is null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.layout.fragment_home_recover, container, false);
        // i always holds the id being looked up, so the final exception names the first missing
        // view.
        int  i = com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.audioCard;
        MenuCard menuCard = (MenuCard) ViewBindings.findChildViewById(inflate, com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.audioCard);
         if (menuCard != null) {
            i = com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.documentCard;
            MenuCard menuCard2 = (MenuCard) ViewBindings.findChildViewById(inflate, com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.documentCard);
             if (menuCard2 != null) {
                i = com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.home_native_container;
                View nativeContainerView = ViewBindings.findChildViewById(inflate, com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.home_native_container);
                 if (nativeContainerView != null) {
                    // The native container is bound as a nested binding as soon as its view is
                    // found.
                    NativeContainerBinding nativeContainerBinding = NativeContainerBinding.bind(nativeContainerView);
                    i = com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.imageCard;
                    MenuCard menuCard3 = (MenuCard) ViewBindings.findChildViewById(inflate, com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.imageCard);
                     if (menuCard3 != null) {
                        i = com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.name_tv;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.name_tv);
                         if (textView != null) {
                            i = com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.top_view;
                            View topView = ViewBindings.findChildViewById(inflate, com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.top_view);
                             if (topView != null) {
                                i = com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.videoCard;
                                MenuCard menuCard4 = (MenuCard) ViewBindings.findChildViewById(inflate, com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.videoCard);
                                 if (menuCard4 != null) {
                                    // Reached only when every looked-up view exists.
                                    this.binding = new FragmentHomeRecoverBinding((LinearLayout) inflate, menuCard, menuCard2, nativeContainerBinding, menuCard3, topView, menuCard4);
                                    // The header both tabs share opens Settings, a destination of the main graph.
                                    topView.setOnClickListener(v -> ((com.example.adsdr.MainActivity) requireActivity()).getNavController().navigate(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.settingsFragment));
                                    FragmentActivity activity = getActivity();
                                     // Without an activity, the analytics event is skipped, but
                                     // the card listeners are still attached below.
                                     if (activity != null) {
                                        Bundle bundle = new Bundle();
                                        String eventName = EventName.format("home_on_create");
                                        bundle.putString(eventName, eventName);
                                         // Creates the shared static FirebaseAnalytics instance on
                                         // first use. Screens that run later reuse it.
                                         if (AnalyticsHolder.firebaseAnalytics == null) {
                                            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                                            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(activity)");
                                            AnalyticsHolder.firebaseAnalytics = instance;
                                        }
                                         // Any exception from logging, including the one thrown in
                                         // the else branch, is swallowed, so view creation
                                         // continues.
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
                                    }
                                     FragmentHomeRecoverBinding imageBinding = this.binding;
                                     Intrinsics.checkNotNull(imageBinding);
                                    // Each card gets its own listener with a distinct index: image
                                    // 0, video 1, audio 2, document 3.
                                    RecoverHomeClickListener recoverHomeClickListener = new RecoverHomeClickListener(this, 0);
                                    imageBinding.imageCard.setOnClickListener(recoverHomeClickListener);
                                    FragmentHomeRecoverBinding videoBinding = this.binding;
                                    Intrinsics.checkNotNull(videoBinding);
                                    RecoverHomeClickListener homeClickListener = new RecoverHomeClickListener(this, 1);
                                    videoBinding.videoCard.setOnClickListener(homeClickListener);
                                    FragmentHomeRecoverBinding audioBinding = this.binding;
                                    Intrinsics.checkNotNull(audioBinding);
                                    RecoverHomeClickListener recoverHomeClickListener3 = new RecoverHomeClickListener(this, 2);
                                    audioBinding.audioCard.setOnClickListener(recoverHomeClickListener3);
                                    FragmentHomeRecoverBinding documentBinding = this.binding;
                                    Intrinsics.checkNotNull(documentBinding);
                                    RecoverHomeClickListener recoverHomeClickListener4 = new RecoverHomeClickListener(this, 3);
                                    documentBinding.documentCard.setOnClickListener(recoverHomeClickListener4);
                                    FragmentHomeRecoverBinding rootBinding = this.binding;
                                    Intrinsics.checkNotNull(rootBinding);
                                    LinearLayout linearLayoutA = rootBinding.root;
                                    Intrinsics.checkNotNullExpressionValue(linearLayoutA, "binding.root");
                                    // The root is returned after all listeners are attached.
                                    return linearLayoutA;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is absent. For example, a missing name_tv produces a
        // message naming name_tv's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
         // Posts home_ondestroy before the superclass teardown, and only while an activity is
         // still present.
         FragmentActivity activity = getActivity();
         if (activity != null) {
            // The cast throws ClassCastException if the host is not MainActivity.
            MainActivity mainActivity = (MainActivity) activity;
            MainActivity.postAnalytic("home_ondestroy");
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
         super.onDestroyView();
        // Cleared with the view. populateNative checks for null before touching it, and onResume
        // dereferences it.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
     LayoutInflater layoutInflaterH = super.onGetLayoutInflater(bundle);
        // Clones the inflater with the Hilt wrapper, so inflated views see the fragment's
        // component context.
        return layoutInflaterH.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterH, this));
    }

    // Sizes the native container and shows the already loaded native ad
    public final void populateNative() {
         // Does nothing unless the fragment is attached and not being removed.
         if (isAdded() && !isDetached() && !isRemoving()) {
            FragmentHomeRecoverBinding currentBinding = this.binding;
            // binding is null after onDestroyView, so a late call does nothing.
            if (currentBinding != null) {
                int mode = AdConfig.homeNative;
                // Used as a raw pixel height when there is no activity to supply a density.
                int heightPx = 120;
                int heightDp;
                // Modes above 2 get a 260 dp slot. Modes 0 to 2 get 120 dp. onResume uses the same rule
                // and both must change together.
                if (mode > 2) {
                    heightDp = 260;
                } else {
                    heightDp = 120;
                }
                try {
                    ViewGroup.LayoutParams layoutParams = currentBinding.homeNativeContainer.root.getLayoutParams();
                    Context context = getActivity();
                    if (context != null) {
                        // Converts dp to px. For example, mode 3 at density 2.75 gives 260 × 2.75
                        // = 715 px, and mode 1 at density 2.0 gives 240 px.
                        float f = heightDp * context.getResources().getDisplayMetrics().density;
                        // A NaN result throws here and is caught below, leaving the container's
                        // height as it was.
                        if (Float.isNaN(f)) {
                            throw new IllegalArgumentException("Cannot round NaN value.");
                        }
                        heightPx = Math.round(f);
                    }
                    layoutParams.height = heightPx;
                    FragmentHomeRecoverBinding layoutBinding = this.binding;
                    Intrinsics.checkNotNull(layoutBinding);
                    layoutBinding.homeNativeContainer.root.setLayoutParams(layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FragmentHomeRecoverBinding visibilityBinding = this.binding;
                Intrinsics.checkNotNull(visibilityBinding);
                View admobContainer = visibilityBinding.homeNativeContainer.admobNativeContainer;
                Intrinsics.checkNotNullExpressionValue(admobContainer, "binding.homeNativeContainer.admobNativeContainer");
                // The ad is placed only when the ad container is visible. Otherwise the slot is
                // resized but left empty.
                if (admobContainer.getVisibility() == View.VISIBLE) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        Log.d("native_ad_log", "populateNative: ");
                        NativeAdLoader nativeAdLoader = new NativeAdLoader(activity);
                        // The already held ad is handed to a newly created loader. No new request
                        // is made on this path.
                        NativeAd loadedAd = this.nativeAd;
                        FragmentHomeRecoverBinding frameBinding = this.binding;
                        Intrinsics.checkNotNull(frameBinding);
                        FrameLayout frameLayout = frameBinding.homeNativeContainer.admobNativeContainer;
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.homeNativeContainer.admobNativeContainer");
                        FragmentHomeRecoverBinding parentBinding = this.binding;
                        Intrinsics.checkNotNull(parentBinding);
                        ConstraintLayout constraintLayout = parentBinding.homeNativeContainer.parentNativeContainer;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.homeNativeContainer.parentNativeContainer");
                        // Passes the dp height, the parent container and the current homeNative
                        // mode. The final false is passed as is.
                        nativeAdLoader.populateNativeAdView(loadedAd, frameLayout, heightDp, constraintLayout, AdConfig.homeNative, false);
                    }
                }
            }
        }
    }

    @Override
    public final Context getContext() {
        ContextWrapper i_2Var = null;
         // Returns null while the fragment is detached, unless the fix flag is set. Otherwise it
         // returns the Hilt wrapper.
         if (super.getContext() != null || this.isHiltContext) {
             ensureComponentManager();
            i_2Var = this.componentManager;
        }
        return i_2Var;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Mode 0 takes the else branch, which hides the slot. Every other mode either shows an ad
        // or loads one.
        if (AdConfig.homeNative != 0) {
             FragmentActivity activity = getActivity();
             if (activity != null) {
                 // No ad held: either wait for a load already running or start a new one.
                 if (this.nativeAd == null) {
                    MutableLiveData<Boolean> loadingState = NativeAdLoader.loadingState;
                    // areEqual tolerates null, so a LiveData with no value yet counts as not
                    // loading.
                    if (Intrinsics.areEqual(loadingState.getValue(), Boolean.TRUE)) {
                        // A load is already running: wait for its result
                        // (one waiting observer per view, however often the screen resumes).
                        loadingState.removeObservers(getViewLifecycleOwner());
                        // Observing with the view's lifecycle owner stops delivery to
                        // RecoverHomeCallback once the view is destroyed.
                        loadingState.observe(getViewLifecycleOwner(), new ObserverWrapper(6, new RecoverHomeCallback(this, 0)));
                    } else {
                        FragmentActivity currentActivity = getActivity();
                        if (currentActivity != null) {
                            // For example, mode 2 gives 120 dp and mode 4 gives 260 dp.
                            int heightDp = AdConfig.homeNative > 2 ? 260 : 120;
                            // Unlike populateNative, an activity is present here, so there is no
                            // raw 120 px fallback.
                            try {
                                FragmentHomeRecoverBinding layoutBinding = this.binding;
                                Intrinsics.checkNotNull(layoutBinding);
                                ViewGroup.LayoutParams layoutParams = layoutBinding.homeNativeContainer.root.getLayoutParams();
                                float f = heightDp * currentActivity.getResources().getDisplayMetrics().density;
                                if (Float.isNaN(f)) {
                                    throw new IllegalArgumentException("Cannot round NaN value.");
                                }
                                // Rounds to the nearest pixel. For example, 120 dp at density 1.5
                                // is exactly 180 px.
                                layoutParams.height = Math.round(f);
                                FragmentHomeRecoverBinding updatedBinding = this.binding;
                                Intrinsics.checkNotNull(updatedBinding);
                                updatedBinding.homeNativeContainer.root.setLayoutParams(layoutParams);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Rechecks fragment state and binding right before the load, because
                            // the load touches views from the binding.
                            if (isAdded() && !isDetached() && !isRemoving() && this.binding != null) {
                                NativeAdLoader nativeAdLoader = new NativeAdLoader(currentActivity);
                                // The style comes from AdConfig.nativeHome, which is separate from
                                // homeNative. homeNative is passed afterward as the mode.
                                int style = AdConfig.nativeHome;
                                FragmentHomeRecoverBinding parentBinding = this.binding;
                                Intrinsics.checkNotNull(parentBinding);
                                ConstraintLayout constraintLayout = parentBinding.homeNativeContainer.parentNativeContainer;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.homeNativeContainer.parentNativeContainer");
                                FragmentHomeRecoverBinding frameBinding = this.binding;
                                Intrinsics.checkNotNull(frameBinding);
                                FrameLayout frameLayout = frameBinding.homeNativeContainer.admobNativeContainer;
                                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.homeNativeContainer.admobNativeContainer");
                                String adUnitId = getString(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.string.home_native_id);
                                Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.home_native_id)");
                                // ItemActionHandler receives the load's outcome for this fragment.
                                NativeAdLoader.showNativeAdDefault(nativeAdLoader, style, constraintLayout, frameLayout, heightDp, adUnitId, AdConfig.homeNative, new ItemActionHandler(3, this));
                            }
                        }
                    }
                } else {
                    // Reuses the held ad without making a new request.
                    populateNative();
                }
            }
        } else {
             // The binding must be live here. With mode 0, the whole container is set to GONE, so
             // it takes no space.
             FragmentHomeRecoverBinding rootBinding = this.binding;
             Intrinsics.checkNotNull(rootBinding);
            ConstraintLayout constraintLayout = rootBinding.homeNativeContainer.root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.homeNativeContainer.root");
            constraintLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still unbuilt.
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
        // Built once. Later calls keep the first wrapper, and the Activity onAttach check guards
        // against a host change.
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
}
