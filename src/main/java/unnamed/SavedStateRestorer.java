/*
 * Restores and saves the saved-state bundle of an EventRegistryState owner, keeping everything
 * under one fixed bundle key. performRestore may run only once and only before the owner's
 * lifecycle reaches STARTED; it attaches the owner if needed and stores the nested bundle as
 * restoredState. performSave merges that stored state with the saved state of each registered
 * entry, read under the owner's lock, and writes the result back under the same key.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle$State;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class SavedStateRestorer {
    public final EventRegistryState owner;
    public final SavedStateRegistry registry;

    public SavedStateRestorer(EventRegistryState owner) {
        this.owner = owner;
        registry = new SavedStateRegistry(owner);
    }

    public final void performRestore(Bundle bundle) {
        final EventRegistryState owner = this.owner;
        final LifecycleOwner lifecycleOwner = owner.lifecycleOwner;
        if (!owner.attached) {
            owner.performAttach();
        }
        // At STARTED or later, restoring is refused through ErrorFormatter.throwStateError with
        // the current state.
        if (!lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle$State.STARTED)) {
            if (!owner.restored) {
                // The nested bundle is read only when the key is present; otherwise restoredState
                // becomes null.
                owner.restoredState = bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                        ? SellerCardViewsLibraryCopies.getRequiredBundle(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key") : null;
                owner.restored = true;
                return;
            }
            // A second restore is refused through ThrowHelper.throwIllegalState.
            ThrowHelper.throwIllegalState("SavedStateRegistry was already restored.");
            return;
        }
        ErrorFormatter.throwStateError(lifecycleOwner.getLifecycle().getCurrentState(), "performRestore cannot be called when owner is ");
    }

    public final void performSave(Bundle bundle) {
        final EventRegistryState owner = this.owner;
        final Map map = kotlin.collections.d0.Z();
        Pair[] pairs;
        // The map's entries become string-keyed pairs that seed the output bundle; an empty map
        // gives no pairs.
        if (map.isEmpty()) {
            pairs = new Pair[0];
        }
        else {
            final ArrayList list = new ArrayList<>(map.size());
            for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                list.add(new Pair((String) entry.getKey(), entry.getValue()));
            }
            pairs = (Pair[]) list.toArray(new Pair[0]);
        }
        final Bundle state = ComposeHelpers3.toBundle(Arrays.copyOf(pairs, pairs.length));
        final Bundle restoredState = owner.restoredState;
        if (restoredState != null) {
            // The order sets precedence: pairs first, then the restored state, then live entries,
            // each later write replacing an equal key.
            state.putAll(restoredState);
        }
        synchronized (owner.lock) {
            final SemanticsPropertyMap components = owner.components;
            final Object[] keys = components.keys;
            final Object[] values = components.values;
            final long[] metadata = components.metadata;
            // The final word of metadata is never read; with fewer than two words no group is
            // scanned.
            final int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                // Scans the control bytes group by group and saves every occupied slot.
                while (true) {
                    long control = metadata[group];
                    // Skips a group only when all eight control bytes have the high bit set and
                    // the low bit clear; the constant is 0x8080808080808080 as a signed long.
                    if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 slots for groups before lastGroup and 7 for lastGroup itself;
                        // with lastGroup 1, group 0 scans 8 and group 1 scans 7.
                        final int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotsInGroup; slot++) {
                            // A control byte with its high bit clear marks an occupied slot.
                            if ((0xFFL & control) < 128L) {
                                // Slot index is group × 8 + slot; group 2, slot 3 gives index 19.
                                final int index = (group << 3) + slot;
                                final Object key = keys[index];
                                final EventEntry entry = (EventEntry) values[index];
                                final String name = (String) key;
                                final Bundle savedState = entry.saveState();
                                name.getClass();
                                state.putBundle(name, savedState);
                            }
                            // Moves the next slot's control byte into the low eight bits.
                            control >>= 8;
                        }
                        if (slotsInGroup != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    ++group;
                }
            }
        }
        // An empty result writes nothing, so the caller's bundle gets no entry under the key.
        if (!state.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
        }
    }
}
