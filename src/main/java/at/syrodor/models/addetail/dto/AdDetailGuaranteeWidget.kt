/*
 * Carries a guarantee widget's teaser and full description texts and optional name/value
 * attributes, and moves it through an Android Parcel. writeToParcel emits the fields in a fixed
 * order, and Creator.createFromParcel reads them back in exactly that order, so any added or
 * reordered field must change both sides together. Nullable list and int fields are prefixed by a
 * 0/1 presence flag.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailGuaranteeWidget(
    val descriptionTeaser: String?,
    val fullDescription: String?,
    val attributes: List<NameValue>?,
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
            writeString(descriptionTeaser)
            writeString(fullDescription)
            // Presence flag, then size and items
            if (attributes == null) {
                // A null list is written as a lone 0, while an empty list writes 1 then size 0, so
                // null and empty stay distinct after a round trip.
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(attributes.size)
                for (attribute in attributes) {
                    attribute.writeToParcel(this, flags)
                }
            }
            writeString(type)
            writeString(title)
            if (listIndex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Example: listIndex 3 writes 1 then 3, and null writes only 0, matching the one
                // or two ints the reader consumes.
                writeInt(listIndex)
            }
            contextLinkList.writeToParcel(this, flags)
            writeString(separatorType)
            writeString(padding)
        }
    }

    class Creator : Parcelable.Creator<AdDetailGuaranteeWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailGuaranteeWidget {
            return with(parcel) {
                val descriptionTeaser = readString()
                val fullDescription = readString()
                val attributes: ArrayList<NameValue>?
                if (readInt() == 0) {
                    attributes = null
                } else {
                    val size = readInt()
                    attributes = ArrayList(size)
                    repeat(size) {
                        attributes.add(NameValue.CREATOR.createFromParcel(this))
                    }
                }
                val type = readString()
                val title = readString()
                val listIndex = if (readInt() == 0) null else readInt()
                // Kotlin evaluates arguments left to right, so the ContextLinkList record is read
                // before separatorType and padding, matching the write order.
                AdDetailGuaranteeWidget(
                    descriptionTeaser,
                    fullDescription,
                    attributes,
                    type,
                    title,
                    listIndex,
                    ContextLinkList.CREATOR.createFromParcel(this),
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<AdDetailGuaranteeWidget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailGuaranteeWidget> = Creator()
    }
}
