/*
 * Builds the saved-items home screen. It inflates the layout, checks each required child view in
 * turn and wraps them in a binding, wires the four menu cards and the header to click handlers,
 * and logs a creation event to Firebase Analytics. Hilt setup runs in onAttach, before the views
 * are inflated: a lazily built component, a wrapped context, and a one-time injection step.
 * onGetLayoutInflater then clones the inflater into that wrapped context. In onResume the native
 * ad slot is filled in one of three ways: a held ad is rendered through populateNative, a load
 * already running is waited on through the loader's shared loading state, or a new request goes
 * through showNativeAdDefault. The binding is the state these methods share, and it is null
 * outside the view lifecycle.
 */
package com.example.adsdr.ui.fragments.home;

import events.EventName;
import kotlin.jvm.internal.Intrinsics;
import app.inject.ObserverWrapper;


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

import app.ads.NativeAdLoader;

import databinding.SavedHomeBinding;

import com.example.adsdr.ui.customviews.MenuCard;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import viewbinding.NativeContainerBinding;

import app.click.SavedHomeClickListener;
import app.click.SavedHomeCallback;
import app.click.SavedHomeFragmentInjector;

import com.google.android.gms.ads.nativead.NativeAd;

import analytics.AnalyticsHolder;

import config.AdConfig;

import app.ui.clicks.ItemActionHandler;

/**
 * Saved-items home screen. The view binding exists only between onCreateView and onDestroyView, so every later use of it
 * is null-checked. In onResume the native ad is either rendered from the held nativeAd or requested
 * fresh.
 */
