package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SearchableMultiSelectFilterSearchFieldState(
    val resetButton: SimpleActionState,
    val placeholder: String,
    val queryParameterName: String,
    val searchUrl: String
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The field order here must match the order the CREATOR reads back. resetButton writes itself
     * first, then the three strings follow.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        resetButton.writeToParcel(dest, flags)
        dest.writeString(placeholder)
        dest.writeString(queryParameterName)
        dest.writeString(searchUrl)
    }
    companion object {
        /**
         * Built with SearchListParcelCreator(7); the argument selects which type it reads.
         */
        @JvmField val CREATOR: Parcelable.Creator<SearchableMultiSelectFilterSearchFieldState> = ParcelCreator5(7)
    }
}
