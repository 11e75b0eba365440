/*
 * Abstract serializable base for feed widgets, where each subclass turns its content into adapter
 * list items and inherits mutable fields for index, title and context links.
 */
package at.syrodor.feed.model

import at.syrodor.adapter.WhListItem
import at.syrodor.models.common.ContextLinkList

import shared.adapter.model.ListItemModel

import java.io.Serializable

/**
 * FeedWidget class representing each of the widgets in the feed.
 */
abstract class FeedWidget: Serializable {

    val type = ""

    var listIndex: Int = 0

    var contextLinkList: ContextLinkList? = null

    var title: String? = null

    /**
     * The element type is a projection, so one list may hold items of different ListItemModel
     * subtypes.
     */
    abstract fun getListItems(): List<WhListItem<out ListItemModel>>

    companion object {
        // Java serialization checks this id, so changing it makes earlier serialized instances
        // unreadable.
        private const val serialVersionUID = 6911124987302642216L

        // These are internal, so only this module can see them.
        internal const val TYPE_SEARCH_AGENT = "SEARCH_AGENT"
        internal const val TYPE_SEARCH_HISTORY = "LAST_SEARCH"
        internal const val TYPE_FAVORITES = "FOLDER_BIG"
        internal const val TYPE_FAVORITES_EMPTY = "FOLDER_EMPTY"
        internal const val TYPE_RECOMMENDATIONS = "RECOMMENDATIONS"
        internal const val TYPE_MY_ADS = "SELLER"
        internal const val TYPE_WELCOME = "WELCOME"
        internal const val TYPE_IMAGE_SEARCH = "IMAGE_SEARCH"
        internal const val TYPE_EMPTY = "EMPTY"

        /**
         * Type of a widget containing a Braze content card.
         */
        internal const val TYPE_CONTENT_CARD = "BRAZE_CONTENT_CARD_BANNER"

    }

}
