/*
 * Shows a stored snackbar when an ad event name passed in as a string signals an impression or a
 * failure, and returns Unit so it can serve as a Kotlin one-argument callback.
 */
package app.listeners;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdEventHandler extends Lambda implements Function1 {

    public final int variant;

    public final Snackbar listener;

    public AdEventHandler(Snackbar listener, int variant) {
        super(1);
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String: any other type throws ClassCastException, and null throws
        // NullPointerException at the first contains call.
        String str = (String) obj;
        // Every variant runs the same case-sensitive substring test, so "ad_impression" shows the
        // snackbar while "Impression" does not.
        switch (this.variant) {
            case 0:
                // Only "impression" or "fail" shows the snackbar; other event names are ignored.
                if (str.contains("impression") || str.contains("fail")) {
                    this.listener.show();
                }
                return Unit.INSTANCE;
            case 1:
                if (str.contains("impression") || str.contains("fail")) {
                    this.listener.show();
                }
                return Unit.INSTANCE;
            case 2:
                if (str.contains("impression") || str.contains("fail")) {
                    this.listener.show();
                }
                return Unit.INSTANCE;
            default:
                if (str.contains("impression") || str.contains("fail")) {
                    this.listener.show();
                }
                return Unit.INSTANCE;
        }
    }
}
