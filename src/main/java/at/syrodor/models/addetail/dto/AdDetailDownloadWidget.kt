/*
 * Serializes a download widget, with its optional list of typed context links and the shared
 * widget fields, to an Android Parcel and restores it through the nested Creator, published as the
 * static CREATOR. Reading and writing form a strict sequence: links with presence flag and count,
 * type, title, flagged listIndex, contextLinkList, separatorType, padding. Unlike the delivery
 * widget, there is no leading text field, so the stream starts with the link flag.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

data class AdDetailDownloadWidget(
    val typedContextLinks: List<TypedContextLink>?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag: 0 for null, 1 for a value
        if (typedContextLinks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size lets the reader preallocate and loop; three links write 1, 3, then three
            // records.
            dest.writeInt(typedContextLinks.size)
            for (link in typedContextLinks) {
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

    /**
     * 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AdDetailDownloadWidget> {
        override fun createFromParcel(source: Parcel): AdDetailDownloadWidget {
            // A zero flag restores null, keeping null distinct from an empty list.
            val typedContextLinks = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val list = ArrayList<TypedContextLink>(size)
                for (index in 0 until size) {
                    list.add(TypedContextLink.CREATOR.createFromParcel(source))
                }
                list
            }
            val type = source.readString()
            val title = source.readString()
            // Reads the index only when the flag is nonzero.
            val listIndex = if (source.readInt() == 0) null else source.readInt()
            val contextLinkList = ContextLinkList.CREATOR.createFromParcel(source)
            val separatorType = source.readString()
            val padding = source.readString()

            return AdDetailDownloadWidget(
                typedContextLinks,
                type,
                title,
                listIndex,
                contextLinkList,
                separatorType,
                padding
            )
        }

        override fun newArray(size: Int): Array<AdDetailDownloadWidget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field for Android's Parcelable lookup.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailDownloadWidget> = Creator()
    }
}
