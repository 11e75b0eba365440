package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The ad insertion's action that leaves the flow for the vertical selection (AdinExitFlowAndGoToVerticalSelectionNavigationAction on the wire). AdinExitFlowNavigationActionSerializer2 reads and writes it.
 */
public final class AdinExitFlowAndGoToVerticalSelectionNavigationAction implements NavigationAction {
    public static final AdinExitFlowAndGoToVerticalSelectionNavigationActionCompanion Companion = new AdinExitFlowAndGoToVerticalSelectionNavigationActionCompanion();
    public final String navigationActionType;
    public final String title;

    public AdinExitFlowAndGoToVerticalSelectionNavigationAction(int mask, String navigationActionType, String title) {
        // Both fields are required.
        if (3 != (mask & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 3, AdinExitFlowNavigationActionSerializer2.INSTANCE.getDescriptor());
            // Unreachable; the helper always throws, this only ends the path for the compiler.
            throw null;
        }
        this.navigationActionType = navigationActionType;
        this.title = title;
    }

    /**
     * Hands out the action's serializer.
     */
    public static final class AdinExitFlowAndGoToVerticalSelectionNavigationActionCompanion {
        public final KSerializer serializer() {
            return AdinExitFlowNavigationActionSerializer2.INSTANCE;
        }
    }
}
