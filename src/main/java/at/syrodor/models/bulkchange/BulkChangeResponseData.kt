/*
 * Bundles failed ad ids, failed folder item ids and ids to delete into one Parcelable value.
 * writeToParcel writes the three lists in that order, and CREATOR reads them back in the same
 * order, so reordering either side shifts every later read.
 */
package at.syrodor.models.bulkchange

import android.os.Parcel
import android.os.Parcelable
import unnamed.writeSizedIterator

/**
 * toDelete is a var and is never null, unlike the two failure lists.
 */
data class BulkChangeResponseData(val failedAdIds: List<Long>?, val failedFolderItemIds: List<Long>?, var toDelete: List<Long>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (failedAdIds == null) {
            // A zero flag marks an absent list, and the reader then reads no count for it.
            dest.writeInt(0)
        } else {
            for (item in writeSizedIterator(dest, 1, failedAdIds)) {
                dest.writeLong(item)
            }
        }
        if (failedFolderItemIds == null) {
            dest.writeInt(0)
        } else {
            for (item in writeSizedIterator(dest, 1, failedFolderItemIds)) {
                dest.writeLong(item)
            }
        }
        // writes the list size, then the items one by one
        dest.writeInt(toDelete.size)
        for (item in toDelete) {
            dest.writeLong(item)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BulkChangeResponseData> = object : Parcelable.Creator<BulkChangeResponseData> {
            override fun createFromParcel(source: Parcel): BulkChangeResponseData = BulkChangeResponseData(
                    if (source.readInt() == 0) null else ArrayList<Long>().apply {
                        for (i in 0 until source.readInt()) {
                            add(source.readLong())
                        }
                    },
                    if (source.readInt() == 0) null else ArrayList<Long>().apply {
                        for (i in 0 until source.readInt()) {
                            add(source.readLong())
                        }
                    },
                    ArrayList<Long>().apply {
                        for (i in 0 until source.readInt()) {
                            add(source.readLong())
                        }
                    }
            )

            override fun newArray(size: Int): Array<BulkChangeResponseData?> = arrayOfNulls(size)
        }
    }
}
