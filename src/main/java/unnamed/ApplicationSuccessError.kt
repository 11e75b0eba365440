/*
 * A stateless error case of the job application success state that can be sent through a Parcel as
 * a singleton.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.job_application.applicationsuccess.parcel.JobApplicationSuccessState

object ApplicationSuccessError : JobApplicationSuccessState() {
    @JvmField
    val CREATOR: Parcelable.Creator<ApplicationSuccessError> = ParcelableCreator(18)
    /**
     * The creator is built with ParcelableCreator(18), and writeToParcel writes only the int 1, so
     * no fields travel with it.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Any instance of ApplicationSuccessError counts as equal, which fits a fixed hash code for
     * every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ApplicationSuccessError) {
            return false
        }
        return true
    }
    override fun hashCode(): Int {
        return 1530391999
    }
    override fun toString(): String {
        return "Error"
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
