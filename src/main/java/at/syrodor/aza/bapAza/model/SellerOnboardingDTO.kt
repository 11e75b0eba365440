/*
 * Gson maps the JSON keys page1 and page2 onto the delivery and payment explanations. Parceling
 * nests each page's own string layout one after the other, with no separators.
 */
package at.syrodor.aza.bapAza.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SellerOnboardingDTO(
    @SerializedName("page1")
    val sellerDeliveryExplanation: SellerOnboardingExplanation,
    @SerializedName("page2")
    val sellerPaymentExplanation: SellerOnboardingExplanation
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nothing marks where the first page ends, so createFromParcel must read the pages in this
        // same order, delivery first.
        sellerDeliveryExplanation.writeToParcel(parcel, 0)
        sellerPaymentExplanation.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SellerOnboardingDTO> {
        override fun createFromParcel(parcel: Parcel) = SellerOnboardingDTO(
            SellerOnboardingExplanation.CREATOR.createFromParcel(parcel),
            SellerOnboardingExplanation.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<SellerOnboardingDTO?> = arrayOfNulls(size)
    }
}
