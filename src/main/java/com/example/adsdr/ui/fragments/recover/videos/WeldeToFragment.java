/*
 * Shows the videos found by a recursive storage scan in a three-column grid and switches between
 * loading, results and empty layouts. The view model is resolved lazily through viewModelDelegate.
 * onCreateView inflates the binding, logs an analytics event, attaches the list adapter, starts
 * the scan on first creation and observes the view model's loading flag, file count and file list
 * for the life of the view. onAttach builds the context wrapper that getContext and
 * onGetLayoutInflater hand out, and checks the injection component once. A back-press callback is
 * registered in onResume, then disabled and removed in onPause and onDestroy.
 */
package com.example.adsdr.ui.fragments.recover.videos;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.recovery.ui.FileAdapter;

import analytics.AnalyticsHolder;

import app.ui.clicks.ItemActionHandler;
import app.ui.clicks.RecoverNavigationListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import events.EventName;

import databinding.FragmentRecoverBinding;

import kotlin.Lazy;


import app.listeners.CreationExtrasProvider;
import app.listeners.FragmentTouchListener;
import app.listeners.SelectAllToggleListener;
import app.listeners.ViewModelFactoryProvider;
import app.listeners.ViewModelStoreProvider;

import app.inject.ObserverWrapper;

import lambdas.LambdaAdapter;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.lifecycle.ViewModelKt;

import app.weldeto.ScanStorageCoroutine;
import weldeto.VideoClickListener;
import app.weldeto.WeldeToFragmentInjector;
import weldeto.WeldeToObserver;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import app.listeners.FragmentProducer;
import app.listeners.BackPressCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;

import java.util.ArrayList;

/**
 * Fragment that lists video files found by the scan in WeldeToViewModel. It also keeps its
 * own dependency-injection state (componentManager, generatedComponent), as the dagger.hilt
 * imports show.
 */
public final class WeldeToFragment extends Fragment implements GeneratedComponentManager {
    public static final int ZERO_VALUE = 0;
    /**
     * Context wrapper built once from the base context. getContext returns it in place of the base
     * context, and onAttach(Activity) compares the activity it wraps with the new host to catch
     * reattachment to another activity.
     */
    public ContextWrapper componentManager;
    /**
     * Read without the lock first and written under componentLock; volatile makes a manager
     * published by one thread fully visible to another thread that skips the lock.
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through checkNotNull,
     * so updateUi called outside that window throws NullPointerException.
     */
    public FragmentRecoverBinding binding;
    public final Object componentLock = new Object();
    /**
     * Lets inject() run its body once per instance, even though both onAttach overloads call it.
     */
    public boolean injectedOnAttach = false;
    public boolean hasRetained;
    /**
     * When true, getContext keeps returning the wrapper even after the base context becomes null.
     */
    public boolean injected;
    public final ViewModelLazy viewModelDelegate;
    /**
     * Not cleared in onDestroyView, so a view rebuilt on the same fragment instance reattaches the
     * same adapter and its items.
     */
    public FileAdapter itemsAdapter;
    /**
     * Starts true so that the first updateUi shows the loading layout; false makes updateUi choose
     * between the results and the empty view.
     */
    public boolean isLoading;
    /**
     * Its size, not the adapter's, decides in updateUi whether the results layout or the empty
     * view is shown.
     */
    public final ArrayList selectedItems;
    /**
     * A new callback is made on every onResume. The field keeps pointing at the last one after
     * onPause removes it, so onDestroy disables and removes that same callback again.
     */
    public BackPressCallback backPressCallback;

