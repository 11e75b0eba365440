/*
 * Describes an ad together with its publisher and attribute list for Pulse tracking, either as a
 * JsonObject built by toJsonForPulse or as Parcel data written by writeToParcel and read back by
 * the nested Creator. The parcel layout puts a 0/1 int flag before each nullable field that is not
 * a String, and Creator reads values in the same order they are written. Unlike the category list
 * of PulseCommonClassifiedAdEvent, the attribute list has no per-element flags, since its elements
 * are non-null.
 */
package at.syrodor.models.tracking.pulse.model.event

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.tracking.pulse.putIdAttribute
import at.syrodor.models.tracking.pulse.constants.ObjectType
import at.syrodor.models.tracking.pulse.constants.PulseEventType
import at.syrodor.models.tracking.pulse.model.PulseEvent
import java.io.Serializable
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class PulseCommonClassifiedAdWithAttributesEvent(
    override val type: PulseEventType?,
    private val id: Long?,
    private val adUuid: String?,
    private val publisher: Publisher?,
    private val attributes: List<Attribute>?,
    private val categoryCodePath: String?,
    private val vertical: String?,
) : PulseEvent, Serializable {
    override fun describeContents() = 0

    fun toJsonForPulse() = JsonObject().apply {
        // A null id becomes an empty id.
        putIdAttribute("classified", id?.toString().orEmpty())
        addProperty("adUuid", adUuid)
        addProperty("@type", ObjectType.AD.type)
        add("publisher", publisher?.toJsonForPulse())
        // The attributes key is always present, because a null list gives an empty array, not a
        // missing key.
        add("attributes",
            JsonArray().apply { attributes?.forEach { add(it.toJsonForPulse()) } })
        addProperty("categoryCodePath", categoryCodePath)
        addProperty("vertical", vertical)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum travels by name and is rebuilt with valueOf, which throws if the parcel
            // holds a name the enum does not have.
            parcel.writeString(type.name)
        }
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(adUuid)
        val publisher = this.publisher
        if (publisher == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            publisher.writeToParcel(parcel, flags)
        }
        val attributes = this.attributes
        if (attributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written after the presence flag so Creator can size the list and know
            // how many Attribute bodies follow.
            parcel.writeInt(attributes.size)
            for (attribute in attributes) {
                attribute.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(categoryCodePath)
        parcel.writeString(vertical)
    }

    class Creator : Parcelable.Creator<PulseCommonClassifiedAdWithAttributesEvent> {
        override fun createFromParcel(parcel: Parcel): PulseCommonClassifiedAdWithAttributesEvent {
            return PulseCommonClassifiedAdWithAttributesEvent(
                if (parcel.readInt() == 0) null else PulseEventType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Publisher.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Attribute>(size)
                    repeat(size) { list.add(Attribute.CREATOR.createFromParcel(parcel)) }
                    list
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PulseCommonClassifiedAdWithAttributesEvent?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PulseCommonClassifiedAdWithAttributesEvent> = Creator()
    }
}
