/*
 * Supplies the ViewModelProvider.Factory for view models owned by a lazily resolved owner. invoke
 * resolves the owner and uses its default factory when it implements
 * HasDefaultViewModelProviderFactory; otherwise it falls back to the stored fragment's default
 * factory. ViewModelStoreProvider and CreationExtrasProvider derive the store and the creation
 * extras from a lazy owner in the same way. Every variant value takes the same path.
 */
package app.listeners;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Arity zero in the Kotlin Lambda base lets callers use this as a no-argument function returning
 * the factory.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    /**
     * Selects a switch branch only; since all branches are identical, any int gives the same
     * result.
     */
    public final int variant;

    /**
     * Fallback source of the factory, consulted only when the owner cannot supply one.
     */
    public final Fragment fragment;

    /**
     * Resolved anew on each invoke through getValue; the Lazy itself decides whether that computes
     * or reuses the owner.
     */
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Locals are declared once and reused by every branch, and each branch assigns them before
        // reading.
        ViewModelStoreOwner viewModelStoreOwner;
        HasDefaultViewModelProviderFactory factoryOwner;
        int i10 = this.variant;
        Lazy owner = this.ownerLazy;
        Fragment fallback = this.fragment;
        switch (i10) {
            case 0:
                // The owner is resolved before the fragment is touched; a value that is not a
                // ViewModelStoreOwner throws ClassCastException here.
                viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
                // Starts as null so an owner without a default factory leads to the fragment
                // fallback below.
                factoryOwner = null;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }

                // Example: a Fragment or ComponentActivity owner implements
                // HasDefaultViewModelProviderFactory, so its own factory is returned and the
                // fallback is skipped.
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                // The null check also covers a non-null owner whose default factory comes back
                // null.
                if (factory == null) {
                    factory = fallback.getDefaultViewModelProviderFactory();
                }

                // The factory is returned as Object to satisfy the raw Function0 signature.
                return factory;
            // Cases 1 to 6 repeat case 0 step for step, each with its own factory local.
            case 1:
                viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
                factoryOwner = null;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }

                ViewModelProvider.Factory factory2 = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory2 == null) {
                    factory2 = fallback.getDefaultViewModelProviderFactory();
                }

                return factory2;
            case 2:
                viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
                factoryOwner = null;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }

                ViewModelProvider.Factory factory3 = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory3 == null) {
                    factory3 = fallback.getDefaultViewModelProviderFactory();
                }

                return factory3;
            case 3:
                viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
                factoryOwner = null;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }

                ViewModelProvider.Factory factory4 = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory4 == null) {
                    factory4 = fallback.getDefaultViewModelProviderFactory();
                }

                return factory4;
            case 4:
                viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
                factoryOwner = null;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }

                ViewModelProvider.Factory factory5 = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory5 == null) {
                    factory5 = fallback.getDefaultViewModelProviderFactory();
                }

                return factory5;
            case 5:
                viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
                factoryOwner = null;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }

                ViewModelProvider.Factory factory6 = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory6 == null) {
                    factory6 = fallback.getDefaultViewModelProviderFactory();
                }

                return factory6;
            case 6:
                viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
                factoryOwner = null;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }

                ViewModelProvider.Factory factory7 = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory7 == null) {
                    factory7 = fallback.getDefaultViewModelProviderFactory();
                }

                return factory7;
            // Any variant outside 0 to 6, negatives included, lands here and behaves like case 0.
            default:
                viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
                factoryOwner = null;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }

                ViewModelProvider.Factory factory8 = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory8 == null) {
                    factory8 = fallback.getDefaultViewModelProviderFactory();
                }

                return factory8;
        }
    }
}
