/*
 * Models the three outcomes of sending a job application as a sealed Parcelable type, so the
 * current state can be put in a Bundle and restored. The two singleton states write a single
 * marker int and map it back to the same instance, while Error carries its ErrorMessage as a
 * Serializable value.
 */
package at.syrodor.jobs_application.um.jobapplication

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage

sealed class JobApplicationState : Parcelable {

    object Uploading : JobApplicationState() {

        @JvmField
        val CREATOR: Parcelable.Creator<Uploading?> = object : Parcelable.Creator<Uploading?> {

            override fun createFromParcel(parcel: Parcel): Uploading? {
                // Only a zero marker yields null; writeToParcel always writes 1, so a parcel
                // written here restores the same Uploading instance.
                return if (parcel.readInt() != 0) {
                    Uploading
                } else null
            }

            override fun newArray(size: Int): Array<Uploading?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Uploaded : JobApplicationState() {

        @JvmField
        val CREATOR: Parcelable.Creator<Uploaded?> = object : Parcelable.Creator<Uploaded?> {

            override fun createFromParcel(parcel: Parcel): Uploaded? {
                // Same marker rule as Uploading: the 1 written by writeToParcel maps back to the
                // Uploaded singleton.
                return if (parcel.readInt() == 0) null else Uploaded
            }

            override fun newArray(size: Int): Array<Uploaded?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    class Error(val errorMessage: ErrorMessage) : JobApplicationState() {

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Error?> = object : Parcelable.Creator<Error?> {

                override fun createFromParcel(parcel: Parcel): Error {
                    // The cast relies on the value having been written by writeToParcel below,
                    // which stores only the ErrorMessage.
                    return Error(parcel.readSerializable() as ErrorMessage)
                }

                override fun newArray(size: Int): Array<Error?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
        }
    }
}