public final class SavedHomeFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Context wrapper created once in injectIfNecessary. While it is null, the injection setup has
     * not run yet.
     */
    public ContextWrapper componentManager;
    /**
     * Read once, together with the wrapper. When true, getContext keeps returning the wrapper even
     * after the base context has become null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile, together with componentManagerLock, gives double-checked lazy creation, so each
     * fragment gets one manager even if several threads ask for it at the same time.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check inside the lock stops a thread that was waiting on the lock
                // from creating a second manager after another thread already made one.
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    /**
     * Field initializers run at construction, so this lock exists before generatedComponent can
     * first be called, even though it is declared below it.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Only the first call, while the wrapper is null, builds it and reads the flag. Later calls
     * keep the first wrapper, even if the fragment's base context has changed since.
     */
    public final void injectIfNecessary() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while super.getContext() is null, unless the flag read at injection is set.
        // Otherwise it returns the wrapper created in injectIfNecessary.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        injectIfNecessary();
        return this.componentManager;
    }

    /**
     * Guards the one-time component request. Whichever onAttach overload runs first sets it, and
     * the other overload then skips the request.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity paramActivity) {
        super.onAttach(paramActivity);
        // Passes on the first attach, when there is no wrapper yet, or when re-attaching to the
        // same activity. Attaching to a different activity fails the check with this message
        // instead of reusing a wrapper built for the old one.
        Preconditions.checkState((this.componentManager == null) ||
                        (FragmentComponentManager.findActivity(this.componentManager) == paramActivity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        if (!this.injected) {
            this.injected = true;
            // The cast checks that the component is this fragment's injector
            ((SavedHomeFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context paramContext) {
        super.onAttach(paramContext);
        injectIfNecessary();
        if (!this.injected) {
            this.injected = true;
            ((SavedHomeFragmentInjector) generatedComponent()).getClass();
        }
    }


    public static final int $stable = 0;
    public static final int initialState = 0;

    public SavedHomeBinding binding;

    public NativeAd nativeAd;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the container does not receive the view here; the returned
        // root is attached by the fragment system.
        View binding = inflater.inflate(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.layout.fragment_saved_home,
                container, false);
        // Id of the view that is looked up last; named in the error when it is missing
        int missingId = com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.audioCard;
        // Before each lookup, missingId is set to the id about to be searched. When a nested check
        // fails, the throw at the end therefore names exactly that view. For example, if imageCard
        // is absent, missingId holds R.id.imageCard when the throw is reached.
        MenuCard audioCard = (MenuCard) ViewBindings.findChildViewById(binding,
                com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.audioCard);
        if (audioCard != null) {
            missingId = com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.documentCard;
            MenuCard documentCard = (MenuCard) ViewBindings.findChildViewById(binding,
                    com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.documentCard);
            if (documentCard != null) {
                missingId = com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.imageCard;
                MenuCard imageCard = (MenuCard) ViewBindings.findChildViewById(binding,
                        com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.imageCard);
                if (imageCard != null) {
                    missingId = com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.name_tv;
                    if ((TextView) ViewBindings.findChildViewById(binding,
                            com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.name_tv) != null) {
                        missingId = com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.saved_native_container;
                        View nativeContainerView = ViewBindings.findChildViewById(binding,
                                com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.saved_native_container);
                        if (nativeContainerView != null) {
                            // The native ad area is bound as a nested binding. This gives typed
                            // access to parentNativeContainer and admobNativeContainer, which
                            // onResume and populateNative use.
                            NativeContainerBinding nativeContainer = NativeContainerBinding.bind(nativeContainerView);
                            missingId = com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.top_view;
                            View topView = ViewBindings.findChildViewById(binding,
                                    com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.top_view);
                            if (topView != null) {
                                missingId = com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.videoCard;
                                MenuCard videoCard = (MenuCard) ViewBindings.findChildViewById(binding,
                                        com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.videoCard);
                                if (videoCard != null) {
                                    // The cast requires the layout's root element to be a
                                    // LinearLayout; any other root type throws ClassCastException
                                    // here.
                                    this.binding = new SavedHomeBinding((LinearLayout) binding, audioCard, documentCard,
                                            imageCard, nativeContainer, topView, videoCard);
                                    // The header both tabs share opens Settings, a destination of the main graph.
                                    topView.setOnClickListener(v -> ((com.example.adsdr.MainActivity) requireActivity()).getNavController().navigate(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.id.settingsFragment));
                                    FragmentActivity activity = getActivity();
                                    if (activity != null) {
                                        Bundle params = new Bundle();
                                        String eventName = EventName.format("saved_on_create");
                                        // The parameter key and its value are both the formatted
                                        // event name.
                                        params.putString(eventName, eventName);
                                        // The shared analytics instance is created by the first
                                        // caller that finds the static holder empty, and is reused
                                        // after that.
                                        if (AnalyticsHolder.firebaseAnalytics == null) {
                                            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                            Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(activity)");
                                            AnalyticsHolder.firebaseAnalytics = firebaseAnalytics;
                                        }

                                        // Any exception from logging is swallowed, including the
                                        // error thrown when the holder is still null. A failed
                                        // analytics call therefore never stops the view from being
                                        // returned.
                                        try {
                                            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                                            if (firebaseAnalytics == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                                                // throwUninitializedPropertyAccessException always
                                                // throws, so this line is never reached; it only
                                                // satisfies the compiler's flow analysis.
                                                throw null;
                                            }
                                            firebaseAnalytics.logEvent(eventName, params);
                                        } catch (Exception ex) {
                                        }
                                    }
                                    SavedHomeBinding savedHomeBinding = this.binding;
                                    Intrinsics.checkNotNull(savedHomeBinding);
                                    // The second argument distinguishes the four cards for the
                                    // shared listener class: image 0, video 1, audio 2, document
                                    // 3.
                                    savedHomeBinding.imageCard.setOnClickListener(new SavedHomeClickListener(this, 0));
                                    SavedHomeBinding savedHomeBinding2 = this.binding;
                                    Intrinsics.checkNotNull(savedHomeBinding2);
                                    savedHomeBinding2.videoCard.setOnClickListener(new SavedHomeClickListener(this, 1));
                                    SavedHomeBinding savedHomeBinding3 = this.binding;
                                    Intrinsics.checkNotNull(savedHomeBinding3);
                                    savedHomeBinding3.audioCard.setOnClickListener(new SavedHomeClickListener(this, 2));
                                    SavedHomeBinding savedHomeBinding4 = this.binding;
                                    Intrinsics.checkNotNull(savedHomeBinding4);
                                    savedHomeBinding4.documentCard.setOnClickListener(new SavedHomeClickListener(this, 3));
                                    SavedHomeBinding savedHomeBinding5 = this.binding;
                                    Intrinsics.checkNotNull(savedHomeBinding5);
                                    LinearLayout root = savedHomeBinding5.root;
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the last id assigned to
        // missingId into a readable name for the exception message.
        String resourceName = binding.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped here so the views are not held past this call. onResume and populateNative skip their
        // work when the binding is null.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the Hilt context wrapper means views inflated through it get
        // the wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // nativeAd is a field of the fragment, not of the binding, so onDestroyView does not
            // clear it. When it is non-null, the held ad is rendered again rather than requesting
            // another.
            if (this.nativeAd == null) {
                MutableLiveData<Boolean> loadingState = NativeAdLoader.loadingState;
                // While an ad is still loading, wait for the state to change
                if (Intrinsics.areEqual(loadingState.getValue(), Boolean.TRUE)) {
                    SavedHomeCallback callback = new SavedHomeCallback(this, 4);
                    // The observer is bound to the activity's lifecycle. LiveData therefore
                    // removes it when the activity is destroyed, not when this fragment's view
                    // goes away.
                    loadingState.observe(activity, new ObserverWrapper(7, callback));
                } else {
                    FragmentActivity activity2 = getActivity();
                    // This re-checks the activity, the fragment state flags and the binding,
                    // because the binding is null outside the onCreateView/onDestroyView window.
                    if (activity2 != null && isAdded() && !isDetached() && !isRemoving() && this.binding != null) {
                        NativeAdLoader loader = new NativeAdLoader(activity2);
                        int remoteAdOrMode = AdConfig.nativeSaved;

                        SavedHomeBinding bndBinding = this.binding;
                        Intrinsics.checkNotNull(bndBinding);
                        ConstraintLayout bnduiNativeContainer = bndBinding.savedNativeContainer.parentNativeContainer;
                        Intrinsics.checkNotNullExpressionValue(bnduiNativeContainer, "binding.savedNativeContainer.parentNativeContainer");
                        SavedHomeBinding bndBinding2 = this.binding;
                        Intrinsics.checkNotNull(bndBinding2);
                        FrameLayout bndAdmobContainer = bndBinding2.savedNativeContainer.admobNativeContainer;
                        Intrinsics.checkNotNullExpressionValue(bndAdmobContainer, "binding.savedNativeContainer.admobNativeContainer");

                        String remoteNativeId = getString(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.string.home_native_id);
                        Intrinsics.checkNotNullExpressionValue(remoteNativeId, "getString(R.string.home_native_id)");
                        int remoteNativeIdMeta = AdConfig.savedNativeType;

                        // Receives the loader, AdConfig.nativeSaved, the parent and ad frames
                        // taken from the binding, 260, the ad unit string,
                        // AdConfig.savedNativeType, and a handler built from index 4 and this
                        // fragment. The same 260 and savedNativeType are passed by populateNative.
                        NativeAdLoader.showNativeAdDefault(
                                loader,
                                remoteAdOrMode,
                                bnduiNativeContainer,
                                bndAdmobContainer,
                                260,
                                remoteNativeId,
                                remoteNativeIdMeta,
                                new ItemActionHandler(4, this)
                        );
                    }
                }
            } else {
                populateNative();
            }
        }
    }

    public final void populateNative() {
        // Same fragment-state guard as in onResume. The binding is then read into a local and
        // null-checked, so nothing is touched after onDestroyView.
        if (isAdded() && !isDetached() && !isRemoving()) {
            SavedHomeBinding savedHomeBinding = this.binding;
            if (savedHomeBinding != null) {
                FrameLayout admobNativeView = savedHomeBinding.savedNativeContainer.admobNativeContainer;
                Intrinsics.checkNotNullExpressionValue(admobNativeView, "binding.savedNativeContainer.admobNativeContainer");
                // Renders only when the ad frame is currently VISIBLE; a GONE or INVISIBLE frame
                // leaves the held ad unshown. The 1/0 ternary compared with 0 is just a visibility
                // test.
                if ((admobNativeView.getVisibility() == View.VISIBLE ? 1 : 0) != 0) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        Log.d("native_ad_log", "populateNative: ");
                        // A fresh loader is built for each render, from the current activity.
                        NativeAdLoader loader = new NativeAdLoader(activity);
                        NativeAd nativeAd = this.nativeAd;
                        SavedHomeBinding savedHomeBinding2 = this.binding;
                        Intrinsics.checkNotNull(savedHomeBinding2);
                        FrameLayout admobAdmobContainer = savedHomeBinding2.savedNativeContainer.admobNativeContainer;
                        Intrinsics.checkNotNullExpressionValue(admobAdmobContainer, "binding.savedNativeContainer.admobNativeContainer");
                        SavedHomeBinding savedHomeBinding3 = this.binding;
                        Intrinsics.checkNotNull(savedHomeBinding3);
                        ConstraintLayout admobNativeContainer = savedHomeBinding3.savedNativeContainer.parentNativeContainer;
                        Intrinsics.checkNotNullExpressionValue(admobNativeContainer, "binding.savedNativeContainer.parentNativeContainer");

                        // The final false argument differs from nothing in onResume, which hands its
                        // choices to showNativeAdDefault instead.
                        loader.populateNativeAdView(nativeAd, admobAdmobContainer, 260, admobNativeContainer, AdConfig.savedNativeType, false);
                    }
                }
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so ViewModels obtained through a ViewModelProvider
        // for this fragment can be built with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
