package at.syrodor.models.messaging

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Ad(

        @SerializedName("subject")
        val name: String? = null,

        val price: String? = null,

        val id: String? = null,

        val image: String? = null,

        val type: String? = MESSAGING_AD_TYPE,

        @SerializedName("integrations")
        val integrationNames: List<String>? = null,

        val categoryIds: List<String>? = null,

        @SerializedName("userId")
        val ownerId: String? = null,

        @SerializedName("userType")
        val ownerType: String? = null
) : Parcelable, Serializable {

    /**
     * Write order must match the read order in Creator.createFromParcel exactly: five strings, two
     * string lists, two strings. Reordering or adding a field on one side only misaligns every
     * later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(type)
        parcel.writeStringList(integrationNames)
        parcel.writeStringList(categoryIds)
        parcel.writeString(ownerId)
        parcel.writeString(ownerType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; null strings and lists come back as
     * null.
     */
    class Creator : Parcelable.Creator<Ad> {
        override fun createFromParcel(parcel: Parcel): Ad {
            return Ad(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Ad?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val MESSAGING_AD_TYPE = "ad"

        @JvmField
        val CREATOR: Parcelable.Creator<Ad> = Creator()
    }
}
