/*
 * Holds a widget's optional list of key/value pairs and moves it through an Android Parcel.
 * writeToParcel and Creator.createFromParcel must stay in lockstep on the field order: list flag,
 * size and NameValue records, then type, title, the flagged listIndex, the ContextLinkList record,
 * separatorType and padding. A mismatch on either side shifts every later read.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailKeyValueListWidget(
    val keyValuePairsList: List<NameValue>?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
) : AdDetailWidget {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Presence flag, then size and items
            if (keyValuePairsList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(keyValuePairsList.size)
                for (pair in keyValuePairsList) {
                    // Each pair writes its own record, which is read back with NameValue.CREATOR,
                    // so its layout has to match on both sides.
                    pair.writeToParcel(this, flags)
                }
            }
            writeString(type)
            writeString(title)
            if (listIndex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(listIndex)
            }
            contextLinkList.writeToParcel(this, flags)
            writeString(separatorType)
            writeString(padding)
        }
    }

    class Creator : Parcelable.Creator<AdDetailKeyValueListWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailKeyValueListWidget {
            return with(parcel) {
                val keyValuePairsList: ArrayList<NameValue>?
                if (readInt() == 0) {
                    keyValuePairsList = null
                } else {
                    val size = readInt()
                    // The size read from the parcel presizes the ArrayList, and an empty list
                    // comes back as size 0 rather than null.
                    keyValuePairsList = ArrayList(size)
                    repeat(size) {
                        keyValuePairsList.add(NameValue.CREATOR.createFromParcel(this))
                    }
                }
                val type = readString()
                val title = readString()
                // This uses the same flag as the writer with the test inverted: nonzero means a
                // value follows, and 0 means null with no second int read.
                val listIndex = if (readInt() != 0) readInt() else null
                AdDetailKeyValueListWidget(
                    keyValuePairsList,
                    type,
                    title,
                    listIndex,
                    ContextLinkList.CREATOR.createFromParcel(this),
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<AdDetailKeyValueListWidget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailKeyValueListWidget> = Creator()
    }
}
