/*
 * Holds the delivery, parcel-size, payment and selected-option lists, plus onboarding data, links
 * and attributes, and moves them across an Android Parcel. writeToParcel and the private Parcel
 * constructor must handle the fields in the same order and layout, because the reader has no field
 * markers to go by. Each list is an Int count followed by its elements. The optional onboarding
 * object is an Int flag followed by its data when present, and the link list goes through Java
 * serialization. Nested objects are written with their own writeToParcel and read back through
 * their CREATOR objects.
 */
package at.syrodor.aza.bapAza.model

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class PackageDeliveryOptions(
    val deliveryOptions: List<DeliveryOptions>,
    val parcelSizes: List<ParcelSize>,
    val paymentOptions: List<PaymentOptions>,
    val sellerOnboardingDTO: SellerOnboardingDTO?,
    val contextLinkList: ContextLinkList,
    val attributes: Attributes,
    val selectedDeliveryOptions: List<SelectedDeliveryOption>
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. A count of 0 yields an empty
     * list, and a flag of 0 leaves sellerOnboardingDTO null.
     */
    private constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { DeliveryOptions.CREATOR.createFromParcel(parcel) as DeliveryOptions },
        List(parcel.readInt()) { ParcelSize.CREATOR.createFromParcel(parcel) as ParcelSize },
        List(parcel.readInt()) { PaymentOptions.CREATOR.createFromParcel(parcel) as PaymentOptions },
        if (parcel.readInt() != 0) SellerOnboardingDTO.CREATOR.createFromParcel(parcel) as SellerOnboardingDTO else null,
        parcel.readSerializable() as ContextLinkList,
        Attributes.CREATOR.createFromParcel(parcel) as Attributes,
        List(parcel.readInt()) { SelectedDeliveryOption.CREATOR.createFromParcel(parcel) as SelectedDeliveryOption }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val deliveryOptionsSize = deliveryOptions.size
        parcel.writeInt(deliveryOptionsSize)
        deliveryOptions.forEachIndexed { _, d ->
            d.writeToParcel(parcel, 0)
        }
        val parcelSizesSize = parcelSizes.size
        parcel.writeInt(parcelSizesSize)
        parcelSizes.forEachIndexed { _, p ->
            p.writeToParcel(parcel, 0)
        }
        val paymentOptionsSize = paymentOptions.size
        parcel.writeInt(paymentOptionsSize)
        paymentOptions.forEachIndexed { _, p ->
            p.writeToParcel(parcel, 0)
        }
        // The 1/0 marker lets the reader tell a missing onboarding object apart from the start of
        // the next field.
        if (sellerOnboardingDTO != null) {
            parcel.writeInt(1)
            sellerOnboardingDTO.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(contextLinkList)
        attributes.writeToParcel(parcel, 0)
        val selectedDeliveryOptionsSize = selectedDeliveryOptions.size
        parcel.writeInt(selectedDeliveryOptionsSize)
        selectedDeliveryOptions.forEachIndexed { _, s ->
            s.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackageDeliveryOptions?> {
        override fun createFromParcel(parcel: Parcel): PackageDeliveryOptions {
            return PackageDeliveryOptions(parcel)
        }

        override fun newArray(size: Int): Array<PackageDeliveryOptions?> {
            return arrayOfNulls(size)
        }
    }
}
