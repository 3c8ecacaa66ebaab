package app.ui.clicks;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import databinding.RewardedDialogBinding;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.ui.dialogs.RewardedDialogFragment;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.sn;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.play_billing.r1_2;

import adshow.ShowAdError;

import navigation.Destination;

import logging.AdLogger;

import mediation.MediationListener;

/**
 * Type 0 serves the rewarded dialog, type 1 forwards events for a mediation adapter. The fields
 * are typed Object and cast per type.
 */
public final class RewardedAdCallback extends n3_2 {
    public final int type;
    public final Object fragment;
    public final Object activity;

    public RewardedAdCallback(RewardedDialogFragment rewardedDialogFragment, Activity activity) {
        this.type = 0;
        this.fragment = rewardedDialogFragment;
        this.activity = activity;
    }

    @Override
    public final void g() {

        // For type 0: the dialog closes only if the reward flag was set, otherwise a toast. The
        // flag is always reset afterwards.
        switch (this.type) {
            case 0:
                Log.d("rewarded", "Ad was dismissed.");
                RewardedDialogBinding binding = ((RewardedDialogFragment) this.fragment).binding;
                r1_2.c(binding);
                ((TextView) binding.rewardedAdLayout).setVisibility(8);
                if (((RewardedDialogFragment) this.fragment).rewardGranted) {
                    Destination destination = com.bumptech.glide.d_2.t(((RewardedDialogFragment) this.fragment)).currentDestination();
                    boolean z = false;
                    if (destination != null && destination.id == R.id.nav_rewarded) {
                        z = true;
                    }
                    if (z) {
                        com.bumptech.glide.d_2.t(((RewardedDialogFragment) this.fragment)).navigateUp();
                    }
                } else {
                    Toast.makeText((Activity) this.activity, "Ad reward failed", 0).show();
                }
                ((RewardedDialogFragment) this.fragment).rewardGranted = false;
                return;
            default:
                // In type 1 the activity field holds the listener. The cast throws if it is not an
                // sn, and a null listener throws NullPointerException.
                sn listener = (sn) ((MediationListener) this.activity);
                if (listener == null) {
                    throw null;
                }
                com.bumptech.glide.d_2.e("#008 Must be called on the main UI thread.");
                AdLogger.debug("Adapter called onAdClosed.");
                // A RemoteException is logged and swallowed, so the close event is dropped and not
                // rethrown.
                try {
                    ((hl) listener.s).d();
                    return;
                } catch (RemoteException e) {
                    AdLogger.warn("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    @Override
    public final void h(ShowAdError showAdError) {
        // Only type 0 reacts, and only by logging; the label and reward flag are left unchanged.
        switch (this.type) {
            case 0:
                Log.d("rewarded", "Ad failed to show.");
                return;
            default:
                return;
        }
    }

    @Override
    public final void j() {
        switch (this.type) {
            case 0:
                // Clears the stored ad once it is on screen, so later checks of nativeAd see null.
                Log.d("rewarded", "Ad showed fullscreen content.");
                ((RewardedDialogFragment) this.fragment).nativeAd = null;
                RewardedDialogBinding binding = ((RewardedDialogFragment) this.fragment).binding;
                r1_2.c(binding);
                ((TextView) binding.rewardedAdLayout).setVisibility(8);
                return;
            default:
                sn listener = (sn) ((MediationListener) this.activity);
                if (listener == null) {
                    throw null;
                }
                com.bumptech.glide.d_2.e("#008 Must be called on the main UI thread.");
                AdLogger.debug("Adapter called onAdOpened.");
                try {
                    ((hl) listener.s).l();
                    return;
                } catch (RemoteException e) {
                    AdLogger.warn("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    /**
     * The mediation form; it always sets type 1.
     */
    public RewardedAdCallback(AbstractAdViewAdapter abstractAdViewAdapter, MediationListener mediationListener) {
        this.type = 1;
        this.fragment = abstractAdViewAdapter;
        this.activity = mediationListener;
    }
}
