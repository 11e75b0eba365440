/*
 * Keeps a list of sites and looks up tagging data by site id.
 */
package at.syrodor.tracking

import java.io.Serializable

class TaggingPlan : Serializable {
    var taggingPlan: ArrayList<TaggingSite>? = null

    fun getSite(site: String): TaggingData? {
        taggingPlan?.forEach {
            // The first site whose id equals the argument wins; no match or no list gives null.
            if (site == it.id) {
                return it.taggingData
            }
        }
        return null
    }

    companion object {
        private const val serialVersionUID = 1222760418502619776L
    }
}
