/*
 * Holds two onboarding explanation pages, which Gson reads from the JSON keys "page1" and "page2",
 * and passes them between Android components as a Parcel. Each page writes its own fields in turn,
 * and Creator rebuilds both pages by reading them back in the same order.
 */
package at.syrodor.models.aza.bap

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SellerOnboardingDTO(
    @SerializedName("page1") val sellerDeliveryExplanation: SellerOnboardingExplanation,
    @SerializedName("page2") val sellerPaymentExplanation: SellerOnboardingExplanation
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Delivery is written before payment because createFromParcel fills the constructor's
        // first parameter from the first block it reads. Swapping either side mixes up the two
        // pages.
        sellerDeliveryExplanation.writeToParcel(dest, flags)
        sellerPaymentExplanation.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<SellerOnboardingDTO> {
        override fun createFromParcel(parcel: Parcel): SellerOnboardingDTO {
            return SellerOnboardingDTO(
                SellerOnboardingExplanation.CREATOR.createFromParcel(parcel),
                SellerOnboardingExplanation.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SellerOnboardingDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerOnboardingDTO> = Creator()
    }
}
