/*
 * defaultFactory is a public field left for other code to set and read. addContextListener exposes
 * addOnContextAvailableListener, whose listeners run once the context is attached.
 */
package app.base;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.SavedStateViewModelFactory;

/** The app's activity base: an AppCompatActivity holding its own default view-model factory. */
public abstract class BaseActivity extends AppCompatActivity {
    public SavedStateViewModelFactory defaultFactory;

    public final void addContextListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }
}
