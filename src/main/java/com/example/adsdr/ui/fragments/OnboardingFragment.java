/*
 * Builds an onboarding screen whose view binding is checked view by view. It wires the next button
 * and the chip group to handlers that receive this fragment, and manages a native ad slot while
 * the screen is in the foreground. Each onResume registers a fresh back-press callback on the host
 * activity. It then uses AdConfig.onboardingNative, the adLoader field and
 * NativeAdLoader.loadingState to pick one of four ad paths: hide the slot, show an ad that is
 * already held, wait for a load in progress, or size the slot and start a new load. Lifecycle
 * order puts an onPause between resumes, and onPause removes each callback, so this fragment keeps
 * at most one callback registered. binding is set only in onCreateView and is read by onResume and
 * loadNativeAd.
 */
package com.example.adsdr.ui.fragments;

import kotlin.jvm.internal.Intrinsics;
import app.inject.ObserverWrapper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;

import onboardingbinding.FragmentOnboardingBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.clicks.ClickDispatcher;
import app.clicks.AdEventHandler;
import app.ui.clicks.ItemActionHandler;
import app.ads.NativeAdLoader;
import app.listeners.BackPressCallback;

import config.AdConfig;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Onboarding screen with file-type chips and a native ad slot. onResume creates and registers a
 * back-press callback, and onPause disables and detaches it.
 */
public final class OnboardingFragment extends Fragment {
    /**
     * Holds only the five views used after creation. The chips, headings and labels are checked
     * for presence in onCreateView but are not kept.
     */
    public FragmentOnboardingBinding binding;
    /**
     * A NativeAd held by this fragment. When it is non-null, onResume shows it through
     * loadNativeAd instead of sizing the slot and requesting a new one.
     */
    public NativeAd adLoader;
    /**
     * Replaced on every onResume and detached in onPause. It is null before the first resume, and
     * onPause then does nothing.
     */
    public BackPressCallback backPressedCallback;

    /**
     * Passed as the int selector to AdEventHandler on the path that waits for loadingState.
     */
    public static final int DEFAULT_TYPE = 0;

