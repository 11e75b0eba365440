/*
 * Represents the progress of an initial data load as a sealed, Parcelable state: idle, loading,
 * loaded or failed. The two singletons parcel only a non-zero marker and are restored as their
 * shared instance. Loading and Error each store one Boolean flag encoded as an int.
 */
package at.syrodor.initialdata

import android.os.Parcel
import android.os.Parcelable

sealed class InitialDataState : Parcelable {
    object Initial : InitialDataState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Initial> {
            // Returns the singleton itself, so a restored state still matches Initial; a zero
            // marker gives null.
            override fun createFromParcel(source: Parcel): Initial? = if (source.readInt() != 0) {
                Initial
            } else {
                null
            }

            override fun newArray(size: Int): Array<Initial?> = arrayOfNulls(size)
        }
    }

    class Loading(val userInitiatedSync: Boolean) : InitialDataState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Stores the flag as 1 or 0, matching the zero comparison on the read side.
            parcel.writeInt(if (userInitiatedSync) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Loading> {
            /**
             * Any non-zero int reads back as true, so writing true gives 1 and restores
             * userInitiatedSync as true.
             */
            override fun createFromParcel(parcel: Parcel): Loading = Loading(parcel.readInt() != 0)

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }

    object Loaded : InitialDataState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Loaded> {
            // Like Initial, this returns the shared Loaded instance when the marker is non-zero.
            override fun createFromParcel(source: Parcel): Loaded? = if (source.readInt() != 0) {
                Loaded
            } else {
                null
            }

            override fun newArray(size: Int): Array<Loaded?> = arrayOfNulls(size)
        }
    }

    class Error(val isOffline: Boolean) : InitialDataState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isOffline) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Error> {
            /**
             * Mirrors Loading: a written 0 restores isOffline as false, and a 1 restores it as
             * true.
             */
            override fun createFromParcel(parcel: Parcel): Error = Error(parcel.readInt() != 0)

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }
    }
}
