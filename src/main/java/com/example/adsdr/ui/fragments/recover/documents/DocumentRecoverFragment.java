/*
 * Shows the document recovery screen on the shared recover layout, using document title text and
 * its own listener and observer classes. Hilt injection happens once on attach, through a context
 * wrapper and a component built on first request. The DocumentRecoverViewModel, obtained lazily,
 * runs the document scan; onCreateView starts it only when the view model holds no scanJob, and
 * observes the view model's loading, count and file LiveData with the view lifecycle.
 * updateVisibility picks the loading, empty or list view from isLoading and items, and a
 * back-press callback lives from each onResume until the next onPause.
 */
package com.example.adsdr.ui.fragments.recover.documents;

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

import com.example.agdr.ui.fragments.recover.documents.DocumentRecoverViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


import events.EventName;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;

import databinding.FragmentRecoverBinding;

import doclisteners.DocumentRecoverClickListener;
import app.recover.documents.DocumentRecoverFragmentInjector;
import doclisteners.DocumentRecoverStateObserver;

import java.util.ArrayList;

import lambdas.LambdaAdapter;

import kotlin.Lazy;

import app.listeners.CreationExtrasProvider;
import app.listeners.FragmentTouchListener;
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

import scan.ScanDocumentsCoroutine;

import androidx.lifecycle.ViewModelKt;

public final class DocumentRecoverFragment extends Fragment implements GeneratedComponentManager {
    public static final int $stable;
    /**
     * Hilt wrapper over the base context; inject() fills it once and getContext() hands it out
     * afterwards.
     */
    public ContextWrapper componentManager;
    public boolean hasContext;
    /**
     * Created on demand in generatedComponent() under componentLock; the volatile read lets
     * callers skip the lock once it is set.
     */
    public volatile FragmentComponentManager activityComponentManager;
    /**
     * Assigned in onCreateView and cleared in onDestroyView; updateVisibility and the listeners
     * depend on it being set.
     */
    public FragmentRecoverBinding binding;
    /**
     * Replaced on every onResume; it stays null until the fragment first resumes, and onPause and
     * onDestroy test for that.
     */
    public BackPressCallback backCallback;
    /**
     * Built once on the first onCreateView and handed to every later RecyclerView this fragment
     * inflates.
     */
    public FileAdapter itemsListAdapter;
    public boolean injectedFlag;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the component lookup runs a single time.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModel;
    /**
     * Starts true, so the first updateVisibility call shows the loading view.
     */
    public boolean isLoading;
    public final ArrayList items;

    static {
        $stable = 0;
    }

