package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.search_suggestions.base.usecasemodel.SearchSuggestionsState

/**
 * Stateless singleton; only a marker int is written, and reading goes through the shared CREATOR.
 */
object EmptySuggestionParcelable : SearchSuggestionsState() {

    @JvmField
    val CREATOR: Parcelable.Creator<EmptySuggestionParcelable> = ParcelCreator5(4)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Always writes 1, with nothing else, for ParcelCreator5 to read back.
        dest.writeInt(1)
    }
}
