/*
 * On the first context callback it sets the activity's injected flag, so later callbacks do
 * nothing; the kind argument is dropped.
 */
package app.base;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import app.inject.ActivityInjector;
import app.inject.HiltBaseActivity;

/** Injects the activity once its context is available (Hilt's inject step; MainActivity has nothing injected). */
public final class ContextListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ContextListener(HiltBaseActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The cast throws ClassCastException if the generated component does not implement
        // ActivityInjector.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjector) activity.generatedComponent()).getClass();
        }
    }
}
