/*
 * Serializable grid item for a marketing banner. It is tagged "MarketingBannerGridItem" for
 * polymorphic serialization, and its image is handled by a custom serializer.
 */
package unnamed

import at.syrodor.dto.common.enums.BackgroundColorDtoType
import at.syrodor.dto.common.widget.GridItemDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When backgroundColor is missing from the input, it defaults to MAIN_PRIMARY_CONTAINER; an
 * explicit null still decodes as null.
 */
@Serializable
@SerialName("MarketingBannerGridItem")
public data class MarketingBannerGridItemDto(
    val gridItemType: GridItemDtoType,
    val id: String,
    @Serializable(with = MarketingImageDtoKSerializer::class) val image: MarketingImageDto?,
    val bodyText: TextDto?,
    val bodySubText: TextDto?,
    val onTapAction: NavigationAction?,
    val taggingData: TaggingDataDto?,
    val backgroundColor: BackgroundColorDtoType? = BackgroundColorDtoType.MAIN_PRIMARY_CONTAINER,
) : GridItemDto
