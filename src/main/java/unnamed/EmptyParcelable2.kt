package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.myads.parcel.ReplyResult

/**
 * No delete reasons yet: sent before they are fetched, so an earlier result is dropped.
 */
object EmptyParcelable2 : ReplyResult() {
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyParcelable2> = object : Parcelable.Creator<EmptyParcelable2> {
        override fun createFromParcel(source: Parcel): EmptyParcelable2 {
            source.readInt()
            return EmptyParcelable2
        }

        override fun newArray(size: Int) = arrayOfNulls<EmptyParcelable2>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
