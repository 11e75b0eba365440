/*
 * Represents the outcome of sending an ad report as a sealed hierarchy of three Parcelable states.
 * Two are singletons that write a one-int marker. Error stores its message through Java
 * serialization. Each writeToParcel writes exactly one value and the matching CREATOR reads that
 * same value back, so the two must change together.
 */
package at.syrodor.ad_detail.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage

sealed class AdReportSendState: Parcelable {
    // Singleton states write a marker int; a zero marker reads back as null
    object Sending: AdReportSendState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Sending?> = object: Parcelable.Creator<Sending?> {
            // Returning the existing Sending object, rather than a new one, keeps identity checks
            // valid after restore.
            override fun createFromParcel(source: Parcel): Sending? = if (source.readInt() != 0) Sending else null
            override fun newArray(size: Int): Array<Sending?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    object Send: AdReportSendState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Send?> = object: Parcelable.Creator<Send?> {
            override fun createFromParcel(source: Parcel): Send? = if (source.readInt() != 0) Send else null
            override fun newArray(size: Int): Array<Send?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    class Error(val errorMessage: ErrorMessage): AdReportSendState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error?> = object: Parcelable.Creator<Error?> {
                // The cast throws if the serialized value is null or is not an ErrorMessage.
                override fun createFromParcel(source: Parcel): Error? = Error(source.readSerializable() as ErrorMessage)
                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(errorMessage)
    }
}
