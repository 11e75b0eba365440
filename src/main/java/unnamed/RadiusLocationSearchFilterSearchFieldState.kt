package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class RadiusLocationSearchFilterSearchFieldState(
    val resetButton: SimpleActionState,
    val placeholder: String,
    val searchUrl: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in CREATOR: the reset button first, then
     * placeholder, then searchUrl.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        resetButton.writeToParcel(dest, flags)
        dest.writeString(placeholder)
        dest.writeString(searchUrl)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator { parcel ->
            RadiusLocationSearchFilterSearchFieldState(
                resetButton = SimpleActionState.CREATOR.createFromParcel(parcel),
                placeholder = parcel.readString()!!,
                searchUrl = parcel.readString()!!,
            )
        }
    }
}
