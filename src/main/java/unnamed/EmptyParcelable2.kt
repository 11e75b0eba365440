package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.myads.parcel.ReplyResult

object EmptyParcelable : ReplyResult() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the int 1, because the object carries no state.
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EmptyParcelable> =
        ModelParcelCreator<EmptyParcelable>(15)
}
