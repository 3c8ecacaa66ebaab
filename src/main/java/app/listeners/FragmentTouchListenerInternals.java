/*
 * Debounces releases for a ClickDebouncer target. Each ACTION_UP measures the gap since the last
 * stamped release and clears enabled when that gap leaves the 0-300 ms window. It then calls
 * onAccepted, re-enables the debouncer and stamps the time. Actions other than ACTION_UP change
 * nothing.
 */
package app.listeners;

// Out of the build (see the exclusion list in pom.xml): a library's click debouncer merged into FragmentTouchListener; no caller, and it needs an invented class
// Kept here unchanged from app/listeners/FragmentTouchListener.java.

import android.view.MotionEvent;

import ui.ClickDebouncer;

final class FragmentTouchListenerInternals {
    // FragmentTouchListener.onTouch for any type above 7: a library's touch debouncer, merged in by R8.
    boolean onTouch(MotionEvent motionEvent, Object target) {
        // The switch has only a default branch, so every call runs the debounce path.
        switch (0) {
            // Every type outside 0-7 lands here.
            default: {
                // target must be a ClickDebouncer; anything else throws ClassCastException before
                // the action is checked.
                ClickDebouncer clickDebouncer = (ClickDebouncer)target;
                // A null target throws NullPointerException here, even for actions that are not
                // releases.
                clickDebouncer.getClass();
                // Action 1 is ACTION_UP, so only releases reach the debouncer.
                if (motionEvent.getAction() == 1) {
                    long lastTime = clickDebouncer.lastTime;
                    long now = System.currentTimeMillis();
                    long lowerBound = 0L;
                    // A negative elapsed time, from the clock moving backwards, counts as out of
                    // window. With lastTime 1000 and now 1250, elapsed is 250 and enabled keeps
                    // its value. At now 1400, elapsed is 400 and enabled is cleared.
                    long elapsed = now - lastTime;
                    // a release more than 300 ms after the previous one clears the flag first
                    boolean outOfWindow = elapsed < lowerBound || elapsed > 300L;
                    if (outOfWindow) {
                        clickDebouncer.enabled = false;
                    }
                    // Runs on every release, in or out of window. An out-of-window release makes
                    // this call see enabled false.
                    clickDebouncer.onAccepted();
                    clickDebouncer.enabled = true;
                    // The time is read again after onAccepted, so the next 300 ms window starts
                    // when that call returns.
                    clickDebouncer.lastTime = System.currentTimeMillis();
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's other touch and click
        // handling still runs.
        return false;
    }
}
