/*
 * Parcelable group of radius location suggestion options with an optional title. writeToParcel
 * writes the title, then the option count, then each option, and CREATOR reads them back in that
 * same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class SuggestionGroupState(
    val title: String?,
    val options: MutableList<RadiusLocationSuggestionOptionState>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // list size first, then each option
        parcel.writeInt(options.size)
        for (i in options) {
            i.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "RadiusLocationSuggestionGroupState(title=$title, options=$options)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SuggestionGroupState> {
            override fun createFromParcel(parcel: Parcel): SuggestionGroupState =
                SuggestionGroupState(
                    parcel.readString(),
                    MutableList(parcel.readInt()) { RadiusLocationSuggestionOptionState.createFromParcel(parcel) }
                )

            override fun newArray(size: Int): Array<SuggestionGroupState?> = arrayOfNulls(size)
        }
    }
}
