package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Serialized polymorphically; the filterOverviewType field names the concrete type. Its serializer
 * is also served by FilterOverviewDtoSerializerProvider.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("at.syrodor.dto.filter.filters.FilterOverviewDto")
@JsonClassDiscriminator("filterOverviewType")
sealed interface CategoryFilterOverview
