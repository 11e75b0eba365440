/*
 * Checks that constructBubbleButtonViewItems turns a bubbles widget into one view item per
 * labelled item. The widget's style picks the item class, and each bubble's click hands its source
 * item back to the callback. Items without a label produce no bubble, and a widget without a style
 * produces none at all.
 */
package at.syrodor.search_entry.entry.views.bubbles

import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentItem
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentWidgetDto
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokWidgetsStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BubbleButtonViewMapperTest {
    /**
     * Only the third constructor argument, the label, is set and every other field is null, so the
     * items differ in nothing but their label.
     */
    private fun item(label: String?) = SearchEntryStoryblokStoryContentItem(null, null, label, null, null, null, null)

    private fun widget(style: SearchEntryStoryblokWidgetsStyle?, vararg items: SearchEntryStoryblokStoryContentItem) =
        SearchEntryStoryblokStoryContentWidgetDto("bubbles", items.toList(), null, style, null, null)

    @Test
    fun bubblesTakeTheWidgetStyleAndSkipItemsWithoutLabel() {
        val clicked = mutableListOf<String?>()
        val bubbles = constructBubbleButtonViewItems(
            widget(SearchEntryStoryblokWidgetsStyle.CAPSULE, item("Cars"), item(null), item("Bikes")),
        ) { clicked += it.label }

        assertEquals(listOf("Cars", "Bikes"), bubbles.map { it.bubbleItemModel.bubbleLabel })
        assertTrue(bubbles.all { it is CapsuleBubbleButtonViewItem })
        // Clicking the second bubble must report "Bikes", which shows that dropping the unlabelled
        // item did not shift the clicks onto the wrong items.
        bubbles[1].bubbleItemModel.bubbleClick()
        assertEquals(listOf("Bikes"), clicked)

        // A null style gives an empty list even though the item has a label.
        assertTrue(constructBubbleButtonViewItems(widget(null, item("Cars"))) {}.isEmpty())
        assertTrue(constructBubbleButtonViewItems(widget(SearchEntryStoryblokWidgetsStyle.RECTANGLE, item("Vans"))) {}
            .single() is RectangleBubbleButtonViewItem)
    }
}
