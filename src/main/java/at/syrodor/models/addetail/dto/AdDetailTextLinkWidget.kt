/*
 * Holds a list of TextLink entries plus the common widget fields, and writes them to a Parcel and
 * back. A nullable list is stored as a presence flag, then a count, then each link in turn.
 * createFromParcel rebuilds the list first and then reads the remaining fields in the order
 * writeToParcel wrote them.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

data class AdDetailTextLinkWidget(
    val textLinks: List<TextLink>?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0. An empty list writes 1 and then a count of 0, so null and
        // empty stay distinct after the round trip. Two links write 1, then 2, then each link.
        textLinks?.let { links ->
            dest.writeInt(1)
            dest.writeInt(links.size)
            links.forEach { link ->
                link.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        dest.writeString(type)
        dest.writeString(title)
        listIndex?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
    }

    companion object CREATOR : Parcelable.Creator<AdDetailTextLinkWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailTextLinkWidget {
            // The list is read before the constructor call because it sits at the front of the
            // parcel. A negative count makes the ArrayList constructor throw.
            val links = if (parcel.readInt() == 0) null
            else parcel.readInt().let { linkCount ->
                ArrayList<TextLink>(linkCount).apply {
                    // Each TextLink.CREATOR call moves the parcel past one link, so exactly
                    // linkCount links are read before type.
                    repeat(linkCount) {
                        add(TextLink.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            return AdDetailTextLinkWidget(
                textLinks = links,
                type = parcel.readString(),
                title = parcel.readString(),
                listIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
                contextLinkList = ContextLinkList.CREATOR.createFromParcel(parcel),
                separatorType = parcel.readString(),
                padding = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdDetailTextLinkWidget?> {
            return arrayOfNulls(size)
        }
    }
}
