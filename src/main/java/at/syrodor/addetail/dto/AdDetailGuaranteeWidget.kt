/*
 * Moves a guarantee widget's data across Android Parcels: a description teaser, a full
 * description, a nullable list of NameValue attributes, and the shared widget fields (type, title,
 * optional list index, context link list, separator type and padding). writeToParcel writes these
 * fields in a fixed order, and the nested creator reads them back in the same order. Unlike the
 * typed links of the download widget, attributes are not stored as Serializables. Each NameValue
 * writes itself through its own writeToParcel and is rebuilt through NameValue.CREATOR. The
 * companion's CREATOR hands the creator to the platform.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

/**
 * Creates an AdDetailGuaranteeWidget instance
 *
 * @param descriptionTeaser description teaser text
 * @param fullDescription   the full description
 * @param attributes     list of attributes
 * @param type             the type of the widget
 * @param title            the widget's title
 * @param listIndex        the list index
 * @param contextLinkList  the context link list
 * @param separatorType    the separator type
 * @param padding          the padding
 */
data class AdDetailGuaranteeWidget(
    val descriptionTeaser: String?,
    val fullDescription: String?,
    val attributes: List<NameValue>?,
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The two description strings come first, so the creator must also read them before the
        // attribute block.
        parcel.writeString(descriptionTeaser)
        parcel.writeString(fullDescription)
        // Attributes use a presence flag, then a size, then each element. For example, three
        // attributes produce 1, 3 and three inline NameValue records, while null produces a lone
        // 0.
        if (attributes != null) {
            parcel.writeInt(1)
            parcel.writeInt(attributes.size)
            for (item in attributes) {
                // Each NameValue is written inline with flags 0. NameValue.CREATOR must consume
                // exactly these bytes, or every field after the list is read from the wrong
                // position.
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(type)
        parcel.writeString(title)
        // A flag of 1 before the value lets a null index be written as a lone 0 and restored as
        // null.
        if (listIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        } else {
            parcel.writeInt(0)
        }
        // This value is non-null, so it has no flag; the !! on the matching read throws if null
        // comes back.
        parcel.writeSerializable(contextLinkList)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
    }

    class AdDetailGuaranteeWidgetCreator : Parcelable.Creator<AdDetailGuaranteeWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailGuaranteeWidget {
            // Arguments are evaluated left to right, so this sequence of reads mirrors
            // writeToParcel: two strings, the attribute block, two strings, the flagged index, the
            // context link list and two strings.
            return AdDetailGuaranteeWidget(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // The size read here is the count written after flag 1, and it also sets the
                    // initial capacity of the list.
                    val size = parcel.readInt()
                    ArrayList<NameValue>(size).apply {
                        repeat(size) {
                            add(NameValue.CREATOR.createFromParcel(parcel) as NameValue)
                        }
                    }
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                parcel.readSerializable()!! as ContextLinkList,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdDetailGuaranteeWidget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailGuaranteeWidget> = AdDetailGuaranteeWidgetCreator()
    }
}
