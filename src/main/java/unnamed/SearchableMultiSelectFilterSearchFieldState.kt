/*
 * Holds the settings of a searchable multi-select filter's search field and can move them either
 * through an Android Parcel, by hand, or through kotlinx serialization. writeToParcel and CREATOR
 * must agree on order: first the reset button, then placeholder, query parameter name and search
 * URL.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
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
     * All three strings are non-null, so the readString()!! calls on the read side fail only if
     * the parcel was written out of step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        resetButton.writeToParcel(dest, flags)
        dest.writeString(placeholder)
        dest.writeString(queryParameterName)
        dest.writeString(searchUrl)
    }
    companion object {
        /**
         * Reads what writeToParcel writes, as ParcelCreator5's case 7 does: the reset button, then the three strings.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchableMultiSelectFilterSearchFieldState> {
            override fun createFromParcel(parcel: Parcel) = SearchableMultiSelectFilterSearchFieldState(
                resetButton = parcelableCreator<SimpleActionState>().createFromParcel(parcel),
                placeholder = parcel.readString()!!,
                queryParameterName = parcel.readString()!!,
                searchUrl = parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<SearchableMultiSelectFilterSearchFieldState>(size)
        }
    }
}
