/*
 * Serializable payload with a title and a skeleton type, which is DEFAULT when not given.
 */
package unnamed

import at.syrodor.dto.common.navigation.AdInsertionDestinationSkeletonTypeDto
import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionDestinationSkeletonDto(
    val title: String,
    val skeletonType: AdInsertionDestinationSkeletonTypeDto = AdInsertionDestinationSkeletonTypeDto.DEFAULT
)
