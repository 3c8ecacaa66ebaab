/*
 * Shows the image recovery screen. It is a Hilt-injected fragment that builds its view from a
 * binding, starts a storage scan in its view model once, and draws the view model's loading flag,
 * count and item list through LiveData observers. Injection runs through onAttach, ensureInjected
 * and getContext, which wrap the host context once and then reuse that wrapper. The binding exists
 * only between onCreateView and onDestroyView, so updateViewState and anything else that reads
 * viewBinding throws through checkNotNull if it is called without a view. A back-press callback is
 * registered on each resume and removed on pause or destroy, so it is live only while the screen
 * is in the foreground.
 */
package com.example.adsdr.ui.fragments.recover.images;

import events.EventName;
import kotlin.Lazy;

import app.inject.ObserverWrapper;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import databinding.FragmentRecoverBinding;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelKt;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


import java.util.ArrayList;

import app.listeners.CreationExtrasProvider;
import app.listeners.FragmentTouchListener;
import app.listeners.SelectAllToggleListener;
import app.listeners.ViewModelFactoryProvider;
import app.listeners.ViewModelStoreProvider;
import app.listeners.FragmentProducer;
import app.listeners.BackPressCallback;

import recover.ImageRecoverCallback;
import app.recover.images.ImageRecoverFragmentInjector;
import recover.RecoverClickListener;

import app.recovery.ui.FileAdapter;

import app.ui.clicks.ItemActionHandler;
import app.ui.clicks.RecoverNavigationListener;

import app.recover.images.ScanStorageTaskKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


import analytics.AnalyticsHolder;

public final class ImageRecoverFragment extends Fragment implements GeneratedComponentManager {
    public static final int INITIAL_VALUE = 0;
    /**
     * Monitor for the double-checked creation of activityComponent in generatedComponent.
     */
    public final Object lock = new Object();
    /**
     * Volatile so that a thread skipping the synchronized block in generatedComponent still sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager activityComponent;
    /**
     * Hilt context wrapper built once by ensureInjected; getContext returns it instead of the raw
     * host context.
     */
    public ContextWrapper componentManager;
    /**
     * Shared by both onAttach overloads so the injector step runs at most once per fragment
     * instance.
     */
    public boolean hasInjected = false;
    public boolean isInjected;
    /**
     * Set fresh in each onResume; stays null until the first resume, which onPause and onDestroy
     * check before removing it.
     */
    public BackPressCallback backPressCallback;
    /**
     * Non-null only from onCreateView until onDestroyView clears it.
     */
    public FragmentRecoverBinding viewBinding;
    public final ViewModelLazy viewModelLazy;
    /**
     * Outlives the view: onCreateView builds it only when null and otherwise reattaches the same
     * adapter to the new RecyclerView.
     */
    public FileAdapter itemsAdapter;

    /**
     * Set from FragmentGetContextFix in ensureInjected; when true, getContext keeps returning the
     * wrapper after the host context is gone.
     */
    public boolean wasContextAvailable;
    /**
     * Read by updateViewState; starting at true makes the first render show the loading layout.
     */
    public boolean isLoading = true;
    /**
     * updateViewState picks the empty view or the results layout from this list's size.
     */
    public final ArrayList foundItems = new ArrayList<>();
    public boolean isActive = true;

