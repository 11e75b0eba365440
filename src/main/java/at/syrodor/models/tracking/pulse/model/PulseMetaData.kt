/*
 * Carries three optional strings, a list name, a timestamp and a transaction id, and copies them
 * through a Parcel in a fixed order.
 */
package at.syrodor.models.tracking.pulse.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class PulseMetaData(
        val listName: String?,
        val timestamp: String?,
        val transactionId: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * writeString accepts null and readString returns it, so the three nullable fields round-trip
     * as long as the write order matches createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(listName)
        dest.writeString(timestamp)
        dest.writeString(transactionId)
    }

    /**
     * The associated field of the [Parcelable] interface for this class. this is what the Parcelable
     * Creator requires
     */
    companion object {
        @JvmField
        val CREATOR = object: Creator<PulseMetaData> {
            override fun createFromParcel(source: Parcel): PulseMetaData = PulseMetaData(
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<PulseMetaData?> = arrayOfNulls(size)
        }
    }
}
