/*
 * Assembles the feed screen's list items from a set of widgets and updates search-related widget
 * entries in place. Widgets are sorted once with FeedWidgetComparator and cached, and both list
 * building and the new-ads reset work on that sorted list. The class is Serializable, but the
 * search history store and tracking fields are transient. After deserialization they are null
 * until reassigned, and the last-search widget then gets an empty history.
 */
package at.syrodor.feed.model

import at.syrodor.adapter.WhListItem
import at.syrodor.feed.items.FeedFooterItem
import at.syrodor.feed.items.FeedInfoItem
import at.syrodor.feed.items.FeedPaddingItem
import at.syrodor.feed.items.FeedSeparatorItemFat
import at.syrodor.feed.widgets.FeedFavoritesEmptyWidget
import at.syrodor.feed.widgets.FeedLastSearchWidget
import at.syrodor.feed.widgets.FeedUnknownWidget
import at.syrodor.feed.widgets.FeedUserAlertWidget
import at.syrodor.feed.widgets.FeedWelcomeWidget
import at.syrodor.whlog.LogCategory
import core.shared.adapter.ListItemModel
import core.shared.feed.sorting.FeedWidgetComparator
import core.shared.logging.LogWriter
import core.shared.searchhistory.SearchHistoryStore
import core.shared.tracking.xiti.IXiti
import java.io.Serializable

/**
 * As a data class, equality, hashing and copy consider only widgets, not the dismissal flag or
 * caches.
 */
data class Feed(
    val widgets: List<FeedWidget>
) : Serializable {
    /**
     * Not transient, so the sorted order is serialized along with the widgets.
     */
    private var cachedSorted: List<FeedWidget>? = null
    var emptyFavDismissed: Boolean = false
    @Transient var searchHistoryStore: SearchHistoryStore? = null
    @Transient var xiti: IXiti? = null

    /**
     * A widget that throws while producing items is logged and contributes nothing. Its separator
     * flag is already false at that point.
     */
    fun getListItems(): List<WhListItem<out ListItemModel>> {
        val items = mutableListOf<WhListItem<out ListItemModel>>()
        val feedWidgets = getSortedWidgets()
        var separationItemRequired = false
        for (widget in feedWidgets) {
            if (widget is FeedFavoritesEmptyWidget && emptyFavDismissed) {
                continue
            }

            if (widget is FeedLastSearchWidget) {
                widget.localHistoryItems = searchHistoryStore?.getSearchHistory(all = false, asCells = true) ?: ArrayList()
            }

            // A separator only goes between widgets, and only after one that produced items. For
            // example, widget A (2 items), a welcome widget (1 item) and widget B (3 items) yield
            // padding, A's items, separator, welcome item, B's items, then separator, info and
            // footer.
            if (separationItemRequired) {
                items.add(FeedSeparatorItemFat())
                separationItemRequired = false
            }
            try {
                val listItems = widget.listItems
                separationItemRequired = listItems.isNotEmpty()
                items.addAll(listItems)
            } catch (e: Exception) {
                LogWriter.logException(LogCategory.APP, widget, e, "Exception while converting to Array<WhListItem>")
            }

            // add separators
            if (widget is FeedFavoritesEmptyWidget) {
                // don't add a separator in this case
                separationItemRequired = false
            }
            if (widget is FeedWelcomeWidget) {
                // don't add a separator in this case
                separationItemRequired = false
            }
            if (widget is FeedUnknownWidget) {
                // don't add a separator in this case
                separationItemRequired = false
            }
        }
        // The fixed frame is added after the loop: padding at the top, then a separator, info and
        // footer at the end, even when no widget produced items.
        items.add(0, FeedPaddingItem())
        items.add(FeedSeparatorItemFat())
        items.add(FeedInfoItem())
        items.add(FeedFooterItem())
        return items
    }

    /**
     * Clears infoText on matching entries of every widget of the given type. The filtered lists
     * still hold the widgets' own objects, so the change is visible in the feed. Types other than
     * the two handled are ignored.
     */
    fun resetNewAdsCountForSearchUrl(type: String, searchUrl: String) {
        val widgets = getSortedWidgets().filter { it.type == type }
        widgets.forEach { widget ->
            when (type) {
                "SEARCH_AGENT" -> {
                    // This assumes every widget reporting this type is a FeedUserAlertWidget;
                    // otherwise the cast throws.
                    val searchAgentWidget = widget as FeedUserAlertWidget
                    var searchAgents = searchAgentWidget.searchAgents ?: ArrayList()
                    // An agent matches if either its execute link or its seller profile link
                    // equals the URL.
                    searchAgents = searchAgents.filter { it.contextLinkList?.getContext("execute")?.uri == searchUrl || it.contextLinkList?.getContext("sellerProfile")?.uri == searchUrl }
                    searchAgents.forEach { it.infoText = null }
                }
                "LAST_SEARCH" -> {
                    val searchWidget = widget as FeedLastSearchWidget
                    var searches = searchWidget.searches ?: ArrayList()
                    searches = searches.filter {
                        it.contextLinkList?.getContext("execute")?.uri == searchUrl
                    }
                    searches.forEach { it.infoText = null }
                }
            }
        }
    }

    /**
     * The cache is never cleared, so it reflects the widgets as they were on the first call.
     */
    fun getSortedWidgets(): List<FeedWidget> {
        if (cachedSorted == null) {
            cachedSorted = widgets.sortedWith(FeedWidgetComparator())
        }
        return cachedSorted!!
    }

    companion object {
        /**
         * A fixed serialization version lets saved feeds still deserialize after compatible
         * changes to the class.
         */
        private const val serialVersionUID = 3793884880196096762L
    }
}
