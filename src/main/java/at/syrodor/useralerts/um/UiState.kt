/*
 * Models the deletion of a single alert as in progress, finished with a result, or failed with an
 * offline flag, and makes each case parcelable. Each subclass writes exactly one value in
 * writeToParcel, and its own CREATOR reads that value back in the same position. The sealed parent
 * needs no creator, because writeParcelable records the concrete subclass name and the framework
 * looks up that subclass's CREATOR.
 */
package at.syrodor.useralerts.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.network_usecases.useralert.UserAlertDeleteResult

sealed class UiState : Parcelable {

    object Deleting : UiState() {
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The singleton carries no data. This marker only lets the creator tell it apart from
            // null: a read of 0 yields null, and any other value yields the one Deleting instance.
            parcel.writeInt(1)
        }

        class UiStateDeletingParcelCreator : Parcelable.Creator<Deleting?> {
            override fun createFromParcel(parcel: Parcel): Deleting? {
                return (if (parcel.readInt() == 0) null else Deleting)
            }

            override fun newArray(size: Int): Array<Deleting?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Deleting?> = UiStateDeletingParcelCreator()
    }

    class Deleted(val userAlertDeleteResult: UserAlertDeleteResult) : UiState() {
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(userAlertDeleteResult, flags)
        }

        class UiStateDeletedParcelCreator : Parcelable.Creator<Deleted> {
            override fun createFromParcel(parcel: Parcel): Deleted {
                val alertResult = parcel.readParcelable<UserAlertDeleteResult>(
                    Deleted::class.java.classLoader
                )
                // The non-null field is never written as null here, so !! turns a missing result
                // into a NullPointerException instead of a Deleted holding null.
                return Deleted(alertResult!!)
            }

            override fun newArray(size: Int): Array<Deleted?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Deleted> = UiStateDeletedParcelCreator()
        }
    }

    class Error(val isOffline: Boolean) : UiState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The Boolean is stored as an int. For example, true is written as 1, and the != 0
            // test reads it back as true; 0 gives false.
            parcel.writeInt(if (isOffline) 1 else 0)
        }

        class UiStateErrorParcelCreator : Parcelable.Creator<Error?> {
            override fun createFromParcel(parcel: Parcel): Error {
                return Error(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error?> = UiStateErrorParcelCreator()
        }
    }
}
