/*
 * Wraps one seller profile as a Parcelable so it can pass between Android components, storing the
 * profile through Java serialization rather than field by field.
 */
package at.syrodor.network.networkusecases.filter

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.sellerprofile.model.SellerProfile

data class SearchResultSellerProfileRequestData(var sellerProfile: SellerProfile) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(sellerProfile)
    }

    companion object CREATOR : Parcelable.Creator<SearchResultSellerProfileRequestData> {
        override fun createFromParcel(parcel: Parcel): SearchResultSellerProfileRequestData {
            // The cast fails if the parcel holds null or another type, so only parcels written by
            // writeToParcel can be read.
            return SearchResultSellerProfileRequestData(sellerProfile = parcel.readSerializable() as SellerProfile)
        }

        override fun newArray(size: Int): Array<SearchResultSellerProfileRequestData?> = arrayOfNulls(size)
    }
}
