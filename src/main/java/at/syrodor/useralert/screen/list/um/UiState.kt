/*
 * Parcelable UI states for deleting an alert: in progress, deleted with its result, or failed with
 * an offline flag. Deleting uses Parcelize, while Deleted and Error write their fields by hand and
 * rebuild them in a static CREATOR. Each pair must write and read the same fields in the same
 * order.
 */
package at.syrodor.useralert.screen.list.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.UI
import at.syrodor.network_usecases.useralert.UserAlertDeleteResult
import kotlinx.android.parcel.Parcelize

sealed class UiState : UI{

    @Parcelize
    object Deleting : UiState()

    data class Deleted(val userAlertDeleteResult: UserAlertDeleteResult) : UiState(){
        companion object{
            @JvmField
            val CREATOR = object : Parcelable.Creator<Deleted> {
                override fun createFromParcel(parcel: Parcel): Deleted{
                    // Delegates to the result's own CREATOR, since writeToParcel writes only that
                    // result.
                    val retVal = Deleted(UserAlertDeleteResult.CREATOR.createFromParcel(parcel))
                    return retVal
                }

                override fun newArray(size: Int) = arrayOfNulls<Deleted>(size)
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            userAlertDeleteResult.writeToParcel(parcel, 0)
        }
    }

    data class Error(val isOffline: Boolean) : UiState(){
        companion object{
            @JvmField
            val CREATOR = object : Parcelable.Creator<Error> {
                override fun createFromParcel(parcel: Parcel): Error{
                    // The flag travels as an int, so any non-zero value reads back as true. For
                    // example, Error(true) writes 1 and reads back as Error(true).
                    val retVal = Error(parcel.readInt() != 0)
                    return retVal
                }

                override fun newArray(size: Int) = arrayOfNulls<Error>(size)
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isOffline) 1 else 0)
        }
    }


}
