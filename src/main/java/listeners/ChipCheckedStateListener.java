/*
 * Reacts to a change in the onboarding chip selection by logging how many chips are checked; the
 * group, the kind and the target are not read.
 */
package listeners;

import android.util.Log;

import com.google.android.material.chip.ChipGroup;

import java.util.List;

/** The onboarding chip group's listener (kind 3): the file types picked are only logged; nothing else reads them. */
public final class ChipCheckedStateListener implements ChipGroup.OnCheckedStateChangeListener {
    public final int kind;
    public final Object target;

    public ChipCheckedStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, List<Integer> checkedIds) {
        // Only the size is logged, so three checked chips give "checked: 3" and an empty selection
        // gives 0.
        Log.d("onboarding_chips", "checked: " + checkedIds.size());
    }
}
