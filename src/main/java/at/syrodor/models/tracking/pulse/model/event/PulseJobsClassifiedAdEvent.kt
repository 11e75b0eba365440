/*
 * Models a jobs ad for Pulse tracking, turned into a JsonObject by toJsonForPulse and copied
 * through a Parcel by writeToParcel and the nested Creator. Nullable Long and Publisher fields are
 * preceded by a 0/1 int flag, and Creator reads every field in the order writeToParcel writes it.
 * PulseJobsListingEvent builds each of its item objects through this toJsonForPulse.
 */
package at.syrodor.models.tracking.pulse.model.event

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.tracking.pulse.putNullableNumber
import at.syrodor.models.tracking.pulse.constants.ObjectType
import at.syrodor.models.tracking.pulse.constants.PulseEventType
import at.syrodor.models.tracking.pulse.model.AdEvent
import com.google.gson.JsonObject

class PulseJobsClassifiedAdEvent(
    override val adType: String,
    override val type: PulseEventType?,
    override val id: String?,
    override val contentId: String?,
    override val name: String?,
    private val publisherType: String?,
    private val adId: Long?,
    private val category: String?,
    private val publisher: Publisher?,
    private val publicationDate: String?,

) : AdEvent {
    override fun describeContents() = 0

    /**
     * adUrl defaults to empty so callers such as PulseJobsListingEvent can pass only pulseId.
     */
    fun toJsonForPulse(adUrl: String = "", pulseId: String) = JsonObject().apply {
        addProperty("@id", pulseId)
        addProperty("@type", ObjectType.AD.type)
        putNullableNumber("adId", adId)
        addProperty("adType", adType)
        addProperty("category", category.orEmpty())
        // The publisher's own type stands in when publisherType is null, and if both are null the
        // key holds JSON null.
        addProperty("publisherType", publisherType ?: publisher?.type)
        addProperty("contentId", contentId)
        addProperty("name", name.orEmpty())
        addProperty("publicationDate", publicationDate)
        add("publisher", publisher?.toJsonForPulse())
        // A blank url, such as the empty default or "  ", leaves the url key out entirely.
        if (!adUrl.isBlank()) addProperty("url", adUrl)
    }

    /**
     * The sequence here is the parcel format, and Creator's arguments must match it one for one,
     * including the flag ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adType)
        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        parcel.writeString(id)
        parcel.writeString(contentId)
        parcel.writeString(name)
        parcel.writeString(publisherType)
        val adId = this.adId
        if (adId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(adId)
        }
        parcel.writeString(category)
        val publisher = this.publisher
        if (publisher == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            publisher.writeToParcel(parcel, flags)
        }
        parcel.writeString(publicationDate)
    }

    class Creator : Parcelable.Creator<PulseJobsClassifiedAdEvent> {
        override fun createFromParcel(parcel: Parcel): PulseJobsClassifiedAdEvent {
            // The publisher flag is tested with != 0 rather than == 0 but means the same thing: a
            // non-zero flag reads a Publisher body.
            return PulseJobsClassifiedAdEvent(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else PulseEventType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() != 0) Publisher.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PulseJobsClassifiedAdEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PulseJobsClassifiedAdEvent> = Creator()
    }
}
