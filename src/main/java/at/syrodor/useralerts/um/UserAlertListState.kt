/*
 * Represents the alert list as initial, loading, loaded with the server response, or failed, so
 * that the state can be saved to a Parcel and restored from it. Initial and Loading are stateless
 * singletons written as a marker int. Loaded carries the whole UserAlertResponse as a nested
 * parcelable, and Error keeps only whether the failure happened offline. Each case has its own
 * CREATOR, and that creator must read values in the same order and number as its writeToParcel
 * writes them.
 */
package at.syrodor.useralerts.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.profile.useralert.UserAlertResponse

sealed class UserAlertListState : Parcelable {

    object Initial : UserAlertListState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Any non-zero marker restores Initial; the value carries no data of its own.
            parcel.writeInt(1)
        }

        class UserAlertListStateInitialParcelCreator : Parcelable.Creator<Initial?> {
            override fun createFromParcel(parcel: Parcel): Initial? {
                return (if (parcel.readInt() == 0) null else Initial)
            }

            override fun newArray(size: Int): Array<Initial?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Initial?> = UserAlertListStateInitialParcelCreator()
    }

    object Loading : UserAlertListState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class UserAlertListStateLoadingParcelCreator : Parcelable.Creator<Loading?> {
            override fun createFromParcel(parcel: Parcel): Loading? {
                // A stored 0 would come back as null, which the Loading? creator type allows.
                return (if (parcel.readInt() == 0) null else Loading)
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loading?> = UserAlertListStateLoadingParcelCreator()
    }

    class Loaded(val userAlertsResponse: UserAlertResponse) : UserAlertListState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(userAlertsResponse, flags)
        }

        class UserAlertListStateLoadedParcelCreator : Parcelable.Creator<Loaded> {
            override fun createFromParcel(parcel: Parcel): Loaded {
                // The nested response is read with Loaded's class loader, which must be able to
                // load UserAlertResponse's class.
                val result = parcel.readParcelable<UserAlertResponse>(
                    Loaded::class.java.classLoader
                )
                // The field is non-null, so a null read fails here with a NullPointerException
                // rather than producing a Loaded without a response.
                return Loaded(result!!)
            }

            override fun newArray(size: Int): Array<Loaded?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loaded> = UserAlertListStateLoadedParcelCreator()
        }
    }

    class Error(val isOffline: Boolean) : UserAlertListState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Stored as 1 for offline and 0 otherwise; the creator treats any non-zero value as
            // offline.
            parcel.writeInt(if (isOffline) 1 else 0)
        }

        class UserAlertListStateErrorParcelCreator : Parcelable.Creator<Error?> {
            override fun createFromParcel(parcel: Parcel): Error {
                return Error(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error?> = UserAlertListStateErrorParcelCreator()
        }
    }
}
