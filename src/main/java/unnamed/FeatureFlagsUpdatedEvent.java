/*
 * Event holding the updated feature flag list; its toString shows only how many flags there are,
 * not their contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FeatureFlagsUpdatedEvent {
    public final List flags;

    public FeatureFlagsUpdatedEvent(final ArrayList flags) {
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "FeatureFlagsUpdatedEvent{flag count=" + flags.size() + "}";
    }
}
