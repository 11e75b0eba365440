package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.personalization.ucm.PreferenceResult

/**
 * The attribute preference's state before anything was fetched: the detail screen starts here and
 * fetches when it renders it; its loading view shows the skeleton.
 */
object NoResultLoad : PreferenceResult() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun toString(): String = "NoResultLoad"

    @JvmField
    val CREATOR: Parcelable.Creator<NoResultLoad> = object : Parcelable.Creator<NoResultLoad> {
        override fun createFromParcel(parcel: Parcel): NoResultLoad {
            parcel.readInt()
            return NoResultLoad
        }

        override fun newArray(size: Int): Array<NoResultLoad?> = arrayOfNulls(size)
    }
}
