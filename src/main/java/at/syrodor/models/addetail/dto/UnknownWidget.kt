/*
 * Holds the AdDetailWidget fields as plain values and writes them to and reads them from an
 * Android Parcel in one fixed order: type, title, listIndex, the context link list, separatorType,
 * then padding. The nullable listIndex uses an int presence marker before its value, and the
 * reader must consume exactly the ints the writer produced.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

class UnknownWidget(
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

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(title)
        if (listIndex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(listIndex)
        }
        // The link list writes its fields inline with no class name, so the reader must call
        // ContextLinkList.CREATOR directly at this same position.
        contextLinkList.writeToParcel(out, flags)
        out.writeString(separatorType)
        out.writeString(padding)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnknownWidget> = object : Parcelable.Creator<UnknownWidget> {
            override fun createFromParcel(parcel: Parcel): UnknownWidget {
                return UnknownWidget(
                    type = parcel.readString(),
                    title = parcel.readString(),
                    listIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
                    contextLinkList = ContextLinkList.CREATOR.createFromParcel(parcel),
                    separatorType = parcel.readString(),
                    padding = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UnknownWidget?> {
                return arrayOfNulls(size)
            }
        }
    }
}
