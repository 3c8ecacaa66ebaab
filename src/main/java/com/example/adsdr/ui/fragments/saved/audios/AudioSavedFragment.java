/*
 * Lists saved audio files in a single-column list, reusing the shared recover layout with
 * saved-audio titles and a delete action. onCreateView inflates the binding, logs an analytics
 * event and attaches the list adapter. It then starts an audio scan on the IO dispatcher unless
 * one is still running, and observes the view model's loading flag and file list for the life of
 * the view. The view model comes from a lazy delegate built in the constructor. A back-press
 * callback is added in onResume, disabled and removed in onPause and onDestroy, and the binding is
 * dropped in onDestroyView.
 */
package com.example.adsdr.ui.fragments.saved.audios;

import events.EventName;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.recovery.ui.FileAdapter;

import analytics.AnalyticsHolder;

import audiosaved.AudioClickListener;
import app.audio.recovery.AudioSelectionCallback;

import audioscan.ScanAudioCoroutine;

import app.ui.clicks.ItemActionHandler;
import app.ui.clicks.RecoverNavigationListener;


import databinding.FragmentRecoverBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


import app.listeners.CreationExtrasProvider;
import app.listeners.FragmentTouchListener;
import app.listeners.SelectAllToggleListener;
import app.listeners.ViewModelFactoryProvider;
import app.listeners.ViewModelStoreProvider;

import app.inject.ObserverWrapper;

import lambdas.LambdaAdapter;



import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import app.listeners.FragmentProducer;
import app.listeners.BackPressCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.agdr.ui.fragments.saved.audios.AudioSavedViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Fragment that lists saved audio files, using the same recover layout binding as the video
 * screen. Unlike WeldeToFragment, it keeps no injection component state.
 */
