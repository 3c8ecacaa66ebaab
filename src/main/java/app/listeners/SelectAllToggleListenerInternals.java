/*
 * Synchronises a Chip's selection group with a checked-state change, then forwards the change.
 * Checking asks the group to check the chip. Unchecking asks it to uncheck the chip under its
 * selectionRequired setting. The group notifies its listeners only when it reports a change, and
 * the chip's own checked-change listener is called last.
 */
package app.listeners;

// Out of the build (see the exclusion list in pom.xml): Material Chip's checked-change listener, merged into SelectAllToggleListener; no caller, and it needs Chip's private members
// Kept here unchanged from app/listeners/SelectAllToggleListener.java.

import com.google.android.material.chip.Chip;
import checkable.CheckedListener;
import chipgroup.GroupCheckedListener;
import selection.SelectionGroup;

final class SelectAllToggleListenerInternals {
    // SelectAllToggleListener.onCheckedChanged for any caseIndex above 7: Material Chip's own listener, merged in by R8.
    void onCheckedChanged(CompoundButton compoundButton, boolean isChecked, Object target) {
        // The switch has only a default branch, so every call takes the Chip path.
        switch (0) {
            // Any caseIndex outside 0 to 7 lands here, so a wrong index turns into a
            // ClassCastException on the Chip cast.
            default:
                // Chip: update the owning group's selection first, then forward to the chip's own listener.
                Chip chip = (Chip) target;
                CheckedListener checkedListener = chip.A;
                if (checkedListener != null) {
                    // A non-null chip.A must be a GroupCheckedListener whose group is a
                    // SelectionGroup. Otherwise a ClassCastException is thrown before any listener
                    // runs.
                    GroupCheckedListener groupListener = (GroupCheckedListener) checkedListener;
                    if (isChecked) {
                        SelectionGroup group = (SelectionGroup) groupListener.group;
                        // notifyCheckedChanged fires only when check reports true, so a toggle the
                        // group does not take produces no group notification.
                        if (group.check(chip)) {
                            ((SelectionGroup) groupListener.group).notifyCheckedChanged();
                        }
                    } else {
                        SelectionGroup group2 = (SelectionGroup) groupListener.group;
                        // selectionRequired is passed through, and the group is notified only when
                        // uncheck reports true.
                        if (group2.uncheck(chip, group2.selectionRequired)) {
                            ((SelectionGroup) groupListener.group).notifyCheckedChanged();
                        }
                    }
                }
                // This listener is invoked after any group update, and it is invoked even when
                // chip.A is null.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.z;
                if (onCheckedChangeListener != null) {
                    // The chip listener hears of every toggle, including ones the group rejected,
                    // because it is called whatever check or uncheck returned.
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                }
                return;
        }
    }
}
