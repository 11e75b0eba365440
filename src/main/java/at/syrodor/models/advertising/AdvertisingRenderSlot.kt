/*
 * Wraps a nullable render slot name so it can be passed through a Parcel or Java serialization.
 * The companion holds the known slot-name strings and the Creator that rebuilds an instance from a
 * parcel.
 */
package at.syrodor.models.advertising

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class AdvertisingRenderSlot(val renderSlotName: String?) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the name. createFromParcel reads it back with readString, so both sides must
     * keep the same type and order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(renderSlotName)
    }
    companion object {
        /**
         * Plain string constants, not AdvertisingRenderSlot instances.
         */
        const val resultList1 = "apn-result-list-1"
        const val resultList2 = "apn-result-list-2"
        const val resultList3 = "apn-result-list-3"
        const val scrollingPosition1 = "apn-scrolling-position-1"
        const val scrollingPosition2 = "apn-scrolling-position-2"
        const val topicWorld = "apn-topic-worlds"
        const val dataPixel = "apn-datapixel"
        const val adDetail = "apn-ad-detail"
        const val userFeed = "apn-user-feed"

        @JvmField
        val CREATOR: Parcelable.Creator<AdvertisingRenderSlot> =
            object : Parcelable.Creator<AdvertisingRenderSlot> {
                override fun createFromParcel(parcel: Parcel): AdvertisingRenderSlot {
                    // A null name written with writeString comes back as null, which the nullable
                    // field accepts.
                    return AdvertisingRenderSlot(parcel.readString())
                }

                override fun newArray(size: Int): Array<AdvertisingRenderSlot?> {
                    return arrayOfNulls<AdvertisingRenderSlot>(size)
                }
            }
    }
}
