package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.search_suggestions.base.usecasemodel.LocationSearchResult

object EmptyParcelableSuggestions : LocationSearchResult(),
    Parcelable {

    /**
     * Creator shared through a numbered factory; the cast is unchecked because the factory is
     * generic.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyParcelableSuggestions> =
        ParcelableCreator(27) as Parcelable.Creator<EmptyParcelableSuggestions>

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
