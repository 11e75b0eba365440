/*
 * Parcelable states for unfollowing: Unfollowing, Unfollowed, and Error carrying a message. The
 * two object states each write one int, and their CREATORs hand back the singleton for nonzero
 * input, so identity checks against the objects still hold after unparcelling. Error stores its
 * message as a Serializable.
 */
package at.syrodor.addetail.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage

sealed class UnfollowState : Parcelable {
    object Unfollowing : UnfollowState() {
        override fun describeContents() = 0

        override fun writeToParcel(
            parcel: Parcel,
            p1: Int,
        ) {
            parcel.writeInt(if (this != null) 1 else 0)
        }

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Unfollowing> {
                // A zero int yields null instead of the object, so callers reading through this
                // CREATOR must allow a null result.
                override fun createFromParcel(source: Parcel) = if (source.readInt() != 0) Unfollowing else null

                override fun newArray(size: Int) = arrayOfNulls<Unfollowing>(size)
            }
    }

    object Unfollowed : UnfollowState() {
        override fun describeContents() = 0

        override fun writeToParcel(
            parcel: Parcel,
            p1: Int,
        ) {
            parcel.writeInt(if (this != null) 1 else 0)
        }

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Unfollowed> {
                override fun createFromParcel(source: Parcel) = if (source.readInt() != 0) Unfollowed else null

                override fun newArray(size: Int) = arrayOfNulls<Unfollowed>(size)
            }
    }

    class Error(
        val errorMessage: ErrorMessage,
    ) : UnfollowState() {
        override fun describeContents() = 0

        override fun writeToParcel(
            parcel: Parcel,
            p1: Int,
        ) {
            parcel.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<Error> {
                    // Reads the Serializable written by writeToParcel and casts it; a value of
                    // another type would throw ClassCastException.
                    override fun createFromParcel(source: Parcel) = Error(source.readSerializable() as ErrorMessage)

                    override fun newArray(size: Int) = arrayOfNulls<Error>(size)
                }
        }
    }
}
