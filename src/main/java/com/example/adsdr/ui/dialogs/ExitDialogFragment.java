package com.example.adsdr.ui.dialogs;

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

import app.ads.NativeAdLoader;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.play_billing.r1_2;

import app.ui.clicks.ExitClickListener;
import app.ui.clicks.ItemActionHandler;

import config.AdConfig;

import databinding.ExitDialogBinding;

import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import viewbinding.NativeContainerBinding;

/**
 * Exit confirmation sheet with an optional native ad. It cannot be cancelled, so the user must
 * choose exit or back.
 */
public final class ExitDialogFragment extends BottomSheetDialogFragment {

    public static final int DEFAULT_VALUE = 0;
    public ExitDialogBinding binding;

    public NativeAd nativeAd;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        r1_2.e(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_exit_dialog, viewGroup, false);

        // id of the view that is missing when the binding cannot be built
        int i = R.id.back;
        TextView back = (TextView) e_2.p(view, R.id.back);
        // A missing exit_text breaks out of this labelled block to the final throw, with i set to
        // exit_text.
        missingView:
        if (back != null) {

            ConstraintLayout cl = (ConstraintLayout) view;
            i = R.id.exit;
            TextView exit = (TextView) e_2.p(view, R.id.exit);
            if (exit != null) {

                i = R.id.exit_native_container;
                View nativeContainerView = e_2.p(view, R.id.exit_native_container);
                if (nativeContainerView != null) {

                    // childId tracks ids inside the native container. A missing one is resolved
                    // through that container's resources.
                    int childId = R.id.admob_native_container;
                    FrameLayout admobNativeContainer = (FrameLayout) e_2.p(nativeContainerView, R.id.admob_native_container);
                    if (admobNativeContainer != null) {

                        childId = R.id.loading_ad;
                        TextView loadingAd = (TextView) e_2.p(nativeContainerView, R.id.loading_ad);
                        if (loadingAd != null) {

                            ConstraintLayout nativeRoot = (ConstraintLayout) nativeContainerView;
                            NativeContainerBinding exitContainer = new NativeContainerBinding(nativeRoot, admobNativeContainer, loadingAd, nativeRoot, 9);

                            TextView exitText = (TextView) e_2.p(view, R.id.exit_text);
                            if (exitText != null) {
                                binding = new ExitDialogBinding(cl, back, cl, exit, exitContainer, exitText);

                                ((TextView) binding.exit).setOnClickListener(new ExitClickListener(this, DEFAULT_VALUE));
                                // Both the fragment flag and any existing dialog are set, since
                                // the dialog may not exist yet.
                                setCancelable(false);

                                Dialog dialog = getDialog();
                                if (dialog != null) {
                                    dialog.setCancelable(false);
                                }

                                r1_2.c(binding);
                                ((TextView) binding.back).setOnClickListener(new ExitClickListener(this, 1));
                                r1_2.c(binding);
                                ConstraintLayout root = (ConstraintLayout) binding.root;
                                r1_2.d(root, "binding.root");
                                return root;
                            }
                            i = R.id.exit_text;
                            break missingView;
                        }
                    }
                    String l = nativeContainerView.getResources().getResourceName(childId);
                    throw new NullPointerException("Missing required view with ID: ".concat(l));
                }
            }
        }
        String l = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(l));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Later callbacks check binding for null so they don't touch views after they are
        // destroyed.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When a native ad is already held, it is shown directly. If the loader is still loading,
        // this waits for its state via an observer tied to the activity. Otherwise a new ad is
        // requested.
        if (AdConfig.exitNativeEnabled) {
            if (nativeAd == null) {
                MutableLiveData<Boolean> loadingState = NativeAdLoader.loadingState;
                if (r1_2.a(loadingState.getValue(), Boolean.TRUE)) {
                    FragmentActivity activity = requireActivity();
                    ObserverWrapper observerWrapper = new ObserverWrapper(1, new FragmentAction(3, this));
                    loadingState.observe(activity, observerWrapper);
                } else if (isResumed() && !isRemoving()) {
                    if (binding != null) {
                        NativeAdLoader nativeAdLoader = new NativeAdLoader(requireActivity());
                        int nativeAdLimit = AdConfig.nativeAdLimit;

                        r1_2.c(binding);
                        ConstraintLayout container = (ConstraintLayout) ((NativeContainerBinding) binding.exitNativeContainer).parentNativeContainer;
                        r1_2.d(container, "binding.exitNativeContainer.parentNativeContainer");

                        r1_2.c(binding);
                        FrameLayout adContainer = (FrameLayout) ((NativeContainerBinding) binding.exitNativeContainer).admobNativeContainer;
                        r1_2.d(adContainer, "binding.exitNativeContainer.admobNativeContainer");

                        String nativeId = getString(R.string.exit_native_id);
                        r1_2.d(nativeId, "getString(R.string.exit_native_id)");

                        NativeAdLoader.showNativeAdDefault(nativeAdLoader, nativeAdLimit, container, adContainer, 220, nativeId, AdConfig.nativeAdStyle, new ItemActionHandler(DEFAULT_VALUE, this));
                    }
                }
            } else {
                populateNativeAd();
            }
        } else {
            r1_2.c(binding);
            NativeContainerBinding exitNativeContainer = (NativeContainerBinding) binding.exitNativeContainer;
            ConstraintLayout root;
            // Both variant cases resolve to the same root view.
            switch (exitNativeContainer.variant) {
                case 8:
                    root = (ConstraintLayout) exitNativeContainer.root;
                    break;
                default:
                    root = (ConstraintLayout) exitNativeContainer.root;
                    break;
            }
            r1_2.d(root, "binding.exitNativeContainer.root");
            d_2.z(root);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        r1_2.e(view, "view");
    }

    public final void populateNativeAd() {
        // Does nothing unless the fragment is resumed, not being removed, has its views, and the
        // ad container is visible. The ad stays in nativeAd in that case.
        boolean resumed = isResumed();
        if (resumed && !isRemoving()) {
            if (binding != null) {
                FrameLayout admobNativeContainer = (FrameLayout) ((NativeContainerBinding) binding.exitNativeContainer).admobNativeContainer;
                r1_2.d(admobNativeContainer, "binding.exitNativeContainer.admobNativeContainer");
                if (admobNativeContainer.getVisibility() == View.VISIBLE) {
                    Log.d("native_ad_log", "populateNative: ");
                    NativeAdLoader nativeAdLoader = new NativeAdLoader(requireActivity());
                    NativeAd nativeAd = this.nativeAd;
                    r1_2.c(binding);
                    FrameLayout admobNativeContainer2 = (FrameLayout) ((NativeContainerBinding) binding.exitNativeContainer).admobNativeContainer;
                    r1_2.d(admobNativeContainer2, "binding.exitNativeContainer.admobNativeContainer");
                    r1_2.c(binding);
                    ConstraintLayout parentNativeContainer = (ConstraintLayout) ((NativeContainerBinding) binding.exitNativeContainer).parentNativeContainer;
                    r1_2.d(parentNativeContainer, "binding.exitNativeContainer.parentNativeContainer");
                    nativeAdLoader.populateNativeAdView(nativeAd, admobNativeContainer2, 220, parentNativeContainer, AdConfig.nativeAdStyle, false);
                }
            }
        }
    }
}
