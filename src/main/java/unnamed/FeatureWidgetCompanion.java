package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link FeatureWidget}: hands out the sealed serializer of the widgets
 * (WidgetDtoSerializerProvider), the concrete type picked by the "widgetType" discriminator.
 */
public final class FeatureWidgetCompanion {
    public static final FeatureWidgetCompanion INSTANCE = new FeatureWidgetCompanion();

    private final KSerializer<FeatureWidget> serializer = WidgetDtoSerializerProvider.INSTANCE.serializer();

    private FeatureWidgetCompanion() {
    }

    public final KSerializer<FeatureWidget> serializer() {
        return serializer;
    }
}
