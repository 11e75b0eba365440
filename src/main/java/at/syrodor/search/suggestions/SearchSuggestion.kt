/*
 * Carries one search suggestion, with its term, title, optional category and icon flag, through
 * Android parcels and Java serialization. writeToParcel and CREATOR must stay in step: the fields
 * are written and read in the same order, and the nullable category id is preceded by a presence
 * flag.
 */
package at.syrodor.search.suggestions

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import java.io.Serializable

data class SearchSuggestion(
    val term: CharSequence,
    val title: String?,
    val category: String? = null,
    val categoryId: Int? = null,
    val showSuggestionIcon: Boolean = true
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchSuggestion> = object : Parcelable.Creator<SearchSuggestion> {
            override fun createFromParcel(parcel: Parcel) = SearchSuggestion(
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<SearchSuggestion?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TextUtils.writeToParcel(term, parcel, 0)
        parcel.writeString(title)
        parcel.writeString(category)
        val id = categoryId
        // For example, an id of 7 writes 1 then 7, while null writes only 0.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else
            parcel.writeInt(0)
        parcel.writeInt(if (showSuggestionIcon) 1 else 0)
    }
}
