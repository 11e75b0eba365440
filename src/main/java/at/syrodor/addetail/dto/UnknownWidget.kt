/*
 * An AdDetailWidget with a title, an optional list index, context links, a separator type and
 * padding, made parcelable. Fields go into the Parcel in constructor order. The nullable listIndex
 * is preceded by a presence flag, and the ContextLinkList is stored by Java serialization. The
 * creator reads the fields in exactly this sequence.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

class UnknownWidget(
    override val type: String?,
    val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        // writeInt takes a plain int, so a presence flag is written first: listIndex 3 is written
        // as 1 then 3, and null is written as 0 alone.
        if (listIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        } else {
            parcel.writeInt(0)
        }
        // The creator casts this value back to ContextLinkList without a null check, because the
        // property is declared non-null.
        parcel.writeSerializable(contextLinkList)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
    }

    class UnknownWidgetCreator : Parcelable.Creator<UnknownWidget> {
        override fun createFromParcel(parcel: Parcel): UnknownWidget {
            return UnknownWidget(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readSerializable() as ContextLinkList,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UnknownWidget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: UnknownWidgetCreator = UnknownWidgetCreator()
    }
}
