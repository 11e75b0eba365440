/*
 * Tracks the advert count for an alert through initial, loading, loaded and error states, plus an
 * error that keeps an alert id. Each state can be flattened into a Parcel and restored. The states
 * without data are singletons guarded by an int marker, Loaded nests a parcelable result, Error
 * stores its message through Java serialization, and ErrorToRetry keeps only a numeric id. Each
 * state writes a single value, so its creator reads exactly that one value back.
 */
package at.syrodor.useralerts.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import unnamed.UserAlertAdvertCountResult

sealed class UserAlertAdvertCountState : Parcelable {

    object Initial : UserAlertAdvertCountState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes 1 so the creator returns this singleton; only a stored 0 would make it return
            // null instead.
            parcel.writeInt(1)
        }

        class UserAlertAdvertCountStateInitialParcelCreator : Parcelable.Creator<Initial?> {
            override fun createFromParcel(parcel: Parcel): Initial? {
                // The nullable creator type is what allows the null result for a 0 marker.
                return (if (parcel.readInt() == 0) null else Initial)
            }

            override fun newArray(size: Int): Array<Initial?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Initial?> = UserAlertAdvertCountStateInitialParcelCreator()
    }

    object Loading : UserAlertAdvertCountState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Same marker scheme as Initial. The value holds no state; it only separates Loading
            // from null.
            parcel.writeInt(1)
        }

        class UserAlertAdvertCountStateLoadingParcelCreator : Parcelable.Creator<Loading?> {
            override fun createFromParcel(parcel: Parcel): Loading? {
                return (if (parcel.readInt() == 0) null else Loading)
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loading?> = UserAlertAdvertCountStateLoadingParcelCreator()
    }

    class Loaded(val result: UserAlertAdvertCountResult) : UserAlertAdvertCountState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(result, flags)
        }

        class UserAlertAdvertCountStateLoadedParcelCreator : Parcelable.Creator<Loaded> {
            override fun createFromParcel(parcel: Parcel): Loaded {
                // Uses Loaded's class loader so that the nested result's class, and therefore its
                // CREATOR, can be resolved by name.
                val result = parcel.readParcelable<UserAlertAdvertCountResult>(
                    Loaded::class.java.classLoader
                )
                return Loaded(result!!)
            }

            override fun newArray(size: Int): Array<Loaded?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loaded> = UserAlertAdvertCountStateLoadedParcelCreator()
        }
    }

    class Error(val errorMessage: ErrorMessage) : UserAlertAdvertCountState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Uses Java serialization rather than Parcelable, so ErrorMessage must implement
            // Serializable, and its whole object graph is written.
            parcel.writeSerializable(errorMessage)
        }

        class UserAlertAdvertCountStateErrorParcelCreator : Parcelable.Creator<Error?> {
            override fun createFromParcel(parcel: Parcel): Error {
                // The cast to a non-null type throws if readSerializable returns null or an object
                // of another class, rather than building an Error with a bad message.
                val errorMessage = parcel.readSerializable() as ErrorMessage
                return Error(errorMessage)
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error?> = UserAlertAdvertCountStateErrorParcelCreator()
        }
    }

    class ErrorToRetry(val alertIdToRetry: Long) : UserAlertAdvertCountState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Written as an 8-byte long. For example, id 42 comes back unchanged through readLong.
            parcel.writeLong(alertIdToRetry)
        }

        class UserAlertAdvertCountStateErrorToRetryParcelCreator :
            Parcelable.Creator<ErrorToRetry> {
            override fun createFromParcel(parcel: Parcel): ErrorToRetry {
                // Must be the only read, matching the single writeLong, or later reads from the
                // same Parcel would be misaligned.
                val id = parcel.readLong()
                return ErrorToRetry(id)
            }

            override fun newArray(size: Int): Array<ErrorToRetry?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ErrorToRetry> = UserAlertAdvertCountStateErrorToRetryParcelCreator()
        }
    }
}
