package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

/**
 * Companion of {@link FeatureWidget}: hands out the polymorphic serializer of the interface, with
 * the concrete type picked by the "widgetType" discriminator among the subclasses registered in the Json's serializers module.
 */
public final class FeatureWidgetCompanion {
    public static final FeatureWidgetCompanion INSTANCE = new FeatureWidgetCompanion();

    /**
     * The interface's own annotations are handed over, so Json finds the "widgetType" discriminator
     * that FeatureWidget declares.
     */
    private final KSerializer<FeatureWidget> serializer = new PolymorphicSerializer<>(
            Reflection.getOrCreateKotlinClass(FeatureWidget.class), FeatureWidget.class.getAnnotations());

    private FeatureWidgetCompanion() {
    }

    public final KSerializer<FeatureWidget> serializer() {
        return serializer;
    }
}
