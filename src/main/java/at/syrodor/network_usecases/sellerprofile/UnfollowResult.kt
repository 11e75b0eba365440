/*
 * Holds one delete URL as a Parcelable. It is written as a single string and read back by the
 * CREATOR, which returns an empty array slot for each entry of newArray.
 */
package at.syrodor.network_usecases.sellerprofile

import android.os.Parcel
import android.os.Parcelable

data class UnfollowResult(
    val deleteUrl: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deleteUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnfollowResult> = UnfollowResultCreator()
    }

    class UnfollowResultCreator : Parcelable.Creator<UnfollowResult> {
        override fun createFromParcel(parcel: Parcel): UnfollowResult {
            // deleteUrl cannot be null, so a null string in the parcel makes !! throw
            // NullPointerException.
            return UnfollowResult(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UnfollowResult?> {
            return arrayOfNulls(size)
        }
    }
}
