/*
 * Holds the saved state of a StatefulComponent in three parts. The first is a Bundle of extra
 * state that applyState replaces wholesale. The second is a map of state holders, created once and
 * returned by reference, so callers change the same map. The third is a flag that records whether
 * saving is enabled.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public abstract class SavedStateHolder2 implements StatefulComponent {
    public boolean savingEnabled;
    public Bundle extraState = new Bundle();
    public final HashMap stateHolders = new HashMap<>();

    @Override
    public final Bundle getExtraState() {
        return this.extraState;
    }

    @Override
    public final void applyState(Bundle extraState) {
        this.extraState = extraState;
    }

    @Override
    public final HashMap getStateHolders() {
        return this.stateHolders;
    }

    @Override
    public final void setSavingEnabled(boolean savingEnabled) {
        this.savingEnabled = savingEnabled;
    }

    @Override
    public final boolean isSavingEnabled() {
        return this.savingEnabled;
    }
}
