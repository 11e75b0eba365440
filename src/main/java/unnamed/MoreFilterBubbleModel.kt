package unnamed

import at.syrodor.models_new.common.widget.BackgroundColorModelType
import at.syrodor.models_new.common.widget.ColorModelType

/**
 * The bubble that opens the other filters, in its own background and text colours.
 */
data class MoreFilterBubbleModel(
    override val label: String,
    val altText: String?,
    override val taggingData: TaggingDataModel?,
    val leadingIcon: ImageModel?,
    val backgroundColorType: BackgroundColorModelType,
    val colorType: ColorModelType,
) : FilterBubbleModel
