/*
 * Defines the parcelable outcomes of a jobs ad detail load: a similar-jobs URL, a loaded entity
 * with the user's sign-in flag, or an error message, so each can be written to and restored from a
 * Parcel. Each subclass writes its fields in a fixed order, and its CREATOR has to read them back
 * in that same order, since a Parcel stores no field names.
 */
package at.syrodor.ad_detail_jobs.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.addetail.jobs.JobsAdvertDetailEntity
import at.syrodor.models.common.ErrorMessage

abstract class JobsAdDetailResult: Parcelable {

    class SimilarJobsResult(val similarJobsUrl: String) : JobsAdDetailResult() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(similarJobsUrl)
        }

        companion object {
            @JvmField
            val CREATOR = StringResultCreator()
        }
    }

    class LoadedResult(val adDetailEntity: JobsAdvertDetailEntity, var isUserAuthenticated: Boolean) : JobsAdDetailResult() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(adDetailEntity, flags)
            // The Boolean is stored as an int (1 for true, 0 for false) because it is written
            // after the entity and must be read back second.
            dest.writeInt(if (isUserAuthenticated) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LoadedResult> = object : Parcelable.Creator<LoadedResult> {
                // Reads in write order, entity first and then the flag; any nonzero int becomes
                // true, so a written 1 restores true. The !! throws if the stored entity comes
                // back null.
                override fun createFromParcel(parcel: Parcel): LoadedResult = LoadedResult(
                    parcel.readParcelable<JobsAdvertDetailEntity>(JobsAdvertDetailEntity::class.java.classLoader)!!,
                    parcel.readInt() != 0,
                )

                override fun newArray(size: Int): Array<LoadedResult?> = arrayOfNulls(size)
            }
        }
    }

    class ErrorResult(val errorMessage: ErrorMessage) : JobsAdDetailResult() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR = ErrorResultCreator()
        }
    }
}
