/*
 * Supplies the activity's AppViewModel through a ViewModelProvider. A repeated call returns the
 * instance already held in the activity's ViewModelStore, which outlives configuration changes, so
 * no second model is built and the kind plays no part.
 */
package handlers;

import androidx.lifecycle.ViewModelProvider;
import com.example.adsdr.MainActivity;
import kotlin.jvm.functions.Function0;
import viewmodel.AppViewModel;

/** Creates MainActivity's view model on first use (kind 3). */
public final class LazyViewModelInit implements Function0<AppViewModel> {
    public final int kind;
    public final MainActivity activity;

    public LazyViewModelInit(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public AppViewModel invoke() {
        return new ViewModelProvider(activity).get(AppViewModel.class);
    }
}
