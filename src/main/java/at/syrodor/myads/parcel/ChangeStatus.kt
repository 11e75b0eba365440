/*
 * Defines a Parcelable status result whose one subclass here carries an ErrorMessage, written as a
 * Serializable and read back by ChangeStatusErrorParcelCreator.
 */
package at.syrodor.myads.parcel

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage

abstract class ChangeStatus : Parcelable {
    class ChangeStatusError(val errorMessage: ErrorMessage) : ChangeStatus() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChangeStatusError> = ChangeStatusErrorParcelCreator()
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(errorMessage)
        }
    }
}
