/*
 * Produces the CreationExtras handed to a view model factory, taken from a lazily resolved owner.
 * invoke resolves the owner and returns its default creation extras when it implements
 * HasDefaultViewModelProviderFactory. Otherwise it returns CreationExtras.Empty, so the result is
 * never null. Unlike ViewModelFactoryProvider it holds no fragment to fall back on, and every
 * variant value follows the same path.
 */
package app.listeners;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Arity zero in the Lambda base makes this a no-argument function whose result is the extras.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {

    /**
     * Chooses a switch branch only; the branches are identical, so the value does not change the
     * result.
     */
    public final int variant;

    /**
     * Read through getValue on each invoke; the Lazy decides whether the owner is computed then or
     * reused.
     */
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy ownerLazy, int variant) {
        super(0);
        this.variant = variant;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Locals are shared by all branches, and each branch assigns them before use.
        HasDefaultViewModelProviderFactory factoryOwner;
        CreationExtras extras;
        ViewModelStoreOwner viewModelStoreOwner;
        int i10 = this.variant;
        Lazy owner = this.ownerLazy;
        switch (i10) {
            case 0:
                // Reset to null so an owner without the default-factory interface yields no extras
                // and the Empty fallback applies.
                factoryOwner = null;
                // A value that is not a ViewModelStoreOwner throws ClassCastException here.
                viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }

                // Example: a ComponentActivity owner implements the interface, so its default
                // extras are returned; a bare ViewModelStoreOwner skips this call and gets Empty.
                extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                // CreationExtras.Empty carries no entries, so a factory reading keys from it finds
                // none rather than receiving null.
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            // Cases 1 to 6 repeat case 0 step for step.
            case 1:
                factoryOwner = null;
                viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }

                extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            case 2:
                factoryOwner = null;
                viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }

                extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            case 3:
                factoryOwner = null;
                viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }

                extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            case 4:
                factoryOwner = null;
                viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }

                extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            case 5:
                factoryOwner = null;
                viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }

                extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            case 6:
                factoryOwner = null;
                viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }

                extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            // Any variant outside 0 to 6, including negatives, reaches this branch and behaves
            // like case 0.
            default:
                factoryOwner = null;
                viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }

                extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }
}
