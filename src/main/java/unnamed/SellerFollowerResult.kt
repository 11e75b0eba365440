/*
 * Carries one SellerFollower through a Parcel: writeToParcel writes it as a Parcelable and CREATOR
 * reads it back, so both sides must handle that one field in the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.sellerprofile.SellerFollower

/** Whether the user follows a seller, as the seller follower use case loaded it. */
class SellerFollowerResult(val follower: SellerFollower) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(follower, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerFollowerResult> = object : Parcelable.Creator<SellerFollowerResult> {
            // The !! throws if the parcel held null, and SellerFollower's class loader locates its
            // class.
            override fun createFromParcel(parcel: Parcel): SellerFollowerResult =
                SellerFollowerResult(parcel.readParcelable<SellerFollower>(SellerFollower::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<SellerFollowerResult?> = arrayOfNulls(size)
        }
    }
}
