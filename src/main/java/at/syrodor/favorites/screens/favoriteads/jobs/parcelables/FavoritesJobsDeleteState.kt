/*
 * Models the outcome of deleting job favorites as a parcelable sealed hierarchy: a running state,
 * an offline flag and the ids that were removed. Each subtype writes only its own field, and its
 * CREATOR must read back exactly what writeToParcel wrote, in the same order.
 */
package at.syrodor.favorites.screens.favoriteads.jobs.parcelables

import android.os.Parcel
import android.os.Parcelable

sealed class FavoritesJobsDeleteState : Parcelable {

    class Offline(
        val isOffline: Boolean
    ) : FavoritesJobsDeleteState() {
        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            // The Boolean is stored as an int, 1 for true and 0 for false, so the matching creator
            // has to read one int.
            parcel.writeInt(if (isOffline) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Offline> = JobsBooleanStateCreator()
        }
    }

    class Deleted(
        val deletedIds: LongArray?
    ) : FavoritesJobsDeleteState() {

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            // deletedIds may be null; Parcel writes a null array as length -1, which stays
            // distinct from an empty array.
            parcel.writeLongArray(deletedIds)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Deleted> = JobsLongArrayCreator()
        }
    }

    /** The delete request is running; the screen shows its progress. */
    object Deleting : FavoritesJobsDeleteState() {
        /**
         * Nothing is written because the object carries no data, and the creator returns the same
         * singleton, so identity checks against Deleting still hold after unparcelling.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {}

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Deleting> = object : Parcelable.Creator<Deleting> {
            override fun createFromParcel(parcel: Parcel): Deleting = Deleting

            override fun newArray(size: Int): Array<Deleting?> = arrayOfNulls(size)
        }
    }
}
