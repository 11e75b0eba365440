/*
 * Links a site id to its TaggingData; TaggingPlan.getSite matches on this id.
 */
package at.syrodor.models.tagging

import java.io.Serializable

class TaggingSite : Serializable {
    var id: String? = null
    var taggingData: TaggingData? = null

    companion object {
        private const val serialVersionUID = -970426318932368617L
    }
}
