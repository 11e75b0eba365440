/*
 * Serializable polymorphic interface whose JSON subtype is chosen by the widgetType property; each
 * implementation reports its type through getWidgetType.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonClassDiscriminator;

@Serializable
@JsonClassDiscriminator(discriminator = "widgetType")
public interface FeatureWidget {
    FeatureWidgetCompanion Companion = FeatureWidgetCompanion.INSTANCE;

    String getWidgetType();
}
