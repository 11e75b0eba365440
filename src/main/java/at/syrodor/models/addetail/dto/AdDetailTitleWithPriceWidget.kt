/*
 * Converts a title-with-price ad detail widget into an Android Parcel and rebuilds it from one.
 * writeToParcel and Creator.createFromParcel must agree field for field, because the reader relies
 * only on position. Strings go straight through, anchor and listIndex carry a leading 0/1 presence
 * flag, and contextLinkList is always written. The two delivery-cost strings come last on both
 * sides.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

data class AdDetailTitleWithPriceWidget(
    val formattedPrice: String?,
    val anchor: Anchor?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
    val deliveryCosts: String?,
    val crossedOutDeliveryCosts: String?,
) : AdDetailWidget {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.formattedPrice)
        if (this.anchor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.anchor.writeToParcel(out, flags)
        }
        out.writeString(this.type)
        out.writeString(this.title)
        // Example: listIndex 3 writes 1 then 3, while null writes only 0. The reader therefore
        // takes a second int only after a nonzero flag.
        if (this.listIndex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.listIndex)
        }
        this.contextLinkList.writeToParcel(out, flags)
        out.writeString(this.separatorType)
        out.writeString(this.padding)
        out.writeString(this.deliveryCosts)
        out.writeString(this.crossedOutDeliveryCosts)
    }

    class Creator : Parcelable.Creator<AdDetailTitleWithPriceWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailTitleWithPriceWidget {
            // Arguments are evaluated in order, so this sequence must match the write sequence
            // exactly.
            return AdDetailTitleWithPriceWidget(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Anchor.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                ContextLinkList.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AdDetailTitleWithPriceWidget?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailTitleWithPriceWidget> = Creator()
    }
}
