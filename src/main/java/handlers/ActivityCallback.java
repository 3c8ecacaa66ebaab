/*
 * Looks up the purchases already made each time the observed value is true. A false or null value
 * changes nothing, and the kind is only stored.
 */
package handlers;

import android.app.Activity;

import androidx.lifecycle.Observer;

import ads.AdsSettings;

/**
 * Kind 1 (the one MainActivity builds) observes AdsSettings.Connected: once billing is connected,
 * the purchases already made are looked up.
 */
public final class ActivityCallback implements Observer<Boolean> {
    public final int kind;

    public ActivityCallback(int kind, Activity activity) {
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean connected) {
        // Comparing through Boolean.TRUE keeps a null value from being unboxed.
        if (Boolean.TRUE.equals(connected)) {
            AdsSettings.queryPurchases();
        }
    }
}
