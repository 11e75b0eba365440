/*
 * Converts filter bubble models into the states the bubble row draws, one state per model in the
 * same order.
 */
package unnamed

import at.syrodor.designsystem.color.BackgroundColorType
import at.syrodor.designsystem.color.ColorType

/** The filter bubbles of a widget row in the form the bubble row draws, icons through the image lookup. */
class ListItemBubbleModelTransformer(private val imageLookup: ImageLookup) {
    /**
     * Default bubbles copy their fields and selection count. More-filter bubbles also map their
     * colour enums by constant name, so valueOf throws IllegalArgumentException for a name the
     * design system enum lacks. A null leading icon stays null without a lookup.
     */
    fun mapAll(bubbles: List<FilterBubbleModel>): List<FilterBubble> = bubbles.map { bubble ->
        when (bubble) {
            is DefaultFilterBubbleModel -> DefaultFilterBubbleState(
                bubble.label, bubble.altText, bubble.taggingData, bubble.filterId, bubble.isSelected,
                bubble.showCheckmark, bubble.selectedCount, bubble.leadingIcon?.let { imageLookup.lookup(it) }
            )
            is MoreFilterBubbleModel -> MoreFilterBubbleState(
                bubble.label, bubble.altText, bubble.taggingData, bubble.leadingIcon?.let { imageLookup.lookup(it) },
                BackgroundColorType.valueOf(bubble.backgroundColorType.name), ColorType.valueOf(bubble.colorType.name)
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
