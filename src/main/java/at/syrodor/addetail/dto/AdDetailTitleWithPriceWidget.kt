/*
 * Holds an ad-detail widget showing a title with a formatted price, an optional anchor and
 * delivery details. It writes itself to a Parcel, and its nested creator reads the fields back in
 * the same order. The anchor and list index each carry a 1/0 presence flag. Strings are written
 * directly, and the context link list as a Serializable.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailTitleWithPriceWidget(
    val formattedPrice: String?,
    val anchor: Anchor?,
    override val type: String?,
    val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
    val deliveryCosts: String?,
    val deliveryIconUrl: String?,
    val deliveryText: String?
) : AdDetailWidget {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order: price, anchor flag and body, type, title, index flag and value, context links,
     * separator type, padding, then the three delivery strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(formattedPrice)

        if (anchor != null) {
            parcel.writeInt(1)
            anchor.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(type)
        parcel.writeString(title)
        if (listIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeSerializable(contextLinkList)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
        parcel.writeString(deliveryCosts)
        parcel.writeString(deliveryIconUrl)
        parcel.writeString(deliveryText)
    }

    class PriceWidgetCreator : Parcelable.Creator<AdDetailTitleWithPriceWidget> {

        override fun createFromParcel(parcel: Parcel): AdDetailTitleWithPriceWidget {
            // Kotlin evaluates constructor arguments left to right, so the reads run in write
            // order. Reordering any argument would shift every field after it.
            return AdDetailTitleWithPriceWidget(
                parcel.readString(),
                if (parcel.readInt() != 0) Anchor.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readSerializable() as ContextLinkList,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdDetailTitleWithPriceWidget?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = PriceWidgetCreator()
    }
}
