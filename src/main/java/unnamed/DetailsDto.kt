package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The widgets of an ad detail response, in display order.
 */
@Serializable
@SerialName("at.syrodor.dto.addetail.AdDetailResponseDto.DetailsDto")
data class DetailsDto(
    val widgets: List<FeatureWidget>,
)
