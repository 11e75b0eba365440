/*
 * Holds a two-column list widget, with its optional Row list, and flattens it into an Android
 * Parcel and back. The fields are written in a fixed sequence: rows block, type, title, flagged
 * listIndex, serialized contextLinkList, separatorType, padding. ListTwoColumnWidgetCreator must
 * read them in that same sequence. Rows write and read themselves through Row's own Parcelable
 * code, so a change there also changes what this widget's parcel holds.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import java.util.ArrayList

data class AdDetailListTwoColumnWidget(
    val rows: List<Row>?,
    override val type: String?,
    val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
) : AdDetailWidget, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The list is framed as a presence flag, then its size, then every Row. Three rows write
        // 1, 3 and the three rows; null writes just 0; an empty list writes 1, 0.
        if (rows != null) {
            parcel.writeInt(1)
            parcel.writeInt(rows.size)
            for (row in rows) {
                row.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(type)
        parcel.writeString(title)
        // A 1 flag followed by the value, or a lone 0 for null, because Parcel ints cannot be
        // null.
        if (listIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(contextLinkList)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
    }

    class ListTwoColumnWidgetCreator : Parcelable.Creator<AdDetailListTwoColumnWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailListTwoColumnWidget {
            // Only a non-zero flag creates a list, so a null rows written earlier is read back as
            // null, not as an empty list.
            val isRowsEmpty = (parcel.readInt() == 0)
            var rows: ArrayList<Row>? = null
            if (!isRowsEmpty) {
                val size = parcel.readInt()
                rows = ArrayList(size)
                for (i in 0 until size) {
                    // The loop must run exactly size times, because each Row reads its own fields,
                    // and any miscount would shift every later read.
                    rows.add(Row.CREATOR.createFromParcel(parcel))
                }
            }
            val type = parcel.readString()
            val title = parcel.readString()
            val isListIndexEmpty = (parcel.readInt() == 0)
            val listIndex = if (!isListIndexEmpty) parcel.readInt() else null
            // Throws if the deserialized object is null or not a ContextLinkList, since the cast
            // is to a non-null type.
            val contextLinkList = parcel.readSerializable() as ContextLinkList
            val separatorType = parcel.readString()
            val padding = parcel.readString()
            return AdDetailListTwoColumnWidget(
                rows,
                type,
                title,
                listIndex,
                contextLinkList,
                separatorType,
                padding,
            )
        }

        override fun newArray(size: Int): Array<AdDetailListTwoColumnWidget?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailListTwoColumnWidget> = ListTwoColumnWidgetCreator()
    }
}
