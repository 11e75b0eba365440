/*
 * Parcelable wrapper around a nullable list of failedAlertIds; equality, hash and text follow that
 * list alone.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class UserAlertBulkChangeResponseData(val failedAlertIds: List<Long>?) :
    Parcelable {
    override fun equals(other: Any?): Boolean =
        this === other || other is UserAlertBulkChangeResponseData && failedAlertIds == other.failedAlertIds

    override fun hashCode(): Int = failedAlertIds?.hashCode() ?: 0

    override fun toString(): String = "UserAlertBulkChangeResponseData(failedAlertIds=$failedAlertIds)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        val failedAlertIds = this.failedAlertIds
        // A null list is written as a single 0, so a reader must take a leading 0 as null. An
        // empty list still goes through the header and so stays distinct from null.
        if (failedAlertIds == null) {
            parcel.writeInt(0)
            return
        }
        // Writes the presence flag and the size, then yields the elements.
        val iterator = ParcelHelpers.writeListHeader(parcel, 1, failedAlertIds)
        while (iterator.hasNext()) {
            parcel.writeLong((iterator.next() as Number).toLong())
        }
    }

    companion object {
        @JvmField
        val CREATOR =
            IntParcelCreator(12)
    }
}
