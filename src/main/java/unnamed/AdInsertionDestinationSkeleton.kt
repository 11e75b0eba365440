package unnamed

import at.syrodor.dto.common.navigation.AdInsertionDestinationSkeletonTypeDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The loading skeleton an ad insertion destination shows: its title and type; a missing type is
 * DEFAULT.
 */
@Serializable
@SerialName("at.syrodor.dto.common.navigation.AdInsertionDestinationSkeletonDto")
data class AdInsertionDestinationSkeleton(
    val title: String,
    val skeletonType: AdInsertionDestinationSkeletonTypeDto = AdInsertionDestinationSkeletonTypeDto.DEFAULT,
)
