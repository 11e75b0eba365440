/*
 * Keeps a ChipGroup's checkable registry in step with its children. Chips added directly to the
 * group are registered by id and wired for check changes, and removed chips are unregistered.
 * Every add and remove event, Chip or not, is then passed on to previousListener if one is set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.HashMap;
import java.util.HashSet;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    /**
     * The listener installed before this one; when it is null, events stop here.
     */
    public ViewGroup.OnHierarchyChangeListener previousListener;
    public final ChipGroup chipGroup;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        // Only direct Chip children count; deeper descendants and non-Chip views skip
        // registration.
        if (parent == chipGroup && (child instanceof Chip)) {
            // -1 is View.NO_ID. A real id must be set first because chips are keyed by id, and
            // chips without ids would all collide under -1.
            if (child.getId() == -1) {
                child.setId(View.generateViewId());
            }
            DatabaseConfiguration databaseConfiguration = chipGroup.h;
            Chip chip = (Chip) child;
            ((HashMap) databaseConfiguration.checkables).put(chip.getId(), chip);
            // A chip that arrives already checked is recorded through check(), so the group's
            // checked state matches at insertion.
            if (chip.isChecked()) {
                databaseConfiguration.check(chip);
            }
            chip.setInternalOnCheckedChangeListener(new OffsetArray(databaseConfiguration, 15));
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.previousListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        if (parent == chipGroup && (child instanceof Chip)) {
            DatabaseConfiguration databaseConfiguration = chipGroup.h;
            Chip chip = (Chip) child;
            databaseConfiguration.getClass();
            // Clears the internal listener before unregistering, so a detached chip stops
            // reporting check changes to the group.
            chip.setInternalOnCheckedChangeListener(null);
            ((HashMap) databaseConfiguration.checkables).remove(Integer.valueOf(chip.getId()));
            ((HashSet) databaseConfiguration.checkedIds).remove(chip.getId());
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.previousListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