    public WeldeToFragment() {
        super();
        // The producer and the lazy owner are shared by the store, extras and factory providers
        // below, so all three read the same owner. LazyThreadSafetyMode.NONE means the owner is
        // computed without locking on first access.
        FragmentProducer ownerSource = new FragmentProducer(6, this);
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LambdaAdapter(ownerSource, 4));
        // Nothing is created here: the view model is fetched or built on the first getViewModel
        // call, which onCreateView makes before launching the scan.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(WeldeToViewModel.class),
                new ViewModelStoreProvider(lazyOwner, 3),
                new CreationExtrasProvider(lazyOwner, 3),
                new ViewModelFactoryProvider(this, lazyOwner, 3));
        this.isLoading = true;
        this.selectedItems = new ArrayList();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = this.componentManager;
        boolean sameContext = true;
        // On the first attach no wrapper exists yet, so the check passes. On a later attach, the
        // wrapper's activity must be the same instance as the new one, or checkState throws
        // IllegalStateException with the given message.
        if (manager != null) {
            if (FragmentComponentManager.findActivity(manager) != activity) {
                sameContext = false;
            }
        }

        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both steps run on every attach, but ensureComponentManager and inject each do their work
        // only the first time.
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one does not check the host, so reattachment through
        // this path is not compared with the existing wrapper.
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = FragmentRecoverBinding.inflate(inflater, group);
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            Bundle bundle = new Bundle();
            // The formatted event name is used both as the bundle key and as its value.
            String bundleName = EventName.format("video_recover_on_create");
            bundle.putString(bundleName, bundleName);
            // The analytics instance is shared through a static holder and created once, by the
            // first screen that finds it empty; later screens reuse it.
            if (AnalyticsHolder.firebaseAnalytics == null) {
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(activity)");
                AnalyticsHolder.firebaseAnalytics = instance;
            }

            // Any exception from logging is caught and dropped, so analytics never stops the view
            // from being built. This includes the uninitialized-property exception thrown below
            // when the holder is empty.
            try {
                FirebaseAnalytics mFirebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (mFirebaseAnalytics == null) {
                    // This intrinsic always throws, so the following throw null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                    throw null;
                }
                mFirebaseAnalytics.logEvent(bundleName, bundle);
            } catch (Exception ignored) {
            }
        }

        FragmentRecoverBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        String recoverVideos = this.getString(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.string.recovering_videos);
        currentBinding.titleText.setText(recoverVideos);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        String recoverResId = this.getString(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.string.recover);
        currentBinding.actionButton.setText(recoverResId);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        String deepScanResId = this.getString(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.string.deep_scanning_wait);
        currentBinding.loadingText.setText(deepScanResId);
        // The adapter is made once per fragment instance. On a rebuilt view, the else branch
        // reuses it but still builds a new GridLayoutManager, because a layout manager already
        // attached to the old RecyclerView cannot be attached to the new one.
        if (this.itemsAdapter == null) {
            ItemActionHandler actionHandler = new ItemActionHandler(8, this);
            this.itemsAdapter = new FileAdapter(0, actionHandler);
            // Three spans per row: with 7 files the grid shows rows of 3, 3 and 1.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            FragmentRecoverBinding listBinding = this.binding;
            Intrinsics.checkNotNull(listBinding);
            listBinding.recyclerView.setLayoutManager(layoutManager);
            listBinding = this.binding;
            Intrinsics.checkNotNull(listBinding);
            FileAdapter recyclerViewAdapter = this.itemsAdapter;
            // The adapter was assigned just above, so this branch does not run here.
            if (recyclerViewAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                throw null;
            }

            listBinding.recyclerView.setAdapter(recyclerViewAdapter);
        } else {
            FragmentRecoverBinding listBinding = this.binding;
            Intrinsics.checkNotNull(listBinding);
            listBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            FileAdapter recyclerViewAdapter = this.itemsAdapter;
            if (recyclerViewAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                throw null;
            }

            listBinding.recyclerView.setAdapter(recyclerViewAdapter);
        }

        WeldeToViewModel viewModel = this.getViewModel();
        // The first view creation launches the scan on the IO dispatcher and stores its job in
        // scanJob, which scanDirectory reads before every entry. A rebuilt view starts no second scan.
        if (viewModel.scanJob == null) {
            viewModel.scanJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ScanStorageCoroutine(viewModel, null));
        }
        // Each observer is tied to the view's lifecycle, so it is removed in onDestroyView and
        // registered again for a rebuilt view. LiveData then delivers its current value at once,
        // so a rebuilt view sees the latest loading flag, count and list without a new scan.
        viewModel = this.getViewModel();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        viewModel.loading.observe(viewLifecycleOwner, new ObserverWrapper(12, new WeldeToObserver(this, 0)));
        viewModel = this.getViewModel();
        viewLifecycleOwner = this.getViewLifecycleOwner();
        viewModel.fileCount.observe(viewLifecycleOwner, new ObserverWrapper(12, new WeldeToObserver(this, 1)));
        viewModel = this.getViewModel();
        viewLifecycleOwner = this.getViewLifecycleOwner();
        viewModel.files.observe(viewLifecycleOwner, new ObserverWrapper(12, new WeldeToObserver(this, 2)));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // The navigation, secondary, select-all and action controls get their handlers here; the
        // touch and checked-change listeners on selectAllToggle both receive this fragment.
        currentBinding.navigationButton.setOnClickListener(new RecoverNavigationListener(7));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.secondaryButton.setOnClickListener(new VideoClickListener(this, 0));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.selectAllToggle.setOnTouchListener(new FragmentTouchListener(3, this));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.selectAllToggle.setOnCheckedChangeListener(new SelectAllToggleListener(3, this));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.actionButton.setOnClickListener(new VideoClickListener(this, 1));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // Returns the inflated root, while the fragment keeps the binding in its field until
        // onDestroyView.
        ConstraintLayout constraintLayout = currentBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public final void onDestroy() {
        // onPause already removes the callback but leaves the field set, so this repeats disable
        // and remove on the last callback. A fragment that was never resumed has a null field and
        // skips it.
        super.onDestroy();
        androidx.activity.OnBackPressedCallback callback = this.backPressCallback;
        if (callback != null) {
            callback.setEnabled(false);
            callback = this.backPressCallback;
            if (callback != null) {
                callback.remove();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view hierarchy; the adapter field is kept.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Cloning the inflater with the wrapper gives every view inflated for this fragment the
        // same kind of wrapped context that getContext returns.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Disabling and then removing takes the callback out of the dispatcher, so back presses
        // while paused are not routed to this fragment.
        androidx.activity.OnBackPressedCallback callback = this.backPressCallback;
        if (callback != null) {
            callback.setEnabled(false);
            callback = this.backPressCallback;
            if (callback != null) {
                callback.remove();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A fresh callback is made each time because the previous one was removed in onPause. The
        // activity is passed as the lifecycle owner, so the dispatcher also drops the callback
        // when the activity is destroyed.
        this.backPressCallback = new BackPressCallback(8, this);
        FragmentActivity componentActivity = this.requireActivity();
        FragmentActivity lifecycleOwner = this.requireActivity();
        BackPressCallback callback = this.backPressCallback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }

        componentActivity.getOnBackPressedDispatcher().addCallback(lifecycleOwner, callback);
    }

    private void inject() {
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            // Only checks that the component is present; nothing is injected.
            ((WeldeToFragmentInjector) this.generatedComponent()).getClass();
        }

    }

    /**
     * Requires a live binding. Example: isLoading false with selectedItems empty hides the loading
     * layout, stops the animation, shows emptyView and hides resultsLayout; with one selected
     * item, the last two are swapped.
     */
    public final void updateUi() {
        if (this.isLoading) {
            FragmentRecoverBinding loadingBinding = this.binding;
            Intrinsics.checkNotNull(loadingBinding);
            loadingBinding.loadingLayout.setVisibility(View.VISIBLE);
        } else {
            FragmentRecoverBinding resultBinding = this.binding;
            Intrinsics.checkNotNull(resultBinding);
            resultBinding.loadingLayout.setVisibility(View.GONE);
            resultBinding = this.binding;
            Intrinsics.checkNotNull(resultBinding);
            resultBinding.animationView.cancelAnimation();
            if (this.selectedItems.size() == 0) {
                resultBinding = this.binding;
                Intrinsics.checkNotNull(resultBinding);
                resultBinding.emptyView.setVisibility(View.VISIBLE);
                resultBinding.resultsLayout.setVisibility(View.GONE);
            } else {
                resultBinding = this.binding;
                Intrinsics.checkNotNull(resultBinding);
                resultBinding.resultsLayout.setVisibility(View.VISIBLE);
                resultBinding.emptyView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The delegate creates or fetches the view model on the first call and returns the cached
     * instance afterwards.
     */
    public final WeldeToViewModel getViewModel() {
        return (WeldeToViewModel)this.viewModelDelegate.getValue();
    }

    /**
     * Creates the manager only on the first call. injected keeps the result of
     * FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context, which getContext() reads.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context baseContext = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized(this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        Context context;
        if (super.getContext() == null && !this.injected) {
            context = null;
        } else {
            this.ensureComponentManager();
            context = this.componentManager;
        }
        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
