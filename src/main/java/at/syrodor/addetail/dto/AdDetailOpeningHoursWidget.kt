/*
 * Holds the contents of an ad detail widget for a seller's opening hours and copies it into and
 * out of an Android Parcel. writeToParcel writes the fields in a fixed order and puts an int
 * marker before the nullable openingHours and listIndex.
 * OpeningHoursWidgetCreator.createFromParcel reads the fields back in exactly that order, so any
 * change to one method must be matched in the other. CREATOR publishes the creator as Parcelable
 * expects.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailOpeningHoursWidget (val sellerName: String?,
                                       val address: String?,
                                       val openingHours: AdDetailOpeningHours?,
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
        parcel.writeString(sellerName)
        parcel.writeString(address)
        // A 1 or 0 marker tells the reader whether AdDetailOpeningHours data follows; a null value
        // writes only 0.
        if (openingHours != null){
            parcel.writeInt(1)
            openingHours.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(type)
        parcel.writeString(title)
        if (listIndex != null){
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        } else {
            parcel.writeInt(0)
        }
        // The link list goes in as a Serializable, and createFromParcel casts it back to
        // ContextLinkList.
        parcel.writeSerializable(contextLinkList)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
    }

    class OpeningHoursWidgetCreator: Parcelable.Creator<AdDetailOpeningHoursWidget>{
        override fun createFromParcel(parcel: Parcel): AdDetailOpeningHoursWidget {
            // Arguments are evaluated left to right, so the reads follow the write order: seller,
            // address, marker and hours, type, title, marker and index, links, separator, padding.
            return AdDetailOpeningHoursWidget(parcel.readString(), parcel.readString(), if (parcel.readInt() != 0){AdDetailOpeningHours.CREATOR.createFromParcel(parcel)} else {null}, parcel.readString(), parcel.readString(), if (parcel.readInt() != 0){parcel.readInt()}else{null}, parcel.readSerializable() as ContextLinkList, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AdDetailOpeningHoursWidget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailOpeningHoursWidget> = OpeningHoursWidgetCreator()
    }
}
