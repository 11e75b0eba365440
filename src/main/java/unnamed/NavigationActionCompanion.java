package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

/**
 * Companion of {@link NavigationAction}: hands out the polymorphic serializer of the interface.
 * The concrete action is picked by the "navigationActionType" discriminator among the subclasses
 * registered in the Json's serializers module.
 */
public final class NavigationActionCompanion {
    public static final NavigationActionCompanion INSTANCE = new NavigationActionCompanion();

    /**
     * The interface's own annotations are handed over, so Json finds the "navigationActionType"
     * discriminator that NavigationAction declares.
     */
    private final KSerializer<NavigationAction> serializer = new PolymorphicSerializer<>(
            Reflection.getOrCreateKotlinClass(NavigationAction.class), NavigationAction.class.getAnnotations());

    private NavigationActionCompanion() {
    }

    public final KSerializer<NavigationAction> serializer() {
        return serializer;
    }
}
