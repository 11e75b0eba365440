/*
 * Serializable model of a native advertisement tile in a grid, whose serial name marks this
 * GridItemDto subtype in polymorphic encoding. Only taggingData, companyLogo and
 * legalHintOnTapAction are nullable, and no property has a default value.
 */
package unnamed

import at.syrodor.dto.common.widget.GridItemDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("NativeAdvertisementGridItem")
data class NativeAdvertisementGridItemDto(
    val gridItemType: GridItemDtoType,
    val id: String,
    val taggingData: TaggingDataDto?,
    val image: ImageDto,
    val dsaIconImage: ImageDto,
    val title: String,
    val ctaText: String,
    val companyName: String,
    val companyLogo: ImageDto?,
    val onTapAction: NavigationAction,
    val dsaIconOnTapAction: NavigationAction,
    val legalHintOnTapAction: LegalHintAction?,
    val impressionTracking: List<NativeAdvertisementImpressionTrackingDto>,
    val visibilityTrackingData: NativeAdvertisementVisibilityTrackingDataDto,
) : GridItemDto
