/*
 * Holds a paragraphed text widget for the ad detail screen and carries it across Android Parcels.
 * writeToParcel writes every field in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order, so the two must be changed together. Each nullable Int is written as a
 * presence flag, 0 or 1, followed by the value only when the flag is 1.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

data class AdDetailParagraphedTextWidget(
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
    override val padding: String?,
) : Parcelable, AdDetailWidget {

    /**
     * Returns 0 because no field is a file descriptor that needs special marshalling.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(teaserLabel)
        dest.writeString(teaser)
        dest.writeString(remainingText)
        dest.writeString(fontColor)
        dest.writeString(fontColorDarkMode)
        // For fontSize 14 the parcel gets 1 then 14; for null it gets only 0, so the reader must
        // read a second int only after seeing a nonzero flag.
        if (fontSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fontSize)
        }
        dest.writeString(type)
        dest.writeString(title)
        if (listIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listIndex)
        }
        // contextLinkList is non-null and is written inline by its own writeToParcel, so the
        // reader rebuilds it from this same position with ContextLinkList.CREATOR.
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdDetailParagraphedTextWidget> {
            override fun createFromParcel(source: Parcel): AdDetailParagraphedTextWidget {
                // The arguments are positional in constructor order, and Kotlin evaluates them
                // left to right, so the reads consume the parcel in the order writeToParcel
                // produced it.
                return AdDetailParagraphedTextWidget(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    ContextLinkList.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readString(),
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<AdDetailParagraphedTextWidget?> {
                return arrayOfNulls(size)
            }
        }
    }
}