    public DocumentRecoverFragment() {
        FragmentProducer ownerSupplier = new FragmentProducer(4, this);
        // The lazy is unsynchronized (NONE), so it must be read on one thread. The view model's
        // store, creation extras and factory providers all draw on this single owner lazy.
        Lazy viewModelOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LambdaAdapter(ownerSupplier, 2));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DocumentRecoverViewModel.class), new ViewModelStoreProvider(viewModelOwner, 1), new CreationExtrasProvider(viewModelOwner, 1), new ViewModelFactoryProvider(this, viewModelOwner, 1));
        this.isLoading = true;
        this.items = new ArrayList();
    }

    /**
     * Does nothing after the first call. hasContext captures whether a base context existed then,
     * and getContext() depends on that.
     */
    public final void inject() {
        // getContext() and both onAttach overloads call this, but the null check limits the
        // wrapper creation to the first call.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must trace back to the activity now passed in; a different activity
        // makes checkState throw IllegalStateException.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            // The flag is set first, so the other attach overload skips the lookup; the cast below
            // fails with ClassCastException if the component does not implement
            // DocumentRecoverFragmentInjector.
            this.injected = true;
            ((DocumentRecoverFragmentInjector) generatedComponent()).getClass();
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
        // Each resume builds a new callback, which onPause then removes, so this fragment never
        // has two callbacks registered at once while resumed.
        this.backCallback = new BackPressCallback(6, this);
        // Registering with the activity as LifecycleOwner also drops the callback when the
        // activity is destroyed; requireActivity() throws IllegalStateException if the fragment is
        // not attached.
        requireActivity().getOnBackPressedDispatcher().addCallback(requireActivity(), this.backCallback);
    }

    // Context wrapped by Hilt, or null while the fragment has no context.
    @Override
    public final Context getContext() {
        // Both conditions are needed for null; when hasContext is true, the method falls through
        // to inject() and returns the stored wrapper.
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
            ((DocumentRecoverFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper, so views inflated through it see the wrapped
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Inflates the layout, logs the screen event, sets up the list and starts the scan.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = FragmentRecoverBinding.inflate(inflater, container);
        FragmentActivity activity = getActivity();
        // Without an activity, no event is logged.
        if (activity != null) {
            Bundle bundle = new Bundle();
            String eventName = EventName.format("doc_recover_on_create");
            // The bundle uses the formatted name as both its key and its value.
            bundle.putString(eventName, eventName);
            // The first screen that logs initializes the shared static from its activity; every
            // later call reuses that instance.
            if (AnalyticsHolder.firebaseAnalytics == null) {
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(activity)");
                AnalyticsHolder.firebaseAnalytics = instance;
            }
            // Logging failures are caught and ignored, so view creation continues regardless.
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
        FragmentRecoverBinding fragmentRecoverBinding = this.binding;
        Intrinsics.checkNotNull(fragmentRecoverBinding);
        fragmentRecoverBinding.titleText.setText(getString(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.string.recover_documents));
        FragmentRecoverBinding fragmentRecoverBinding2 = this.binding;
        Intrinsics.checkNotNull(fragmentRecoverBinding2);
        fragmentRecoverBinding2.recoverButton.setText(getString(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.string.recover));
        FragmentRecoverBinding fragmentRecoverBinding3 = this.binding;
        Intrinsics.checkNotNull(fragmentRecoverBinding3);
        fragmentRecoverBinding3.scanningText.setText(getString(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.string.deep_scanning_wait));
        // Each new view gets its own LinearLayoutManager, since a layout manager attaches to only
        // one RecyclerView. The adapter is created only here and reused by later views.
        if (this.itemsListAdapter == null) {
            ItemActionHandler itemListener = new ItemActionHandler(6, this);
            this.itemsListAdapter = new FileAdapter(1, itemListener);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            FragmentRecoverBinding fragmentRecoverBinding4 = this.binding;
            Intrinsics.checkNotNull(fragmentRecoverBinding4);
            fragmentRecoverBinding4.recyclerView.setLayoutManager(linearLayoutManager);
            FragmentRecoverBinding fragmentRecoverBinding5 = this.binding;
            Intrinsics.checkNotNull(fragmentRecoverBinding5);
            FileAdapter fileAdapter = this.itemsListAdapter;
            if (fileAdapter != null) {
                fragmentRecoverBinding5.recyclerView.setAdapter(fileAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                throw null;
            }
        } else {
            FragmentRecoverBinding fragmentRecoverBinding6 = this.binding;
            Intrinsics.checkNotNull(fragmentRecoverBinding6);
            fragmentRecoverBinding6.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            FileAdapter fileAdapter2 = this.itemsListAdapter;
            if (fileAdapter2 != null) {
                fragmentRecoverBinding6.recyclerView.setAdapter(fileAdapter2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                throw null;
            }
        }
        DocumentRecoverViewModel viewModel = getViewModel();
        // The first view creation launches the document scan on the IO dispatcher. A rebuilt view
        // finds its job in scanJob and starts no second scan.
        if (viewModel.scanJob == null) {
            // launch returns immediately; ScanDocumentsCoroutine runs on an IO thread and is
            // cancelled along with viewModelScope when the view model is cleared.
            viewModel.scanJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ScanDocumentsCoroutine(viewModel, null));
        }
        // Bound to the view lifecycle, these observers go away in onDestroyView. When the view is
        // rebuilt, LiveData hands each new observer the latest value, so the screen resumes from
        // the scan's current state.
        getViewModel().isLoading.observe(getViewLifecycleOwner(), new ObserverWrapper(10, new DocumentRecoverStateObserver(this, 0)));
        getViewModel().countLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(10, new DocumentRecoverStateObserver(this, 1)));
        getViewModel().filesLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(10, new DocumentRecoverStateObserver(this, 2)));
        this.binding.backButton.setOnClickListener(new RecoverNavigationListener(3));
        this.binding.startButton.setOnClickListener(new DocumentRecoverClickListener(this, 0));
        // The select-all checkbox takes both a touch listener and a checked-change listener, each
        // given this fragment.
        this.binding.selectAllCheckBox.setOnTouchListener(new FragmentTouchListener(1, this));
        this.binding.selectAllCheckBox.setOnCheckedChangeListener(new SelectAllToggleListener(1, this));
        this.binding.recoverButton.setOnClickListener(new DocumentRecoverClickListener(this, 1));
        return this.binding.root;
    }

    // Disables and removes the back-press callback.
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // backCallback is never cleared, so onDestroy() and onPause() both repeat this disable-and-remove step.
        OnBackPressedCallback onBackPressedCallback = this.backCallback;
        // Null if the fragment never reached onResume, in which case there is nothing to remove.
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
        // Once removed, back presses skip this fragment until the next onResume registers a new
        // callback.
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

    public final DocumentRecoverViewModel getViewModel() {
        // The first call resolves the view model through the lazy; every later call returns the
        // same instance from the owner's ViewModelStore, which survives view recreation.
        return (DocumentRecoverViewModel) this.viewModel.getValue();
    }

    /**
     * Chooses one of three states. While loading, loadingView is shown and the method returns
     * early. Once loading is done, loadingView is hidden, and then emptyView is shown when items
     * is empty, otherwise listView. Example: isLoading false with three items gives listView
     * VISIBLE and emptyView GONE. checkNotNull throws if this runs after onDestroyView.
     */
    public final void updateVisibility() {
        // The early return leaves emptyView and listView untouched while loading.
        if (this.isLoading) {
            FragmentRecoverBinding fragmentRecoverBinding = this.binding;
            Intrinsics.checkNotNull(fragmentRecoverBinding);
            fragmentRecoverBinding.loadingView.setVisibility(View.VISIBLE);
            return;
        }
        FragmentRecoverBinding fragmentRecoverBinding2 = this.binding;
        Intrinsics.checkNotNull(fragmentRecoverBinding2);
        fragmentRecoverBinding2.loadingView.setVisibility(View.GONE);
        FragmentRecoverBinding fragmentRecoverBinding3 = this.binding;
        Intrinsics.checkNotNull(fragmentRecoverBinding3);
        // The animation is cancelled only after loading has finished.
        fragmentRecoverBinding3.loadingAnimation.cancelAnimation();
        if (this.items.size() == 0) {
            FragmentRecoverBinding fragmentRecoverBinding4 = this.binding;
            Intrinsics.checkNotNull(fragmentRecoverBinding4);
            fragmentRecoverBinding4.emptyView.setVisibility(View.VISIBLE);
            fragmentRecoverBinding4.listView.setVisibility(View.GONE);
            return;
        }
        FragmentRecoverBinding fragmentRecoverBinding5 = this.binding;
        Intrinsics.checkNotNull(fragmentRecoverBinding5);
        fragmentRecoverBinding5.listView.setVisibility(View.VISIBLE);
        fragmentRecoverBinding5.emptyView.setVisibility(View.GONE);
    }

    // Releases the view binding.
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding frees the old view tree, while the adapter and items stay for the
        // next onCreateView.
        this.binding = null;
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids the lock once the manager exists; the second, inside the lock,
        // stops a racing thread from creating a second manager.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.activityComponentManager.generatedComponent();
    }
}
