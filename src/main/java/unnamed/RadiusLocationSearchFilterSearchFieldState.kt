/*
 * Search field state for the radius location filter that is both serializable and parcelable. Its
 * hand-written parcel format is resetButton, then placeholder, then searchUrl.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class RadiusLocationSearchFilterSearchFieldState(
    val resetButton: SimpleActionState,
    val placeholder: String,
    val searchUrl: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match createFromParcel exactly; the nested state is written inline,
        // with no marker, and is read back through its own creator.
        resetButton.writeToParcel(dest, flags)
        dest.writeString(placeholder)
        dest.writeString(searchUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RadiusLocationSearchFilterSearchFieldState> {
            override fun createFromParcel(parcel: Parcel) = RadiusLocationSearchFilterSearchFieldState(
                resetButton = parcelableCreator<SimpleActionState>().createFromParcel(parcel),
                placeholder = parcel.readString()!!,
                searchUrl = parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<RadiusLocationSearchFilterSearchFieldState>(size)
        }
    }
}
