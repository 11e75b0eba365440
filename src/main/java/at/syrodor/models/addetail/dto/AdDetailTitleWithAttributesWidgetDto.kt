/*
 * Carries one ad-detail widget that shows a title together with attribute and badge lists and can
 * be passed as a Parcelable. writeToParcel writes the fields in declaration order. The CREATOR
 * reads them back in exactly that order. The two sides share only that layout, so any field added
 * or moved must be changed in both places.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.parcelableCreator

data class AdDetailTitleWithAttributesWidgetDto(
    val attributes: List<NameValueDto>?,
    val additionalPerks: AdditionalPerksDto?,
    val badges: List<NameValueDto>?,
    val firstFloorplanIndex: Int?,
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
        // Each nullable list, object or Int is preceded by an int flag: 0 for null, 1 for present.
        // The creator reads this flag before deciding whether a value follows.
        if (attributes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size comes before the elements so the reader knows how many to read. For
            // example, two attributes write 1, then 2, then each element's own fields.
            dest.writeInt(attributes.size)
            for (it in attributes) {
                it.writeToParcel(dest, flags)
            }
        }
        if (additionalPerks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            additionalPerks.writeToParcel(dest, flags)
        }
        if (badges == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(badges.size)
            for (it in badges) {
                it.writeToParcel(dest, flags)
            }
        }
        // An Int cannot hold null in the parcel, so the flag tells the reader whether an index
        // follows.
        if (firstFloorplanIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(firstFloorplanIndex)
        }
        // writeString accepts null itself, so the strings get no presence flag.
        dest.writeString(type)
        dest.writeString(title)
        if (listIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listIndex)
        }
        // contextLinkList is non-null, so it is written directly with no flag.
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailTitleWithAttributesWidgetDto> =
            object : Parcelable.Creator<AdDetailTitleWithAttributesWidgetDto> {
                // Arguments are evaluated in order, so each read here matches the next write in
                // writeToParcel. One missing or extra read shifts every later field.
                override fun createFromParcel(source: Parcel): AdDetailTitleWithAttributesWidgetDto {
                    return AdDetailTitleWithAttributesWidgetDto(
                        if (source.readInt() == 0) {
                            null
                        } else {
                            val size = source.readInt()
                            // The list is preallocated to the flagged size, and repeat adds
                            // exactly that many elements.
                            ArrayList<NameValueDto>(size).apply {
                                repeat(size) {
                                    add(NameValueDto.CREATOR.createFromParcel(source))
                                }
                            }
                        },
                        if (source.readInt() == 0) {
                            null
                        } else {
                            AdditionalPerksDto.CREATOR.createFromParcel(source)
                        },
                        if (source.readInt() == 0) {
                            null
                        } else {
                            val size = source.readInt()
                            ArrayList<NameValueDto>(size).apply {
                                repeat(size) {
                                    add(NameValueDto.CREATOR.createFromParcel(source))
                                }
                            }
                        },
                        if (source.readInt() == 0) {
                            null
                        } else {
                            source.readInt()
                        },
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) {
                            null
                        } else {
                            source.readInt()
                        },
                        parcelableCreator<ContextLinkList>().createFromParcel(source),
                        source.readString(),
                        source.readString()
                    )
                }

                // The array comes back filled with nulls, of the requested length.
                override fun newArray(size: Int): Array<AdDetailTitleWithAttributesWidgetDto?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
