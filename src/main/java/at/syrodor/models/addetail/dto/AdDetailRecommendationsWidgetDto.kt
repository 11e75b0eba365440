/*
 * Holds the data of a recommendations widget on an ad detail screen and passes it through an
 * Android Parcel. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order, so both methods must change together.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.parcelableCreator

data class AdDetailRecommendationsWidgetDto(
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {


    /**
     * Returns 0 because no file descriptors are written.
     */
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
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
    }

    companion object CREATOR : Parcelable.Creator<AdDetailRecommendationsWidgetDto> {
        override fun createFromParcel(parcel: Parcel): AdDetailRecommendationsWidgetDto {
            // Constructor arguments are evaluated left to right, so each read takes the next
            // written value. A listIndex of 5 arrives as 1 then 5, and a null one arrives as a
            // lone 0.
            return AdDetailRecommendationsWidgetDto(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcelableCreator<ContextLinkList>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdDetailRecommendationsWidgetDto?> {
            return arrayOfNulls(size)
        }
    }
}
