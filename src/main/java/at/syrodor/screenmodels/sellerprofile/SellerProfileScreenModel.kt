/*
 * Pairs a SearchResultSellerProfileResult with an isOwnProfile flag, defaulting to false, and
 * makes both parcelable. The result is written first and the flag second as 1 or 0, and the
 * creator reads them back in that same order.
 */
package at.syrodor.screenmodels.sellerprofile

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.sellerprofile.SearchResultSellerProfileResult

data class SellerProfileScreenModel(val result: SearchResultSellerProfileResult, val isOwnProfile: Boolean = false) :
    Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeParcelable(result, flags)
            writeInt(if (isOwnProfile) 1 else 0)
        }
    }

    class SellerProfileScreenModelCreator : Parcelable.Creator<SellerProfileScreenModel> {
        override fun createFromParcel(parcel: Parcel) =
            SellerProfileScreenModel(
                parcel.readParcelable(SellerProfileScreenModel::class.java.classLoader)!!,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<SellerProfileScreenModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerProfileScreenModel> = SellerProfileScreenModelCreator()
    }
}
