/*
 * Returns the ViewModelStore of a lazily resolved owner, which is where a ViewModelProvider keeps
 * its view models. ViewModelFactoryProvider and CreationExtrasProvider supply the matching factory
 * and extras. Every variant value, including any outside 0 to 6, resolves the owner and returns
 * its store the same way.
 */
package app.listeners;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final int variant;

    /**
     * Read through getValue on every invoke; the cast throws ClassCastException if the value is
     * not a ViewModelStoreOwner.
     */
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy, int variant) {
        super(0);
        this.variant = variant;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        int i10 = this.variant;
        Lazy owner = this.ownerLazy;
        switch (i10) {
            case 0:
                // No null check is made, so a null owner throws NullPointerException when its
                // store is requested.
                ViewModelStore store0 = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
                return store0;
            case 1:
                ViewModelStore store1 = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
                return store1;
            case 2:
                ViewModelStore store2 = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
                return store2;
            case 3:
                ViewModelStore store3 = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
                return store3;
            case 4:
                ViewModelStore store4 = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
                return store4;
            case 5:
                ViewModelStore store5 = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
                return store5;
            case 6:
                ViewModelStore store6 = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
                return store6;
            default:
                ViewModelStore store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
                return store;
        }
    }
}
