/*
 * Shows a non-cancelable dialog that offers a rewarded ad or a premium purchase before recovered
 * files are unlocked. onCreateView inflates the layout and checks that each required child view
 * exists. It then wraps those views in RewardedDialogBinding and wires click listeners, plus an
 * observer on AdsSettings.rewardedStatus, to handlers that mostly receive this fragment. The
 * heading text is built from navigation arguments read through getViewModel. The binding is valid
 * from onCreateView until onDestroyView sets it back to null.
 */
package com.example.adsdr.ui.dialogs;

import app.inject.ObserverWrapper;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;

import databinding.RewardedDialogBinding;

import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ui.clicks.RecoverNavigationListener;
import app.ui.clicks.RewardedClickListener;
import app.ui.clicks.RewardedResultHandler;
import app.ui.clicks.RewardedDialogFragmentArgs;
import app.listeners.FragmentProducer;

import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import ads.AdsSettings;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedDialogFragment extends DialogFragment {
    public RewardedDialogBinding binding;
    /**
     * The navigation arguments are resolved from the fragment's arguments on the first getValue
     * call and then cached by NavArgsLazy, so always read them through getViewModel.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RewardedDialogFragmentArgs.class), new FragmentProducer(1, this));

    public RewardedAd nativeAd;
    public boolean rewardGranted;

    /**
     * Passed as the int selector to the observer and listener constructors. The cancel, watch and
     * buy buttons pass 0, 1 and 2 to RewardedClickListener.
     */
    public static final int DEFAULT_TYPE = 0;
    public static final int DEFAULT_REQUEST = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_rewarded_dialog, container, false);

        // id is set to each view just before it is looked up, so if any lookup returns null, the
        // code after the nested checks reports that view's resource name.
        int id = R.id.buy_premium;
        TextView buyPremium = (TextView) ViewBindings.findChildViewById(view, R.id.buy_premium);
        if (buyPremium != null) {
            id = R.id.cancel;
            TextView cancel = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
            if (cancel != null) {
                id = R.id.heading;
                TextView heading = (TextView) ViewBindings.findChildViewById(view, R.id.heading);
                if (heading != null) {
                    id = R.id.heading_1;
                    TextView heading1 = (TextView) ViewBindings.findChildViewById(view, R.id.heading_1);
                    if (heading1 != null) {
                        RelativeLayout rootLayout = (RelativeLayout) view;
                        id = R.id.or;
                        TextView or = (TextView) ViewBindings.findChildViewById(view, R.id.or);
                        if (or != null) {
                            id = R.id.rewarded_ad_layout;
                            TextView rewardedAdLayout = (TextView) ViewBindings.findChildViewById(view, R.id.rewarded_ad_layout);
                            if (rewardedAdLayout != null) {
                                id = R.id.watch_ad;
                                TextView watchAd = (TextView) ViewBindings.findChildViewById(view, R.id.watch_ad);
                                if (watchAd != null) {
                                    // The inflated root is itself the RelativeLayout, so
                                    // rootLayout fills both the root argument and the sixth,
                                    // layout argument.
                                    binding = new RewardedDialogBinding(rootLayout, buyPremium, cancel, heading, heading1, rootLayout, or, rewardedAdLayout, watchAd);

                                    // Modify dialog window parameters
                                    Dialog dialog = getDialog();
                                    if (dialog != null && dialog.getWindow() != null) {
                                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the
                                        // dialog spans the full window width and is only as tall
                                        // as its content.
                                        dialog.getWindow().setLayout(-1, -2);
                                    }

                                    // Cancelability is turned off on the DialogFragment and on the
                                    // Dialog itself, so a back press or a touch outside does not
                                    // dismiss it.
                                    setCancelable(false);

                                    Dialog dialog1 = getDialog();
                                    if (dialog1 != null) {
                                        dialog1.setCancelable(false);
                                    }

                                    try {
                                        // The observer is tied to the fragment's own lifecycle,
                                        // not the view's. An exception while registering is only
                                        // printed, and the dialog is still built.
                                        AdsSettings.rewardedStatus.observe(this, new ObserverWrapper(2, new RewardedResultHandler(this, DEFAULT_TYPE)));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // This listener gets selector 0 and, unlike the three button
                                    // listeners, is not given this fragment.
                                    binding.rewardedAdLayout.setOnClickListener(new RecoverNavigationListener(DEFAULT_TYPE));
                                    binding.cancel.setOnClickListener(new RewardedClickListener(this, DEFAULT_TYPE));
                                    binding.watchAd.setOnClickListener(new RewardedClickListener(this, 1));
                                    binding.buyPremium.setOnClickListener(new RewardedClickListener(this, 2));

                                    RewardedDialogFragmentArgs viewModel = getViewModel();
                                    if (viewModel != null) {
                                        // from picks the file kind: 0 images, 1 videos, 2 audios,
                                        // 3 documents, and anything else generic files. With from
                                        // 1 and found 12, the heading reads To Unlock "12"
                                        // Recovered Videos, with two spaces after Unlock.
                                        binding.heading.setText(switch (viewModel.from) {
                                            case 0 -> "To Unlock \"" + (getViewModel() != null ? getViewModel().found : 0) + "\" Recovered Images";
                                            case 1 -> "To Unlock  \"" + (getViewModel() != null ? getViewModel().found : 0) + "\" Recovered Videos";
                                            case 2 -> "To Unlock  \"" + (getViewModel() != null ? getViewModel().found : 0) + "\" Recovered Audios";
                                            case 3 -> "To Unlock  \"" + (getViewModel() != null ? getViewModel().found : 0) + "\" Recovered Documents";
                                            default -> "To Unlock  \"" + (getViewModel() != null ? getViewModel().found : 0) + "\" Recovered Files";
                                        });

                                        // Logs AdsSettings.premium_from, not the from argument
                                        // used for the heading.
                                        Log.d("Premium_from", "from  = " + AdsSettings.premium_from + ": ");
                                    }
                                    return (RelativeLayout) binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so a half-bound layout is never returned.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The view is gone at this point, so binding must not be used between onDestroyView and
        // the next onCreateView.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final int getTheme() {
        // DialogFragment reads getTheme when it builds its Dialog, so this style applies to the
        // window created for this fragment.
        return R.style.NoMarginsDialog;
    }

    public final RewardedDialogFragmentArgs getViewModel() {
        // The first call resolves and caches the arguments, and later calls return the same
        // instance.
        return (RewardedDialogFragmentArgs) viewModel.getValue();
    }
}
