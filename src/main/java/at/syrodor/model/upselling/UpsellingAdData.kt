/*
 * Carries the display data of one upselling ad and moves it between Android components as a
 * Parcelable, while also being Serializable so it can ride inside other objects' serialized state.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them.
 */
package at.syrodor.model.upselling

import android.os.Parcel
import android.os.Parcelable
import util.android.parcel.readBool
import util.android.parcel.writeBool
import java.io.Serializable

data class UpsellingAdData(
        val adHeading: String?,
        val adImage: String?,
        val adTypeId: Int?,
        val verticalId: Int?,
        val price: String?,
        val endDate: String?,
        val active: Boolean?
) : Serializable, Parcelable {
    companion object {
        @JvmField
        val CREATOR = UpsellingAdDataCreator()
    }

    /**
     * The ints go through readValue/writeValue so that a null id survives the trip, and any
     * non-Int value becomes null through the safe cast.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readBool()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adHeading)
        parcel.writeString(adImage)
        parcel.writeValue(adTypeId)
        parcel.writeValue(verticalId)
        parcel.writeString(price)
        parcel.writeString(endDate)
        // A null active is written as false, so after a round trip it reads back as false, not
        // null.
        parcel.writeBool(active ?: false)
    }

    override fun describeContents(): Int {
        return 0
    }

    class UpsellingAdDataCreator : Parcelable.Creator<UpsellingAdData> {
        override fun createFromParcel(parcel: Parcel): UpsellingAdData {
            return UpsellingAdData(parcel)
        }

        override fun newArray(size: Int): Array<UpsellingAdData?> {
            return arrayOfNulls(size)
        }
    }
}
