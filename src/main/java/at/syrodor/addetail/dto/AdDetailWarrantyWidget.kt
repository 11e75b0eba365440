/*
 * Carries a warranty widget's texts and layout data across Android parcels. writeToParcel writes
 * the fields in a fixed order, and WarrantyWidgetCreator reads them back in that same order, so
 * the two must always change together.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailWarrantyWidget(
        val descriptionTeaser: String?,
        val fullDescription: String?,
        override val type: String?,
        val title: String?,
        override val listIndex: Int?,
        override val contextLinkList: ContextLinkList,
        override val separatorType: String?,
        override val padding: String?
) : AdDetailWidget, Parcelable {

    /**
     * A listIndex of 3 is written as the ints 1 and then 3, while null is written as a single 0,
     * so this field takes either one or two ints in the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(descriptionTeaser)
        parcel.writeString(fullDescription)
        parcel.writeString(type)
        parcel.writeString(title)
        // presence flag, followed by the value only when present
        if (listIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        } else {
            parcel.writeInt(0)
        }
        // This compiles only because ContextLinkList is Serializable, and it is stored through
        // Java serialization rather than as a Parcelable.
        parcel.writeSerializable(contextLinkList)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AdDetailWarrantyWidget> = WarrantyWidgetCreator()
    }

    class WarrantyWidgetCreator : Parcelable.Creator<AdDetailWarrantyWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailWarrantyWidget {
            return AdDetailWarrantyWidget(
                    descriptionTeaser = parcel.readString(),
                    fullDescription = parcel.readString(),
                    type = parcel.readString(),
                    title = parcel.readString(),
                    listIndex = if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    contextLinkList = parcel.readSerializable() as ContextLinkList,
                    separatorType = parcel.readString(),
                    padding = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdDetailWarrantyWidget?> {
            return arrayOfNulls(size)
        }
    }
}
