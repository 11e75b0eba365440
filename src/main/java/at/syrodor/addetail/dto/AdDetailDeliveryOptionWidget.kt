/*
 * Moves a delivery-option widget between Android components as a Parcel. writeToParcel writes each
 * property in a fixed order, and ParcelCreator.createFromParcel reads the properties back in that
 * same order, so the two sequences must change together. The nullable Int and the five nullable
 * attribute DTOs are each preceded by an int flag: 1 for present and 0 for null. Strings carry
 * null through writeString and readString.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

data class AdDetailDeliveryOptionWidget(
    override val type: String?,
    val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
    val p2POptionsAttributeDTO: P2POptionsAttributeDTO?,
    val paymentOptionsAttributeDTO: PaymentOptionsAttributeDTO?,
    val buyerProtectionAttributeDTO: BuyerProtectionAttributeDTO?,
    val sendOfferAttributeDTO: SendOfferAttributeDTO?,
    val helpCenterAttributeDTO: HelpCenterAttributeDTO?,
) : AdDetailWidget, Parcelable {

    class ParcelCreator : Parcelable.Creator<AdDetailDeliveryOptionWidget> {
        /**
         * Each argument consumes the next values from the parcel, so the argument order must equal
         * the write order; a flag of 0 gives null without reading anything further for that
         * property.
         */
        override fun createFromParcel(parcel: Parcel) = AdDetailDeliveryOptionWidget(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readSerializable() as ContextLinkList,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) P2POptionsAttributeDTO.CREATOR.createFromParcel(parcel) as P2POptionsAttributeDTO else null,
            if (parcel.readInt() != 0) PaymentOptionsAttributeDTO.CREATOR.createFromParcel(parcel) as PaymentOptionsAttributeDTO else null,
            if (parcel.readInt() != 0) BuyerProtectionAttributeDTO.CREATOR.createFromParcel(parcel) as BuyerProtectionAttributeDTO else null,
            if (parcel.readInt() != 0) SendOfferAttributeDTO.CREATOR.createFromParcel(parcel) as SendOfferAttributeDTO else null,
            if (parcel.readInt() != 0) HelpCenterAttributeDTO.CREATOR.createFromParcel(parcel) as HelpCenterAttributeDTO else null,
        )

        override fun newArray(size: Int): Array<AdDetailDeliveryOptionWidget?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        // For listIndex 3 this writes 1 then 3; for null it writes a single 0.
        listIndex?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // This is written with no presence flag because the property is non-null; the reader casts
        // the result back to ContextLinkList.
        parcel.writeSerializable(contextLinkList)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
        p2POptionsAttributeDTO?.let {
            parcel.writeInt(1)
            // The nested DTO writes its own fields inline right after the flag, and the reader
            // hands the parcel to that DTO's CREATOR at the same position.
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        paymentOptionsAttributeDTO?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        buyerProtectionAttributeDTO?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        sendOfferAttributeDTO?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        helpCenterAttributeDTO?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailDeliveryOptionWidget> = ParcelCreator()
    }
}
