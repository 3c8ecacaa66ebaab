package viewmodel;

import androidx.lifecycle.ViewModel;

/** MainActivity's view model; it holds nothing (the activity never reads it). */
public final class AppViewModel extends ViewModel {
}
