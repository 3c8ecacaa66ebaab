/*
 * Delayed reset that sets a boolean flag on its target fragment back to true, choosing the
 * fragment type by kind.
 */
package app.ui.clicks;

import com.example.adsdr.ui.fragments.recover.images.ImageRecoverFragment;
import com.example.adsdr.ui.fragments.saved.images.ImageSavedFragment;

/**
 * Posted by ItemActionHandler 2 s after an image was opened: re-opens the screen's open-file gate
 * (kind 13 the recover-images screen, kind 14 the saved-images screen).
 */
public final class OpenGateReset implements Runnable {
    public final int kind;
    public final Object target;

    public OpenGateReset(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Only 13 is tested. Every other kind, not just 14, treats target as an
        // ImageSavedFragment, so a mismatched target throws ClassCastException.
        if (kind == 13) {
            ((ImageRecoverFragment) target).isActive = true;
        } else {
            ((ImageSavedFragment) target).isEmptyStateShown = true;
        }
    }
}
