/*
 * Describes a marketplace category for tracking, can be parcelled or serialized, and converts
 * itself into a JSON object for the tracking payload. Its nullable level is parcelled behind a
 * presence flag.
 */
package at.syrodor.models.tracking.pulse.model.event

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import java.io.Serializable

data class MarketplaceCategory(
    val type: String?,
    val localId: String?,
    val localName: String?,
    val level: Int?,
    val name: String?
) : Serializable, Parcelable {
    /**
     * When the flag is 1, the second readInt yields the level, and all reads follow the order
     * writeToParcel uses.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a missing level
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    fun toJsonForPulse(gson: Gson) = gson.toJsonTree(this).asJsonObject.apply {
        addProperty("@type", type)
        remove("type") //remove after type->"@type" replacement
    }

    override fun describeContents() = 0

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeString(type)
        p0.writeString(localId)
        p0.writeString(localName)
        if (level == null) {
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            p0.writeInt(level)
        }
        p0.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MarketplaceCategory> {
            override fun createFromParcel(parcel: Parcel) = MarketplaceCategory(parcel)
            override fun newArray(size: Int) = arrayOfNulls<MarketplaceCategory>(size)
        }
    }
}