    /**
     * The view model is not fetched here; the lazy only builds it on the first getViewModel call.
     */
    public ImageRecoverFragment() {
        FragmentProducer factoryProducer = new FragmentProducer(5, this);
        // NONE mode adds no locking, so the first access to this lazy must not race between
        // threads.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, factoryProducer);
        // Store, creation extras and factory all come from the same owner lazy, so the view model
        // is kept in that owner's store.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ImageRecoverViewModel.class), new ViewModelStoreProvider(owner, 2), new CreationExtrasProvider(owner, 2), new ViewModelFactoryProvider(this, owner, 2));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        // Fetching the component here makes generatedComponent build its manager on first attach,
        // and the cast fails at once if the component does not implement the injector.
        if (!hasInjected) {
            hasInjected = true;
            ((ImageRecoverFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The Context overload runs the same idempotent steps, so whichever overload runs first
        // does the work.
        super.onAttach(context);
        ensureInjected();
        if (!hasInjected) {
            hasInjected = true;
            ((ImageRecoverFragmentInjector) generatedComponent()).getClass();
        }
    }

    /**
     * Builds the view and wires it up in order: analytics, texts, grid and adapter, a one-time
     * scan launch, LiveData observers, then click and touch listeners.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            this.viewBinding = FragmentRecoverBinding.inflate(layoutInflater, viewGroup);

            FragmentActivity activity = getActivity();
            if (activity != null){
                // The formatted event name serves as both the bundle key and its value.
                Bundle bundle = new Bundle();
                String eventName = EventName.format("image_recover_on_create");
                bundle.putString(eventName, eventName);

                // The analytics instance is cached in a static holder, so only the first screen to
                // log creates it.
                if (AnalyticsHolder.firebaseAnalytics == null) {
                    FirebaseAnalytics exception = FirebaseAnalytics.getInstance(activity);
                    Intrinsics.checkNotNullExpressionValue(exception, "getInstance(activity)");
                    AnalyticsHolder.firebaseAnalytics = exception;
                }

                // A failure while logging is swallowed so that analytics can never stop the view
                // from being created.
                try {
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent(eventName, bundle);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                        throw null;
                    }
                } catch (Exception exception2) {
                }
            }
            FragmentRecoverBinding fragmentRecoverBinding = this.viewBinding;
            Intrinsics.checkNotNull(fragmentRecoverBinding);
            fragmentRecoverBinding.titleText.setText(getString(R.string.recover_images));
            FragmentRecoverBinding fragmentRecoverBinding2 = this.viewBinding;
            Intrinsics.checkNotNull(fragmentRecoverBinding2);
            fragmentRecoverBinding2.recoverButton.setText(getString(R.string.recover));
            FragmentRecoverBinding fragmentRecoverBinding3 = this.viewBinding;
            Intrinsics.checkNotNull(fragmentRecoverBinding3);
            fragmentRecoverBinding3.scanningText.setText(getString(R.string.deep_scanning_wait));
            // First view: create the adapter with a three-column grid. Rebuilt view: only the
            // layout manager is new, and the kept adapter with its items is set on the new
            // RecyclerView.
            if (this.itemsAdapter == null) {
                ItemActionHandler itemActionHandler = new ItemActionHandler(7, this);
                this.itemsAdapter = new FileAdapter(0, itemActionHandler);
                getContext();
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
                FragmentRecoverBinding fragmentRecoverBinding4 = this.viewBinding;
                Intrinsics.checkNotNull(fragmentRecoverBinding4);
                fragmentRecoverBinding4.itemsRecycler.setLayoutManager(gridLayoutManager);
                FragmentRecoverBinding fragmentRecoverBinding5 = this.viewBinding;
                Intrinsics.checkNotNull(fragmentRecoverBinding5);
                FileAdapter fileAdapter = this.itemsAdapter;
                if (fileAdapter != null) {
                    fragmentRecoverBinding5.itemsRecycler.setAdapter(fileAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                    throw null;
                }
            } else {
                FragmentRecoverBinding recoverBinding = this.viewBinding;
                Intrinsics.checkNotNull(recoverBinding);
                recoverBinding.itemsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
                FileAdapter fileAdapter = this.itemsAdapter;
                if (fileAdapter != null) {
                    recoverBinding.itemsRecycler.setAdapter(fileAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                    throw null;
                }
            }
            ImageRecoverViewModel viewModel = getViewModel();
            // The scan runs in the view model's scope, not the view's, so it keeps going while the
            // view is torn down and rebuilt; a rebuilt view starts no second scan.
            if (viewModel.scanJob == null) {
                // Dispatchers.getIO() keeps the file walk off the main thread, and storing the job
                // records that the scan has started.
                viewModel.scanJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ScanStorageTaskKt.scanStorage(viewModel, continuation));
            }
            // Observers are bound to the view's lifecycle, so they are dropped in onDestroyView
            // and added again with the next view; LiveData then delivers the latest value to them,
            // so a rebuilt view shows the current state at once.
            ImageRecoverViewModel imageRecoverViewModel = getViewModel();
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            ImageRecoverCallback imageRecoverCallback = new ImageRecoverCallback(this, 0);
            imageRecoverViewModel.isLoadingLiveData.observe(lifecycleOwner, new ObserverWrapper(11, imageRecoverCallback));
            ImageRecoverViewModel imageRecoverViewModel2 = getViewModel();
            LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
            ImageRecoverCallback imageRecoverCallback2 = new ImageRecoverCallback(this, 1);
            imageRecoverViewModel2.countLiveData.observe(lifecycleOwner2, new ObserverWrapper(11, imageRecoverCallback2));
            ImageRecoverViewModel imageRecoverViewModel3 = getViewModel();
            LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
            ImageRecoverCallback imageRecoverCallback3 = new ImageRecoverCallback(this, 2);
            imageRecoverViewModel3.itemsLiveData.observe(lifecycleOwner3, new ObserverWrapper(11, imageRecoverCallback3));
            FragmentRecoverBinding fragmentRecoverBinding6 = this.viewBinding;
            Intrinsics.checkNotNull(fragmentRecoverBinding6);
            RecoverNavigationListener recoverNavigationListener = new RecoverNavigationListener(5);
            fragmentRecoverBinding6.optionsButton.setOnClickListener(recoverNavigationListener);
            FragmentRecoverBinding fragmentRecoverBinding7 = this.viewBinding;
            Intrinsics.checkNotNull(fragmentRecoverBinding7);
            RecoverClickListener recoverClickListener = new RecoverClickListener(this, 0);
            fragmentRecoverBinding7.backButton.setOnClickListener(recoverClickListener);
            FragmentRecoverBinding fragmentRecoverBinding8 = this.viewBinding;
            Intrinsics.checkNotNull(fragmentRecoverBinding8);
            FragmentTouchListener fragmentTouchListener = new FragmentTouchListener(2, this);
            // The select-all checkbox gets both a touch listener and a checked-change listener.
            fragmentRecoverBinding8.selectAllCheckbox.setOnTouchListener(fragmentTouchListener);
            FragmentRecoverBinding fragmentRecoverBinding9 = this.viewBinding;
            Intrinsics.checkNotNull(fragmentRecoverBinding9);
            SelectAllToggleListener selectAllToggleListener = new SelectAllToggleListener(2, this);
            fragmentRecoverBinding9.selectAllCheckbox.setOnCheckedChangeListener(selectAllToggleListener);
            FragmentRecoverBinding fragmentRecoverBinding10 = this.viewBinding;
            Intrinsics.checkNotNull(fragmentRecoverBinding10);
            RecoverClickListener recoverClickListener2 = new RecoverClickListener(this, 1);
            fragmentRecoverBinding10.recoverButton.setOnClickListener(recoverClickListener2);
            FragmentRecoverBinding recoverBinding = this.viewBinding;
            Intrinsics.checkNotNull(recoverBinding);
            // The binding root becomes the fragment's view.
            ConstraintLayout constraintLayout = recoverBinding.root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
            return constraintLayout;
    }

    @Override
    public final void onDestroy() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            MainActivity mainActivity = (MainActivity) fragmentActivity;
            MainActivity.postAnalytic("image_on_destroy");
        }
        // Only acts if onResume has stored a callback since this fragment was created.
        OnBackPressedCallback onBackPressedCallback = this.backPressCallback;
        if (onBackPressedCallback != null) {
            // The callback is disabled before it is removed, so it cannot handle a back press on
            // the way out.
            onBackPressedCallback.setEnabled(false);
            OnBackPressedCallback onBackPressedCallback2 = this.backPressCallback;
            if (onBackPressedCallback2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
            onBackPressedCallback2.remove();
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        FragmentRecoverBinding fragmentRecoverBinding = this.viewBinding;
        Intrinsics.checkNotNull(fragmentRecoverBinding);
        fragmentRecoverBinding.scanAnimation.cancelAnimation();
        this.viewBinding = null;
        super.onDestroyView();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Removal here matters because the callback is registered against the activity's
        // lifecycle, not the fragment's; without it every resume would add another live callback.
        OnBackPressedCallback onBackPressedCallback = this.backPressCallback;
        if (onBackPressedCallback != null) {
            onBackPressedCallback.setEnabled(false);
            OnBackPressedCallback onBackPressedCallback2 = this.backPressCallback;
            if (onBackPressedCallback2 != null) {
                onBackPressedCallback2.remove();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.backPressCallback = new BackPressCallback(7, this);
        ComponentActivity componentActivityT = requireActivity();
        FragmentActivity componentActivityT2 = requireActivity();
        OnBackPressedCallback onBackPressedCallback = this.backPressCallback;
        if (onBackPressedCallback != null) {
            // The activity is passed as lifecycle owner, so the dispatcher would also drop the
            // callback when the activity is destroyed.
            componentActivityT.getOnBackPressedDispatcher().addCallback(componentActivityT2, onBackPressedCallback);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }

    @Override
    public final Object generatedComponent() {
        if (activityComponent == null) {
            synchronized (lock) {
                if (activityComponent == null) {
                    activityComponent = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponent.generatedComponent();
    }

    // Wraps the host context once so Hilt can resolve fragment-scoped bindings.
    public final void ensureInjected() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded only on the first call, together with the wrapper; getContext reads it.
            wasContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !wasContextAvailable) {
            return null;
        }
        ensureInjected();
        return componentManager;
    }

    /**
     * Picks one of three states. For example, with isLoading false and foundItems empty, the
     * loading layout is hidden, the animation is cancelled, the empty view shows and the results
     * layout is hidden.
     */
    public final void updateViewState() {
        if (isLoading) {
            FragmentRecoverBinding fragmentRecoverBinding = this.viewBinding;
            Intrinsics.checkNotNull(fragmentRecoverBinding);
            fragmentRecoverBinding.loadingLayout.setVisibility(View.VISIBLE);
            // While loading, the method returns early and leaves the empty view and results layout
            // as they were.
            return;
        }
        FragmentRecoverBinding fragmentRecoverBinding2 = this.viewBinding;
        Intrinsics.checkNotNull(fragmentRecoverBinding2);
        fragmentRecoverBinding2.loadingLayout.setVisibility(View.GONE);
        FragmentRecoverBinding fragmentRecoverBinding3 = this.viewBinding;
        Intrinsics.checkNotNull(fragmentRecoverBinding3);
        fragmentRecoverBinding3.scanAnimation.cancelAnimation();
        if (foundItems.size() == 0) {
            FragmentRecoverBinding fragmentRecoverBinding4 = this.viewBinding;
            Intrinsics.checkNotNull(fragmentRecoverBinding4);
            fragmentRecoverBinding4.emptyView.setVisibility(View.VISIBLE);
            fragmentRecoverBinding4.resultsLayout.setVisibility(View.GONE);
        } else {
            FragmentRecoverBinding fragmentRecoverBinding5 = this.viewBinding;
            Intrinsics.checkNotNull(fragmentRecoverBinding5);
            fragmentRecoverBinding5.resultsLayout.setVisibility(View.VISIBLE);
            fragmentRecoverBinding5.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * The first call creates or fetches the view model through the lazy; later calls return the
     * same instance, which outlives view rebuilds.
     */
    public final ImageRecoverViewModel getViewModel() {
        return (ImageRecoverViewModel) viewModelLazy.getValue();
    }

    /** The recovery dialog's guard: isDialogAllowed() && !isDialogDismissed. */
    public final boolean isDialogAllowed() {
        // True only while the fragment is added to its activity.
        return isAdded();
    }

    public final boolean isDialogDismissed() {
        // True once removal of this fragment has begun.
        return isRemoving();
    }

}
