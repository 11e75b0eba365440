/*
 * Wraps a single SellerFollower so it can be passed in a Parcel. writeToParcel nests the follower
 * as a Parcelable, and the CREATOR reads it back using this class's class loader.
 */
package at.syrodor.network_usecases.sellerprofile

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.sellerprofile.SellerFollower

data class FollowerStatusResult(
    val follower: SellerFollower,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(follower, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FollowerStatusResult> = FollowerStatusResultCreator()
    }

    class FollowerStatusResultCreator : Parcelable.Creator<FollowerStatusResult> {
        override fun createFromParcel(parcel: Parcel): FollowerStatusResult {
            // The follower property cannot be null, so a parcel holding a null follower makes !!
            // throw NullPointerException instead of building the object.
            return FollowerStatusResult(parcel.readParcelable<SellerFollower>(FollowerStatusResult::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<FollowerStatusResult?> {
            return arrayOfNulls(size)
        }
    }
}
