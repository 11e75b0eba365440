/*
 * Exception linking a failed alert count lookup to its alert id and cause, made Parcelable so it
 * can be written to a Parcel.
 */
package at.syrodor.network.networkusecases.useralert

import android.os.Parcel
import android.os.Parcelable

class AlertCountNotFetchedException(
    val alertId: Int,
    val throwable: Throwable?,
) : Exception(throwable), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(alertId)
        // The cause goes through Java serialization, and createFromParcel reads alertId first and
        // then this value, so the two orders must stay the same.
        dest.writeSerializable(throwable)
    }

    companion object CREATOR : Parcelable.Creator<AlertCountNotFetchedException> {
        override fun createFromParcel(parcel: Parcel) =
            AlertCountNotFetchedException(parcel.readInt(), parcel.readSerializable() as Throwable?)

        override fun newArray(size: Int) = arrayOfNulls<AlertCountNotFetchedException>(size)
    }
}
