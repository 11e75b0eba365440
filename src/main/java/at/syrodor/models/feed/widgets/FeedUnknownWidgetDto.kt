/*
 * Represents a feed widget whose type is fixed to UNKNOWN_WIDGET, carrying an optional title, a
 * list index of 0 and optional links. Equality and hashing use those three values.
 */
package at.syrodor.models.feed.widgets

import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetDto
import at.syrodor.models.feed.FeedWidgetType

class FeedUnknownWidgetDto : FeedWidgetDto {

    override val listIndex: Int = 0
    override val type: FeedWidgetType get() = FeedWidgetType.UNKNOWN_WIDGET
    val title: String? = null
    val contextLinkList: ContextLinkList? = null

    /**
     * Only another FeedUnknownWidgetDto can be equal; type is left out because it is the same
     * constant for every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedUnknownWidgetDto) return false
        if (title != other.title) return false
        if (listIndex != other.listIndex) return false
        if (contextLinkList != other.contextLinkList) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + listIndex
        result = 31 * result + (contextLinkList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FeedUnknownWidgetDto(title=$title, listIndex=$listIndex, contextLinkList=$contextLinkList)"
    }
}
