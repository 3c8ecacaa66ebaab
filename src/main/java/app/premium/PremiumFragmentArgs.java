/*
 * Navigation arguments for the premium screen, carrying one int, from, with equality based on that
 * value.
 */
package app.premium;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;


import androidx.navigation.NavArgs;

public final class PremiumFragmentArgs implements NavArgs {
    public final int from;

    public static final PremiumFragmentArgs fromBundle(Bundle bundle) {
        int from;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before anything is read, so the bundle can resolve any parceled
        // classes it holds.
        bundle.setClassLoader(PremiumFragmentArgs.class.getClassLoader());
        // A missing key gives from = 0 instead of an error, so an empty bundle still yields valid
        // args.
        if (bundle.containsKey("from")) {
            from = bundle.getInt("from");
        } else {
            from = 0;
        }
        return new PremiumFragmentArgs(from);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumFragmentArgs) || this.from != ((PremiumFragmentArgs) obj).from) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only from, which matches equals, since equals compares only that field.
        return Integer.hashCode(this.from);
    }

    @Override
    public final String toString() {
        return "PremiumFragmentArgs(from=" + this.from + ")";
    }

    public PremiumFragmentArgs(int from) {
        this.from = from;
    }
}
