/*
 * Lets a one-column widget be written into an Android Parcel and rebuilt from it. It holds an
 * optional list of rows and the shared widget fields. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in one fixed order: rows, type, title, listIndex, contextLinkList,
 * separatorType, padding. A nullable field that is neither a String nor the link list is preceded
 * by an int flag: 0 for null, 1 for present.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.parcelableCreator

data class AdDetailListOneColumnWidgetDto(
    val rows: List<RowDto>?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only the flag 0. An empty list writes 1 and then size 0, so the
        // reader can tell null from empty. For two rows the stream holds 1, 2, then each row's own
        // fields in turn.
        if (rows == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rows.size)
            for (row in rows) {
                row.writeToParcel(dest, flags)
            }
        }
        dest.writeString(type)
        dest.writeString(title)
        // A listIndex of 5 is written as 1 then 5, and a null listIndex as a lone 0.
        if (listIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listIndex)
        }
        // No presence flag here, because the property is non-null and the reader calls the
        // ContextLinkList creator unconditionally.
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
    }

    override fun describeContents() = 0
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailListOneColumnWidgetDto> =
            object : Parcelable.Creator<AdDetailListOneColumnWidgetDto> {
                override fun createFromParcel(parcel: Parcel?): AdDetailListOneColumnWidgetDto? {
                    val result = AdDetailListOneColumnWidgetDto(
                        if (parcel!!.readInt() == 0) null else {
                            val size = parcel.readInt()
                            val list = ArrayList<RowDto>(size)
                            // Consumes exactly size rows through RowDto's creator, leaving the
                            // parcel positioned at type.
                            for (i in 0 until size) {
                                list.add(RowDto.CREATOR.createFromParcel(parcel))
                            }
                            list
                        },
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcelableCreator<ContextLinkList>().createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString())
                    return result
                }

                override fun newArray(size: Int): Array<AdDetailListOneColumnWidgetDto?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
