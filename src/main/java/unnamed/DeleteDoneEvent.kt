package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.myads.parcel.ChangeStatus

/**
 * The single ad delete went through; the delete reasons screen then sends the chosen reason.
 */
object DeleteDoneEvent : ChangeStatus() {
    @JvmField
    val CREATOR: Parcelable.Creator<DeleteDoneEvent> = object : Parcelable.Creator<DeleteDoneEvent> {
        override fun createFromParcel(source: Parcel): DeleteDoneEvent {
            source.readInt()
            return DeleteDoneEvent
        }

        override fun newArray(size: Int) = arrayOfNulls<DeleteDoneEvent>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
