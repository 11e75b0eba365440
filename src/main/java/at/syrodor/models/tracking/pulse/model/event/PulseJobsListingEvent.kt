/*
 * Represents one page of a jobs listing for Pulse tracking, holding paging numbers, filters and
 * the PulseJobsClassifiedAdEvent items shown. toJsonForPulse nests each item's own JSON under
 * items. writeToParcel and the nested Creator carry the whole list through a Parcel by delegating
 * to the item's and filter's own parcel code. The parcel uses a 0/1 flag before each nullable
 * field that is not a String, read back in the same order.
 */
package at.syrodor.models.tracking.pulse.model.event

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.tracking.pulse.putNullableNumber
import at.syrodor.models.tracking.pulse.constants.ObjectType
import at.syrodor.models.tracking.pulse.constants.PulseEventType
import at.syrodor.models.tracking.pulse.model.PulseEvent
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class PulseJobsListingEvent(
    override val type: PulseEventType?,
    val id: String?,
    val url: String?,
    val pageNumber: Int?,
    val numItems: Int?,
    val filters: JobsListingEventFilters?,
    val items: List<PulseJobsClassifiedAdEvent>?,
) : PulseEvent {
    override fun describeContents() = 0

    fun toJsonForPulse(gson: Gson) = JsonObject().apply {
        addProperty("@type", ObjectType.LIST.type)
        addProperty("@id", id)
        addProperty("url", url)
        putNullableNumber("pageNumber", pageNumber)
        putNullableNumber("numItems", numItems)
        // Gson turns filters into a JSON tree, and a null filters value gives JSON null.
        add("filters", gson.toJsonTree(filters))
        val listingEventItems = JsonArray()
        items?.forEach {
            // Each item's own id becomes its Pulse @id, or an empty string when missing. Its url
            // is omitted because adUrl keeps its empty default.
            listingEventItems.add(it.toJsonForPulse(pulseId = it.id.orEmpty()))
        }
        // items is always sent, as an empty array when the list is null.
        add("items", listingEventItems)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        parcel.writeString(id)
        parcel.writeString(url)
        val pageNumber = this.pageNumber
        if (pageNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageNumber)
        }
        val numItems = this.numItems
        if (numItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numItems)
        }
        val filters = this.filters
        if (filters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            filters.writeToParcel(parcel, flags)
        }
        val items = this.items
        if (items == null) {
            parcel.writeInt(0)
            // The early return relies on items being the last field written.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(items.size)
        // Items carry no per-element flag because the list type forbids nulls, and Creator reads
        // exactly size item bodies back.
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<PulseJobsListingEvent> {
        override fun createFromParcel(parcel: Parcel): PulseJobsListingEvent {
            return PulseJobsListingEvent(
                if (parcel.readInt() == 0) null else PulseEventType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else JobsListingEventFilters.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // A size of 2 means two PulseJobsClassifiedAdEvent bodies follow, each read by
                    // that class's Creator in turn.
                    val size = parcel.readInt()
                    val list = ArrayList<PulseJobsClassifiedAdEvent>(size)
                    repeat(size) { list.add(PulseJobsClassifiedAdEvent.CREATOR.createFromParcel(parcel)) }
                    list
                },
            )
        }

        override fun newArray(size: Int): Array<PulseJobsListingEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PulseJobsListingEvent> = Creator()
    }
}
