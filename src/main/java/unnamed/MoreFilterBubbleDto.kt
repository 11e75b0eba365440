/*
 * Serializable FilterBubbleDto2 with an optional leading icon. When the decoded data leaves out
 * the background or text color, decoding uses the basic surface container and main foreground
 * defaults.
 */
package unnamed

import at.syrodor.dto.common.enums.BackgroundColorDtoType
import at.syrodor.dto.common.enums.ColorDtoType
import kotlinx.serialization.Serializable

@Serializable
internal data class MoreFilterBubbleDto(
    override val filterBubbleType: String,
    override val label: String,
    override val altText: String?,
    override val taggingData: TaggingDataDto?,
    val leadingIcon: ImageDto?,
    val backgroundColor: BackgroundColorDtoType = BackgroundColorDtoType.BASIC_SURFACE_CONTAINER,
    val textColor: ColorDtoType = ColorDtoType.FOREGROUND_MAIN,
) : FilterBubbleDto2
