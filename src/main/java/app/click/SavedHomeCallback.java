/*
 * Acts as a one-argument callback for the saved-files home screen, and the type given at
 * construction picks its branch. Types 0 to 3 receive ad event strings from the interstitial
 * started by SavedHomeClickListener. They open the image, video, audio or document saved screen,
 * but only if the saved home screen is still the current destination. Any other type receives a
 * Boolean from an observer and, on false, hands the cached native ad to the fragment. The
 * numbering is offset from RecoverHomeCallback, where the native-ad branch is 0 rather than the
 * default.
 */
package app.click;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.MainActivity;
import com.example.adsdr.ui.fragments.home.SavedHomeFragment;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.ads.NativeAdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

public final class SavedHomeCallback extends Lambda implements Function1 {
    /**
     * SavedHomeClickListener passes 0 to 3. The native-ad branch of invoke is reached only with a
     * value outside that range, such as 4.
     */
    public final int type;
    public final SavedHomeFragment fragment;

    public SavedHomeCallback(SavedHomeFragment fragment, int type) {
        super(1);
        this.type = type;
        this.fragment = fragment;
    }

    // Opens the chosen saved-files screen once the interstitial was shown or failed, if the saved home screen is still current.
    public final void handleAdEvent(String s) {
        boolean onSavedHome = false;
        // Here 3 and every value above it fall to the document branch. A native-ad type reaching
        // this method would open documents, but invoke does not route it here.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                // Only strings containing "impression" or "fail" act, and any other string falls
                // through to the break without navigating. A failure navigates as well, so the
                // user moves on even when no ad appears.
                if (s.contains("impression") || s.contains("fail")) {
                    NavDestination destination = NavHostFragment.findNavController(this.fragment).getCurrentDestination();
                    if (destination != null && destination.getId() == R.id.savedHomeFragment) {
                        onSavedHome = true;
                    }
                    // The destination check keeps a late ad result from opening the image screen
                    // after the user has already left the saved home screen.
                    if (onSavedHome) {
                        FragmentActivity activity = this.fragment.getActivity();
                        if (activity != null) {
                            // The cast needs the hosting activity to be MainActivity. Its
                            // controller then navigates to the destination id with no arguments
                            // and no options.
                            MainActivity mainActivity = (MainActivity) activity;
                            mainActivity.getNavController().navigate(R.id.imageSavedFragment, null, null);
                        }
                    }
                    return;
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(s, "s");
                if (s.contains("impression") || s.contains("fail")) {
                    NavDestination destination = NavHostFragment.findNavController(this.fragment).getCurrentDestination();
                    if (destination != null && destination.getId() == R.id.savedHomeFragment) {
                        onSavedHome = true;
                    }
                    if (onSavedHome) {
                        FragmentActivity activity = this.fragment.getActivity();
                        if (activity != null) {
                            MainActivity mainActivity = (MainActivity) activity;
                            mainActivity.getNavController().navigate(R.id.videoSavedFragment, null, null);
                        }
                    }
                    return;
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(s, "s");
                if (s.contains("impression") || s.contains("fail")) {
                    NavDestination destination = NavHostFragment.findNavController(this.fragment).getCurrentDestination();
                    if (destination != null && destination.getId() == R.id.savedHomeFragment) {
                        onSavedHome = true;
                    }
                    if (onSavedHome) {
                        FragmentActivity activity = this.fragment.getActivity();
                        if (activity != null) {
                            MainActivity mainActivity = (MainActivity) activity;
                            mainActivity.getNavController().navigate(R.id.audioSavedFragment, null, null);
                        }
                    }
                    return;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                // Type 3 from the document tap lands here. This branch navigates to the document
                // saved screen when the same impression-or-failure and current-destination checks
                // pass.
                if (s.contains("impression") || s.contains("fail")) {
                    NavDestination destination = NavHostFragment.findNavController(this.fragment).getCurrentDestination();
                    if (destination != null && destination.getId() == R.id.savedHomeFragment) {
                        onSavedHome = true;
                    }
                    if (onSavedHome) {
                        FragmentActivity activity = this.fragment.getActivity();
                        if (activity != null) {
                            MainActivity mainActivity = (MainActivity) activity;
                            mainActivity.getNavController().navigate(R.id.documentSavedFragment, null, null);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.type) {
            case 0:
                handleAdEvent(((String) o));
                return Unit.INSTANCE;
            case 1:
                handleAdEvent(((String) o));
                return Unit.INSTANCE;
            case 2:
                handleAdEvent(((String) o));
                return Unit.INSTANCE;
            case 3:
                handleAdEvent(((String) o));
                return Unit.INSTANCE;
            default:
                // o must be a non-null Boolean here. A true value, or no cached NativeAdLoader ad,
                // leaves the fragment untouched. Otherwise nativeAd is set before populateNative
                // is called.
                Boolean show = (Boolean) o;
                if (!show) {
                    NativeAd ad = NativeAdLoader.cachedAd;
                    if (ad != null) {
                        Log.d("native_ad_log", "onViewCreated: observer " + show + " as Ad = " + ad + " ");
                        this.fragment.nativeAd = ad;
                        this.fragment.populateNative();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
