package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * One query parameter (name and value) that a selected location adds to the search.
 */
@Serializable
data class RadiusLocationQueryParameterState(
    val name: String,
    val value: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * name is written before value; CREATOR reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RadiusLocationQueryParameterState> =
            object : Parcelable.Creator<RadiusLocationQueryParameterState> {
                override fun createFromParcel(parcel: Parcel) =
                    RadiusLocationQueryParameterState(parcel.readString()!!, parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<RadiusLocationQueryParameterState>(size)
            }
    }
}
