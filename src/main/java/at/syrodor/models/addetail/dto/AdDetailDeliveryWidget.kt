/*
 * Flattens a delivery widget, with its optional text, optional list of text links and the shared
 * widget fields, into an Android Parcel and rebuilds it through the nested Creator, published as
 * the static CREATOR. createFromParcel must read values in exactly the order writeToParcel writes
 * them: text, links, type, title, listIndex, contextLinkList, separatorType, padding. Reordering
 * either side shifts every later read. TextLink and ContextLinkList entries write and read
 * themselves inline within the same stream.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

data class AdDetailDeliveryWidget(
    val text: String?,
    val deliveryLinks: List<TextLink>?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // Nullable values are preceded by a presence flag: 0 for null, 1 for a value
        if (deliveryLinks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count follows the flag so the reader knows how many links to consume; two links
            // write 1, 2, then each link, while an empty list writes 1, 0 and reads back empty,
            // not null.
            dest.writeInt(deliveryLinks.size)
            for (link in deliveryLinks) {
                link.writeToParcel(dest, flags)
            }
        }
        dest.writeString(type)
        dest.writeString(title)
        if (listIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listIndex)
        }
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AdDetailDeliveryWidget> {
        override fun createFromParcel(source: Parcel): AdDetailDeliveryWidget {
            val text = source.readString()
            // Only flag 0 yields null; any other value is treated as present.
            val deliveryLinks = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val list = ArrayList<TextLink>(size)
                for (index in 0 until size) {
                    list.add(TextLink.CREATOR.createFromParcel(source))
                }
                list
            }
            val type = source.readString()
            val title = source.readString()
            // The second readInt runs only for a nonzero flag, matching the writer, which emits
            // the index only after flag 1.
            val listIndex = if (source.readInt() == 0) null else source.readInt()
            val contextLinkList = ContextLinkList.CREATOR.createFromParcel(source)
            val separatorType = source.readString()
            val padding = source.readString()

            return AdDetailDeliveryWidget(
                text,
                deliveryLinks,
                type,
                title,
                listIndex,
                contextLinkList,
                separatorType,
                padding
            )
        }

        override fun newArray(size: Int): Array<AdDetailDeliveryWidget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailDeliveryWidget> = Creator()
    }
}
