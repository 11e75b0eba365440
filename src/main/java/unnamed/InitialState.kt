/*
 * A single stateless instance of the contact state, so equality reduces to a type check and
 * hashCode returns a fixed constant.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.job_application.application.state.JobApplicationContactState

object InitialState : JobApplicationContactState() {
    override fun toString(): String {
        return "Initial"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitialState) return false
        return true
    }

    override fun hashCode(): Int {
        return -1371722073
    }

    /**
     * CREATOR comes from MultiParcelCreator, and writeToParcel writes one Int and no fields
     * because the object has none.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<InitialState> = MultiParcelCreator(26)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
