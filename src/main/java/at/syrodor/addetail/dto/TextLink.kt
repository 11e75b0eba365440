/*
 * Describes a text link with an id, a description, a URI and an optional list of ContextLink
 * entries, and moves it through a Parcel. isValid needs only description and uri to be present.
 * The context links are written as a presence flag, a count, and then each entry by Java
 * serialization, and the creator reverses these steps in the same order.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.model.common.ContextLink

data class TextLink(
    val id: String?,
    val description: String?,
    val uri: String?,
    val contextLinks: List<ContextLink?>?
) : Parcelable {

    val isValid: Boolean
        get() = description != null && uri != null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeString(uri)
        // When the list is present the layout is 1, then the size, then that many serialized
        // entries, e.g. 1, 2, link, link. When the list is absent, only 0 is written. Null entries
        // inside the list are written and read back as null.
        if (contextLinks != null) {
            parcel.writeInt(1)
            parcel.writeInt(contextLinks.size)
            for (contextLink in contextLinks) {
                parcel.writeSerializable(contextLink)
            }
            // The early return ensures the trailing 0 flag is written only for a null list.
            return
        }
        parcel.writeInt(0)
    }

    class TextLinkCreator : Parcelable.Creator<TextLink> {
        override fun createFromParcel(parcel: Parcel): TextLink {
            val id = parcel.readString()
            val description = parcel.readString()
            val uri = parcel.readString()
            val contextLinks = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val tempList = ArrayList<ContextLink?>(size)
                for (i in 0 until size) {
                    tempList.add(parcel.readSerializable() as ContextLink?)
                }
                tempList
            } else {
                null
            }
            return TextLink(id, description, uri, contextLinks)
        }

        override fun newArray(size: Int): Array<TextLink?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: TextLinkCreator = TextLinkCreator()
    }
}
