/*
 * Models follower-status UI states as a sealed hierarchy whose subclasses each implement
 * Parcelable by hand, so a state can be written to a Parcel and rebuilt. Every writeToParcel has a
 * matching CREATOR that reads the same fields in the same order, and changing one side without the
 * other corrupts the rebuilt state. States that carry data are classes. Initial and AfterDeleting
 * are singleton objects that write only a marker int.
 */
package at.syrodor.seller_profile.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecases.sellerprofile.FollowerStatusResult

sealed class FollowerStatusState : Parcelable {
    class Loading(val showDialog: Boolean) : FollowerStatusState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Booleans travel as ints: true becomes 1 and false becomes 0, and the CREATOR maps
            // any nonzero value back to true.
            dest.writeInt(if (showDialog) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
                override fun createFromParcel(source: Parcel) = Loading(source.readInt() != 0)
                override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
            }
        }
    }

    class Error(val errorMessage: ErrorMessage) : FollowerStatusState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Stored through Java serialization; createFromParcel casts the value it reads back to
            // ErrorMessage, so a null or a different type there fails at the cast.
            dest.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
                override fun createFromParcel(source: Parcel): Error = Error(source.readSerializable() as ErrorMessage)
                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }
    }

    class FollowerStatus(
        val result: FollowerStatusResult,
        val isStateAfterLogin: Boolean,
    ) : FollowerStatusState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Order matters here: the result goes first and the flag second, and the CREATOR reads
            // them back in that same order.
            dest.writeParcelable(result, flags)
            dest.writeInt(if (isStateAfterLogin) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FollowerStatus> = object : Parcelable.Creator<FollowerStatus> {
                // Uses this class's class loader to find the FollowerStatusResult type. The !!
                // turns a null result into a crash instead of a half-built state.
                override fun createFromParcel(source: Parcel) = FollowerStatus(
                    source.readParcelable(FollowerStatus::class.java.classLoader)!!,
                    source.readInt() != 0
                )

                override fun newArray(size: Int): Array<FollowerStatus?> = arrayOfNulls(size)
            }
        }
    }

    object Initial : FollowerStatusState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Initial> = FollowerStatusInitialCreator()

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The constant 1 is only a marker, because the object carries no data. The creator
            // checks it to hand back the singleton.
            dest.writeInt(1)
        }

        class FollowerStatusInitialCreator : Parcelable.Creator<Initial> {
            override fun createFromParcel(parcelIn: Parcel): Initial? {
                val v = parcelIn.readInt()
                // writeToParcel always writes 1, so a round trip returns the same Initial
                // instance. A 0 read here yields null.
                return if (v != 0) Initial else null
            }

            override fun newArray(size: Int): Array<Initial?> = arrayOfNulls(size)
        }
    }

    object AfterDeleting : FollowerStatusState() {
        @JvmField
        val CREATOR: Parcelable.Creator<AfterDeleting> = FollowerStatusAfterDeletingCreator()

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Uses the same marker scheme as Initial: writing 1 makes
            // FollowerStatusAfterDeletingCreator return the singleton.
            dest.writeInt(1)
        }

        class FollowerStatusAfterDeletingCreator : Parcelable.Creator<AfterDeleting> {
            override fun createFromParcel(parcelIn: Parcel): AfterDeleting? {
                val v = parcelIn.readInt()
                return if (v != 0) AfterDeleting else null
            }

            override fun newArray(size: Int): Array<AfterDeleting?> = arrayOfNulls(size)
        }
    }
}
