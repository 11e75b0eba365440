/*
 * Represents a favorites folder of adverts and exposes them as an AdvertSummaryParent with a
 * single result set that starts at 0 and has no paging links or tagging data. The items come from
 * advertFolderItemList. init must run after that list is set so each item points back to this
 * folder and knows its position. The self link is looked up in the context link list.
 */
package at.syrodor.models.profile.favorites

import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.model.AdvertSummary
import at.syrodor.models.model.AdvertSummaryParent
import at.syrodor.models.tagging.TaggingData
import java.io.Serializable

class AdvertFolder : Serializable, AdvertSummaryParent {
    var contextLinkList: ContextLinkList? = null
    var advertFolderItemList: AdvertFolderItemList? = null
    var description = ""
    var deletedAdvertCount = 0
    var defaultFolder = false
    var id:Long = -1
    var name = ""

    fun getContextUri(key: String?): String? =
        contextLinkList?.getContext(key)?.uri

    /**
     * Falls back to a new empty list when no item list is set.
     */
    override val advertSummarys: ArrayList<AdvertSummary>
        get() = advertFolderItemList?.getAdvertSummaries() ?: ArrayList()

    /**
     * Sets each item's parent to this folder and its index to its position, starting at 0, and
     * does nothing when the list or its items are null.
     */
    fun init() {
        advertFolderItemList?.advertFolderItems ?: return
        var index = 0
        for (advertFolderItem in advertFolderItemList!!.advertFolderItems) {
            advertFolderItem.parent = this
            advertFolderItem.index = index
            index++
        }
    }

    override fun toString(): String {
        return name
    }
    override val startIdxResultSet: Int
        get() = 0

    override val nextLink: String?
        get() = null

    override val prevLink: String?
        get() = null

    override val taggingData: TaggingData?
        get() = null

    override val selfLink: String?
        get() = getContextUri(SELF_LINK)


    companion object {
        private const val serialVersionUID = -1391942757182169432L
        const val SELF_LINK = "selfLink"
    }
}
