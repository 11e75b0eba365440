/*
 * Holds a widget made of an optional list of text links plus the common widget fields, and moves
 * it through an Android Parcel. writeToParcel and the private Parcel constructor must keep the
 * same field order, because the Parcel has no field names to match on. Each TextLinkDto is written
 * by its own writeToParcel and read back by its CREATOR in sequence.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailTextLinkWidgetDto(val textLinks: List<TextLinkDto>?,
                                              override val type: String?,
                                              override val title: String?,
                                              override val listIndex: Int?,
                                              override val contextLinkList: ContextLinkList,
                                              override val separatorType: String?,
                                              override val padding: String?) : AdDetailWidget, Parcelable {

    private constructor(p: Parcel) : this(
            // presence flag, then size, then the items
            if (p.readInt() == 0) null else MutableList(p.readInt()) { TextLinkDto.CREATOR.createFromParcel(p) },
            p.readString(),
            p.readString(),
            if (p.readInt() == 0) null else p.readInt(),
            ContextLinkList.CREATOR.createFromParcel(p),
            p.readString(),
            p.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A null list writes just 0, while an empty list writes 1 and then 0, so it comes back as
        // an empty list rather than null.
        textLinks.let { textLinksNotNull ->
            if (textLinksNotNull == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(textLinksNotNull.size)
                textLinksNotNull.forEach { it.writeToParcel(dest, flags) }
            }
        }
        writeString(type)
        writeString(title)
        listIndex.let { listIndexNotNull ->
            writeInt(if (listIndexNotNull == null) 0 else 1)
            listIndexNotNull?.let { writeInt(it) }
        }
        // contextLinkList is non-null, so it has no presence flag and is read back by its own
        // CREATOR at this position.
        contextLinkList.writeToParcel(dest, flags)
        writeString(separatorType)
        writeString(padding)
        Unit
    }

    companion object CREATOR : Parcelable.Creator<AdDetailTextLinkWidgetDto> {
        override fun createFromParcel(parcel: Parcel) = AdDetailTextLinkWidgetDto(parcel)

        override fun newArray(size: Int): Array<AdDetailTextLinkWidgetDto?> = arrayOfNulls(size)
    }
}
