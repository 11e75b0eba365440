/*
 * Holds a widget's paragraphed text, with a teaser label, a teaser and the remaining text, and
 * copies it into and out of an Android Parcel. writeToParcel writes every field in a fixed order
 * and puts a presence marker before the nullable listIndex. ParagraphedTextWidgetCreator reads the
 * values back in that same order, so the two methods must change together. CREATOR publishes the
 * creator as Parcelable expects.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailParagraphedTextWidget(val teaserLabel: String?,
                                         val teaser: String?,
                                         val remainingText: String?,
                                         override val type: String?,
                                         val title: String?,
                                         override val listIndex: Int?,
                                         override val contextLinkList: ContextLinkList,
                                         override val separatorType: String?,
                                         override val padding: String?): AdDetailWidget, Parcelable {
    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teaserLabel)
        parcel.writeString(teaser)
        parcel.writeString(remainingText)
        parcel.writeString(type)
        parcel.writeString(title)
        // Writing listIndex 3 gives 1 then 3, and writing null gives only 0, so the reader can
        // tell null apart from a real value.
        if (listIndex != null){
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        } else {
            parcel.writeInt(0)
        }
        // Serialized as a whole, then cast back to ContextLinkList on read.
        parcel.writeSerializable(contextLinkList)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
    }

    class ParagraphedTextWidgetCreator: Parcelable.Creator<AdDetailParagraphedTextWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailParagraphedTextWidget {
            // Five strings are read in write order, then the marker and optional index, the link
            // list, the separator and the padding.
            return AdDetailParagraphedTextWidget(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() != 0){ parcel.readInt() } else {null}, parcel.readSerializable() as ContextLinkList, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AdDetailParagraphedTextWidget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailParagraphedTextWidget> = ParagraphedTextWidgetCreator()
    }
}
