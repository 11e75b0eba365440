/*
 * Identifies the publisher of a tracked item, can be parcelled or serialized, and renders its id
 * and type under the "@id" and "@type" keys for the tracking payload.
 */
package at.syrodor.models.tracking.pulse.model.event

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.JsonObject

data class Publisher(val type: String, val id: String, val accountId: String?) : Parcelable, Serializable {
    /**
     * type and id are non-null, so a parcel holding null in either slot throws on the !!
     * assertion.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcel.readString())

    /**
     * accountId is left out of the JSON.
     */
    fun toJsonForPulse() = JsonObject().apply {
        addProperty("@id", id)
        addProperty("@type", type)
    }

    override fun describeContents() = 0

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeString(type)
        p0.writeString(id)
        p0.writeString(accountId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Publisher> {
            override fun createFromParcel(parcel: Parcel) = Publisher(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Publisher>(size)
        }
    }
}
