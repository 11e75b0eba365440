package unnamed

import android.os.Parcel
import android.os.Parcelable

public data class MoveInDatesModel(
    val earliest: String?,
    val earliestUnlimited: Boolean?,
    val latest: String?,
    val latestUnlimited: Boolean?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(earliest)
        // A null Boolean is written as a lone 0 and a present one goes through
        // SharedUtils.writeBoolean with marker 1, so the reader must check the marker before
        // reading a value.
        if (earliestUnlimited == null) {
            parcel.writeInt(0)
        } else {
            SharedUtils.writeBoolean(parcel, 1, earliestUnlimited)
        }
        parcel.writeString(latest)
        if (latestUnlimited == null) {
            parcel.writeInt(0)
        } else {
            SharedUtils.writeBoolean(parcel, 1, latestUnlimited)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<MoveInDatesModel> =
            IndexedParcelableCreator(5) as Parcelable.Creator<MoveInDatesModel>
    }
}
