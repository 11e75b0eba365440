/*
 * Holds the fields of one ad-detail widget and turns them into an Android Parcel and back.
 * writeToParcel writes the fields in one fixed order. LendoWidgetCreator.createFromParcel reads
 * them back in that same order, so any added, removed or reordered field must change in both
 * methods together. The nullable listIndex is written as a presence flag followed by its value,
 * and contextLinkList goes through Java serialization.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailLendoWidget(
    val description: String?,
    val price: String?,
    val layoutType: String?,
    override val type: String?,
    val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
) : AdDetailWidget, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(description)
        parcel.writeString(price)
        parcel.writeString(layoutType)
        parcel.writeString(type)
        parcel.writeString(title)
        // Parcel has no nullable int, so a 0/1 flag comes before the value: listIndex 7 writes 1
        // then 7, and null writes only 0.
        val isListIndexEmpty = (listIndex == null)
        parcel.writeInt(if (isListIndexEmpty) 0 else 1)
        if (!isListIndexEmpty) {
            parcel.writeInt(listIndex!!)
        }
        parcel.writeSerializable(contextLinkList)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
    }

    class LendoWidgetCreator : Parcelable.Creator<AdDetailLendoWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailLendoWidget {
            val description = parcel.readString()
            val price = parcel.readString()
            val layoutType = parcel.readString()
            val type = parcel.readString()
            val title = parcel.readString()

            // The flag is read first, and a second readInt takes the value only when the flag is
            // non-zero, matching writeToParcel.
            val listIndex: Int? = if (parcel.readInt() != 0) parcel.readInt() else null
            // The non-null cast throws if the stored object is null or is not a ContextLinkList.
            val contextLinkList = parcel.readSerializable() as ContextLinkList
            val separatorType = parcel.readString()
            val padding = parcel.readString()

            return AdDetailLendoWidget(
                description,
                price,
                layoutType,
                type,
                title,
                listIndex,
                contextLinkList,
                separatorType,
                padding,
            )
        }

        override fun newArray(size: Int): Array<AdDetailLendoWidget?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailLendoWidget> = LendoWidgetCreator()
    }
}
