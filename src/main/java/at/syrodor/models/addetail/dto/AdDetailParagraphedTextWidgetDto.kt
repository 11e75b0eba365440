/*
 * Holds a widget's paragraphed text (a teaser label, a teaser and the remaining text), plus font
 * colours for light and dark mode and a font size, and copies it into a Parcel by hand.
 * writeToParcel fixes the order and CREATOR.createFromParcel must read it back the same way: five
 * strings, the font size flag, type and title, the list index flag, the context link list, then
 * separator type and padding.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.parcelableCreator

data class AdDetailParagraphedTextWidgetDto(
    val teaserLabel: String?,
    val teaser: String?,
    val remainingText: String?,
    val fontColor: String?,
    val fontColorDarkMode: String?,
    val fontSize: Int?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget, Parcelable {
    /**
     * 0 marks the contents as holding no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(teaserLabel)
            writeString(teaser)
            writeString(remainingText)
            writeString(fontColor)
            writeString(fontColorDarkMode)
            // nullable values are preceded by a presence flag (0 = null, 1 = present)
            if (fontSize == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For example, fontSize 14 writes 1 then 14, while null writes a single 0, so the
                // reader takes one or two ints.
                writeInt(fontSize)
            }
            writeString(type)
            writeString(title)
            if (listIndex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(listIndex)
            }
            // The context link list is never null here, so it is written without a flag and read
            // back through the CREATOR that parcelableCreator finds for ContextLinkList.
            contextLinkList.writeToParcel(dest, flags)
            writeString(separatorType)
            writeString(padding)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AdDetailParagraphedTextWidgetDto> {
            // Each readString or readInt advances the parcel, so the argument order in this
            // constructor call is the wire format.
            override fun createFromParcel(src: Parcel): AdDetailParagraphedTextWidgetDto =
                AdDetailParagraphedTextWidgetDto(
                    src.readString(),
                    src.readString(),
                    src.readString(),
                    src.readString(),
                    src.readString(),
                    if (src.readInt() == 0) null else src.readInt(),
                    src.readString(),
                    src.readString(),
                    if (src.readInt() != 0) src.readInt() else null,
                    parcelableCreator<ContextLinkList>().createFromParcel(src),
                    src.readString(),
                    src.readString()
                )

            override fun newArray(size: Int): Array<AdDetailParagraphedTextWidgetDto?> = arrayOfNulls(size)
        }
    }
}
