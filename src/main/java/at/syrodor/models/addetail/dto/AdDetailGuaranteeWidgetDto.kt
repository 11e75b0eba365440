/*
 * Writes a guarantee widget to an Android Parcel and reads it back. The widget holds a teaser, a
 * full description, an optional list of name/value attributes and the widget fields shared with
 * the other DTOs. Creator reads values strictly in the order writeToParcel wrote them. The two
 * description strings come first, then the attributes as presence flag, size and items. Then come
 * type, title, listIndex, contextLinkList, separatorType and padding.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.parcelableCreator

data class AdDetailGuaranteeWidgetDto(
    val descriptionTeaser: String?,
    val fullDescription: String?,
    val attributes: List<NameValueDto>?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailGuaranteeWidgetDto> = Creator()
    }

    class Creator : Parcelable.Creator<AdDetailGuaranteeWidgetDto> {
        override fun createFromParcel(parcel: Parcel): AdDetailGuaranteeWidgetDto {

            // Both description strings are read before the list, matching writeToParcel; a null
            // written by writeString reads back as null.
            val descriptionTeaser = parcel.readString()
            val fullDescription = parcel.readString()

            // presence flag, then size and items
            val items: List<NameValueDto>?
            when (parcel.readInt()) {
                0 -> items = null
                else -> {
                    // This size sets how many NameValueDto records follow. Each record reads its
                    // own fields before the next begins, so a size that disagrees with the written
                    // items misaligns every later read.
                    val size = parcel.readInt()

                    val list = ArrayList<NameValueDto>(size)
                    repeat(size) {
                        list.add(NameValueDto.CREATOR.createFromParcel(parcel))
                    }
                    items = list
                }
            }

            val type = parcel.readString()
            val title = parcel.readString()

            // A null listIndex travels as one int 0, and a value such as 7 travels as 1 then 7.
            val listIndex = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            val contextLinkList = parcelableCreator<ContextLinkList>().createFromParcel(parcel)
            val separatorType = parcel.readString()
            val padding = parcel.readString()


            val adDetailGuaranteeWidgetDto = AdDetailGuaranteeWidgetDto(
                descriptionTeaser = descriptionTeaser,
                fullDescription = fullDescription,
                attributes = items,
                type= type,
                title= title,
                listIndex= listIndex,
                contextLinkList= contextLinkList,
                separatorType= separatorType,
                padding= padding
            )
            return adDetailGuaranteeWidgetDto
        }


        /**
         * Android calls this to allocate arrays when unparceling arrays of this type; every slot
         * starts as null.
         */
        override fun newArray(size: Int): Array<AdDetailGuaranteeWidgetDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(descriptionTeaser)
        parcel.writeString(fullDescription)

        // attributes is a val, so the smart cast to non-null holds inside the else branch without
        // a local copy.
        when (attributes) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(attributes.size)
                for (item in attributes) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        parcel.writeString(this@AdDetailGuaranteeWidgetDto.type)
        parcel.writeString(title)
        val listIndex = listIndex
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
}
