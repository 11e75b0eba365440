package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.ad_detail.contact.AdDetailLoadResult

/**
 * Singleton result whose parcel form is one int, with creator index 6.
 */
object EmptyAdDetailParcel : AdDetailLoadResult() {
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyAdDetailParcel> = TypedParcelableCreator(6)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
