/*
 * Singleton empty search-suggestions state that parcels as the single int 1 and unparcels back to
 * this same object, so identity checks still match after a trip through a Parcel.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.search_suggestions.base.usecasemodel.SearchSuggestionsState

object EmptySuggestionParcelable : SearchSuggestionsState() {

    @JvmField
    val CREATOR: Parcelable.Creator<EmptySuggestionParcelable> = object : Parcelable.Creator<EmptySuggestionParcelable> {
        override fun createFromParcel(parcel: Parcel): EmptySuggestionParcelable {
            // Consumes the int that writeToParcel writes.
            parcel.readInt()
            // Always the singleton; the int that was read is ignored.
            return EmptySuggestionParcelable
        }

        override fun newArray(size: Int): Array<EmptySuggestionParcelable?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        // 0 means the parcelled contents hold no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Always writes 1, with nothing else, for CREATOR to read back.
        dest.writeInt(1)
    }
}
