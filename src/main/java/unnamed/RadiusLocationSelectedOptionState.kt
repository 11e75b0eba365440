/*
 * Carries a label, an optional sub-label and a list of query parameter states, and can be
 * serialized with kotlinx.serialization or passed through an Android Parcel. writeToParcel and
 * CREATOR must use the same order of label, sub-label, count and then each parameter, because a
 * Parcel is read back in sequence.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class RadiusLocationSelectedOptionState(
    val label: String,
    val subLabel: String?,
    val queryParameters: List<RadiusLocationQueryParameterState>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(subLabel)
        // Query parameters are written as their count followed by each parameter's own parcel data.
        dest.writeInt(queryParameters.size)
        for (queryParameter in queryParameters) {
            queryParameter.writeToParcel(dest, flags)
        }
    }

    /**
     * Returns 0, so no special contents are flagged for this parcel.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RadiusLocationSelectedOptionState> =
            object : Parcelable.Creator<RadiusLocationSelectedOptionState> {
                // Reads fields in write order: a null label fails requireNotNull with
                // IllegalArgumentException, a null sub-label is kept, and the count read sets how
                // many parameters RadiusLocationQueryParameterState.CREATOR reads.
                override fun createFromParcel(parcel: Parcel): RadiusLocationSelectedOptionState =
                    RadiusLocationSelectedOptionState(
                        requireNotNull(parcel.readString()),
                        parcel.readString(),
                        List(parcel.readInt()) {
                            RadiusLocationQueryParameterState.CREATOR.createFromParcel(parcel)
                        }
                    )

                override fun newArray(size: Int): Array<RadiusLocationSelectedOptionState?> =
                    arrayOfNulls(size)
            }
    }
}
