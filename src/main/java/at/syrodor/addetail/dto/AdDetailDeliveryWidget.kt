/*
 * Parcels a delivery text widget the same way as the delivery-option widget: writeToParcel and
 * ParcelCreator.createFromParcel must walk the properties in the same order, with a 1/0 flag
 * before each nullable value that is not a string. The deliveryLinks list is written as a flag,
 * then an element count, then each TextLink's own fields.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

data class AdDetailDeliveryWidget(
    val text: String?,
    val deliveryLinks: List<TextLink>?,
    override val type: String?,
    val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
) : AdDetailWidget, Parcelable {

    class ParcelCreator : Parcelable.Creator<AdDetailDeliveryWidget> {
        override fun createFromParcel(parcel: Parcel) = AdDetailDeliveryWidget(
            parcel.readString(),
            if (parcel.readInt() != 0) {
                // element count precedes the list entries
                var count = parcel.readInt()
                // The count reaches zero after exactly that many TextLinks are read; a count of 0
                // gives an empty list, which differs from null, since null is written as flag 0.
                ArrayList<TextLink>(count).apply {
                    while (count != 0) {
                        add(TextLink.CREATOR.createFromParcel(parcel) as TextLink)
                        count--
                    }
                }
            } else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readSerializable() as ContextLinkList,
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<AdDetailDeliveryWidget?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        deliveryLinks?.let {
            parcel.writeInt(1)
            // For two links this writes 1, 2, then both links' fields; an empty list writes 1, 0.
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(type)
        parcel.writeString(title)
        listIndex?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeSerializable(contextLinkList)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
    }

    companion object {
        /**
         * This is the static CREATOR field that the framework uses to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailDeliveryWidget> = ParcelCreator()
    }
}
