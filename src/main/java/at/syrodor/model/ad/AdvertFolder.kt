/*
 * Holds one folder of saved adverts with its counts, links and items, and presents it as an
 * AdvertSummaryParent so its items can be shown like a result list. Links are looked up by context
 * name in contextLinkList. The previous link, next link and tagging data are null and the start
 * index is 0, so the folder acts as a single page. init must run after the items are set so that
 * each item knows its parent and its position.
 */
package at.syrodor.model.ad

import at.syrodor.models.common.ContextLinkList
import at.syrodor.search.model.AdvertSummary
import at.syrodor.search.model.AdvertSummaryParent
import at.syrodor.tracking.TaggingData
import java.io.Serializable

class AdvertFolder : Serializable, AdvertSummaryParent {
    var id: Long = -1
    var name: String = ""
    var description: String = ""
    var advertCount: Int = 0
    var deletedAdvertCount: Int = 0
    var defaultFolder: Boolean = false
    var contextLinkList: ContextLinkList? = null
    var advertFolderItemList: AdvertFolderItemList? = null

    /**
     * Returns the uri of the named context, or null when there is no link list or no context
     * matches the name.
     */
    fun getLink(contextName: String?): String? {
        contextLinkList?.let { list ->
            val context = list.getContext(contextName)
            if (context != null) {
                return context.uri
            }
        }
        return null
    }

    fun getAddLink(): String? = getLink(AdvertFolder.SELF_LINK_ADD_ADVERT)

    override fun getSelfLink(): String? =
            getLink(AdvertFolder.SELF_LINK)

    override fun getNextLink(): String? {
        return null;
    }

    /**
     * When no item list is set, this returns an empty list, never null.
     */
    override fun getAdvertSummarys(): ArrayList<AdvertSummary> =
            advertFolderItemList?.getAdvertSummaries() ?: ArrayList<AdvertSummary>()

    /**
     * Indices follow list order, so the first item gets 0; they are set only here, so call this
     * again after the items change.
     */
    fun init() {
        //walk through the folder items and set their parent and advert index value
        advertFolderItemList?.advertFolderItems?.let { items ->
            for ((idx, item) in items.withIndex()) {
                item.setParent(this)
                item.setIndex(idx)
            }
        }
    }

    override fun toString(): String = name

    override fun getPrevLink(): String? {
        return null
    }

    override fun getStartIdxResultSet(): Int {
        return 0
    }

    override fun getTaggingData(): TaggingData? {
        return null
    }

    companion object {
        /**
         * Context names that getSelfLink and getAddLink pass to getLink.
         */
        var SELF_LINK: String = "selfLink"
        var SELF_LINK_ADD_ADVERT: String = "selfLinkAddAdvert"
        private val serialVersionUID = -1391942757182169432L
    }
}
