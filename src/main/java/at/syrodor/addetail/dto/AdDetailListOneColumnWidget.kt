/*
 * Holds a one-column list widget, with its optional Row list, and moves it through an Android
 * Parcel. writeToParcel writes the rows block, then the strings, the flagged listIndex, the
 * serialized contextLinkList and the last two strings. ListOneColumnWidgetCreator reads the parcel
 * back in exactly that sequence. Each Row writes itself and is read back through Row.CREATOR, so
 * the Row format is part of this widget's format.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import java.util.ArrayList

data class AdDetailListOneColumnWidget(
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
        // Rows are written as a flag, a count, then each Row in order. Two rows give 1, 2, row0,
        // row1; null gives only 0; an empty list gives 1, 0.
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
        // Same flag-then-value scheme as rows: a present listIndex costs two ints, and null costs
        // one.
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

    class ListOneColumnWidgetCreator : Parcelable.Creator<AdDetailListOneColumnWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailListOneColumnWidget {
            // A zero flag means rows was null when written, so rows stays null here instead of
            // becoming an empty list.
            val isRowsEmpty = (parcel.readInt() == 0)
            var rows: ArrayList<Row>? = null
            if (!isRowsEmpty) {
                val size = parcel.readInt()
                rows = ArrayList(size)
                for (i in 0 until size) {
                    // Each Row takes its own fields from the parcel in sequence, so the count must
                    // be read before the loop, and the rows come back in the order they were
                    // written.
                    rows.add(Row.CREATOR.createFromParcel(parcel))
                }
            }
            val type = parcel.readString()
            val title = parcel.readString()
            val isListIndexEmpty = (parcel.readInt() == 0)
            val listIndex = if (!isListIndexEmpty) parcel.readInt() else null
            // The non-null cast throws if the serialized value is null or of another type.
            val contextLinkList = parcel.readSerializable() as ContextLinkList
            val separatorType = parcel.readString()
            val padding = parcel.readString()
            return AdDetailListOneColumnWidget(
                rows,
                type,
                title,
                listIndex,
                contextLinkList,
                separatorType,
                padding,
            )
        }

        override fun newArray(size: Int): Array<AdDetailListOneColumnWidget?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailListOneColumnWidget> = ListOneColumnWidgetCreator()
    }
}
