/*
 * Holds an ad-detail widget made of a title and a list of name/value attributes, and flattens it
 * into an Android Parcel so it can be rebuilt later. The nested creator rebuilds it by reading the
 * same fields in the same order. Each nullable non-string field is preceded by a 1/0 presence
 * flag. Strings go through writeString, and the context link list is written as a Serializable.
 * The reads in createFromParcel must follow writeToParcel exactly, or every later field is taken
 * from the wrong position.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailTitleWithAttributesWidget(val attributes: List<NameValue>?,
                                             val additionalPerks: AdditionalPerks?,
                                             override val type: String?,
                                             val title: String?,
                                             override val listIndex: Int?,
                                             override val contextLinkList: ContextLinkList,
                                             override val separatorType: String?,
                                             override val padding: String?
) : AdDetailWidget {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order: attributes flag, then count and entries, perks flag and body, type, title,
     * index flag and value, context links, separator type, padding.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (attributes != null) {
            parcel.writeInt(1)
            // The count lets the reader size the list and stop looping. An empty list writes flag
            // 1 and count 0, so it comes back empty rather than null.
            parcel.writeInt(attributes.size)
            attributes.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        if (additionalPerks != null) {
            parcel.writeInt(1)
            additionalPerks.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(type)
        parcel.writeString(title)
        // A leading flag of 1 tells a real index, including 0, apart from null, which writes only
        // flag 0.
        if (listIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeSerializable(contextLinkList)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
    }

    class AttributesWidgetCreator : Parcelable.Creator<AdDetailTitleWithAttributesWidget> {

        override fun createFromParcel(parcel: Parcel): AdDetailTitleWithAttributesWidget {
            var attributes: ArrayList<NameValue>? = null
            if (parcel.readInt() != 0) {
                // The loop counts n down to zero, so a stored count of 3 reads exactly three
                // NameValue entries before moving on to the perks flag.
                var n = parcel.readInt()
                attributes = ArrayList(n)
                while (n != 0) {
                    attributes.add(NameValue.CREATOR.createFromParcel(parcel))
                    n--
                }
            }
            var additionalPerks: AdditionalPerks? = null
            // The perks body is read only when its flag is nonzero, which matches the write side
            // skipping the body for null.
            if (parcel.readInt() != 0) {
                additionalPerks = AdditionalPerks.CREATOR.createFromParcel(parcel)
            }
            val type = parcel.readString()
            val title = parcel.readString()
            var listIndex: Int? = null
            if (parcel.readInt() != 0) {
                listIndex = parcel.readInt()
            }
            val contextLinkList = parcel.readSerializable() as ContextLinkList
            val separatorType = parcel.readString()
            val padding = parcel.readString()
            return AdDetailTitleWithAttributesWidget(attributes, additionalPerks, type, title, listIndex, contextLinkList, separatorType, padding)
        }

        /**
         * Gives the framework an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<AdDetailTitleWithAttributesWidget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = AttributesWidgetCreator()
    }

}
