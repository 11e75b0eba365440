/*
 * Carries the seller name, address and opening hours for an ad-detail widget and copies it into an
 * Android Parcel and back by hand. writeToParcel and CREATOR.createFromParcel must list the fields
 * in the same order, because the parcel holds no field names and any mismatch shifts every later
 * read.
 */
package at.syrodor.models.addetail.dto

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

data class AdDetailOpeningHoursWidgetDto(
    val sellerName: String?,
    val address: String?,
    val openingHours: AdDetailOpeningHoursDto?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(sellerName)
            writeString(address)
            // nullable values are preceded by a presence flag (0 = null, 1 = present)
            if (openingHours == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested opening hours write themselves at this position, and the reader hands
                // the same position to AdDetailOpeningHoursDto.CREATOR, so those two must agree.
                openingHours.writeToParcel(dest, flags)
            }
            writeString(type)
            writeString(title)
            if (listIndex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For example, listIndex 3 writes the ints 1 then 3, while null writes just 0.
                writeInt(listIndex)
            }
            contextLinkList.writeToParcel(dest, flags)
            writeString(separatorType)
            writeString(padding)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AdDetailOpeningHoursWidgetDto> {
            // Any nonzero flag counts as present. Strings need no flag, since readString gives
            // back null where writeString wrote null.
            override fun createFromParcel(src: Parcel): AdDetailOpeningHoursWidgetDto =
                AdDetailOpeningHoursWidgetDto(
                    src.readString(),
                    src.readString(),
                    if (src.readInt() == 0) null else AdDetailOpeningHoursDto.CREATOR.createFromParcel(src),
                    src.readString(),
                    src.readString(),
                    if (src.readInt() != 0) src.readInt() else null,
                    parcelableCreator<ContextLinkList>().createFromParcel(src),
                    src.readString(),
                    src.readString()
                )

            override fun newArray(size: Int): Array<AdDetailOpeningHoursWidgetDto?> = arrayOfNulls(size)
        }
    }
}
