/*
 * Models the stages of fetching an alert's advert count as a closed set of Parcelable states, so
 * the current stage can be written into a Parcel and rebuilt later. The two singletons, Initial
 * and Loading, have no data, so each writes a single marker int and its CREATOR hands back the
 * same object. Loaded, Error and ErrorToRetry store only their payload. No subtype tag is written,
 * so each CREATOR can only read back data written by its own subclass.
 */
package at.syrodor.useralert.screen.list.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import unnamed.UserAlertAdvertCountResult

sealed class UserAlertAdvertCountState : Parcelable {
    object Initial : UserAlertAdvertCountState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Initial?> = object : Parcelable.Creator<Initial?> {
            // The writer always writes 1, so a 0, which gives null instead of the singleton, can
            // only come from data this object did not write.
            override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() != 0) Initial else null
            override fun newArray(size: Int) = arrayOfNulls<Initial?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Loading : UserAlertAdvertCountState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading?> = object : Parcelable.Creator<Loading?> {
            // Same marker rule as Initial: any nonzero int gives the shared Loading object.
            override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() != 0) Loading else null
            override fun newArray(size: Int) = arrayOfNulls<Loading?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    class Loaded(val result: UserAlertAdvertCountResult) : UserAlertAdvertCountState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loaded?> = object : Parcelable.Creator<Loaded?> {
                // The parcel holds exactly the result's own layout with nothing before it, so this
                // read must stay in step with how UserAlertAdvertCountResult writes itself.
                override fun createFromParcel(parcel: Parcel) = Loaded(UserAlertAdvertCountResult.CREATOR.createFromParcel(parcel) as UserAlertAdvertCountResult)
                override fun newArray(size: Int) = arrayOfNulls<Loaded?>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Passes 0 instead of the received flags; only the result's fields are written,
            // matching the read above.
            result.writeToParcel(parcel, 0)
        }
    }

    class Error(val errorMessage: ErrorMessage) : UserAlertAdvertCountState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error?> = object : Parcelable.Creator<Error?> {
                // Uses Java serialization, so ErrorMessage must be Serializable; if the value read
                // back is null or of another type, the cast throws instead of returning an Error.
                override fun createFromParcel(parcel: Parcel) = Error(parcel.readSerializable() as ErrorMessage)
                override fun newArray(size: Int) = arrayOfNulls<Error?>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
        }
    }

    class ErrorToRetry(val alertIdToRetry: Int) : UserAlertAdvertCountState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ErrorToRetry?> = object : Parcelable.Creator<ErrorToRetry?> {
                // The alert id is the only field, e.g. writing ErrorToRetry(42) stores the int 42
                // and reads back as ErrorToRetry(42).
                override fun createFromParcel(parcel: Parcel) = ErrorToRetry(parcel.readInt())
                override fun newArray(size: Int) = arrayOfNulls<ErrorToRetry?>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(alertIdToRetry)
        }
    }
}
