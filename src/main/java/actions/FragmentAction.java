/*
 * Runs as a Kotlin one-argument function, so super(1) sets its arity and the kind argument is not
 * kept.
 */
package actions;

import app.ads.NativeAdLoader;
import com.example.adsdr.ui.dialogs.ExitDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The exit dialog's observer of NativeAdLoader.loadingState: when loading ends with an ad cached, the dialog takes and shows it. */
public final class FragmentAction extends Lambda implements Function1 {
    public final ExitDialogFragment fragment;

    public FragmentAction(int kind, ExitDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object isLoading) {
        // The value must be a Boolean. A true flag or an empty cache leaves the dialog as it is,
        // so a later false call can still deliver the ad.
        if (!(Boolean) isLoading && NativeAdLoader.cachedAd != null) {
            fragment.nativeAd = NativeAdLoader.cachedAd;
            fragment.populateNativeAd();
        }
        return Unit.INSTANCE;
    }
}
