/*
 * Shows the audio recovery screen: it inflates the shared recover layout, retitles it for audio,
 * and wires a RecyclerView, buttons and a select-all checkbox to listener objects. Hilt injection
 * runs once on attach, through a wrapped context and a lazily built component. The
 * AudioRecoverViewModel, obtained through a lazy, owns the background scan, and onCreateView
 * launches that scan only when the view model has no scanJob yet. Three LiveData streams from the
 * view model are observed with the view lifecycle, and updateVisibility chooses the loading, empty
 * or list view from isLoading and items. A back-press callback is registered on each resume and
 * removed on pause and destroy.
 */
package com.example.adsdr.ui.fragments.recover.audios;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.recovery.ui.FileAdapter;

import analytics.AnalyticsHolder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.clicks.ItemActionHandler;
import app.ui.clicks.RecoverNavigationListener;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


import events.EventName;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;

import databinding.FragmentRecoverBinding;

import java.util.ArrayList;

import lambdas.LambdaAdapter;

import kotlin.Lazy;

import app.listeners.AudioRecoverClickListener;
import app.listeners.CreationExtrasProvider;
import app.recover.audios.AudioRecoverFragmentInjector;
import app.listeners.FragmentTouchListener;
import app.listeners.RecoverStateObserver;
import app.listeners.ScanStorageCoroutine;
import app.listeners.SelectAllToggleListener;
import app.listeners.ViewModelFactoryProvider;
import app.listeners.ViewModelStoreProvider;
import app.listeners.FragmentProducer;
import app.listeners.BackPressCallback;

import app.inject.ObserverWrapper;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.lifecycle.ViewModelKt;

public final class AudioRecoverFragment extends Fragment implements GeneratedComponentManager {
    public static final int $stable;
    /**
     * Hilt context wrapper around the base context; the first inject() creates it and getContext()
     * returns it from then on.
     */
    public ContextWrapper componentManager;
    public boolean hasContext;
    /**
     * Built lazily by generatedComponent() with double-checked locking on componentLock; volatile,
     * so a thread that sees it non-null also sees it fully constructed.
     */
    public volatile FragmentComponentManager activityComponentManager;
    /**
     * Non-null only between onCreateView and onDestroyView, so any code that touches views must
     * run in that window.
     */
    public FragmentRecoverBinding binding;
    /**
     * Each onResume replaces it with a new instance; it is null until the first resume, which is
     * why the teardown methods check it.
     */
    public BackPressCallback backCallback;
    /**
     * Created on the first onCreateView and kept across view recreations, so a rebuilt
     * RecyclerView gets the same adapter.
     */
    public FileAdapter itemsListAdapter;
    public boolean injectedFlag;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time component lookup that both onAttach overloads share.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModel;
    /**
     * Starts true so the loading view shows first; updateVisibility reads it together with items.
     */
    public boolean isLoading;
    public final ArrayList items;

    static {
        $stable = 0;
    }

