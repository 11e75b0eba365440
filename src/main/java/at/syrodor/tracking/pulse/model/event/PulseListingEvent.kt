/*
 * Models a listing tracking event and serializes it for Pulse. toJsonForPulse builds a list object
 * in two parts. Its items come from each ClassifiedAdObject's own serializer, and its filters come
 * from filtersJsonForPulse. getClassifiedAdObjectForId searches the same classifiedAdObjects array
 * for one ad by its id. The listing identifier is not taken from the event but passed in as a
 * ListingID, so one event can be reported under different listings.
 */
package at.syrodor.tracking.pulse.model.event

import android.os.Parcelable
import at.syrodor.tracking.pulse.constants.FilterKey
import at.syrodor.tracking.pulse.constants.ListingID
import at.syrodor.tracking.pulse.constants.ObjectType
import at.syrodor.tracking.pulse.constants.PulseEventType
import at.syrodor.tracking.pulse.model.AdEvent
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import common.tracking.json.util.putIdentifier
import common.tracking.json.util.putProperty
import kotlinx.android.parcel.Parcelize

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
    val filters: Map<String, String>?
) : AdEvent, Parcelable {

    /**
     * Returns the first ClassifiedAdObject whose adId, converted to a string, exactly equals adId.
     * For example, an adId of 42 matches "42" but not "042" or " 42". It returns null when nothing
     * matches or when classifiedAdObjects is null.
     */
    fun getClassifiedAdObjectForId(adId: String): ClassifiedAdObject? {
        classifiedAdObjects?.forEach { classifiedAdObject ->
            if (classifiedAdObject.adId.toString() == adId) {
                return classifiedAdObject
            }
        } ?: return null
        return null
    }

    /**
     * Items follow the order of classifiedAdObjects, and a null array gives an empty items array.
     */
    fun toJsonForPulse(gson: Gson, listingID: ListingID) = JsonObject().apply {
        val classifiedAdObjectsJson = JsonArray()
        classifiedAdObjects?.forEach { classifiedAdObject ->
            classifiedAdObjectsJson.add(classifiedAdObject.toJsonForPulse(gson))
        }
        // The identifier part comes from the listingID argument's name, not from the event's id
        // field.
        putIdentifier("examplemarket", "listing", listingID.name)
        putProperty("@type", ObjectType.LIST.type)
        // Inside apply, this refers to the JsonObject being built, so the event's fields are
        // reached through the labeled this@PulseListingEvent. A null numItems is reported as 0,
        // and a null category as an empty string.
        putProperty("numItems", this@PulseListingEvent.numItems ?: 0)
        putProperty("category", this@PulseListingEvent.category ?: "")
        putProperty("filters", this@PulseListingEvent.filtersJsonForPulse())
        putProperty("items", classifiedAdObjectsJson)
    }

    /**
     * Builds the filters object. adType comes first, then one property for each FilterKey listed
     * below. Each property is written under the key's name and filled from the filters map entry
     * with that same name. Map entries whose keys are not listed are dropped. A listed key that is
     * missing from the map, or a null map, passes a null value to putProperty. For example,
     * filters of {maxPrice=5000, foo=x} give maxPrice "5000", still a string, and no foo property.
     * A new filter key needs its own block here before it is reported.
     */
    fun filtersJsonForPulse() = JsonObject().apply {
        putProperty("adType", adType)
        // Every block below has the same shape: the output key and the lookup key are the same
        // FilterKey name. Changing a FilterKey's name therefore changes both the map key that is
        // read and the JSON key that is written.
        putProperty(
            FilterKey.carBrand.name,
            filters?.get(FilterKey.carBrand.name)
        )
        putProperty(
            FilterKey.carModel.name,
            filters?.get(FilterKey.carModel.name)
        )
        putProperty(
            FilterKey.carTaxCategory.name,
            filters?.get(FilterKey.carTaxCategory.name)
        )
        putProperty(
            FilterKey.carType.name,
            filters?.get(FilterKey.carType.name)
        )
        putProperty(
            FilterKey.contractLength.name,
            filters?.get(FilterKey.contractLength.name)
        )
        putProperty(
            FilterKey.contractType.name,
            filters?.get(FilterKey.contractType.name)
        )
        putProperty(
            FilterKey.currency.name,
            filters?.get(FilterKey.currency.name)
        )
        putProperty(
            FilterKey.doors.name,
            filters?.get(FilterKey.doors.name)
        )
        putProperty(
            FilterKey.education.name,
            filters?.get(FilterKey.education.name)
        )
        putProperty(
            FilterKey.experience.name,
            filters?.get(FilterKey.experience.name)
        )
        putProperty(
            FilterKey.facility.name,
            filters?.get(FilterKey.facility.name)
        )
        putProperty(
            FilterKey.floor.name,
            filters?.get(FilterKey.floor.name)
        )
        putProperty(
            FilterKey.fuelType.name,
            filters?.get(FilterKey.fuelType.name)
        )
        putProperty(
            FilterKey.gear.name,
            filters?.get(FilterKey.gear.name)
        )
        putProperty(
            FilterKey.industry.name,
            filters?.get(FilterKey.industry.name)
        )
        putProperty(
            FilterKey.jobSector.name,
            filters?.get(FilterKey.jobSector.name)
        )
        putProperty(
            FilterKey.locality.name,
            filters?.get(FilterKey.locality.name)
        )
        // Range filters come in min and max pairs, such as minPrice and maxPrice. Each bound is
        // sent on its own, and a missing bound is never filled in from the other one.
        putProperty(
            FilterKey.maxLandSurface.name,
            filters?.get(FilterKey.maxLandSurface.name)
        )
        putProperty(
            FilterKey.maxMileage.name,
            filters?.get(FilterKey.maxMileage.name)
        )
        putProperty(
            FilterKey.maxPrice.name,
            filters?.get(FilterKey.maxPrice.name)
        )
        putProperty(
            FilterKey.maxRooms.name,
            filters?.get(FilterKey.maxRooms.name)
        )
        putProperty(
            FilterKey.maxSeats.name,
            filters?.get(FilterKey.maxSeats.name)
        )
        putProperty(
            FilterKey.maxSurface.name,
            filters?.get(FilterKey.maxSurface.name)
        )
        putProperty(
            FilterKey.maxTotalPrice.name,
            filters?.get(FilterKey.maxTotalPrice.name)
        )
        putProperty(
            FilterKey.maxYear.name,
            filters?.get(FilterKey.maxYear.name)
        )
        putProperty(
            FilterKey.minLandSurface.name,
            filters?.get(FilterKey.minLandSurface.name)
        )
        putProperty(
            FilterKey.minMileage.name,
            filters?.get(FilterKey.minMileage.name)
        )
        putProperty(
            FilterKey.minPrice.name,
            filters?.get(FilterKey.minPrice.name)
        )
        putProperty(
            FilterKey.minRooms.name,
            filters?.get(FilterKey.minRooms.name)
        )
        putProperty(
            FilterKey.minSeats.name,
            filters?.get(FilterKey.minSeats.name)
        )
        putProperty(
            FilterKey.minSurface.name,
            filters?.get(FilterKey.minSurface.name)
        )
        putProperty(
            FilterKey.minTotalPrice.name,
            filters?.get(FilterKey.minTotalPrice.name)
        )
        putProperty(
            FilterKey.minYear.name,
            filters?.get(FilterKey.minYear.name)
        )
        putProperty(
            FilterKey.newOrUsed.name,
            filters?.get(FilterKey.newOrUsed.name)
        )
        // numResults is read from the filters map like any other key, not from the event's
        // numItems field, so the two values can differ.
        putProperty(
            FilterKey.numResults.name,
            filters?.get(FilterKey.numResults.name)
        )
        putProperty(
            FilterKey.occupationalCategory.name,
            filters?.get(FilterKey.occupationalCategory.name)
        )
        putProperty(
            FilterKey.ownershipType.name,
            filters?.get(FilterKey.ownershipType.name)
        )
        putProperty(
            FilterKey.postalCode.name,
            filters?.get(FilterKey.postalCode.name)
        )
        putProperty(
            FilterKey.propertyType.name,
            filters?.get(FilterKey.propertyType.name)
        )
        putProperty(
            FilterKey.publishedTime.name,
            filters?.get(FilterKey.publishedTime.name)
        )
        putProperty(
            FilterKey.query.name,
            filters?.get(FilterKey.query.name)
        )
        putProperty(
            FilterKey.region.name,
            filters?.get(FilterKey.region.name)
        )
        putProperty(
            FilterKey.sorting.name,
            filters?.get(FilterKey.sorting.name)
        )
        putProperty(
            FilterKey.transmission.name,
            filters?.get(FilterKey.transmission.name)
        )
        putProperty(
            FilterKey.viewingDate.name,
            filters?.get(FilterKey.viewingDate.name)
        )
        // workTime is the last key copied. Keys are written in the order of these blocks, and
        // Gson's JsonObject keeps that insertion order when serialized.
        putProperty(
            FilterKey.workTime.name,
            filters?.get(FilterKey.workTime.name)
        )
    }
}
