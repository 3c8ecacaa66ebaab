/*
 * Builds the saved-documents screen on a layout shared with the saved-images screen. onCreateView
 * inflates the binding, logs a creation event when an activity is attached, and sets the texts. It
 * then attaches a vertical list whose adapter outlives the view, starts a background load unless
 * one is running, observes the view model's loading flag and file list, and sets the click
 * listeners. Because binding is valid only from onCreateView to onDestroyView, updateVisibility
 * must only run while the view exists. Back handling follows the resumed state: onResume registers
 * a fresh callback, and onPause and onDestroy disable and detach it.
 */
package com.example.adsdr.ui.fragments.saved.documents;

import events.EventName;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import lambdas.LambdaAdapter;

import app.inject.ObserverWrapper;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import databinding.FragmentRecoverBinding;

import com.example.agdr.ui.fragments.saved.documents.DocumentSavedViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;


import app.recovery.ui.FileAdapter;

import app.ui.clicks.ItemActionHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;

import app.listeners.ViewModelStoreProvider;
import app.listeners.ViewModelFactoryProvider;
import app.listeners.FragmentProducer;
import app.listeners.BackPressCallback;

import app.document.recovery.DocumentClickListener;



import analytics.AnalyticsHolder;

/**
 * Screen listing saved documents. selectedItems decides between the empty and content views in
 * updateVisibility, and backPressCallback is replaced every time onResume runs.
 */
