/*
 * Moves a url, an ad id and a list of delivery option strings through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel must read them
 * back in exactly that order.
 */
package at.syrodor.network_usecases.aza

import android.os.Parcel
import android.os.Parcelable

data class SaveDeliveryOptionRequestData(
    val url: String,
    val adId: Int,
    val deliveryOptions: ArrayList<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(adId)
        // The list goes out as its size followed by each string, so the reader knows how many
        // strings to take. For example, options ["a","b"] become the int 2 and then two strings.
        parcel.writeInt(deliveryOptions.size)
        deliveryOptions.forEach {
            parcel.writeString(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaveDeliveryOptionRequestData> {
        override fun createFromParcel(parcel: Parcel): SaveDeliveryOptionRequestData {
            return SaveDeliveryOptionRequestData(
                parcel.readString()!!,
                parcel.readInt(),
                ArrayList<String>().apply {
                    // The count read here decides how many strings are read. The !! makes a null
                    // string or url throw instead of entering the list.
                    repeat(parcel.readInt()) {
                        add(parcel.readString()!!)
                    }
                })
        }

        override fun newArray(size: Int): Array<SaveDeliveryOptionRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
