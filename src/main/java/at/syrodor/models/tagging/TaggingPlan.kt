/*
 * Looks up a site's TaggingData by id in a list of TaggingSite entries.
 */
package at.syrodor.models.tagging

import java.io.Serializable

class TaggingPlan : Serializable {
    private var taggingPlan: ArrayList<TaggingSite>? = null

    fun getSite(siteId: String): TaggingData? {
        // Returns null when the list is null, when no id matches, or when the first match has no
        // data.
        return taggingPlan?.firstOrNull { siteId == it.id }?.taggingData
    }

    companion object {
        private const val serialVersionUID = 1222760418502619776L
    }
}
