/*
 * Bottom sheet with exit and back buttons and an optional native ad area. onCreateView builds the
 * view binding by hand, checking each required view, and makes the sheet non-cancelable. onResume
 * decides what happens to the ad area. It either shows the held native ad, waits for the shared
 * loader to finish, requests a new ad into the container, or hides the area when exit ads are off.
 * The binding exists only between onCreateView and onDestroyView, so later methods check it before
 * use.
 */
package com.example.adsdr.ui.dialogs;

import kotlin.jvm.internal.Intrinsics;
import actions.FragmentAction;

import app.inject.ObserverWrapper;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBindings;

import app.ads.NativeAdLoader;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;

import app.ui.clicks.ExitClickListener;
import app.ui.clicks.ItemActionHandler;

import config.AdConfig;

import databinding.ExitDialogBinding;

import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import viewbinding.NativeContainerBinding;

public final class ExitDialogFragment extends BottomSheetDialogFragment {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Non-null only while the fragment's view exists. It is cleared in onDestroyView.
     */
    public ExitDialogBinding binding;

    /**
     * When set, onResume shows this ad through populateNativeAd instead of requesting a new one.
     */
    public NativeAd nativeAd;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_exit_dialog, viewGroup, false);

        // id of the view that is missing when the binding cannot be built
        int i = R.id.back;
        TextView back = (TextView) ViewBindings.findChildViewById(view, R.id.back);
        // Each failed lookup leaves this block with i holding the id of the missing view. For
        // example, if exit is missing, i is R.id.exit and the message names that resource.
        missingView:
        if (back != null) {

            ConstraintLayout cl = (ConstraintLayout) view;
            i = R.id.exit;
            TextView exit = (TextView) ViewBindings.findChildViewById(view, R.id.exit);
            if (exit != null) {

                i = R.id.exit_native_container;
                View nativeContainerView = ViewBindings.findChildViewById(view, R.id.exit_native_container);
                if (nativeContainerView != null) {

                    // Views inside the native container are reported through childId and the
                    // container's own resources by the throw below, not through i.
                    int childId = R.id.admob_native_container;
                    FrameLayout admobNativeContainer = (FrameLayout) ViewBindings.findChildViewById(nativeContainerView, R.id.admob_native_container);
                    if (admobNativeContainer != null) {

                        childId = R.id.loading_ad;
                        TextView loadingAd = (TextView) ViewBindings.findChildViewById(nativeContainerView, R.id.loading_ad);
                        if (loadingAd != null) {

                            ConstraintLayout nativeRoot = (ConstraintLayout) nativeContainerView;
                            NativeContainerBinding exitContainer = new NativeContainerBinding(nativeRoot, admobNativeContainer, loadingAd, nativeRoot, 9);

                            TextView exitText = (TextView) ViewBindings.findChildViewById(view, R.id.exit_text);
                            if (exitText != null) {
                                // The root layout is passed twice, as the binding's root and as
                                // its container.
                                binding = new ExitDialogBinding(cl, back, cl, exit, exitContainer, exitText);

                                // Exit and back share one listener class and are told apart by
                                // codes 0 and 1.
                                binding.exit.setOnClickListener(new ExitClickListener(this, DEFAULT_VALUE));
                                // Turning off cancel stops back presses and outside taps from
                                // dismissing the sheet. The same is applied to the dialog object
                                // when it already exists.
                                setCancelable(false);

                                Dialog dialog = getDialog();
                                if (dialog != null) {
                                    dialog.setCancelable(false);
                                }

                                Intrinsics.checkNotNull(binding);
                                binding.back.setOnClickListener(new ExitClickListener(this, 1));
                                Intrinsics.checkNotNull(binding);
                                ConstraintLayout root = binding.root;
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                            i = R.id.exit_text;
                            break missingView;
                        }
                    }
                    // Reached when admob_native_container or loading_ad is missing from the native
                    // container.
                    String l = nativeContainerView.getResources().getResourceName(childId);
                    throw new NullPointerException("Missing required view with ID: ".concat(l));
                }
            }
        }
        // Reached when back, exit, exit_native_container or exit_text is missing.
        String l = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(l));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the fragment holds no views after its view is destroyed.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AdConfig.exitBanner) {
            if (nativeAd == null) {
                MutableLiveData<Boolean> loadingState = NativeAdLoader.loadingState;
                // While a load is in progress, the dialog observes the loading state and waits
                // rather than starting another load. The observer is tied to the activity's
                // lifecycle, not the fragment's view.
                if (Intrinsics.areEqual(loadingState.getValue(), Boolean.TRUE)) {
                    FragmentActivity activity = requireActivity();
                    ObserverWrapper observerWrapper = new ObserverWrapper(1, new FragmentAction(3, this));
                    loadingState.observe(activity, observerWrapper);
                } else if (isResumed() && !isRemoving()) {
                    if (binding != null) {
                        NativeAdLoader nativeAdLoader = new NativeAdLoader(requireActivity());
                        int nativeExit = AdConfig.nativeExit;

                        Intrinsics.checkNotNull(binding);
                        ConstraintLayout container = binding.exitNativeContainer.parentNativeContainer;
                        Intrinsics.checkNotNullExpressionValue(container, "binding.exitNativeContainer.parentNativeContainer");

                        Intrinsics.checkNotNull(binding);
                        FrameLayout adContainer = binding.exitNativeContainer.admobNativeContainer;
                        Intrinsics.checkNotNullExpressionValue(adContainer, "binding.exitNativeContainer.admobNativeContainer");

                        String nativeId = getString(R.string.exit_native_id);
                        Intrinsics.checkNotNullExpressionValue(nativeId, "getString(R.string.exit_native_id)");

                        // Same width value 220 as in populateNativeAd, with the exit ad id and the
                        // configured style.
                        NativeAdLoader.showNativeAdDefault(nativeAdLoader, nativeExit, container, adContainer, 220, nativeId, AdConfig.nativeAdStyle, new ItemActionHandler(DEFAULT_VALUE, this));
                    }
                }
            } else {
                populateNativeAd();
            }
        } else {
            Intrinsics.checkNotNull(binding);
            NativeContainerBinding exitNativeContainer = binding.exitNativeContainer;
            ConstraintLayout root;
            switch (exitNativeContainer.variant) {
                case 8:
                    root = exitNativeContainer.root;
                    break;
                default:
                    root = exitNativeContainer.root;
                    break;
            }
            Intrinsics.checkNotNullExpressionValue(root, "binding.exitNativeContainer.root");
            // With exit ads turned off, the whole native container is hidden.
            root.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Does nothing unless the fragment is resumed, not being removed, has its view, and the ad
     * container is visible. Only then does it render the held nativeAd into the container.
     */
    public final void populateNativeAd() {
        boolean resumed = isResumed();
        if (resumed && !isRemoving()) {
            if (binding != null) {
                FrameLayout admobNativeContainer = binding.exitNativeContainer.admobNativeContainer;
                Intrinsics.checkNotNullExpressionValue(admobNativeContainer, "binding.exitNativeContainer.admobNativeContainer");
                if (admobNativeContainer.getVisibility() == View.VISIBLE) {
                    Log.d("native_ad_log", "populateNative: ");
                    NativeAdLoader nativeAdLoader = new NativeAdLoader(requireActivity());
                    NativeAd nativeAd = this.nativeAd;
                    Intrinsics.checkNotNull(binding);
                    FrameLayout admobNativeContainer2 = binding.exitNativeContainer.admobNativeContainer;
                    Intrinsics.checkNotNullExpressionValue(admobNativeContainer2, "binding.exitNativeContainer.admobNativeContainer");
                    Intrinsics.checkNotNull(binding);
                    ConstraintLayout parentNativeContainer = binding.exitNativeContainer.parentNativeContainer;
                    Intrinsics.checkNotNullExpressionValue(parentNativeContainer, "binding.exitNativeContainer.parentNativeContainer");
                    nativeAdLoader.populateNativeAdView(nativeAd, admobNativeContainer2, 220, parentNativeContainer, AdConfig.nativeAdStyle, false);
                }
            }
        }
    }
}
