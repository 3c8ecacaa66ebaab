/*
 * Shows saved videos found by a scan in a three-column grid, and keeps the loading, empty and
 * content views in step with that scan. onCreateView builds the binding, logs an analytics event,
 * attaches a FileAdapter, starts the view model's scan when none is active, and observes the view
 * model's isLoading and filesLiveData through VideoItemsCallback instances. The fragment's own
 * isLoading and items fields are what updateViewState reads to choose the visible view. A
 * back-press callback is registered in onResume and disabled and removed in onPause and onDestroy,
 * so it is registered only while the fragment is resumed.
 */
package com.example.adsdr.ui.fragments.saved.videos;

import events.EventName;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.recovery.ui.FileAdapter;
import analytics.AnalyticsHolder;
import app.ui.clicks.ItemActionHandler;
import app.ui.clicks.RecoverNavigationListener;
import databinding.FragmentRecoverBinding;
import app.listeners.CreationExtrasProvider;
import app.listeners.FragmentTouchListener;
import app.listeners.SelectAllToggleListener;
import app.listeners.ViewModelFactoryProvider;
import app.listeners.ViewModelStoreProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.inject.ObserverWrapper;
import lambdas.LambdaAdapter;
import cyrolia.VideoItemsCallback;
import cyrolia.ViewClickListener;
import tasks.ScanVideosTask;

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
import app.listeners.FragmentProducer;
import app.listeners.BackPressCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.agdr.ui.fragments.saved.videos.VideoSavedViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public final class VideoSavedFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Recreated on every onResume and null until the first one, which is why onPause and onDestroy
     * test it before removing it.
     */
    public BackPressCallback backPressedCallback;
    /**
     * Set in onCreateView and cleared in onDestroyView; every access here goes through
     * Intrinsics.checkNotNull, so code that touches the binding after the view is gone throws a
     * NullPointerException instead of acting on a stale view.
     */
    public FragmentRecoverBinding binding;
    /**
     * Built on the first onCreateView only and kept across view rebuilds, because onDestroyView
     * does not clear it.
     */
    public FileAdapter itemsListAdapter;
    public final ViewModelLazy viewModel;
    /**
     * updateViewState reads only its size: zero shows the empty view, anything else the content
     * view.
     */
    public final ArrayList items;
    public boolean allSelected;
    /**
     * Read by updateViewState, which shows only the spinner while this is true.
     */
    public boolean isLoading;

    public VideoSavedFragment() {
        // LazyThreadSafetyMode.NONE does no locking, so the first getViewModel call must not race
        // between threads.
        Lazy s = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LambdaAdapter((new FragmentProducer(10, this)), 8));
        // The store, creation-extras and factory providers all receive the same lazy value s, so
        // all three resolve from one lazily produced object.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VideoSavedViewModel.class), (new ViewModelStoreProvider(s, 7)), (new CreationExtrasProvider(s, 7)), (new ViewModelFactoryProvider(this, s, 7)));
        this.items = new ArrayList();
        this.isLoading = true; // Initially loading
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance lives on; updateViewState must not run after this point.
        this.binding = null;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown is skipped when onResume never ran and so no callback exists.
        OnBackPressedCallback onBackPressedCallback = this.backPressedCallback;
        if (onBackPressedCallback != null) {
            onBackPressedCallback.setEnabled(false);
            OnBackPressedCallback onBackPressedCallback2 = this.backPressedCallback;
            if (onBackPressedCallback2 != null) {
                onBackPressedCallback2.remove();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // A fresh callback per resume pairs with the removal in onPause, so only one callback from
        // this fragment is registered at a time.
        this.backPressedCallback = new BackPressCallback(12, this);
        ComponentActivity activity = this.requireActivity();
        FragmentActivity fragmentActivity = this.requireActivity();
        OnBackPressedCallback onBackPressedCallback = this.backPressedCallback;
        if (onBackPressedCallback != null) {
            // The activity is passed as the LifecycleOwner, so the dispatcher would hold the
            // callback until the activity is destroyed; the explicit removal in onPause and
            // onDestroy is what ends it earlier.
            activity.getOnBackPressedDispatcher().addCallback(fragmentActivity, onBackPressedCallback);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }

    /**
     * Same teardown as in onDestroy; running both is harmless because disabling and removing twice has no
     * further effect.
     */
    @Override
    public void onPause() {
        super.onPause();
        OnBackPressedCallback onBackPressedCallback = this.backPressedCallback;
        if (onBackPressedCallback != null) {
            onBackPressedCallback.setEnabled(false);
            OnBackPressedCallback onBackPressedCallback2 = this.backPressedCallback;
            if (onBackPressedCallback2 != null) {
                onBackPressedCallback2.remove();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflate the view binding and return its root view
        this.binding = FragmentRecoverBinding.inflate(inflater, container);
        // Logging is skipped when the fragment has no activity; the FirebaseAnalytics instance is
        // created on first use and cached in the static AnalyticsHolder field, so later calls
        // reuse it.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            Bundle bundle = new Bundle();
            String event = EventName.format("video_saved_on_create");
            // The formatted event name serves as both the bundle key and its value.
            bundle.putString(event, event);
            if (AnalyticsHolder.firebaseAnalytics == null) {
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(activity)");
                AnalyticsHolder.firebaseAnalytics = instance;
            }
            try {
                FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                    throw null;
                }
                analytics.logEvent(event, bundle);
            } catch (Exception e) {
                // analytics failures are ignored
            }
        }
        // Title, delete label and loading message are set on every call because each view creation
        // produces a new binding.
        String string = this.getString(R.string.saved_videos);
        FragmentRecoverBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.titleView.setText(string);
        String string1 = this.getString(R.string.delete);
        FragmentRecoverBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        binding1.deleteButton.setText(string1);
        String string2 = this.getString(R.string.retrieving_saved_videos);
        FragmentRecoverBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.loadingText.setText(string2);
        // On the first creation this builds the adapter and a three-column grid; on a rebuilt view
        // the existing adapter is reattached with a new GridLayoutManager, since a layout manager
        // can belong to only one RecyclerView.
        if (this.itemsListAdapter == null) {
            this.itemsListAdapter = new FileAdapter(0, (new ItemActionHandler(12, this)));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            FragmentRecoverBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            binding3.recyclerView.setLayoutManager(gridLayoutManager);
            FragmentRecoverBinding binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            FileAdapter recyclerViewAdapter = this.itemsListAdapter;
            if (recyclerViewAdapter != null) {
                binding4.recyclerView.setAdapter(recyclerViewAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                throw null;
            }
        } else {
            FragmentRecoverBinding binding5 = this.binding;
            Intrinsics.checkNotNull(binding5);
            binding5.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            FileAdapter binding6 = this.itemsListAdapter;
            if (binding6 != null) {
                binding5.recyclerView.setAdapter(binding6);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                throw null;
            }
        }
        VideoSavedViewModel mainActivity = this.getViewModel();
        // A new scan starts on every view creation, unless the last one still runs (a view rebuilt
        // mid-scan gets its result), and its job is stored on the view model.
        if (mainActivity.scanJob == null || !mainActivity.scanJob.isActive()) {
            // The scan runs in the view model's scope on the main dispatcher, so it outlives this
            // view and is cancelled when the view model is cleared.
            mainActivity.scanJob = BuildersKt.launch(ViewModelKt.getViewModelScope(mainActivity), Dispatchers.getMain(), CoroutineStart.DEFAULT, (new ScanVideosTask(mainActivity, null)));
        }
        VideoSavedViewModel view4 = this.getViewModel();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        VideoItemsCallback videoItemsCallback = new VideoItemsCallback(this, 0);
        ObserverWrapper observer = new ObserverWrapper(16, videoItemsCallback);
        // Both observers are tied to the view lifecycle, so they are dropped in onDestroyView and
        // added again on the next view, where LiveData replays the latest loading flag and file
        // list; the callbacks built with 0 and 1 go to isLoading and filesLiveData respectively.
        view4.isLoading.observe(viewLifecycleOwner, observer);
        VideoSavedViewModel viewModel = this.getViewModel();
        LifecycleOwner other = this.getViewLifecycleOwner();
        VideoItemsCallback filesCallback = new VideoItemsCallback(this, 1);
        ObserverWrapper observer2 = new ObserverWrapper(16, filesCallback);
        viewModel.filesLiveData.observe(other, observer2);
        FragmentRecoverBinding mainActivity2 = this.binding;
        Intrinsics.checkNotNull(mainActivity2);
        RecoverNavigationListener prefetchHander = new RecoverNavigationListener(15);
        mainActivity2.selectButton.setOnClickListener(prefetchHander);
        FragmentRecoverBinding prefetchHander2 = this.binding;
        Intrinsics.checkNotNull(prefetchHander2);
        // The back and delete buttons both get a ViewClickListener holding this fragment, told
        // apart only by the int argument, 0 or 1.
        ViewClickListener fragment2 = new ViewClickListener(this, 0);
        prefetchHander2.backButton.setOnClickListener(fragment2);
        FragmentRecoverBinding fragment2Binding = this.binding;
        Intrinsics.checkNotNull(fragment2Binding);
        FragmentTouchListener fragment3 = new FragmentTouchListener(7, this);
        // The switch gets both a touch listener and a checked-change listener, each built with
        // this fragment.
        fragment2Binding.selectAllSwitch.setOnTouchListener(fragment3);
        FragmentRecoverBinding selectAllSwitch2 = this.binding;
        Intrinsics.checkNotNull(selectAllSwitch2);
        SelectAllToggleListener selectAllToggleListener = new SelectAllToggleListener(7, this);
        selectAllSwitch2.selectAllSwitch.setOnCheckedChangeListener(selectAllToggleListener);
        FragmentRecoverBinding videoItemsCallback2 = this.binding;
        Intrinsics.checkNotNull(videoItemsCallback2);
        videoItemsCallback2.deleteButton.setOnClickListener(new ViewClickListener(this, 1));
        FragmentRecoverBinding prefetchHander3 = this.binding;
        Intrinsics.checkNotNull(prefetchHander3);
        ConstraintLayout constraintLayout = prefetchHander3.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    /**
     * Every call goes through the lazy, so the first call creates or fetches the
     * VideoSavedViewModel and later calls return that same instance.
     */
    public final VideoSavedViewModel getViewModel() {
        return (VideoSavedViewModel) this.viewModel.getValue();
    }

    /**
     * Shows only the spinner while loading. Otherwise it hides the spinner and reveals the empty view
     * for zero items, or the content view when there are items, and hides the other.
     */
    public final void updateViewState() {
        // Uses the fragment's isLoading and items fields, not the view model's LiveData, so those
        // fields must be updated before this is called, and the binding must still be present.
        if (this.isLoading) {
            FragmentRecoverBinding prefetchHander = this.binding;
            Intrinsics.checkNotNull(prefetchHander);
            prefetchHander.loadingIndicator.setVisibility(View.VISIBLE);
            prefetchHander.emptyView.setVisibility(View.GONE);
            prefetchHander.contentView.setVisibility(View.GONE);
        } else {
            FragmentRecoverBinding prefetchHander2 = this.binding;
            Intrinsics.checkNotNull(prefetchHander2);
            prefetchHander2.loadingIndicator.setVisibility(View.GONE);
            FragmentRecoverBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            // The loading animation is cancelled only once loading ends; the loading branch leaves
            // it running.
            binding.loadingAnimation.cancelAnimation();
            if (this.items.size() == 0) {
                FragmentRecoverBinding recoverBinding = this.binding;
                Intrinsics.checkNotNull(recoverBinding);
                recoverBinding.emptyView.setVisibility(View.VISIBLE);
                recoverBinding.contentView.setVisibility(View.GONE);
            } else {
                FragmentRecoverBinding recoverBinding = this.binding;
                Intrinsics.checkNotNull(recoverBinding);
                recoverBinding.contentView.setVisibility(View.VISIBLE);
                recoverBinding.emptyView.setVisibility(View.GONE);
            }
        }
    }
}
