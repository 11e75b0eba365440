/*
 * Models the unfollow states as a parcelable sealed hierarchy: two singletons, Unfollowing and
 * Unfollowed, plus Error holding an ErrorMessage. Each singleton writes one int and resolves back
 * to itself, while Error carries its message through Java serialization. No subclass writes a type
 * marker, so reading must go through the CREATOR of the subclass that wrote the parcel.
 */
package at.syrodor.ad_detail.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage

sealed class UnfollowState : Parcelable {

    object Unfollowing : UnfollowState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The int 1 is the only payload. createFromParcel returns Unfollowing for any nonzero
            // value and null when it reads 0.
            parcel.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Unfollowing> = object : Parcelable.Creator<Unfollowing> {
            override fun createFromParcel(parcel: Parcel): Unfollowing? = if (parcel.readInt() != 0) Unfollowing else null

            override fun newArray(size: Int): Array<Unfollowing?> = arrayOfNulls(size)
        }
    }

    object Unfollowed : UnfollowState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Unfollowed> = object : Parcelable.Creator<Unfollowed> {
            // Unfollowed writes exactly the same single int as Unfollowing, so only the CREATOR
            // chosen by the reader decides which singleton comes back.
            override fun createFromParcel(parcel: Parcel): Unfollowed? = if (parcel.readInt() != 0) Unfollowed else null

            override fun newArray(size: Int): Array<Unfollowed?> = arrayOfNulls(size)
        }
    }

    class Error(val errorMessage: ErrorMessage) : UnfollowState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
        }

        @Suppress("unused")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
                override fun createFromParcel(parcel: Parcel): Error {
                    // A null from readSerializable makes this cast throw, because the target type
                    // ErrorMessage is non-null.
                    return Error(parcel.readSerializable() as ErrorMessage)
                }

                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }
    }
}
