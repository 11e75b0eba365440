/*
 * Serializes a two-column widget to and from an Android Parcel. It carries an optional row list
 * next to the common widget fields. Writing and reading share one field order (rows, type, title,
 * listIndex, contextLinkList, separatorType, padding) and the two must stay in step. Nullable rows
 * and listIndex get a leading 0/1 int flag, while the Strings rely on Parcel's own null handling.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.parcelableCreator

data class AdDetailListTwoColumnWidgetDto(
    val rows: List<RowDto>?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag separates null (0) from an empty list (1 followed by size 0). Three rows give
        // 1, 3, then the three rows' fields.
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
        // An index of 0 becomes 1, 0, which keeps it distinct from a null index, written as a
        // single 0.
        if (listIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listIndex)
        }
        // Written with no flag, because contextLinkList is non-null and is always read back with
        // the ContextLinkList creator.
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailListTwoColumnWidgetDto> =
            object : Parcelable.Creator<AdDetailListTwoColumnWidgetDto> {
                override fun createFromParcel(parcel: Parcel?): AdDetailListTwoColumnWidgetDto? {
                    val result = AdDetailListTwoColumnWidgetDto(
                        if (parcel!!.readInt() == 0) null else {
                            val size = parcel.readInt()
                            // Capacity comes from the size just read, and the loop reads exactly
                            // that many RowDto entries.
                            val list = ArrayList<RowDto>(size)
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

                override fun newArray(size: Int): Array<AdDetailListTwoColumnWidgetDto?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
