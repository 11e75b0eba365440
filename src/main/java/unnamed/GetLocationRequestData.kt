package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel layout is zipCode then locationIdToSelectOnSuccess; CREATOR must read them back in this
 * same order. toString keeps its own label.
 */
data class GetLocationRequestData(
    val zipCode: String,
    val locationIdToSelectOnSuccess: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetLocationRequestData> = TypedParcelableCreator2(24)
    }

    override fun describeContents() = 0

    override fun toString(): String =
        "AzaGetLocationRequestData(zipCode=$zipCode, locationIdToSelectOnSuccess=$locationIdToSelectOnSuccess)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(zipCode)
        out.writeInt(locationIdToSelectOnSuccess)
    }
}
