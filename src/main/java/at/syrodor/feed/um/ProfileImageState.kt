/*
 * Models profile image outcomes as three singletons with no data, Loaded, Reset and Error, each of
 * which can be written to a Parcel and restored. Every state writes just the int 1. Its creator
 * returns the same singleton instance when that int is nonzero and null when it is 0, so identity
 * checks such as when branches still work after restoring. Because the int has the same value for
 * all three, the state can only be told apart by which CREATOR reads it.
 */
package at.syrodor.feed.um

import android.os.Parcel
import android.os.Parcelable

sealed class ProfileImageState : Parcelable {
    object Loaded : ProfileImageState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Loaded?> = ProfileImageLoadedCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class ProfileImageLoadedCreator : Parcelable.Creator<Loaded?> {
            override fun createFromParcel(source: Parcel): Loaded? {
                // For example, a parcel holding 1 gives Loaded, and one holding 0 gives null.
                val isLoading = source.readInt() != 0
                return if (isLoading) Loaded else null
            }

            override fun newArray(size: Int): Array<Loaded?> = arrayOfNulls(size)
        }
    }

    object Reset : ProfileImageState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Reset?> = ProfileImageResetCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Uses the same one-int marker as Loaded, so the int alone cannot tell Reset apart
            // from it.
            dest.writeInt(1)
        }

        class ProfileImageResetCreator : Parcelable.Creator<Reset?> {
            override fun createFromParcel(source: Parcel): Reset? {
                val isLoading = source.readInt() != 0
                return if (isLoading) Reset else null
            }

            override fun newArray(size: Int): Array<Reset?> = arrayOfNulls(size)
        }
    }

    object Error : ProfileImageState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Error?> = ProfileImageErrorCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Uses the same one-int marker as the other two states.
            dest.writeInt(1)
        }

        class ProfileImageErrorCreator : Parcelable.Creator<Error?> {
            override fun createFromParcel(source: Parcel): Error? {
                val isLoading = source.readInt() != 0
                return if (isLoading) Error else null
            }

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }
    }
}
