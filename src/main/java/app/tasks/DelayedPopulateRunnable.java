/*
 * Deferred task. If preloadNext was set at construction, it asks the loader to load an ad with the
 * home native ad unit id read from the loader's activity resources; otherwise it does nothing.
 */
package app.tasks;

import app.ads.NativeAdLoader;
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;

/** Posted 2 s after a native ad is populated: when asked to, preloads the next home native ad. */
public final class DelayedPopulateRunnable implements Runnable {
    public final boolean preloadNext;
    public final NativeAdLoader loader;

    public DelayedPopulateRunnable(boolean preloadNext, NativeAdLoader loader) {
        this.preloadNext = preloadNext;
        this.loader = loader;
    }

    @Override
    public void run() {
        if (preloadNext) {
            loader.loadAd(loader.activity.getString(R.string.home_native_id));
        }
    }
}