    @Override
    public final void onPause() {
        super.onPause();
        // The callback is disabled first so it stops intercepting back presses at once, then
        // removed from the dispatcher. It was registered with the activity as owner, so the
        // fragment pausing would not remove it by itself.
        OnBackPressedCallback callback = backPressedCallback;
        if (callback != null) {
            callback.setEnabled(false);

            OnBackPressedCallback backPressedCallback = this.backPressedCallback;
            if (backPressedCallback != null) {
                backPressedCallback.remove();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_onboarding, container, false);

        // Each chip lookup is only a presence check. id advances before every lookup, so the
        // exception at the end names the first missing view; for example, if AAC through FLAC
        // exist but GIF does not, it reports GIF's resource name.
        int id = R.id.AAC;
        if ((Chip) ViewBindings.findChildViewById(view, R.id.AAC) != null) {
            id = R.id.BMP;
            if ((Chip) ViewBindings.findChildViewById(view, R.id.BMP) != null) {
                id = R.id.DOC;
                if ((Chip) ViewBindings.findChildViewById(view, R.id.DOC) != null) {
                    id = R.id.DOCX;
                    if ((Chip) ViewBindings.findChildViewById(view, R.id.DOCX) != null) {
                        id = R.id.FLAC;
                        if ((Chip) ViewBindings.findChildViewById(view, R.id.FLAC) != null) {
                            id = R.id.GIF;
                            if ((Chip) ViewBindings.findChildViewById(view, R.id.GIF) != null) {
                                id = R.id.GPP3;
                                if ((Chip) ViewBindings.findChildViewById(view, R.id.GPP3) != null) {
                                    id = R.id.HEIF;
                                    if ((Chip) ViewBindings.findChildViewById(view, R.id.HEIF) != null) {
                                        id = R.id.JPEG;
                                        if ((Chip) ViewBindings.findChildViewById(view, R.id.JPEG) != null) {
                                            id = R.id.M4A;
                                            if ((Chip) ViewBindings.findChildViewById(view, R.id.M4A) != null) {
                                                id = R.id.MKV;
                                                if ((Chip) ViewBindings.findChildViewById(view, R.id.MKV) != null) {
                                                    id = R.id.MP3;
                                                    if ((Chip) ViewBindings.findChildViewById(view, R.id.MP3) != null) {
                                                        id = R.id.MP4;
                                                        if ((Chip) ViewBindings.findChildViewById(view, R.id.MP4) != null) {
                                                            id = R.id.MPEG4;
                                                            if ((Chip) ViewBindings.findChildViewById(view, R.id.MPEG4) != null) {
                                                                id = R.id.OGG;
                                                                if ((Chip) ViewBindings.findChildViewById(view, R.id.OGG) != null) {
                                                                    id = R.id.PDF;
                                                                    if ((Chip) ViewBindings.findChildViewById(view, R.id.PDF) != null) {
                                                                        id = R.id.PNG;
                                                                        if ((Chip) ViewBindings.findChildViewById(view, R.id.PNG) != null) {
                                                                            id = R.id.PPT;
                                                                            if ((Chip) ViewBindings.findChildViewById(view, R.id.PPT) != null) {
                                                                                id = R.id.PPTX;
                                                                                if ((Chip) ViewBindings.findChildViewById(view, R.id.PPTX) != null) {
                                                                                    id = R.id.TXT;
                                                                                    if ((Chip) ViewBindings.findChildViewById(view, R.id.TXT) != null) {
                                                                                        id = R.id.WAV;
                                                                                        if ((Chip) ViewBindings.findChildViewById(view, R.id.WAV) != null) {
                                                                                            id = R.id.WebM;
                                                                                            if ((Chip) ViewBindings.findChildViewById(view, R.id.WebM) != null) {
                                                                                                id = R.id.WebP;
                                                                                                if ((Chip) ViewBindings.findChildViewById(view, R.id.WebP) != null) {
                                                                                                    id = R.id.XLS;
                                                                                                    if ((Chip) ViewBindings.findChildViewById(view, R.id.XLS) != null) {
                                                                                                        id = R.id.XLSX;
                                                                                                        if ((Chip) ViewBindings.findChildViewById(view, R.id.XLSX) != null) {
                                                                                                            id = R.id.admob_native_container;
                                                                                                            // From here on, some lookups also keep their result,
                                                                                                            // because those views go into the binding.
                                                                                                            FrameLayout admobNativeContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.admob_native_container);
                                                                                                            if (admobNativeContainer != null) {
                                                                                                                id = R.id.app_name;
                                                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.app_name) != null) {
                                                                                                                    id = R.id.body;
                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.body) != null) {
                                                                                                                        id = R.id.chip_group;
                                                                                                                        ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(view, R.id.chip_group);
                                                                                                                        if (chipGroup != null) {
                                                                                                                            id = R.id.heading;
                                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.heading) != null) {
                                                                                                                                id = R.id.loading_ad;
                                                                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.loading_ad) != null) {
                                                                                                                                    id = R.id.next_tv;
                                                                                                                                    TextView nextTv = (TextView) ViewBindings.findChildViewById(view, R.id.next_tv);
                                                                                                                                    if (nextTv != null) {
                                                                                                                                        id = R.id.onboarding_native_container;
                                                                                                                                        ConstraintLayout onboardingNativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.onboarding_native_container);
                                                                                                                                        if (onboardingNativeContainer != null) {
                                                                                                                                            // The root ConstraintLayout becomes binding.root,
                                                                                                                                            // which is what this method returns.
                                                                                                                                            binding = new FragmentOnboardingBinding((ConstraintLayout) view, admobNativeContainer, chipGroup, nextTv, onboardingNativeContainer);

                                                                                                                                            // Each listener receives this fragment plus a
                                                                                                                                            // selector int: 1 for the next button and 3 for the
                                                                                                                                            // chip group.
                                                                                                                                            nextTv.setOnClickListener(new ClickDispatcher(1, this));

                                                                                                                                            binding.chipGroup.setOnCheckedStateChangeListener(new listeners.ChipCheckedStateListener(3, this));

                                                                                                                                            return binding.root;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so the screen is never returned half bound.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A new callback is made on each resume, because the previous one was removed in onPause
        // and is never added again.
        backPressedCallback = new BackPressCallback(3, this);

        // Both calls return the same host activity. It supplies the dispatcher and also serves as
        // the callback's lifecycle owner.
        ComponentActivity componentActivity = requireActivity();
        FragmentActivity fragmentActivity = requireActivity();
        BackPressCallback callback = backPressedCallback;
        if (callback != null) {
            // The dispatcher invokes the most recently added enabled callback first, so this one
            // handles back presses ahead of callbacks the activity added earlier.
            componentActivity.getOnBackPressedDispatcher().addCallback(fragmentActivity, callback);

            // onboardingNative 0 skips all ad work and hides the ad container instead.
            if ((AdConfig.onboardingNative != 0)) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    // An ad already held is shown right away through loadNativeAd, which skips
                    // both the wait on loadingState and the fresh request below.
                    if (adLoader != null) {
                        loadNativeAd();
                    } else {
                        // TRUE means a load is in progress. This path only observes and defers to
                        // AdEventHandler, and does not size the slot or start another request. A
                        // null or FALSE value falls through to the fresh-load branch.
                        if (Intrinsics.areEqual(NativeAdLoader.loadingState.getValue(), Boolean.TRUE)) {
                            // One waiting observer per view, however often the screen resumes.
                            NativeAdLoader.loadingState.removeObservers(getViewLifecycleOwner());
                            // Observing with the view lifecycle owner stops delivery once the view
                            // is destroyed, even if the fragment itself lives on.
                            NativeAdLoader.loadingState.observe(getViewLifecycleOwner(), new ObserverWrapper(4, new AdEventHandler(this, DEFAULT_TYPE)));
                        } else {
                            FragmentActivity activity2 = getActivity();
                            if (activity2 != null) {
                                // Height in dp: 260 when onboardingNative is above 2, otherwise 120.
                                int height = (AdConfig.onboardingNative > 2) ? 260 : 120;

                                try {
                                    FragmentOnboardingBinding binding = this.binding;
                                    // A null binding makes checkNotNull throw, and the catch below
                                    // absorbs it. Sizing is then skipped, but the ad load below
                                    // still runs under its own null check.
                                    Intrinsics.checkNotNull(binding);
                                    ViewGroup.LayoutParams layoutParams = binding.onboardingNativeContainer.getLayoutParams();
                                    // Converts dp to pixels: 260 dp at density 2.75 gives 715.0,
                                    // which rounds to 715, and 120 dp at density 1.5 gives 180.
                                    float scaledHeight = height * activity2.getResources().getDisplayMetrics().density;
                                    // Math.round would silently turn NaN into 0. Throwing here
                                    // lands in the catch instead, so the container keeps its
                                    // previous height rather than collapsing.
                                    if (Float.isNaN(scaledHeight)) {
                                        throw new IllegalArgumentException("Cannot round NaN value.");
                                    }
                                    layoutParams.height = Math.round(scaledHeight);

                                    FragmentOnboardingBinding binding2 = this.binding;
                                    Intrinsics.checkNotNull(binding2);
                                    binding2.onboardingNativeContainer.setLayoutParams(layoutParams);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // The load starts only while the fragment is added, and neither
                                // detached nor being removed, the same guard used in loadNativeAd.
                                if (isAdded() && !isDetached() && !isRemoving()) {
                                    // Unlike the sizing block, this reads the field without
                                    // checkNotNull, so a null binding simply skips the load.
                                    if (binding != null) {
                                        // showNativeAd receives the ad type from
                                        // AdConfig.nativeOnboarding, both containers, the dp
                                        // height, the ad unit id from the on_boarding_native_id
                                        // string resource, and the raw onboardingNative setting.
                                        // It also gets true and an ItemActionHandler bound to this
                                        // fragment.
                                        NativeAdLoader nativeAdLoader = new NativeAdLoader(activity2);
                                        int adType = AdConfig.nativeOnboarding;
                                        FragmentOnboardingBinding binding3 = this.binding;
                                        Intrinsics.checkNotNull(binding3);
                                        FragmentOnboardingBinding binding4 = this.binding;
                                        Intrinsics.checkNotNull(binding4);
                                        String onBoardingNativeId = getString(R.string.on_boarding_native_id);
                                        Intrinsics.checkNotNullExpressionValue(onBoardingNativeId, "getString(R.string.on_boarding_native_id)");
                                        nativeAdLoader.showNativeAd(adType, binding3.onboardingNativeContainer, binding4.admobNativeContainer, height, onBoardingNativeId, AdConfig.onboardingNative, true, new ItemActionHandler(1, this));
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Unlike the sizing code, this is not inside a try block, so a null binding throws
                // out of onResume.
                FragmentOnboardingBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                ConstraintLayout onboardingNativeContainer = binding.onboardingNativeContainer;
                Intrinsics.checkNotNullExpressionValue(onboardingNativeContainer, "binding.onboardingNativeContainer");
                onboardingNativeContainer.setVisibility(View.GONE);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }

    /**
     * Shows the NativeAd held in adLoader in the onboarding slot and then starts a new load. It
     * does nothing unless the fragment is added, not detached and not being removed, the binding
     * exists, and admobNativeContainer is visible.
     */
    public final void loadNativeAd() {
        if (isAdded() && !isDetached() && !isRemoving()) {
            FragmentOnboardingBinding binding = this.binding;
            if (binding != null) {
                View admobNativeContainer = binding.admobNativeContainer;
                Intrinsics.checkNotNullExpressionValue(admobNativeContainer, "binding.admobNativeContainer");
                // 0 is View.VISIBLE. A GONE or INVISIBLE container means nothing is shown and no
                // new load begins.
                if (admobNativeContainer.getVisibility() == 0) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        // Same dp rule and pixel conversion as in onResume, so the container ends up the
                        // same size on either path.
                        int height = (AdConfig.onboardingNative > 2) ? 260 : 120;

                        // Any exception while sizing, including the NaN case or a null binding, is
                        // only printed. The populate call below still runs with whatever height
                        // the container already has.
                        try {
                            FragmentOnboardingBinding binding2 = this.binding;
                            Intrinsics.checkNotNull(binding2);
                            ViewGroup.LayoutParams layoutParams = binding2.onboardingNativeContainer.getLayoutParams();
                            float scaledHeight = height * activity.getResources().getDisplayMetrics().density;
                            if (Float.isNaN(scaledHeight)) {
                                throw new IllegalArgumentException("Cannot round NaN value.");
                            }
                            layoutParams.height = Math.round(scaledHeight);

                            FragmentOnboardingBinding binding3 = this.binding;
                            Intrinsics.checkNotNull(binding3);
                            binding3.onboardingNativeContainer.setLayoutParams(layoutParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The NativeAd in adLoader is passed unchanged; on the onResume path it is
                        // non-null when this runs. The dp height is passed too, alongside the
                        // pixel size already applied to the container.
                        new NativeAdLoader(activity).populateNativeAdView(this.adLoader, binding.admobNativeContainer, height, binding.onboardingNativeContainer, AdConfig.onboardingNative, true);

                        // After showing, a new request starts with the home_native_id string
                        // resource rather than the onboarding id. getActivity is checked again
                        // before that request.
                        FragmentActivity activity2 = getActivity();
                        if (activity2 != null) {
                            NativeAdLoader nativeAdLoader = new NativeAdLoader(activity2);
                            String homeNativeId = getString(R.string.home_native_id);
                            Intrinsics.checkNotNullExpressionValue(homeNativeId, "getString(R.string.home_native_id)");
                            nativeAdLoader.loadAd(homeNativeId);
                        }
                    }
                }
            }
        }
    }
}
