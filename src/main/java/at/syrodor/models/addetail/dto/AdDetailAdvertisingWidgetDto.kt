/*
 * Carries an advertising widget's settings for the ad-detail screen as a Parcelable. writeToParcel
 * and createFromParcel must handle the fields in the same order, because a Parcel holds no field
 * names. A nullable listIndex is stored as a presence flag followed by the value. contextLinkList
 * is nested through its own parcel methods.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

data class AdDetailAdvertisingWidgetDto(
    val positionName: String?,
    val renderSlot: String?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : Parcelable, AdDetailWidget {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(positionName)
        parcel.writeString(renderSlot)
        parcel.writeString(type)
        parcel.writeString(title)
        // For example, listIndex 3 writes 1 and then 3, while null writes only 0, so the reader
        // knows to skip the second int.
        if (listIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        }
        contextLinkList.writeToParcel(parcel, flags)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdDetailAdvertisingWidgetDto> {
        /**
         * These arguments follow the write order exactly, and reordering either side shifts every
         * later field.
         */
        override fun createFromParcel(parcel: Parcel): AdDetailAdvertisingWidgetDto = AdDetailAdvertisingWidgetDto(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            ContextLinkList.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<AdDetailAdvertisingWidgetDto?> = arrayOfNulls(size)
    }
}
