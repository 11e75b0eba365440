/*
 * UI state for a filter bubble that has a label, optional alt text and a leading icon, plus
 * background and text colours.
 */
package unnamed

import at.syrodor.designsystem.color.BackgroundColorType
import at.syrodor.designsystem.color.ColorType

data class MoreFilterBubbleState(val label: String, val altText: String?, override val taggingData: TaggingDataModel?, val leadingIconConfig: ImageConfig?,
                                 val backgroundColor: BackgroundColorType, val textColor: ColorType
) : FilterBubble
