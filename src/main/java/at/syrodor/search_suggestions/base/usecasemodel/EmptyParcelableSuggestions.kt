package at.syrodor.search_suggestions.base.usecasemodel

import android.os.Parcel
import android.os.Parcelable

/**
 * The location search result with nothing to show; the one instance stands for every unparcelled
 * copy.
 */
object EmptyParcelableSuggestions : LocationSearchResult(),
    Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyParcelableSuggestions> = object : Parcelable.Creator<EmptyParcelableSuggestions> {
        override fun createFromParcel(source: Parcel): EmptyParcelableSuggestions {
            // Reads back the marker that writeToParcel writes.
            source.readInt()
            return EmptyParcelableSuggestions
        }

        override fun newArray(size: Int): Array<EmptyParcelableSuggestions?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only a single int marker is written, since the object carries no state.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
