/*
 * Carries the settings for a job autocomplete field (endpoint, query parameter, current term,
 * default suggestion groups, character limits and free-text options) across Android parcels.
 * writeToParcel writes the fields in a fixed order and CREATOR reads them back in that same order.
 * Nullable fields are written as a 0 or 1 marker followed by the value only when the marker is 1.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import at.syrodor.network_usecases.search.JobsAutoCompleteItemGroup
import java.io.Serializable

data class JobsAutoCompleteData(
    val url: String,
    val queryParameterName: String,
    val term: CharSequence,
    val defaultSearchSuggestions: List<JobsAutoCompleteItemGroup>? = null,
    val autoCompleteCharacterLimit: Int?,
    val unauthorizedAutocompleteCharacterLimit: Int?,
    val isFreeTextAllowed: Boolean,
    val freeTextQueryParameter: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Order here must match createFromParcel exactly, because a parcel has no field names;
     * inserting or moving a write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(queryParameterName)
        TextUtils.writeToParcel(term, parcel, flags)
        // Marker 0 means a null list; marker 1 is followed by the count and then one serialized
        // group per item.
        if (defaultSearchSuggestions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(defaultSearchSuggestions.size)
            for (item in defaultSearchSuggestions) {
                // Each group must be Serializable at run time, or this cast throws
                // ClassCastException.
                parcel.writeSerializable(item as Serializable)
            }
        }
        // For example, a limit of 3 writes 1 then 3, while a null limit writes only 0.
        if (autoCompleteCharacterLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(autoCompleteCharacterLimit)
        }
        if (unauthorizedAutocompleteCharacterLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unauthorizedAutocompleteCharacterLimit)
        }
        // The boolean travels as an Int, 1 for true and 0 for false.
        parcel.writeInt(if (isFreeTextAllowed) 1 else 0)
        parcel.writeString(freeTextQueryParameter)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobsAutoCompleteData> = object : Parcelable.Creator<JobsAutoCompleteData> {
            // Reads in write order. The readString()!! calls throw NullPointerException if the
            // parcel holds a null string where a value is required.
            override fun createFromParcel(parcel: Parcel): JobsAutoCompleteData = JobsAutoCompleteData(
                parcel.readString()!!,
                parcel.readString()!!,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                when(parcel.readInt()) {
                    // Builds a list of the written size, reading one serialized group per slot.
                    1 -> List(parcel.readInt()) { parcel.readSerializable() as JobsAutoCompleteItemGroup }
                    else -> null
                },
                when(parcel.readInt()) {
                    1 -> parcel.readInt()
                    else -> null
                },
                when(parcel.readInt()) {
                    1 -> parcel.readInt()
                    else -> null
                },
                parcel.readInt() == 1,
                parcel.readString()!!,
            )

            // Array slots start as null until the platform fills them.
            override fun newArray(size: Int): Array<JobsAutoCompleteData?> = arrayOfNulls(size)
        }
    }
}
