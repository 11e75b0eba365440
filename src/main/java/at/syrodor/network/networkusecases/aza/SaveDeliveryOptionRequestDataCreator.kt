/*
 * Rebuilds SaveDeliveryOptionRequestData from a Parcel by reading the id, the count and the
 * strings in the same order writeToParcel wrote them.
 */
package at.syrodor.network.networkusecases.aza

import android.os.Parcel
import android.os.Parcelable

class SaveDeliveryOptionRequestDataCreator : Parcelable.Creator<SaveDeliveryOptionRequestData> {

    override fun newArray(size: Int): Array<SaveDeliveryOptionRequestData?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(source: Parcel): SaveDeliveryOptionRequestData {
        val adId = source.readInt()
        // The count written before the strings bounds the loop: 2 reads two strings, and 0 gives
        // an empty list.
        val listSize = source.readInt()
        val deliveryOptions = ArrayList<String>(listSize)
        for (i in 0 until listSize) {
            deliveryOptions.add(source.readString())
        }
        return SaveDeliveryOptionRequestData(adId, deliveryOptions)
    }
}
