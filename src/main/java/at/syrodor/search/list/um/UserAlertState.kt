/*
 * Models the states of saving a user alert as a sealed set of Parcelable cases, so each state can
 * be written to a Parcel and read back. The two cases without data are singletons that write a
 * single marker int and are rebuilt by returning the same instance. The cases with data use either
 * the payload's own Parcelable format or Java serialization.
 */
package at.syrodor.search.list.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.networkusecases.useralert.UserAlertCreateResult

sealed class UserAlertState : Parcelable {

    object Loading : UserAlertState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading?> = object : Parcelable.Creator<Loading?> {
            // Any nonzero marker yields the singleton, and zero reads as null. writeToParcel below
            // always writes 1.
            override fun createFromParcel(source: Parcel): Loading? = if (source.readInt() != 0) Loading else null
            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        /**
         * The marker carries no data; it gives createFromParcel something to read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    class UserAlertSaved(val result: UserAlertCreateResult) : UserAlertState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserAlertSaved?> = object : Parcelable.Creator<UserAlertSaved?> {
                override fun createFromParcel(source: Parcel): UserAlertSaved? = UserAlertSaved(
                    UserAlertCreateResult.CREATOR.createFromParcel(source) as UserAlertCreateResult
                )
                override fun newArray(size: Int): Array<UserAlertSaved?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = result.writeToParcel(dest, 0)
    }

    object StartLoginForUserAlertSaveUrl : UserAlertState() {
        @JvmField
        val CREATOR: Parcelable.Creator<StartLoginForUserAlertSaveUrl?> = object : Parcelable.Creator<StartLoginForUserAlertSaveUrl?> {
            override fun createFromParcel(source: Parcel): StartLoginForUserAlertSaveUrl? = if (source.readInt() != 0) StartLoginForUserAlertSaveUrl else null
            override fun newArray(size: Int): Array<StartLoginForUserAlertSaveUrl?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    class Error(val errorMessage: ErrorMessage) : UserAlertState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error?> = object : Parcelable.Creator<Error?> {
                // The cast requires the value to be an ErrorMessage, and readSerializable must be
                // matched by the writeSerializable call below.
                override fun createFromParcel(source: Parcel): Error = Error(source.readSerializable() as ErrorMessage)
                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(errorMessage)
    }
}
