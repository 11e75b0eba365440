/*
 * Holds one text link and moves it through an Android Parcel, with its list of ContextLink items
 * written as a presence flag, a size and then the entries. isValid accepts a link only when
 * description and uri are both set.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLink

data class TextLinkDto(val id: String?,
                       val description: String?,
                       val uri: String?,
                       val contextLinks: List<ContextLink>?,
                       val dmpTextlinkDescription: String?) : Parcelable, DTOValidator {

    override fun isValid(): Boolean {
        return description != null && uri != null
    }

    /**
     * readParcelable returns a nullable ContextLink, so the built list is cast to
     * List<ContextLink> without a check.
     */
    @Suppress("UNCHECKED_CAST")
    private constructor(p: Parcel) : this(
            p.readString(),
            p.readString(),
            p.readString(),
            // presence flag, then size, then the items
            if (p.readInt() == 0) null else MutableList(p.readInt()) {
                // Pairs with writeParcelable, which stores each item's class name, and this class
                // loader is used to look that class up again.
                p.readParcelable<ContextLink>(TextLinkDto::class.java.classLoader)
            } as List<ContextLink>,
            p.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(description)
        writeString(uri)
        contextLinks.let { contextLinksNotNull ->
            if (contextLinksNotNull == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(contextLinksNotNull.size)
                // Items go through writeParcelable here, unlike the widget DTOs, which call
                // writeToParcel directly on their TextLinkDto items.
                contextLinksNotNull.forEach { writeParcelable(it, flags) }
            }
        }
        writeString(dmpTextlinkDescription)
    }

    companion object CREATOR : Parcelable.Creator<TextLinkDto> {

        override fun createFromParcel(parcel: Parcel) = TextLinkDto(parcel)

        override fun newArray(size: Int): Array<TextLinkDto?> = arrayOfNulls(size)
    }
}
