package unnamed

import android.os.Parcel
import android.os.Parcelable

data class LessorOverviewArguments(val adUuid: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LessorOverviewArguments> = TypedParcelCreator(25)
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The matching CREATOR must read exactly one string back, in this same position.
        parcel.writeString(adUuid)
    }

    override fun describeContents() = 0
}
