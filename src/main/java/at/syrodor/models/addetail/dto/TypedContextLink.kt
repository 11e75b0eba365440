/*
 * Holds a typed context link that can travel both as a Java Serializable and through an Android
 * Parcel. The parcel layout is id, description, uri, the nullable selected flag, type, then
 * iconUrl, and CREATOR reads it back in that same order.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class TypedContextLink(
    var id: String = "",
    var description: String = "",
    var uri: String? = null,
    var selected: Boolean? = null,
    val type: String?,
    val iconUrl: String?
) : Serializable, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(description)
        out.writeString(uri)
        // selected is stored as a presence int followed by the value: null writes 0, true writes 1
        // then 1, false writes 1 then 0.
        if (selected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (selected!!) 1 else 0)
        }
        out.writeString(type)
        out.writeString(iconUrl)
    }

    companion object {
        /**
         * Pins the Java serialization version; as a const in the companion it becomes a static
         * field of TypedContextLink.
         */
        const val serialVersionUID = 7545596626169250842L

        @JvmField
        val CREATOR: Parcelable.Creator<TypedContextLink> = object : Parcelable.Creator<TypedContextLink> {
            override fun createFromParcel(parcel: Parcel): TypedContextLink {
                return TypedContextLink(
                    id = parcel.readString()!!,
                    description = parcel.readString()!!,
                    uri = parcel.readString(),
                    selected = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    type = parcel.readString(),
                    iconUrl = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TypedContextLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
