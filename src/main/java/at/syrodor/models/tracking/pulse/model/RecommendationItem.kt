/*
 * Builds the pulse JSON for one recommended ad: a "classified" reference to adId under the given
 * id, the recommendation-item type tag and the ad's rank.
 */
package at.syrodor.models.tracking.pulse.model

import at.syrodor.models.tracking.pulse.addNumber
import at.syrodor.models.tracking.pulse.addRef
import at.syrodor.models.tracking.pulse.addString
import at.syrodor.models.tracking.pulse.constants.ObjectType
import com.google.gson.JsonObject

class RecommendationItem(private val adId: String, private val rank: Int) {

    fun toJsonForPulse(id: String): JsonObject {
        val json = JsonObject()
        addRef(json, id, "classified", adId)
        addString(json, "@type", ObjectType.RECOMMENDATION_ITEM.type)
        addNumber(json, "rank", rank)
        return json
    }
}