    public AudioRecoverFragment() {
        FragmentProducer ownerSupplier = new FragmentProducer(3, this);
        // NONE mode skips synchronization, so this lazy must be read from a single thread, the one
        // that asks for the view model. The store, creation-extras and factory providers all take
        // this same lazy, so they resolve against one owner.
        Lazy viewModelOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LambdaAdapter(ownerSupplier, 1));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AudioRecoverViewModel.class), new ViewModelStoreProvider(viewModelOwner, 0), new CreationExtrasProvider(viewModelOwner, 0), new ViewModelFactoryProvider(this, viewModelOwner, 0));
        this.isLoading = true;
        this.items = new ArrayList();
    }

    /**
     * Does nothing after the first call. hasContext records whether a base context existed at that
     * moment, and getContext() relies on it.
     */
    public final void inject() {
        // The null check means the wrapper is created once per fragment instance, even though
        // getContext() and both onAttach overloads call this method.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeat attach, the existing wrapper must belong to this same activity; otherwise
        // checkState throws IllegalStateException with this message.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            // The flag is set before the lookup, so the other onAttach overload or a re-attach
            // skips it; the cast below throws ClassCastException if the component does not
            // implement the injector interface.
            this.injected = true;
            ((AudioRecoverFragmentInjector) generatedComponent()).getClass();
        }
    }

    // Hilt view model factory wrapping the default one.
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Creates the back-press callback and registers it with the host activity.
    @Override
    public final void onResume() {
        super.onResume();
        // Creating a fresh callback on each resume pairs with the removal in onPause, so at most
        // one callback from this fragment is registered while it is resumed.
        this.backCallback = new BackPressCallback(5, this);
        // Passing the activity as LifecycleOwner also ties the registration to the activity's
        // lifecycle; requireActivity() throws IllegalStateException if the fragment is detached.
        requireActivity().getOnBackPressedDispatcher().addCallback(requireActivity(), this.backCallback);
    }

    // Context wrapped by Hilt, or null while the fragment has no context.
    @Override
    public final Context getContext() {
        // A null result needs both conditions; with hasContext true, the method goes on to
        // inject() and returns whatever wrapper is stored.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        inject();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            ((AudioRecoverFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with a Hilt wrapper means that views inflated through this inflater receive the
        // wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * There are three outcomes. While loading, only loadingView is shown. When loading is done and
     * items is empty, emptyView is shown and listView hidden; when items has entries, the reverse.
     * Example: isLoading false and items.size() 0 gives emptyView VISIBLE and listView GONE.
     * binding is read without a null check, so a call after onDestroyView throws
     * NullPointerException.
     */
    public final void updateVisibility() {
        // While loading, emptyView and listView keep whatever visibility they had.
        if (isLoading) {
            this.binding.loadingView.setVisibility(View.VISIBLE);
        } else {
            this.binding.loadingView.setVisibility(View.GONE);
            // The loading animation is stopped only once loading is over.
            this.binding.loadingAnimation.cancelAnimation();
            if (items.size() == 0) {
                this.binding.emptyView.setVisibility(View.VISIBLE);
                this.binding.listView.setVisibility(View.GONE);
            } else {
                this.binding.listView.setVisibility(View.VISIBLE);
                this.binding.emptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronized first check keeps later calls lock-free; the second check inside the
        // lock stops two threads from both building a manager.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.activityComponentManager.generatedComponent();
    }

    // Inflates the layout, logs the screen event, sets up the list and starts the scan.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = FragmentRecoverBinding.inflate(inflater, container);
        FragmentActivity activity = getActivity();
        // Analytics is skipped entirely when the fragment has no activity.
        if (activity != null) {
            Bundle bundle = new Bundle();
            String eventName = EventName.format("audio_recover_on_create");
            // The formatted name serves as both the bundle key and its value.
            bundle.putString(eventName, eventName);
            // AnalyticsHolder.firebaseAnalytics is a shared static: the first screen that logs
            // initializes it from its activity, and later screens reuse it.
            if (AnalyticsHolder.firebaseAnalytics == null) {
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(activity)");
                AnalyticsHolder.firebaseAnalytics = instance;
            }
            // Any exception from logging is swallowed, so analytics cannot stop the view from
            // being built.
            try {
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.logEvent(eventName, bundle);
            } catch (Exception unused) {
            }
        }
        FragmentRecoverBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.titleText.setText(getString(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.string.recover_audios));
        FragmentRecoverBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.recoverButton.setText(getString(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.string.recover));
        FragmentRecoverBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.scanningText.setText(getString(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.string.deep_scanning_wait));
        // Both branches attach a new LinearLayoutManager to the freshly inflated RecyclerView,
        // because a layout manager serves only one RecyclerView. Only the first branch creates the
        // adapter, and later views reuse it.
        if (this.itemsListAdapter == null) {
            ItemActionHandler handler = new ItemActionHandler(5, this);
            this.itemsListAdapter = new FileAdapter(1, handler);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            FragmentRecoverBinding binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            binding4.recyclerView.setLayoutManager(layoutManager);
            FragmentRecoverBinding binding5 = this.binding;
            Intrinsics.checkNotNull(binding5);
            FileAdapter adapter = this.itemsListAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                throw null;
            }
            binding5.recyclerView.setAdapter(adapter);
        } else {
            FragmentRecoverBinding binding6 = this.binding;
            Intrinsics.checkNotNull(binding6);
            binding6.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            FileAdapter adapter2 = this.itemsListAdapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                throw null;
            }
            binding6.recyclerView.setAdapter(adapter2);
        }
        AudioRecoverViewModel viewModel = getViewModel();
        // The scan is launched on the IO dispatcher when the view is first created. A rebuilt view
        // finds its job in scanJob and its results in the view model, and starts no second scan.
        if (viewModel.scanJob == null) {
            // launch returns at once; the ScanStorageCoroutine body runs on an IO thread and is
            // cancelled with viewModelScope when the view model is cleared.
            viewModel.scanJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ScanStorageCoroutine(viewModel, null));
        }
        // Observers bound to the view lifecycle are dropped in onDestroyView and added again on
        // the next onCreateView. LiveData then redelivers each current value, so a rebuilt view
        // catches up with the scan's progress.
        getViewModel().isEmptyState.observe(getViewLifecycleOwner(), new ObserverWrapper(9, new RecoverStateObserver(this, 0)));
        getViewModel().countLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(9, new RecoverStateObserver(this, 1)));
        getViewModel().countState.observe(getViewLifecycleOwner(), new ObserverWrapper(9, new RecoverStateObserver(this, 2)));
        this.binding.backButton.setOnClickListener(new RecoverNavigationListener(1));
        this.binding.startButton.setOnClickListener(new AudioRecoverClickListener(this, 0));
        FragmentRecoverBinding binding7 = this.binding;
        // The checkbox gets both a touch listener and a checked-change listener, and both receive
        // this fragment.
        binding7.selectAllCheckBox.setOnTouchListener(new FragmentTouchListener(0, this));
        FragmentRecoverBinding binding8 = this.binding;
        binding8.selectAllCheckBox.setOnCheckedChangeListener(new SelectAllToggleListener(0, this));
        FragmentRecoverBinding binding9 = this.binding;
        binding9.recoverButton.setOnClickListener(new AudioRecoverClickListener(this, 1));
        FragmentRecoverBinding binding10 = this.binding;
        return binding10.root;
    }

    // Disables and removes the back-press callback.
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // backCallback stays non-null after teardown, so onDestroy() and onPause() both repeat this
        // disable-and-remove step.
        OnBackPressedCallback onBackPressedCallback = this.backCallback;
        // Null when the fragment was never resumed; in that case nothing is removed.
        if (onBackPressedCallback != null) {
            onBackPressedCallback.setEnabled(false);
            OnBackPressedCallback onBackPressedCallback2 = this.backCallback;
            if (onBackPressedCallback2 != null) {
                onBackPressedCallback2.remove();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        }
    }

    // Disables and removes the back-press callback.
    @Override
    public final void onPause() {
        super.onPause();
        // After removal, back presses no longer reach this fragment's callback until onResume
        // registers a new one.
        OnBackPressedCallback onBackPressedCallback = this.backCallback;
        if (onBackPressedCallback != null) {
            onBackPressedCallback.setEnabled(false);
            OnBackPressedCallback onBackPressedCallback2 = this.backCallback;
            if (onBackPressedCallback2 != null) {
                onBackPressedCallback2.remove();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        }
    }

    public final AudioRecoverViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy; later calls return
        // the same instance held in the owner's ViewModelStore, which outlives the fragment's
        // view.
        return (AudioRecoverViewModel) viewModel.getValue();
    }

    // Releases the view binding.
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the destroyed view hierarchy; itemsListAdapter and items
        // are kept for the next onCreateView.
        this.binding = null;
    }
}
