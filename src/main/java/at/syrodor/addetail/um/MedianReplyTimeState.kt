/*
 * Holds the states of a lookup that fetches a user's trust profile, as a sealed Parcelable
 * hierarchy: two data-free singletons for before and during loading, one variant carrying the
 * loaded UserTrustProfile and one carrying an ErrorMessage. Each variant writes only its own
 * payload to a parcel and has its own CREATOR that reads exactly that payload back. No shared tag
 * tells variants apart, so a parcel must be read with the creator of the variant that wrote it.
 */
package at.syrodor.addetail.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.sellerprofile.UserTrustProfile

sealed class MedianReplyTimeState : Parcelable {

    object Initial : MedianReplyTimeState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The single int is only a marker, because the singleton has no data; CREATOR turns
            // any nonzero value back into Initial.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = InitialStateCreator()

        class InitialStateCreator : Parcelable.Creator<Initial> {
            override fun createFromParcel(parcel: Parcel): Initial? {
                // A read of 0 yields null instead of Initial; writeToParcel always writes 1, so
                // its own output restores the same singleton and identity checks against Initial
                // keep working.
                return if (parcel.readInt() != 0) Initial else null
            }

            override fun newArray(size: Int): Array<Initial?> {
                return arrayOfNulls(size)
            }
        }

    }

    object Loading : MedianReplyTimeState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = LoadingStateCreator()

        class LoadingStateCreator : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading? {
                // Same marker scheme as Initial: 1 restores the Loading object, 0 gives null.
                return if (parcel.readInt() != 0) Loading else null
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }

    }

    class Loaded(val userTrustProfile: UserTrustProfile) : MedianReplyTimeState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The profile goes through Java serialization, so UserTrustProfile must be
            // Serializable; the cast in LoadedStateCreator throws if the parcel holds null or
            // another type.
            parcel.writeSerializable(userTrustProfile)
        }

        companion object {
            @JvmField
            val CREATOR = LoadedStateCreator()
        }

        class LoadedStateCreator : Parcelable.Creator<Loaded> {
            override fun createFromParcel(parcel: Parcel): Loaded {
                return Loaded(parcel.readSerializable() as UserTrustProfile)
            }

            override fun newArray(size: Int): Array<Loaded?> {
                return arrayOfNulls(size)
            }
        }

    }

    class Error(val errorMessage: ErrorMessage) : MedianReplyTimeState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Mirrors Loaded: the ErrorMessage is written serialized and cast back in
            // ErrorStateCreator.
            parcel.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR = ErrorStateCreator()
        }

        class ErrorStateCreator : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                return Error(parcel.readSerializable() as ErrorMessage)
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }

    }
}
