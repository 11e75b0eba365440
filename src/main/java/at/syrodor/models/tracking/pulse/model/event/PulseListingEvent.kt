/*
 * Holds the data of a search-result listing event and turns it into a Pulse listing JSON object.
 * The ads come from the classified ad objects, each converted with toJsonForListing. The filters
 * come from a fixed set of keys read out of the filter map. The search field is filled by its Gson
 * adapter with the search object's raw JSON text, and nothing here reads it.
 * getClassifiedAdObjectForId lets callers look up one of those ads by its ID string.
 */
package at.syrodor.models.tracking.pulse.model.event

import at.syrodor.models.tracking.pulse.constants.ObjectType
import at.syrodor.models.tracking.pulse.constants.PulseEventType
import at.syrodor.models.tracking.pulse.model.AdEvent
import at.syrodor.models.tracking.pulse.putIdAttribute
import at.syrodor.models.tracking.pulse.putNullableNumber

import com.google.gson.annotations.JsonAdapter

import kotlinx.parcelize.Parcelize

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The "items" key in the JSON is built from classifiedAdObjects, not from the items field, which
 * this class never reads.
 */
@Parcelize
class PulseListingEvent(
    override val type: PulseEventType?,
    override val id: String?,
    override val contentId: String?,
    override val name: String?,
    override val adType: String,
    val items: Array<String>?,
    val classifiedAdObjects: Array<ClassifiedAdObject>?,
    val numItems: Int?,
    val category: String?,
    val filters: Map<String, String>?,
    @JsonAdapter(PulseListingEventSearchObjectDeserializer::class)
    val search: String?
) :
    AdEvent {

    /**
     * Compares the text form of each ad's adId with the given string, so the ID types need not
     * match. Returns the first match, or null when the array is null or nothing matches.
     */
    fun getClassifiedAdObjectForId(adId: String): ClassifiedAdObject? {
        return classifiedAdObjects?.find { it.adId.toString() == adId }
    }

    fun toJsonForPulse(url: String):JsonObject {
        val ads = JsonArray()

        // Keeps the ads in array order. A null array still yields an empty "items" array rather
        // than leaving the key out.
        classifiedAdObjects?.forEach { ad ->
            ads.add(ad.toJsonForListing())
        }

        val jsonPulse = JsonObject().apply {
            // The id attribute is built by the helper from the fixed kind "listing" and the url
            // the caller supplies.
            putIdAttribute("listing", url)
            addProperty("@type", ObjectType.LIST.type)
            // A null count is sent as 0, so this field always carries a number even though the
            // helper accepts null.
            putNullableNumber("numItems", numItems ?: 0)
            addProperty("category", category ?: "")
            // Only the keys listed below leave the map, and map entries with any other key are
            // dropped. Each listed key is always written. Gson's addProperty stores JSON null when
            // the map is null or lacks the key. adType comes from the event field, not from the
            // map.
            val filtersJson = JsonObject().apply {
                addProperty("adType", adType)
                addProperty("carBrand", filters?.get("carBrand"))
                addProperty("carModel", filters?.get("carModel"))
                addProperty("carTaxCategory", filters?.get("carTaxCategory"))
                addProperty("carType", filters?.get("carType"))
                addProperty("contractLength", filters?.get("contractLength"))
                addProperty("contractType", filters?.get("contractType"))
                addProperty("currency", filters?.get("currency"))
                addProperty("doors", filters?.get("doors"))
                addProperty("education", filters?.get("education"))
                addProperty("experience", filters?.get("experience"))
                addProperty("facility", filters?.get("facility"))
                addProperty("floor", filters?.get("floor"))
                addProperty("fuelType", filters?.get("fuelType"))
                addProperty("gear", filters?.get("gear"))
                addProperty("industry", filters?.get("industry"))
                addProperty("jobSector", filters?.get("jobSector"))
                addProperty("locality", filters?.get("locality"))
                addProperty("maxLandSurface", filters?.get("maxLandSurface"))
                addProperty("maxMileage", filters?.get("maxMileage"))
                addProperty("maxPrice", filters?.get("maxPrice"))
                addProperty("maxRooms", filters?.get("maxRooms"))
                addProperty("maxSeats", filters?.get("maxSeats"))
                addProperty("maxSurface", filters?.get("maxSurface"))
                addProperty("maxTotalPrice", filters?.get("maxTotalPrice"))
                addProperty("maxYear", filters?.get("maxYear"))
                addProperty("minLandSurface", filters?.get("minLandSurface"))
                addProperty("minMileage", filters?.get("minMileage"))
                addProperty("minPrice", filters?.get("minPrice"))
                addProperty("minRooms", filters?.get("minRooms"))
                addProperty("minSeats", filters?.get("minSeats"))
                addProperty("minSurface", filters?.get("minSurface"))
                addProperty("minTotalPrice", filters?.get("minTotalPrice"))
                addProperty("minYear", filters?.get("minYear"))
                addProperty("newOrUsed", filters?.get("newOrUsed"))
                addProperty("numResults", filters?.get("numResults"))
                addProperty("occupationalCategory", filters?.get("occupationalCategory"))
                addProperty("ownershipType", filters?.get("ownershipType"))
                addProperty("postalCode", filters?.get("postalCode"))
                addProperty("propertyType", filters?.get("propertyType"))
                addProperty("publishedTime", filters?.get("publishedTime"))
                addProperty("query", filters?.get("query"))
                addProperty("region", filters?.get("region"))
                addProperty("sorting", filters?.get("sorting"))
                addProperty("transmission", filters?.get("transmission"))
                addProperty("viewingDate", filters?.get("viewingDate"))
                addProperty("workTime", filters?.get("workTime"))
            }
            // "filters" is attached after being fully built, and then the ads array is added as
            // "items".
            add("filters", filtersJson)
            add("items", ads)
        }
        return jsonPulse
    }
}
