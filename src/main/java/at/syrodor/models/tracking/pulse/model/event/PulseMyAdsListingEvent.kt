/*
 * Turns a "my ads" listing event into a Pulse JSON object. It uses a fixed display name and an id
 * built by buildSdrn. It adds paging counts, filters serialised by the supplied Gson, and each ad
 * converted by its own toJsonForPulse.
 */
package at.syrodor.models.tracking.pulse.model.event

import at.syrodor.models.tracking.pulse.buildSdrn
import at.syrodor.models.tracking.pulse.constants.ObjectType
import at.syrodor.models.tracking.pulse.constants.PulseEventType
import at.syrodor.models.tracking.pulse.model.PulseEvent
import at.syrodor.models.tracking.pulse.putNullableNumber

import com.google.gson.Gson

import kotlinx.parcelize.Parcelize

import com.google.gson.JsonArray
import com.google.gson.JsonObject

@Parcelize
data class PulseMyAdsListingEvent(
    override val type: PulseEventType?,
    val id: String?,
    val filters: MyAdsListingEventFilters?,
    val pageNumber: Int?,
    val numItems: Int?,
    val items: List<MyAdsClassifiedAd>?

) : PulseEvent {

    fun toJsonForPulse(gson: Gson): JsonObject {
        val jsonPulse = JsonObject().apply {
            addProperty("@type", ObjectType.MY_ADS_LISTING.type)
            // A null id is passed to buildSdrn as an empty string, so the call always receives a
            // non-null value.
            addProperty("@id", buildSdrn("listing", "myads", id ?: ""))
            addProperty("name", "Meine Anzeigen")
            putNullableNumber("pageNumber", pageNumber)
            putNullableNumber("numItems", numItems)
            // When filters is null, Gson's toJsonTree returns JSON null, so the key is still
            // present.
            add("filters", gson.toJsonTree(filters))
            // A null item list produces an empty array, and the ads keep their list order.
            add("items", JsonArray().apply {
                items?.forEach { ad ->
                    add(ad.toJsonForPulse())
                }
            })
        }
        return jsonPulse
    }
}
