/*
 * Describes an additional-links widget on the ad detail screen and lets it pass through an Android
 * Parcel. writeToParcel and Creator.createFromParcel must handle the same fields in the same
 * order. The nullable listIndex is encoded as a presence flag followed by the value.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.parcelableCreator

class AdDetailAdditionalLinksWidgetDto(
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
) : AdDetailWidget {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
        if (listIndex == null) {
            dest.writeInt(0)
        } else {
            // writes the presence flag followed by the value
            dest.writeInt(1)
            dest.writeInt(listIndex)
        }
        // Written by the list's own method and read back by its parcelize creator, so both must
        // agree on the format.
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
    }

    class Creator : Parcelable.Creator<AdDetailAdditionalLinksWidgetDto> {
        override fun createFromParcel(source: Parcel): AdDetailAdditionalLinksWidgetDto {
            // A flag of 0 gives a null listIndex. Any other flag reads the following int as the
            // value.
            return AdDetailAdditionalLinksWidgetDto(
                type = source.readString(),
                title = source.readString(),
                listIndex = if (source.readInt() == 0) null else source.readInt(),
                contextLinkList = parcelableCreator<ContextLinkList>().createFromParcel(source),
                separatorType = source.readString(),
                padding = source.readString(),
            )
        }

        override fun newArray(size: Int): Array<AdDetailAdditionalLinksWidgetDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds the creator through this static field, which JvmField exposes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailAdditionalLinksWidgetDto> = Creator()
    }
}
