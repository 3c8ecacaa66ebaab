/*
 * Delayed task that sets MainActivity.enabled to true when its action is 0 or 1; any other action
 * does nothing.
 */
package app.ads;

import com.example.adsdr.MainActivity;

public final class ResetFlagTask implements Runnable {

    public final int action;

    public ResetFlagTask(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        int value = this.action;
        if (value == 0) {
            MainActivity.enabled = true;
            return;
        }
        if (value != 1) {
            return;
        }
        MainActivity.enabled = true;
    }
}
