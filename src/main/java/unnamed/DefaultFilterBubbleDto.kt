package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A filter bubble that sets one filter (DefaultFilterBubble on the wire, its elements those that
 * DefaultFilterBubbleSerializer names): whether it is selected, with a checkmark, and how many of
 * its values are selected.
 */
@Serializable
@SerialName("DefaultFilterBubble")
data class DefaultFilterBubbleDto(
    override val filterBubbleType: String,
    override val label: String,
    override val altText: String?,
    override val taggingData: TaggingDataDto?,
    val filterId: String,
    val isSelected: Boolean,
    val showCheckmark: Boolean,
    val leadingIcon: ImageDto?,
    val selectedCount: String?,
) : FilterBubbleDto2
