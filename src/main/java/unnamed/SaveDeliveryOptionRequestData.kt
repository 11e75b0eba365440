/*
 * Parcelable request holding a URL, an ad id and a list of delivery option strings.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class SaveDeliveryOptionRequestData(
    val url: String,
    val adId: Int,
    val deliveryOptions: ArrayList<String>
): Parcelable {
    companion object CREATOR : Parcelable.Creator<SaveDeliveryOptionRequestData> {
        override fun createFromParcel(parcel: Parcel) = SaveDeliveryOptionRequestData(parcel)

        override fun newArray(size: Int) = arrayOfNulls<SaveDeliveryOptionRequestData>(size)
    }

    /**
     * Reads url, adId and the list in the order writeToParcel writes them; the !! throws if the
     * parcel holds null for url or the list.
     */
    protected constructor(parcel: Parcel) : this(
        parcel.readString()!!, parcel.readInt(), parcel.createStringArrayList()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeInt(adId)
        dest.writeStringList(deliveryOptions)
    }

}
