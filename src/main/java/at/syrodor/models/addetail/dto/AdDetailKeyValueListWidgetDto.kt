/*
 * Parcels a widget that carries an optional list of name/value pairs along with the common widget
 * fields. writeToParcel writes the list first as a presence flag, size and items, then type,
 * title, listIndex, contextLinkList, separatorType and padding. Creator.createFromParcel reads
 * them back in exactly that order, so the two methods must change together.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.parcelableCreator

data class AdDetailKeyValueListWidgetDto(
    val keyValuePairsList: List<NameValueDto>?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailKeyValueListWidgetDto> = Creator()
    }

    class Creator : Parcelable.Creator<AdDetailKeyValueListWidgetDto> {
        override fun createFromParcel(parcel: Parcel): AdDetailKeyValueListWidgetDto {
            // presence flag, then size and items
            val items: List<NameValueDto>?
            when (parcel.readInt()) {
                0 -> items = null
                else -> {
                    // A flag of 1 with size 0 gives an empty list, while a flag of 0 gives null,
                    // so both states round-trip unchanged.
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
            // Any nonzero flag means a value follows. For example, 1, 12 becomes listIndex 12, and
            // a lone 0 becomes null.
            val listIndex = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }
            val contextLinkList = parcelableCreator<ContextLinkList>().createFromParcel(parcel)
            val separatorType = parcel.readString()
            val padding = parcel.readString()


            val adDetailKeyValueWidgetDto = AdDetailKeyValueListWidgetDto(
                keyValuePairsList = items,
                type= type,
                title= title,
                listIndex= listIndex,
                contextLinkList= contextLinkList,
                separatorType= separatorType,
                padding= padding
            )
            return adDetailKeyValueWidgetDto
        }


        override fun newArray(size: Int): Array<AdDetailKeyValueListWidgetDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The list goes first here, matching the read order in Creator; for the shared fields this
     * layout matches the download widget's layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (keyValuePairsList) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(keyValuePairsList.size)
                for (item in keyValuePairsList) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        parcel.writeString(this@AdDetailKeyValueListWidgetDto.type)
        parcel.writeString(title)
        val listIndex = listIndex
        if (listIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        }
        // contextLinkList has no presence flag because the property is non-null, so there is no
        // encoding for a missing value.
        contextLinkList.writeToParcel(parcel, flags)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
    }
}
