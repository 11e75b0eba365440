/*
 * Carries the ids of ads that failed and moves them through an Android Parcel; writeToParcel and
 * CREATOR must agree on the order of values.
 */
package at.syrodor.models.bulkchange

import android.os.Parcel
import android.os.Parcelable
import unnamed.writeSizedIterator

data class BulkChangeResponse(val failedAdIds: List<Long>?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (failedAdIds == null) {
            // A zero flag tells createFromParcel to restore null rather than an empty list.
            dest.writeInt(0)
        } else {
            for (item in writeSizedIterator(dest, 1, failedAdIds)) {
                dest.writeLong(item)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BulkChangeResponse> = object : Parcelable.Creator<BulkChangeResponse> {
            override fun createFromParcel(source: Parcel): BulkChangeResponse = BulkChangeResponse(
                    if (source.readInt() == 0) null else ArrayList<Long>().apply {
                        for (i in 0 until source.readInt()) {
                            add(source.readLong())
                        }
                    }
            )

            override fun newArray(size: Int): Array<BulkChangeResponse?> = arrayOfNulls(size)
        }
    }
}
