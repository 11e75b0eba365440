/*
 * Pairs a SellerProfileHeaderEntity with a base URL string for passing through a Parcel. The
 * entity is written first with writeParcelable, which also stores its class name, then the URL,
 * and Creator reads them back in that order.
 */
package at.syrodor.models.sellerprofile

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.sellerprofile.entities.SellerProfileHeaderEntity

data class SellerProfileHeaderResult(
    var sellerProfile: SellerProfileHeaderEntity,
    val baseUrl: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(sellerProfile, flags)
        dest.writeString(baseUrl)
    }

    class Creator : Parcelable.Creator<SellerProfileHeaderResult> {
        override fun createFromParcel(parcel: Parcel): SellerProfileHeaderResult {
            // Both reads are forced non-null with !!, so a parcel holding a null entity or URL
            // throws NullPointerException on restore.
            return SellerProfileHeaderResult(
                parcel.readParcelable<SellerProfileHeaderEntity>(
                    SellerProfileHeaderResult::class.java.classLoader
                )!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SellerProfileHeaderResult?> {
            return arrayOfNulls<SellerProfileHeaderResult>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerProfileHeaderResult> = Creator()
    }
}
