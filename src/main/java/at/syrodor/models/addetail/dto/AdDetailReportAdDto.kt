/*
 * Holds the data of the report-ad widget on an ad detail screen and flattens it into an Android
 * Parcel. CREATOR.createFromParcel must read values in exactly the order that writeToParcel writes
 * them.
 */
package at.syrodor.models.addetail.dto

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

/**
 * This is a plain class rather than a data class, so two instances with equal fields are not equal
 * and get no generated copy or toString.
 */
class AdDetailReportAdDto(
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
        // 0 marks a missing list index, 1 is followed by its value
        if (listIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listIndex)
        }
        // The link list is written inline here and is read back at the same position by its
        // parcelize creator.
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
    }

    companion object CREATOR : Parcelable.Creator<AdDetailReportAdDto> {
        override fun createFromParcel(parcel: Parcel): AdDetailReportAdDto {
            return AdDetailReportAdDto(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcelableCreator<ContextLinkList>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The returned array holds only nulls, ready for the framework to fill.
         */
        override fun newArray(size: Int): Array<AdDetailReportAdDto?> {
            return arrayOfNulls(size)
        }
    }
}
