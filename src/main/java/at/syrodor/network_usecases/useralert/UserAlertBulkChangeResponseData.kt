/*
 * Holds the ids of alerts a bulk change failed on, or null, and copies them through an Android
 * Parcel. Writing emits a presence flag, then the list size, then each id in order, and reading
 * mirrors that sequence.
 */
package at.syrodor.network_usecases.useralert

import android.os.Parcel
import android.os.Parcelable

data class UserAlertBulkChangeResponseData(val failedAlertIds: List<Long>?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAlertBulkChangeResponseData> = object : Parcelable.Creator<UserAlertBulkChangeResponseData> {
            override fun createFromParcel(source: Parcel): UserAlertBulkChangeResponseData = UserAlertBulkChangeResponseData(source)
            override fun newArray(size: Int): Array<UserAlertBulkChangeResponseData?> = arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                // An empty list comes back empty rather than null, since it is written as flag 1
                // with size 0; ids [3, 9] travel as 1, 2, 3, 9.
                ArrayList<Long>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readLong())
                    }
                }
            } else {
                null
            }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        failedAlertIds?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach(this::writeLong)
        } ?: run {
            writeInt(0)
        }
    }
}
