/*
 * Turns a widget's items into bubble button view items, choosing the rectangle or capsule form
 * from the widget's style. Items without a label are dropped. When the style is null, every item
 * is dropped. A null item list gives an empty list.
 */
package at.syrodor.search_entry.entry.views.bubbles

import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentItem
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentWidgetDto
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokWidgetsStyle

fun constructBubbleButtonViewItems(
    widgetTypeItem: SearchEntryStoryblokStoryContentWidgetDto,
    onClick: (item: SearchEntryStoryblokStoryContentItem) -> Unit
): List<BubbleButtonViewItem> = widgetTypeItem.items?.mapNotNull { item ->
    item.label?.run {
        val bubbleItem = BubbleItemModel(
            bubbleLabel = this,
            bubbleClick = { onClick(item) }
        )
        // Example: three items, one without a label, with style CAPSULE give two
        // CapsuleBubbleButtonViewItems in their original order.
        when (widgetTypeItem.style) {
            SearchEntryStoryblokWidgetsStyle.RECTANGLE -> RectangleBubbleButtonViewItem(bubbleItemModel = bubbleItem)
            SearchEntryStoryblokWidgetsStyle.CAPSULE -> CapsuleBubbleButtonViewItem(bubbleItemModel = bubbleItem)
            null -> null
        }
    }
} ?: listOf()
