/*
 * Carries one text link with optional context links and flattens it to and from an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: id,
 * description, uri, the context link list, then dmpTextlinkDescription. The list is framed by an
 * int presence marker, 0 for null, then a size and the items. isValid accepts a link only when
 * description and uri are both set.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.feed.entities.widgets.ParcelListWriter
import at.syrodor.models.common.ContextLink

data class TextLink(
    val id: String?,
    val description: String?,
    val uri: String?,
    val contextLinks: List<ContextLink>?,
    val dmpTextlinkDescription: String?
) : Parcelable, DTOValidator {

    /**
     * Only description and uri are checked, so id, contextLinks and dmpTextlinkDescription may be
     * null on a valid link.
     */
    override fun isValid(): Boolean {
        return description != null && uri != null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(description)
        out.writeString(uri)
        if (contextLinks == null) {
            // A lone 0 stands for a null list, so the reader finds no size or items after it.
            out.writeInt(0)
        } else {
            // writes the presence marker and the list size, then yields the items
            ParcelListWriter.writeListHeader(out, 1, contextLinks).forEach { listItem ->
                out.writeParcelable(listItem as Parcelable, flags)
            }
        }
        out.writeString(dmpTextlinkDescription)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextLink> = object : Parcelable.Creator<TextLink> {
            override fun createFromParcel(parcel: Parcel): TextLink {
                val id = parcel.readString()
                val description = parcel.readString()
                val uri = parcel.readString()
                val contextLinks: List<ContextLink>?
                if (parcel.readInt() == 0) {
                    contextLinks = null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<ContextLink?>(size)
                    repeat(size) {
                        list.add(parcel.readParcelable<ContextLink>(TextLink::class.java.classLoader))
                    }
                    @Suppress("UNCHECKED_CAST")
                    contextLinks = list as List<ContextLink>
                }
                val dmpTextlinkDescription = parcel.readString()

                return TextLink(
                    id,
                    description,
                    uri,
                    contextLinks,
                    dmpTextlinkDescription
                )
            }

            override fun newArray(size: Int): Array<TextLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
