package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SearchConfigFilterOverviewState(
    val title: String,
    val selectedOptionsLabel: String
) : Parcelable,
    FilterOverviewState2 {
    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The field order written here has to match the order CREATOR reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(selectedOptionsLabel)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = ParcelCreatorFactory(10) as Parcelable.Creator<SearchConfigFilterOverviewState>
    }
}
