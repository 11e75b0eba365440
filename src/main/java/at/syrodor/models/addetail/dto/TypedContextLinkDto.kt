/*
 * Describes a typed link that can go through Java serialization or a Parcel. writeToParcel and
 * CREATOR walk the six fields in the same order, and selected is preceded by an int marker so that
 * its null state survives.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.SharedUtils

data class TypedContextLinkDto(var id: String = "", var description: String = "", var uri: String? = null, var selected: Boolean? = null, val type: String?, val iconUrl: String?): Serializable, Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(description)
        dest.writeString(uri)
        // Example: a null selected writes only a 0, so the reader yields null and its next
        // readString fills type. A non-null value goes through SharedUtils.writeBoolean, and the
        // reader expects a non-zero int followed by the flag int.
        if (selected == null) {
            dest.writeInt(0)
        } else {
            SharedUtils.writeBoolean(dest, 1, selected!!)
        }
        dest.writeString(type)
        dest.writeString(iconUrl)
    }

    companion object {
        const val serialVersionUID = 7545596626169250842L
        @JvmField
        val CREATOR = object : Parcelable.Creator<TypedContextLinkDto> {
            // The !! on the first two reads throws if id or description arrive null.
            override fun createFromParcel(parcel: Parcel): TypedContextLinkDto {
                // a leading 0 marks a null "selected", otherwise the flag value follows
                return TypedContextLinkDto(parcel.readString()!!, parcel.readString()!!, parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<TypedContextLinkDto>(size)
        }
    }
}
