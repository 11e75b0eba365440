package unnamed;

/**
 * Implementations are told apart during serialization by the "widgetType" discriminator.
 */
@SerializeWith
@PolymorphicDiscriminator(discriminator = "widgetType")
public interface FeatureWidget {
    FeatureWidgetCompanion Companion = FeatureWidgetCompanion.INSTANCE;

    String getWidgetType();
}
