/*
 * Defines parcelable events for the initial data flow: a sync request that records whether the
 * user started it, and an error event that carries an ErrorMessage. Each subclass writes its
 * single field in writeToParcel, and its CREATOR reads that field back in the same form.
 */
package at.syrodor.initialdata

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage

abstract class InitialDataEvent : Parcelable {

    class SyncRequest(val userInitiatedSync: Boolean) : InitialDataEvent() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The flag is stored as an int, and the creator treats only 1 as true, so a parcel
            // holding any other value reads back as false.
            parcel.writeInt(if (userInitiatedSync) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SyncRequest> {
                override fun createFromParcel(parcel: Parcel) = SyncRequest(parcel.readInt() == 1)
                override fun newArray(size: Int): Array<SyncRequest?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class ErrorEvent2(val errorMessage: ErrorMessage) : InitialDataEvent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ErrorEvent2> {
                // The value is read back with readSerializable and cast, so it must be the
                // Serializable that writeToParcel wrote; any other value fails the cast.
                override fun createFromParcel(parcel: Parcel) = ErrorEvent2(parcel.readSerializable() as ErrorMessage)
                override fun newArray(size: Int): Array<ErrorEvent2?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
