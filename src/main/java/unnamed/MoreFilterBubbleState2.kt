/*
 * Describes how a filter bubble is shown: its label, optional alternative text and leading icon,
 * and its background and text colors, plus optional tagging data exposed through
 * TaggingDataProvider.
 */
package unnamed

import at.syrodor.designsystem.color.BackgroundColorType
import at.syrodor.designsystem.color.ColorType

public data class MoreFilterBubbleState(
   public val label: String,
   public val altText: String?,
   public override val taggingData: TaggingData2?,
   public val leadingIconConfig: ImageConfig?,
   public val backgroundColor: BackgroundColorType,
   public val textColor: ColorType
) : TaggingDataProvider
