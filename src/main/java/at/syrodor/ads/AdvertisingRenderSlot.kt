/*
 * Wraps a render slot name so it can travel through an Android Parcel or Java serialization, and
 * holds the known slot name strings as constants.
 */
package at.syrodor.ads

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class AdvertisingRenderSlot(val renderSlotName: String) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the name is written, so createFromParcel must read exactly one string to restore the
     * object.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(renderSlotName)
    }

    class RenderSlotCreator : Parcelable.Creator<AdvertisingRenderSlot> {
        override fun createFromParcel(parcel: Parcel): AdvertisingRenderSlot {
            return AdvertisingRenderSlot(parcel.readString())
        }

        override fun newArray(i: Int): Array<AdvertisingRenderSlot?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvertisingRenderSlot> = RenderSlotCreator()

        final const val resultList1 = "apn-result-list-1"
        final const val resultList2 = "apn-result-list-2"
        final const val resultList3 = "apn-result-list-3"
        final const val dataPixel = "apn-datapixel"
        final const val topicWorld = "apn-topic-worlds"
        final const val scrollingPosition1 = "apn-scrolling-position-1"
        final const val scrollingPosition2 = "apn-scrolling-position-2"
        final const val adDetail = "apn-ad-detail"
    }
}
