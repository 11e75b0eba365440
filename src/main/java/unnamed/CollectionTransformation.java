/*
 * A state update that builds a new AnalyticsSystemState whose waiting-plugin set comes from a
 * kotlin collections helper applied to the current set and the stored int. Configuration,
 * settings, running flag and initialized plugins are copied across unchanged. The mode fixed at
 * construction chooses the helper.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class CollectionTransformation implements StateUpdate {

    /**
     * The first argument is the value and the second is the mode, which is the reverse of the
     * field order.
     */
    public CollectionTransformation(int i, int i2) {
        this.mode = i2;
        this.value = i;
    }
    
    public final int mode;
    public final int value;
    
    @Override
    public final SystemStateContract apply(SystemStateContract patchersClass) {
        int mode = this.mode;
        int value = this.value;
        switch (mode) {
            // Mode 0 uses helper v0.
            case 0: {
                // The cast throws ClassCastException for any other state type.
                AnalyticsSystemState systemState = (AnalyticsSystemState) patchersClass;
                LinkedHashSet waiting = kotlin.collections.k0.v0(systemState.waitingPlugins, value);
                return new AnalyticsSystemState(systemState.configuration, systemState.settings, systemState.running, systemState.initializedPlugins, waiting);
            }
            
            // Every mode other than 0 uses helper r0.
            default: {
                AnalyticsSystemState systemState = (AnalyticsSystemState) patchersClass;
                LinkedHashSet waiting = kotlin.collections.k0.r0(systemState.waitingPlugins, value);
                return new AnalyticsSystemState(systemState.configuration, systemState.settings, systemState.running, systemState.initializedPlugins, waiting);
            }
        }
    }
}
