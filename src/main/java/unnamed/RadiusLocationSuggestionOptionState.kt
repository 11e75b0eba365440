/*
 * Parcelable state for one radius-location suggestion: labels, a list of query parameters and an
 * optional prefill action. writeToParcel and the Parcel constructor must keep the same field
 * order, since the parcel carries no field names.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class RadiusLocationSuggestionOptionState(
    val label: String,
    val displayLabel: String,
    val subLabel: String?,
    val queryParameters: List<RadiusLocationQueryParameterState>,
    val prefillAction: RadiusLocationSuggestionPrefillActionState?,
    val icon: ImageConfig? = null,
    val prefillIcon: ImageConfig? = null,
) : Parcelable {

    /**
     * Reads the list as a count followed by that many entries, for example 2 and then two
     * parameter records; icon and prefillIcon are not read and keep their null defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString(),
        List(parcel.readInt()) { RadiusLocationQueryParameterState.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let {
            // Read only when the marker int is nonzero, matching the 1 written for a present
            // action.
            RadiusLocationSuggestionPrefillActionState.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, additionalFlags: Int) = with(parcel) {
        writeString(label)
        writeString(displayLabel)
        writeString(subLabel)
        writeInt(queryParameters.size)
        for (queryParameter in queryParameters) {
            queryParameter.writeToParcel(this, additionalFlags)
        }
        if (prefillAction == null) {
            writeInt(0)
        } else {
            writeInt(1)
            prefillAction.writeToParcel(this, additionalFlags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RadiusLocationSuggestionOptionState> {
        override fun createFromParcel(parcel: Parcel) = RadiusLocationSuggestionOptionState(parcel)
        override fun newArray(size: Int) = arrayOfNulls<RadiusLocationSuggestionOptionState?>(size)
    }
}
