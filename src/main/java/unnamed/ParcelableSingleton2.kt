package unnamed

import android.os.Parcel
import at.syrodor.initialdata.InitialDataEvent

object ParcelableSingleton2 : InitialDataEvent() {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a fixed marker int is written, because the object carries no state to restore.
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = ParcelCreator(11)
}
