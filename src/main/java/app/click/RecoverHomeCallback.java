/*
 * Acts as a one-argument callback for the recovery home screen, and the type given at construction
 * picks its branch. Type 0 receives a Boolean from an observer. On false, it hands the cached
 * native ad to the fragment for display. Types 1 and up receive ad event strings from the
 * interstitial that RecoverHomeClickListener starts. Types 1, 2, 3 and any other value open the
 * image, weldeToFragment, audio and document recovery screens.
 */
package app.click;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.MainActivity;
import com.example.adsdr.ui.fragments.home.RecoverHomeFragment;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.ads.NativeAdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

public final class RecoverHomeCallback extends Lambda implements Function1 {
    /**
     * Selects the branch in both invoke and handleAdEvent. RecoverHomeClickListener passes 1 to 4,
     * so 4 lands in the default branches.
     */
    public final int type;
    public final RecoverHomeFragment fragment;

    public RecoverHomeCallback(RecoverHomeFragment fragment, int type) {
        super(1);
        this.type = type;
        this.fragment = fragment;
    }

    // Opens the chosen recovery screen once the interstitial was shown or failed, if the home screen is still current.
    public final void handleAdEvent(String s) {
        int type = this.type;
        RecoverHomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(s, "s");
        // Any other event string is ignored. A string containing "fail" still opens the screen, so
        // a failed ad does not hold the user on the home screen.
        if (s.contains("impression") || s.contains("fail")) {
            NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
            boolean onHome = false;
            if (destination != null && destination.getId() == R.id.recoverHomeFragment) {
                onHome = true;
            }

            if (onHome) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // The casts below need the hosting activity to be MainActivity. Type 0 would
                    // reach the default and open documents, but invoke does not route type 0 here.
                    switch (type) {
                        case 1:
                            ((MainActivity) activity).getNavController().navigate(R.id.imageRecoverFragment, null, null);
                            break;
                        case 2:
                            ((MainActivity) activity).getNavController().navigate(R.id.weldeToFragment, null, null);
                            break;
                        case 3:
                            ((MainActivity) activity).getNavController().navigate(R.id.audioRecoverFragment, null, null);
                            break;
                        default:
                            ((MainActivity) activity).getNavController().navigate(R.id.documentRecoverFragment, null, null);
                    }
                }
            }
        }

    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Boolean show = (Boolean) obj;
                // obj must be a non-null Boolean here. A true value, or no cached ad, leaves the
                // fragment untouched. Otherwise the fragment's nativeAd field is set before
                // populateNative is called.
                if (!show) {
                    NativeAd nativeAd = NativeAdLoader.cachedAd;
                    if (nativeAd != null) {
                        Log.d("native_ad_log", "onViewCreated: observer " + show + " as Ad = " + nativeAd + " ");
                        this.fragment.nativeAd = nativeAd;
                        this.fragment.populateNative();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                handleAdEvent((String) obj);
                return Unit.INSTANCE;
            case 2:
                handleAdEvent((String) obj);
                return Unit.INSTANCE;
            case 3:
                handleAdEvent((String) obj);
                return Unit.INSTANCE;
            default:
                handleAdEvent((String) obj);
                return Unit.INSTANCE;
        }
    }
}
