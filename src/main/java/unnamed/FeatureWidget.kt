package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * A widget of a server-built screen. Implementations are told apart during serialization by the
 * "widgetType" discriminator.
 */
@OptIn(ExperimentalSerializationApi::class)
@JsonClassDiscriminator(discriminator = "widgetType")
interface FeatureWidget {
    val featureId: String?

    companion object {
        fun serializer(): KSerializer<FeatureWidget> = FeatureWidgetCompanion.INSTANCE.serializer()
    }
}
