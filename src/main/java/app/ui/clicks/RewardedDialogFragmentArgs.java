/*
 * Carries the rewarded dialog's two integer navigation arguments, from and found, and reads them
 * from a Bundle with 0 for any key that is absent. It compares, hashes and prints them as a plain
 * value pair.
 */
package app.ui.clicks;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;


import androidx.navigation.NavArgs;

public final class RewardedDialogFragmentArgs implements NavArgs {
    public final int from;
    public final int found;

    public RewardedDialogFragmentArgs(int i, int i2) {
        this.from = i;
        this.found = i2;
    }

    public static final RewardedDialogFragmentArgs fromBundle(Bundle bundle) {
        int i;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(RewardedDialogFragmentArgs.class.getClassLoader());
        int i2 = 0;
        // A missing key yields 0 rather than an error; for example, a bundle holding only found=3
        // gives from=0, found=3.
        if (bundle.containsKey("from")) {
            i = bundle.getInt("from");
        } else {
            i = 0;
        }
        if (bundle.containsKey("found")) {
            i2 = bundle.getInt("found");
        }
        return new RewardedDialogFragmentArgs(i, i2);
    }

    public boolean equals(Object obj) {
        // The same instance returns true at once; otherwise both fields must match.
        if (this != obj) {
            if (!(obj instanceof RewardedDialogFragmentArgs)) {
                return false;
            }
            RewardedDialogFragmentArgs rewardedDialogFragmentArgs = (RewardedDialogFragmentArgs) obj;
            if (this.from != rewardedDialogFragmentArgs.from || this.found != rewardedDialogFragmentArgs.found) {
                return false;
            }
            return true;
        }
        return true;
    }

    public int hashCode() {
        // Equals 31*from + found, since Integer.hashCode returns the value itself; from=2, found=5
        // gives 67.
        return Integer.hashCode(this.found) + (Integer.hashCode(this.from) * 31);
    }

    public String toString() {
        return "RewardedDialogFragmentArgs(from=" + this.from + ", found=" + this.found + ')';
    }
}
