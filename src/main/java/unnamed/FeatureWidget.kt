package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Implementations are told apart during serialization by the "widgetType" discriminator; as a
 * non-sealed interface it is serialized polymorphically.
 */
@JsonClassDiscriminator(discriminator = "widgetType")
interface FeatureWidget {
    val featureId: String?

    companion object {
        fun serializer(): KSerializer<FeatureWidget> = FeatureWidgetCompanion.INSTANCE.serializer()
    }
}
