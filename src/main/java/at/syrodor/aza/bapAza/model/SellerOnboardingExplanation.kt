/*
 * Holds the icon URLs, texts and optional more-info text and link for one onboarding page. It
 * parcels all seven fields as strings in declaration order, and SellerOnboardingDTO places two
 * such layouts back to back.
 */
package at.syrodor.aza.bapAza.model

import android.os.Parcel
import android.os.Parcelable

data class SellerOnboardingExplanation(
    val headerIconUrlPng: String,
    val headerIconUrlSvg: String,
    val title: String,
    val description: String,
    val buttonText: String,
    val moreInfoText: String?,
    val moreInfoLink: String?
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerIconUrlPng)
        parcel.writeString(headerIconUrlSvg)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(buttonText)
        // The two optional fields are written even when null, so the field count stays at seven
        // and a following page still starts at the right position.
        parcel.writeString(moreInfoText)
        parcel.writeString(moreInfoLink)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SellerOnboardingExplanation> {
        /**
         * The first five reads use !! and throw on null, while the last two accept null to match
         * the optional fields.
         */
        override fun createFromParcel(parcel: Parcel) = SellerOnboardingExplanation(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<SellerOnboardingExplanation?> = arrayOfNulls(size)
    }
}