public final class DocumentSavedFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Holds views only from onCreateView until onDestroyView; every use goes through
     * Intrinsics.checkNotNull, which throws a NullPointerException if it is read outside that
     * window.
     */
    public FragmentRecoverBinding binding;
    /**
     * Null until the first onResume, and replaced by registerBackCallback on each resume; onPause
     * and onDestroy test for null before touching it.
     */
    public BackPressCallback backPressCallback;
    /**
     * Outlives binding: it is set once and never cleared in this class.
     */
    public FileAdapter itemsListAdapter;
    public boolean dataLoaded;

    /**
     * Resolved on the first getValue(), which creates or fetches the DocumentSavedViewModel from
     * the store given in the constructor; later calls return that same instance, so the load job
     * and LiveData survive view re-creation.
     */
    public final ViewModelLazy viewModel;
    /**
     * Kept across view re-creation; updateVisibility reads only its size.
     */
    public final ArrayList selectedItems = new ArrayList();
    /**
     * Starts true, so the first updateVisibility call shows only the loading layout until
     * something sets it false.
     */
    public boolean isLoading = true;

    public DocumentSavedFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(8, this);
        // ownerLazy uses LazyThreadSafetyMode.NONE, so it is computed at most once without locking
        // and must only be read on the main thread; the store, creation-extras and factory
        // providers below all share it, so they resolve against a single owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LambdaAdapter(fragmentProducer, 6));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DocumentSavedViewModel.class), new ViewModelStoreProvider(ownerLazy, 5), new app.listeners.CreationExtrasProvider(ownerLazy, 5), new ViewModelFactoryProvider(this, ownerLazy, 5));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = FragmentRecoverBinding.inflate(inflater, container);
        FragmentActivity activity = getActivity();
        // The event is logged only when getActivity() is non-null. A null result skips just the event, not
        // the rest of the setup.
        if (activity != null) {
            Bundle bundle = new Bundle();
            // The formatted name serves as the event name and as both key and value of the only
            // bundle entry.
            String eventName = EventName.format("docs_saved_on_create");
            bundle.putString(eventName, eventName);
            // The analytics instance lives in a static holder, so the first screen that logs
            // creates it from its activity and every later log reuses it.
            if (AnalyticsHolder.firebaseAnalytics == null) {
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(activity)");
                AnalyticsHolder.firebaseAnalytics = instance;
            }
            try {
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                // The null branch throws UninitializedPropertyAccessException, a RuntimeException,
                // which the catch below also absorbs, so the view is still built.
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.logEvent(eventName, bundle);
            } catch (Exception e) {
                // analytics failures are ignored
            }
        }
        // Title, delete label and loading message are set per screen because the layout is shared
        // with the saved-images screen.
        String title = getString(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.string.saved_documents);
        FragmentRecoverBinding fragmentRecoverBinding = this.binding;
        Intrinsics.checkNotNull(fragmentRecoverBinding);
        fragmentRecoverBinding.titleText.setText(title);
        String deleteLabel = getString(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.string.delete);
        FragmentRecoverBinding fragmentRecoverBinding2 = this.binding;
        Intrinsics.checkNotNull(fragmentRecoverBinding2);
        fragmentRecoverBinding2.deleteButton.setText(deleteLabel);
        String loadingLabel = getString(com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R.string.retrieving_saved_documents);
        FragmentRecoverBinding fragmentRecoverBinding3 = this.binding;
        Intrinsics.checkNotNull(fragmentRecoverBinding3);
        fragmentRecoverBinding3.loadingText.setText(loadingLabel);
        // i (1) is used only as the second argument of the file-list callback and the
        // delete-button listener below.
        int i = 1;
        // onDestroyView clears binding but not itemsListAdapter, so a re-inflated view gets the existing
        // adapter and its items. This branch runs only on the first inflation.
        if (this.itemsListAdapter == null) {
            this.itemsListAdapter = new FileAdapter(1, new ItemActionHandler(10, this));
            // Each new RecyclerView needs its own layout manager, because one manager cannot be
            // attached to two; the else branch builds a fresh one for the same reason.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            FragmentRecoverBinding fragmentRecoverBinding4 = this.binding;
            Intrinsics.checkNotNull(fragmentRecoverBinding4);
            fragmentRecoverBinding4.recyclerView.setLayoutManager(linearLayoutManager);
            FragmentRecoverBinding fragmentRecoverBinding5 = this.binding;
            Intrinsics.checkNotNull(fragmentRecoverBinding5);
            FileAdapter fileAdapter = this.itemsListAdapter;
            if (fileAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                throw null;
            }
            fragmentRecoverBinding5.recyclerView.setAdapter(fileAdapter);
        } else {
            FragmentRecoverBinding fragmentRecoverBinding6 = this.binding;
            Intrinsics.checkNotNull(fragmentRecoverBinding6);
            fragmentRecoverBinding6.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            FileAdapter fileAdapter2 = this.itemsListAdapter;
            if (fileAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                throw null;
            }
            fragmentRecoverBinding6.recyclerView.setAdapter(fileAdapter2);
        }
        DocumentSavedViewModel documentSavedViewModel = (DocumentSavedViewModel) this.viewModel.getValue();
        // A new load starts on the background dispatcher on every inflation, unless the last one
        // still runs (a view rebuilt mid-load gets its result). The two observers below are also
        // added again each time, with the view's lifecycle as owner.
        if (documentSavedViewModel.scanJob == null || !documentSavedViewModel.scanJob.isActive()) {
            // The job runs in viewModelScope on the IO dispatcher, so leaving the screen stops it
            // only once the view model is cleared, not when the view is destroyed.
            documentSavedViewModel.scanJob = BuildersKt.launch(ViewModelKt.getViewModelScope(documentSavedViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new tasks.LoadSavedDocumentsTask(documentSavedViewModel, null));
        }
        ((DocumentSavedViewModel) this.viewModel.getValue()).isLoading.observe(getViewLifecycleOwner(), new ObserverWrapper(14, new app.document.recovery.DocumentSelectionCallback(this, 0)));
        ((DocumentSavedViewModel) this.viewModel.getValue()).filesLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(14, new app.document.recovery.DocumentSelectionCallback(this, i)));
        // Listeners are set again on every inflation because each onCreateView creates new views
        // that have none.
        FragmentRecoverBinding fragmentRecoverBinding7 = this.binding;
        Intrinsics.checkNotNull(fragmentRecoverBinding7);
        fragmentRecoverBinding7.navigationButton.setOnClickListener(new app.ui.clicks.RecoverNavigationListener(11));
        FragmentRecoverBinding fragmentRecoverBinding8 = this.binding;
        Intrinsics.checkNotNull(fragmentRecoverBinding8);
        fragmentRecoverBinding8.backButton.setOnClickListener(new DocumentClickListener(this, 0));
        FragmentRecoverBinding fragmentRecoverBinding9 = this.binding;
        Intrinsics.checkNotNull(fragmentRecoverBinding9);
        fragmentRecoverBinding9.selectAllCheckBox.setOnTouchListener(new app.listeners.FragmentTouchListener(5, this));
        FragmentRecoverBinding fragmentRecoverBinding10 = this.binding;
        Intrinsics.checkNotNull(fragmentRecoverBinding10);
        fragmentRecoverBinding10.selectAllCheckBox.setOnCheckedChangeListener(new app.listeners.SelectAllToggleListener(5, this));
        FragmentRecoverBinding fragmentRecoverBinding11 = this.binding;
        Intrinsics.checkNotNull(fragmentRecoverBinding11);
        fragmentRecoverBinding11.deleteButton.setOnClickListener(new DocumentClickListener(this, i));
        FragmentRecoverBinding fragmentRecoverBinding12 = this.binding;
        Intrinsics.checkNotNull(fragmentRecoverBinding12);
        // The root returned here becomes this fragment's view; it is the same root that binding
        // points to until onDestroyView.
        ConstraintLayout root = fragmentRecoverBinding12.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Runs the same steps on backPressCallback as onPause. Nothing happens if onResume has never registered a
     * callback.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.backPressCallback != null) {
            BackPressCallback callback = this.backPressCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
            callback.setEnabled(false);
            BackPressCallback callback2 = this.backPressCallback;
            if (callback2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
            callback2.remove();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only binding is cleared; itemsListAdapter, selectedItems and isLoading stay on the
        // fragment and carry over to the next onCreateView.
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Back presses are handled only while resumed: this disables and detaches the callback,
        // and the next onResume creates a new one rather than re-enabling this one.
        if (this.backPressCallback != null) {
            BackPressCallback callback = this.backPressCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
            callback.setEnabled(false);
            BackPressCallback callback2 = this.backPressCallback;
            if (callback2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
            callback2.remove();
        }
    }

    /**
     * Each call puts a new callback in backPressCallback, so onDestroy and onPause only act on the most recent
     * one.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // registerBackCallback calls requireActivity, which throws when detached; a resumed
        // fragment is attached, so it returns normally here.
        registerBackCallback();
    }

    // Shows the loading view, or once loading is done the list or the empty state.
    public final void updateVisibility() {
        // While loading, only loadingLayout is made visible; emptyLayout and contentLayout keep
        // whatever visibility they had.
        if (this.isLoading) {
            FragmentRecoverBinding fragmentRecoverBinding = this.binding;
            Intrinsics.checkNotNull(fragmentRecoverBinding);
            fragmentRecoverBinding.loadingLayout.setVisibility(View.VISIBLE);
            return;
        }
        FragmentRecoverBinding fragmentRecoverBinding2 = this.binding;
        Intrinsics.checkNotNull(fragmentRecoverBinding2);
        // Once loading ends, the loading layout is hidden and its animation cancelled before one
        // result layout is chosen.
        fragmentRecoverBinding2.loadingLayout.setVisibility(View.GONE);
        FragmentRecoverBinding fragmentRecoverBinding3 = this.binding;
        Intrinsics.checkNotNull(fragmentRecoverBinding3);
        fragmentRecoverBinding3.loadingAnimation.cancelAnimation();
        // Empty versus content depends on the size of selectedItems, not on the loaded documents.
        if (this.selectedItems.size() == 0) {
            FragmentRecoverBinding fragmentRecoverBinding4 = this.binding;
            Intrinsics.checkNotNull(fragmentRecoverBinding4);
            fragmentRecoverBinding4.emptyLayout.setVisibility(View.VISIBLE);
            fragmentRecoverBinding4.contentLayout.setVisibility(View.GONE);
            return;
        }
        FragmentRecoverBinding fragmentRecoverBinding5 = this.binding;
        Intrinsics.checkNotNull(fragmentRecoverBinding5);
        // For example, isLoading false with two entries in selectedItems reaches here and shows
        // contentLayout; with zero entries the branch above shows emptyLayout instead.
        fragmentRecoverBinding5.contentLayout.setVisibility(View.VISIBLE);
        fragmentRecoverBinding5.emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Returns the same cached instance that onCreateView uses, creating it on first access.
     */
    public final DocumentSavedViewModel getViewModel() {
        return (DocumentSavedViewModel) this.viewModel.getValue();
    }

    /**
     * A new callback bound to this fragment is created on every call. requireActivity() is called
     * twice: one result supplies the back-press dispatcher and the other is passed as the owner.
     */
    public final void registerBackCallback() {
        this.backPressCallback = new BackPressCallback(10, this);
        ComponentActivity activity = requireActivity();
        FragmentActivity owner = requireActivity();
        BackPressCallback callback = this.backPressCallback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
        // addCallback with an owner keeps the callback active only while the activity is at least
        // started, and removes it when the activity is destroyed; the removal in onPause ends it
        // sooner, when this fragment leaves the resumed state.
        activity.getOnBackPressedDispatcher().addCallback(owner, callback);
    }
}
