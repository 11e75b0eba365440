/*
 * Parcelable pair of a title and a value for a location suggestion prefill action, where
 * writeToParcel and CREATOR must agree on field order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class RadiusLocationSuggestionPrefillActionState(
    val title: String,
    val value: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the title first and the value second, and createFromParcel reads them back in
        // that same order.
        parcel.writeString(title)
        parcel.writeString(value)
    }

    override fun toString(): String {
        return "RadiusLocationSuggestionPrefillActionState(title=$title, value=$value)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RadiusLocationSuggestionPrefillActionState> =
            object : Parcelable.Creator<RadiusLocationSuggestionPrefillActionState> {
                override fun createFromParcel(parcel: Parcel) =
                    RadiusLocationSuggestionPrefillActionState(parcel.readString()!!, parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<RadiusLocationSuggestionPrefillActionState>(size)
            }
    }
}
