/*
 * Describes a feed widget whose type is fixed to ERROR_WIDGET; equality and hashing use only
 * title, listIndex and contextLinkList.
 */
package at.syrodor.models.feed.widgets

import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetDto
import at.syrodor.models.feed.FeedWidgetType

class FeedErrorWidgetDto : FeedWidgetDto {

    override val listIndex: Int = 0
    override val type: FeedWidgetType get() = FeedWidgetType.ERROR_WIDGET
    val title: String? = null
    val contextLinkList: ContextLinkList? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An instance of any other class is unequal, so a FeedUnknownWidgetDto holding the same
        // three values is not equal even though its hashCode matches.
        if (other !is FeedErrorWidgetDto) return false
        if (title != other.title) return false
        if (listIndex != other.listIndex) return false
        if (contextLinkList != other.contextLinkList) return false
        return true
    }

    /**
     * With every value at its default (null title, listIndex 0, null list), each step stays 0 and
     * the hash is 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + listIndex
        result = 31 * result + (contextLinkList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FeedErrorWidgetDto(title=$title, listIndex=$listIndex, contextLinkList=$contextLinkList)"
    }
}
