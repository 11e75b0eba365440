/*
 * Carries a messaging ad's summary fields as an ItemDataUi that Gson can read from JSON and that
 * Android components can pass to each other. The @SerializedName entries map JSON keys such as
 * subject and userId onto the interface property names. writeToParcel and Creator.createFromParcel
 * work as a pair: the reader passes values to the constructor by position, in exactly the order
 * they were written. Adding or reordering a field therefore means changing both in step.
 */
package at.syrodor.models.messaging

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.oblera.domain.messaging.model.ItemDataUi
import java.io.Serializable

class Ad(

        @SerializedName("subject")
        override val name: String? = null,

        override val price: String? = null,

        override val id: String? = null,

        override val image: String? = null,

        override val type: String? = MESSAGING_AD_TYPE,

        @SerializedName("integrations")
        override val integrationNames: List<String>? = null,

        override val categoryIds: List<String>? = null,

        @SerializedName("userId")
        override val ownerId: String? = null,

        @SerializedName("userType")
        override val ownerType: String? = null
) : Parcelable, Serializable, ItemDataUi {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null string or list is written as a null marker and read back as null, so absent
        // fields survive the round trip.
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

        /**
         * Android looks up this static CREATOR field to rebuild Ad instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Ad> = Creator()
    }
}