public final class AudioSavedFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;
    public boolean hasRetained;
    /**
     * Set in onCreateView and cleared in onDestroyView. Every use passes checkNotNull, so updateUi
     * outside that window throws NullPointerException.
     */
    public FragmentRecoverBinding binding;
    /**
     * Replaced on each onResume. After onPause removes it the field still holds it, so onDestroy
     * disables and removes the same callback again.
     */
    public BackPressCallback backPressCallback;
    /**
     * Resolves the view model on the first getViewModel call, which onCreateView makes before
     * deciding whether to start a scan.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Kept across onDestroyView, so a rebuilt view reuses the adapter and its items.
     */
    public FileAdapter itemsListAdapter;
    /**
     * Starts true; updateUi reads it to choose between the loading layout and the result views.
     */
    public boolean isLoading;
    /**
     * updateUi shows the empty view when this list has no entries and the results layout
     * otherwise.
     */
    public final ArrayList selectedItems;

    public AudioSavedFragment() {
        super();
        // The store, extras and factory providers share one lazy owner built from this producer;
        // LazyThreadSafetyMode.NONE computes it on first access without locking.
        FragmentProducer ownerSource = new FragmentProducer(7, this);
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LambdaAdapter(ownerSource, 5));
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(AudioSavedViewModel.class),
                new ViewModelStoreProvider(lazyOwner, 4),
                new CreationExtrasProvider(lazyOwner, 4),
                new ViewModelFactoryProvider(this, lazyOwner, 4));
        this.selectedItems = new ArrayList();
        this.isLoading = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = FragmentRecoverBinding.inflate(inflater, group);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Bundle bundle = new Bundle();
            // The same formatted name is both the bundle key and its value.
            String eventName = EventName.format("audio_saved_on_create");
            bundle.putString(eventName, eventName);
            // The analytics instance lives in a static holder shared with other screens and is
            // created here only if no screen has created it yet.
            if (AnalyticsHolder.firebaseAnalytics == null) {
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(activity)");
                AnalyticsHolder.firebaseAnalytics = instance;
            }

            // Logging failures are caught and ignored so the view is still built, including the
            // exception thrown below when the holder is empty. That intrinsic always throws, so
            // throw null is never reached.
            try {
                FirebaseAnalytics mFirebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (mFirebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                    throw null;
                }
                mFirebaseAnalytics.logEvent(eventName, bundle);
            } catch (Exception ignored) {
            }
        }

        FragmentRecoverBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        String savedAudio = getString(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.string.saved_audios);
        currentBinding.titleText.setText(savedAudio);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // The shared layout's action button is relabelled as delete for saved files.
        String deleteStr = getString(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.string.delete);
        currentBinding.actionButton.setText(deleteStr);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        String getAudio = getString(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.string.retrieving_saved_audios);
        currentBinding.loadingText.setText(getAudio);
        // The adapter is built once per fragment instance. A rebuilt view takes the else branch,
        // which reuses the adapter but needs a new LinearLayoutManager, because one already
        // attached to the old RecyclerView cannot be attached to another.
        if (this.itemsListAdapter == null) {
            ItemActionHandler actionHandler = new ItemActionHandler(9, this);
            this.itemsListAdapter = new FileAdapter(1, actionHandler);
            // Default vertical orientation, one item per row.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            FragmentRecoverBinding listBinding = this.binding;
            Intrinsics.checkNotNull(listBinding);
            listBinding.recyclerView.setLayoutManager(layoutManager);
            listBinding = this.binding;
            Intrinsics.checkNotNull(listBinding);
            FileAdapter recyclerViewAdapter = this.itemsListAdapter;
            // The adapter was assigned just above, so the throwing branch does not run here.
            if (recyclerViewAdapter != null) {
                listBinding.recyclerView.setAdapter(recyclerViewAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                throw null;
            }

        } else {
            FragmentRecoverBinding listBinding = this.binding;
            Intrinsics.checkNotNull(listBinding);
            listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            FileAdapter recyclerViewAdapter = this.itemsListAdapter;
            if (recyclerViewAdapter != null) {
                listBinding.recyclerView.setAdapter(recyclerViewAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                throw null;
            }
        }

        AudioSavedViewModel viewModel = this.getViewModel();
        // Every view creation starts a new audio scan on the IO dispatcher and keeps its job in
        // scanJob, unless the last scan still runs (a view rebuilt mid-scan gets its result).
        if (viewModel.scanJob == null || !viewModel.scanJob.isActive()) {
            viewModel.scanJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ScanAudioCoroutine(viewModel, null));
        }
        // Both observers follow the view lifecycle: they are removed in onDestroyView, and for a
        // rebuilt view LiveData delivers the current loading flag and file list at once.
        viewModel = this.getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ObserverWrapper audioSelectionCallback = new ObserverWrapper(13, new AudioSelectionCallback(this, 0));
        viewModel.isLoading.observe(viewLifecycleOwner, audioSelectionCallback);
        viewModel = this.getViewModel();
        viewLifecycleOwner = getViewLifecycleOwner();
        audioSelectionCallback = new ObserverWrapper(13, new AudioSelectionCallback(this, 1));
        viewModel.filesLiveData.observe(viewLifecycleOwner, audioSelectionCallback);

        // The navigation, secondary, select-all and action controls get their handlers here; the
        // secondary and action buttons both use AudioClickListener, with different second
        // arguments.
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        RecoverNavigationListener recoverNavigationListener = new RecoverNavigationListener(9);
        currentBinding.navigationButton.setOnClickListener(recoverNavigationListener);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        AudioClickListener audioClickListener = new AudioClickListener(this, 0);
        currentBinding.secondaryButton.setOnClickListener(audioClickListener);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        FragmentTouchListener fragmentTouchListener = new FragmentTouchListener(4, this);

        currentBinding.selectAllToggle.setOnTouchListener(fragmentTouchListener);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        SelectAllToggleListener selectAllToggleListener = new SelectAllToggleListener(4, this);
        currentBinding.selectAllToggle.setOnCheckedChangeListener(selectAllToggleListener);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        AudioClickListener audioClickListener2 = new AudioClickListener(this, 1);
        currentBinding.actionButton.setOnClickListener(audioClickListener2);

        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // The root is returned, while the binding stays in the field until onDestroyView.
        ConstraintLayout constraintLayout = currentBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs the same disable-and-remove as onPause on whatever callback the field still holds;
        // a fragment that was never resumed has a null field and skips it.
        BackPressCallback callback = this.backPressCallback;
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
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Removing the callback while paused keeps back presses from reaching this fragment until
        // onResume registers a new one.
        BackPressCallback callback = this.backPressCallback;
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
        // A new callback is made each time, since onPause removed the previous one. Passing the
        // activity as lifecycle owner lets the dispatcher drop the callback when the activity is
        // destroyed.
        this.backPressCallback = new BackPressCallback(9, this);
        // FragmentActivity is a ComponentActivity, which supplies the back-press dispatcher; the
        // same activity is also the lifecycle owner passed below.
        ComponentActivity componentActivity = requireActivity();
        FragmentActivity lifecycleOwner = requireActivity();
        BackPressCallback callback = this.backPressCallback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }

        componentActivity.getOnBackPressedDispatcher().addCallback(lifecycleOwner, callback);
    }

    /**
     * Needs a live binding. Example: once loading ends with three selected entries, the loading
     * layout is hidden, the animation stopped, resultsLayout shown and emptyView hidden; with none
     * selected, emptyView is shown instead.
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
     * Returns the instance the lazy delegate created or fetched on the first call.
     */
    public final AudioSavedViewModel getViewModel() {
        return (AudioSavedViewModel)this.viewModelDelegate.getValue();
    }
}
