/*
 * Carries an alert id and an optional cause as a Parcelable exception. writeToParcel stores the id
 * and then the cause as a Serializable, and CREATOR reads them back in that same order to rebuild
 * it.
 */
package at.syrodor.network_usecases.useralert

import android.os.Parcel
import android.os.Parcelable

class AlertCountNotFetchedException(val alertId: Long, val throwable: Throwable?) : Exception(throwable),
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(alertId)
        dest.writeSerializable(throwable)
    }

    companion object CREATOR : Parcelable.Creator<AlertCountNotFetchedException> {
        override fun createFromParcel(parcel: Parcel): AlertCountNotFetchedException {
            return AlertCountNotFetchedException(
                alertId = parcel.readLong(),
                throwable = parcel.readSerializable() as Throwable?,
            )
        }

        override fun newArray(size: Int): Array<AlertCountNotFetchedException?> {
            return Array(size) { null }
        }
    }
}
