/*
 * Turns a recommended ad id and an optional rank into a Gson object for a recommendation item.
 * toJsonForJobItem differs from toJsonForPulse only when verticalId is 1, where the id first
 * passes through buildSdrn with job.
 */
package at.syrodor.models.tracking.pulse.model

import at.syrodor.models.tracking.pulse.constants.ObjectType
import at.syrodor.models.tracking.pulse.putIdAttribute
import at.syrodor.models.tracking.pulse.putNullableNumber
import com.google.gson.JsonObject as PulseJsonObject
import at.syrodor.models.tracking.pulse.buildSdrn

class PulseWidgetItem(private val adId: String, private val rank: Int?) {

    private val verticalId : Int? = null

    fun toJsonForJobItem(): PulseJsonObject = verticalId?.let {
        if(it == 1) {
            PulseJsonObject().apply {
                putIdAttribute("classified", buildSdrn("job", adId))

                addProperty("@type", ObjectType.RECOMMENDATION_ITEM.type)
                putNullableNumber("rank", rank)
            }
        } else {
            toJsonForPulse()
        }
    } ?: toJsonForPulse()

    /**
     * Uses the raw adId as the classified id and tags the object with the recommendation item type
     * and the rank.
     */
    fun toJsonForPulse(): PulseJsonObject = PulseJsonObject().apply {
        putIdAttribute("classified", adId)

        addProperty("@type", ObjectType.RECOMMENDATION_ITEM.type)
        putNullableNumber("rank", rank)
    }
}
