/*
 * Search configuration entry acting as a navigation item: description serves as name and toString,
 * the advert count as count, the search link as link.
 */
package at.syrodor.models.search.config

import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.tagging.TaggingData

class SearchConfigItem : NavigationItem {
    var contextLinkList: ContextLinkList? = null
    private var nrOfAdverts = 0
    @JvmField
    var searchId = 0
    var verticalId = 0
        /**
         * Set only from within this module.
         */
        internal set
    var description: String = ""
    var selfLink: String = ""
    var searchLink: String = ""
    var iconUrlSvg: String = ""
    var taggingData: TaggingData? = null
    var isInternLink = true

    override val count: Number
        get() = nrOfAdverts

    override val name: String
        get() = description

    override val link: String
        get() = searchLink

    override fun toString() = description

    /**
     * Empty string when the context list, its searchLink entry or that entry's uri is null.
     */
    val contextSearchLink: String
        get() = contextLinkList?.getContext("searchLink")?.uri ?: ""

    companion object {
        private const val serialVersionUID = -68447685243956162L
    }
}
