/*
 * Parcelable upload states for an attachment, with hand-written parcel code for the error and
 * uploaded cases. Each case's CREATOR must read fields in the same order its writeToParcel writes
 * them. toString is overridden to print Error(...) and Uploaded(...) rather than the data class
 * names.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

sealed class FileUploadState : Parcelable {

    data class ErrorState(val errorText: String, val shouldShowRetry: Boolean) : FileUploadState() {
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<ErrorState> = object : Parcelable.Creator<ErrorState> {
                // readString()!! throws if the text came back as null, and any non-zero int
                // decodes as true.
                override fun createFromParcel(parcel: Parcel) = ErrorState(parcel.readString()!!, parcel.readInt() != 0)

                override fun newArray(size: Int): Array<ErrorState?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Writes the text first, then the flag as 1 or 0; CREATOR must read them back in
         * that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(errorText)
            parcel.writeInt(if (shouldShowRetry) 1 else 0)
        }

        override fun toString(): String = "Error(errorText=$errorText, shouldShowRetry=$shouldShowRetry)"
    }

    data class UploadedState(val backendUuid: UUID) : FileUploadState() {
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<UploadedState> = object : Parcelable.Creator<UploadedState> {
                // The UUID travels through Java serialization, and the cast throws when the stored
                // value is null or not a UUID.
                override fun createFromParcel(parcel: Parcel) = UploadedState(parcel.readSerializable() as UUID)

                override fun newArray(size: Int): Array<UploadedState?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(backendUuid)
        }

        override fun toString(): String = "Uploaded(backendUuid=$backendUuid)"
    }
}
