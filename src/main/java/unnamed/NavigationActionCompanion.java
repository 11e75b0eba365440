package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link NavigationAction}: hands out the interface's serializer, which picks the
 * concrete action by its "navigationActionType" (NavigationActionSealedSerializer).
 */
public final class NavigationActionCompanion {
    public static final NavigationActionCompanion INSTANCE = new NavigationActionCompanion();

    private NavigationActionCompanion() {
    }

    public final KSerializer<NavigationAction> serializer() {
        return NavigationActionSealedSerializer.INSTANCE;
    }
}
