/*
 * Bundles a seller profile with a base URL so both travel as one Parcelable. The profile is
 * written first through its own writeToParcel, then the URL, and CREATOR reads them back in that
 * same order.
 */
package at.syrodor.models.sellerprofile

import android.os.Parcel
import android.os.Parcelable

data class SearchResultSellerProfileResult(var sellerProfile: SellerProfile, val baseUrl: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence flag is written before the profile, so the creator always reads a profile;
        // the non-null type is what keeps this layout valid.
        sellerProfile.writeToParcel(parcel, 0)
        parcel.writeString(baseUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultSellerProfileResult> = object : Parcelable.Creator<SearchResultSellerProfileResult> {
            override fun createFromParcel(parcel: Parcel): SearchResultSellerProfileResult {
                return SearchResultSellerProfileResult(
                        SellerProfile.CREATOR.createFromParcel(parcel), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SearchResultSellerProfileResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
