/*
 * Loading is one shared object that survives parcelling: the writer puts a single marker int and
 * the reader returns the same Loading instance.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.job_application.application.state.ContactState

data object Loading : ContactState() {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Loading> =
        object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                // The marker is read and dropped so the parcel position stays aligned with what
                // writeToParcel wrote.
                parcel.readInt()
                return Loading
            }

            override fun newArray(size: Int) = arrayOfNulls<Loading>(size)
        }
}
