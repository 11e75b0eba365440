/*
 * Holds the data for a delivery-option widget on an ad detail screen and lets it travel through an
 * Android Parcel. writeToParcel writes the fields in a fixed order, and the nested Creator
 * rebuilds an instance by reading them back in that same order. Any field added, removed or
 * reordered must be changed in both places, or the reader will take bytes meant for another field.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailDeliveryOptionWidget(override val type: String?, override val title: String?, override val listIndex: Int?, override val contextLinkList: ContextLinkList, override val separatorType: String?, override val padding: String?, val p2POptionsAttributeDTO: P2POptionsAttributeDTO?, val paymentOptionsAttributeDTO: PaymentOptionsAttributeDTO?, val buyerProtectionAttributeDTO: BuyerProtectionAttributeDTO?, val sendOfferAttributeDTO: SendOfferAttributeDTO?, val helpCenterAttributeDTO: HelpCenterAttributeDTO?, val buyerProtectionBannerDTO: BuyerProtectionBannerDTO?, val buyNowAttributeDTO: BuyNowAttributeDTO?) : AdDetailWidget, Parcelable {
    override fun describeContents(): Int {
        // Zero means the parcel contains no special objects, such as file descriptors.
        return 0
    }

    // Every nullable value is preceded by a presence flag: 0 = null, 1 = value follows.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString can write null directly, so the String fields need no presence flag.
        out.writeString(this.type)
        out.writeString(this.title)
        // writeInt only takes a non-null Int, so a flag is needed first. For example, listIndex 5
        // writes 1 then 5, and null writes only 0.
        if (this.listIndex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.listIndex)
        }
        // contextLinkList is non-null, so it is written without a flag and is always read back
        // through ContextLinkList.CREATOR.
        this.contextLinkList.writeToParcel(out, flags)
        out.writeString(this.separatorType)
        out.writeString(this.padding)
        if (this.p2POptionsAttributeDTO == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.p2POptionsAttributeDTO.writeToParcel(out, flags)
        }
        if (this.paymentOptionsAttributeDTO == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.paymentOptionsAttributeDTO.writeToParcel(out, flags)
        }
        if (this.buyerProtectionAttributeDTO == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.buyerProtectionAttributeDTO.writeToParcel(out, flags)
        }
        if (this.sendOfferAttributeDTO == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.sendOfferAttributeDTO.writeToParcel(out, flags)
        }
        if (this.helpCenterAttributeDTO == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.helpCenterAttributeDTO.writeToParcel(out, flags)
        }
        if (this.buyerProtectionBannerDTO == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.buyerProtectionBannerDTO.writeToParcel(out, flags)
        }
        // This is the last field. The reader checks the flag with != 0 rather than == 0, which has
        // the same effect.
        if (this.buyNowAttributeDTO == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.buyNowAttributeDTO.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailDeliveryOptionWidget> = Creator()
    }

    class Creator : Parcelable.Creator<AdDetailDeliveryOptionWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailDeliveryOptionWidget {
            // Kotlin evaluates arguments left to right, so each flag is read just before its own
            // value, matching the write order.
            return AdDetailDeliveryOptionWidget(parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt()), ContextLinkList.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else P2POptionsAttributeDTO.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else PaymentOptionsAttributeDTO.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else BuyerProtectionAttributeDTO.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else SendOfferAttributeDTO.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else HelpCenterAttributeDTO.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else BuyerProtectionBannerDTO.CREATOR.createFromParcel(parcel), if (parcel.readInt() != 0) BuyNowAttributeDTO.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(i: Int): Array<AdDetailDeliveryOptionWidget?> {
            // Parcel calls this to allocate an array of nulls of size i when it reads typed
            // arrays.
            return arrayOfNulls<AdDetailDeliveryOptionWidget>(i)
        }
    }
}
