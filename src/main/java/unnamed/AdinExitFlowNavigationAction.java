package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The ad insertion's action that leaves the flow (AdinExitFlowNavigationAction on the wire). AdinExitFlowNavigationActionSerializer reads and writes it.
 */
public final class AdinExitFlowNavigationAction implements NavigationAction {
    public static final AdinExitFlowNavigationActionCompanion Companion = new AdinExitFlowNavigationActionCompanion();
    public final String navigationActionType;
    public final String title;

    public AdinExitFlowNavigationAction(int mask, String navigationActionType, String title) {
        // Both fields are required.
        if (3 != (mask & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 3, AdinExitFlowNavigationActionSerializer.INSTANCE.getDescriptor());
            // Unreachable; the helper always throws, this only ends the path for the compiler.
            throw null;
        }
        this.navigationActionType = navigationActionType;
        this.title = title;
    }

    /**
     * Hands out the action's serializer.
     */
    public static final class AdinExitFlowNavigationActionCompanion {
        public final KSerializer serializer() {
            return AdinExitFlowNavigationActionSerializer.INSTANCE;
        }
    }
}
