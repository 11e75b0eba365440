/*
 * Singleton Loading case of JobApplicationSuccessState that goes into a parcel as one int marker.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.job_application.applicationsuccess.parcel.JobApplicationSuccessState

data object Loading : JobApplicationSuccessState() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The marker takes up one int in the parcel. createFromParcel reads and discards it to
        // move past it, then returns the same singleton.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
        override fun createFromParcel(parcel: Parcel): Loading {
            parcel.readInt()
            return Loading
        }

        override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
    }
}
