package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

/**
 * Companion of {@link FooterItem}: hands out the polymorphic serializer of the interface, with
 * the concrete type picked by the "footerItemType" discriminator among the subclasses registered in the Json's serializers module.
 */
public final class FooterItemCompanion {
    public static final FooterItemCompanion INSTANCE = new FooterItemCompanion();

    /**
     * The interface's own annotations are handed over, so Json finds the "footerItemType" discriminator
     * that FooterItem declares.
     */
    private final KSerializer<FooterItem> serializer = new PolymorphicSerializer<>(
            Reflection.getOrCreateKotlinClass(FooterItem.class), FooterItem.class.getAnnotations());

    private FooterItemCompanion() {
    }

    public final KSerializer<FooterItem> serializer() {
        return serializer;
    }
}
