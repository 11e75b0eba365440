/*
 * Defines the singleton initial job application success state; it is parcelled as one marker int,
 * and unparcelling hands back the same object.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.job_application.applicationsuccess.parcel.JobApplicationSuccessState

object InitialState4 : JobApplicationSuccessState() {

    @JvmField
    val CREATOR: Parcelable.Creator<InitialState4> = object : Parcelable.Creator<InitialState4> {
        override fun createFromParcel(source: Parcel): InitialState4 {
            // Reads the one marker int that writeToParcel writes.
            source.readInt()
            // Returns the object itself instead of a new instance, so identity checks on the state
            // still hold after a round trip.
            return InitialState4
        }

        override fun newArray(size: Int): Array<InitialState4?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Writes a single marker int; the creator reads it back.
        dest.writeInt(1)
    }

    /**
     * Every reference to this type is the singleton, so any InitialState4 counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is InitialState4
    }

    /**
     * A fixed hash stays consistent with equals, which treats all instances as one.
     */
    override fun hashCode(): Int {
        return 960258363
    }

    override fun toString(): String {
        return "Initial"
    }
}
