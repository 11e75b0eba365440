/*
 * Represents the progress of reporting a profile photo: Sending while the report is in flight,
 * Send once it is done, or Error carrying an ErrorMessage. Each state implements Parcelable by
 * hand. The two objects write a marker int of 1, which their creators turn back into the
 * singleton, and Error writes its message through Java serialization.
 */
package at.syrodor.seller_profile.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage

sealed class ReportProfilePhotoState : Parcelable {
    object Sending : ReportProfilePhotoState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Sending> = ReportProfileSendingCreator()

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writing 1 lets ReportProfileSendingCreator tell a written Sending apart from a 0,
            // for which it returns null.
            dest.writeInt(1)
        }

        class ReportProfileSendingCreator : Parcelable.Creator<Sending> {
            override fun createFromParcel(parcelIn: Parcel): Sending? {
                val v = parcelIn.readInt()
                return if (v != 0) Sending else null
            }

            override fun newArray(size: Int): Array<Sending?> = arrayOfNulls(size)
        }
    }

    object Send : ReportProfilePhotoState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Send> = ReportProfileSendCreator()

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class ReportProfileSendCreator : Parcelable.Creator<Send> {
            override fun createFromParcel(parcelIn: Parcel): Send? {
                val v = parcelIn.readInt()
                // Any nonzero value returns the Send singleton, so identity checks against Send
                // still hold after the state is restored from a Parcel. A 0 gives null.
                return if (v != 0) Send else null
            }

            override fun newArray(size: Int): Array<Send?> = arrayOfNulls(size)
        }
    }

    class Error(val errorMessage: ErrorMessage) : ReportProfilePhotoState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
                // The cast assumes the Serializable read back is the ErrorMessage that
                // writeToParcel stored.
                override fun createFromParcel(source: Parcel) = Error(source.readSerializable() as ErrorMessage)
                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }
    }
}
