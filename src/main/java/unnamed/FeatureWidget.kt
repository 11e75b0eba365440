package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * A widget of a server-built screen. Implementations are told apart during serialization by the
 * "widgetType" discriminator, through the sealed serializer of WidgetDtoSerializerProvider.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable(with = FeatureWidgetSerializer::class)
@JsonClassDiscriminator(discriminator = "widgetType")
interface FeatureWidget {
    val featureId: String?
}

/** The widget serializer that the DTOs' widget lists and fields name (FeatureWidget.serializer()). */
object FeatureWidgetSerializer : SealedSerializerObject<FeatureWidget>(FeatureWidget::class, FeatureWidgetCompanion.INSTANCE.serializer())
