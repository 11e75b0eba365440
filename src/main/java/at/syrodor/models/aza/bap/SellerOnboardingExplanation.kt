/*
 * Carries the texts and icon URLs of one onboarding page and flattens them into a Parcel as seven
 * strings in declaration order, which Creator reads back in exactly that order.
 */
package at.syrodor.models.aza.bap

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
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * No field tags or counts are written, so adding, removing or moving a field here needs the
     * same change in createFromParcel, or every later read gets the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerIconUrlPng)
        dest.writeString(headerIconUrlSvg)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(buttonText)
        dest.writeString(moreInfoText)
        dest.writeString(moreInfoLink)
    }

    class Creator : Parcelable.Creator<SellerOnboardingExplanation> {
        override fun createFromParcel(parcel: Parcel): SellerOnboardingExplanation {
            // The first five reads use !!, so a null at those positions throws; the two more-info
            // strings may come back null.
            return SellerOnboardingExplanation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SellerOnboardingExplanation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerOnboardingExplanation> = Creator()
    }
}
