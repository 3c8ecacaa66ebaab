/*
 * Drives the splash progress bar as a runnable that posts itself again. Each run adds STEP to the
 * bar. While the bar is below its max, the run posts the runnable held in self.element on the
 * fragment's handler, STEP milliseconds later.
 */
package common;

import android.os.Bundle;
import android.widget.ProgressBar;
import androidx.navigation.fragment.NavHostFragment;
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.ui.fragments.StartFragment;
import kotlin.jvm.internal.Ref;

/**
 * The splash's progress step (kind 5): moves the bar on by one step and posts itself again through
 * the ref until the bar is full, then leaves the splash for the premium screen (from = 0).
 */
public final class TaskRunnable implements Runnable {
    /** Milliseconds between steps; the bar's units are milliseconds, so each step adds as many. */
    public static final int STEP = 100;
    public final Object target;
    public final int kind;
    public final Ref.ObjectRef self;

    public TaskRunnable(Object target, int kind, Ref.ObjectRef self) {
        this.target = target;
        this.kind = kind;
        this.self = self;
    }

    @Override
    public void run() {
        StartFragment fragment = (StartFragment) target;
        // A null binding ends the chain: nothing is posted again and no navigation happens.
        if (fragment.binding == null) {
            return;
        }
        ProgressBar bar = (ProgressBar) fragment.binding.progressView;
        bar.setProgress(bar.getProgress() + STEP);
        // Example: with max 3000, runs 1 to 29 repost, and run 30 reaches 3000 and navigates,
        // about 3 seconds in. setProgress clamps at max, so a max that is not a multiple of STEP
        // still ends.
        if (bar.getProgress() < bar.getMax()) {
            fragment.handler.postDelayed((Runnable) self.element, STEP);
        } else {
            Bundle args = new Bundle();
            args.putInt("from", 0);
            NavHostFragment.findNavController(fragment).navigate(R.id.action_startFragment_to_premiumFragment, args);
        }
    }
}
