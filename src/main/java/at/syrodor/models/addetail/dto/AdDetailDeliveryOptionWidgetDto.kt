/*
 * Copies an ad-detail delivery-option widget into an Android Parcel and rebuilds it from one, so
 * it can be passed between components. writeToParcel writes the fields in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in that same sequence. Because of this, a field added,
 * removed or moved in one method must change in the other too. The nullable listIndex and each
 * nullable nested DTO are preceded by an int presence flag, while the strings are written
 * directly.
 */
package at.syrodor.models.addetail.dto

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailDeliveryOptionWidgetDto(
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
    val p2POptionsAttributeDTO: P2POptionsAttributeDto?,
    val paymentOptionsAttributeDTO: PaymentOptionsAttributeDto?,
    val buyerProtectionAttributeDTO: BuyerProtectionAttributeDto?,
    val sendOfferAttributeDTO: SendOfferAttributeDto?,
    val helpCenterAttributeDTO : HelpCenterAttributeDto?,
    val buyerProtectionBannerDTO: BuyerProtectionBannerDto?,
    val buyNowAttributeDTO: BuyNowAttributeDto?
) : AdDetailWidget, Parcelable  {
    /**
     * The write order must match the reader's order exactly, because Parcel holds no field names
     * and every read simply takes the next value in the stream.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        // For example, a listIndex of 5 writes 1 and then 5, while null writes only 0, so the
        // reader calls readInt a second time only when the flag is non-zero.
        if (listIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        }
        // contextLinkList is not nullable, so it is written with no flag and read back directly
        // through parcelableCreator<ContextLinkList>().
        contextLinkList.writeToParcel(parcel, flags)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
        // After a flag of 1, the nested DTO writes its own fields inline, and the matching
        // CREATOR.createFromParcel in the reader consumes exactly those values.
        if (p2POptionsAttributeDTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            p2POptionsAttributeDTO.writeToParcel(parcel, flags)
        }
        if (paymentOptionsAttributeDTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentOptionsAttributeDTO.writeToParcel(parcel, flags)
        }
        if (buyerProtectionAttributeDTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            buyerProtectionAttributeDTO.writeToParcel(parcel, flags)
        }
        if (sendOfferAttributeDTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sendOfferAttributeDTO.writeToParcel(parcel, flags)
        }
        if (helpCenterAttributeDTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            helpCenterAttributeDTO.writeToParcel(parcel, flags)
        }

        if (buyerProtectionBannerDTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            buyerProtectionBannerDTO.writeToParcel(parcel, flags)
        }
        if (buyNowAttributeDTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            buyNowAttributeDTO.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero means no special objects, such as file descriptors, are flagged in this parcel's
     * contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdDetailDeliveryOptionWidgetDto> {
        override fun createFromParcel(parcel: Parcel): AdDetailDeliveryOptionWidgetDto {
            // Kotlin evaluates these arguments left to right, so each readInt flag check runs just
            // before the value it guards, and the constructor parameter order becomes the read
            // order.
            return AdDetailDeliveryOptionWidgetDto(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null else parcel.readInt(),
                parcelableCreator<ContextLinkList>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null else
                    P2POptionsAttributeDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null else
                    PaymentOptionsAttributeDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null else
                    BuyerProtectionAttributeDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null else
                    SendOfferAttributeDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null else
                    HelpCenterAttributeDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null else
                    BuyerProtectionBannerDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null else
                    BuyNowAttributeDto.CREATOR.createFromParcel(parcel),

                )
        }

        /**
         * The array is filled with nulls, which is why its element type is nullable.
         */
        override fun newArray(size: Int): Array<AdDetailDeliveryOptionWidgetDto?> {
            return arrayOfNulls(size)
        }
    }
}
