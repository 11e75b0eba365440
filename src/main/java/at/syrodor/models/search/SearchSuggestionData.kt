/*
 * Carries a search suggestion choice (chosen and typed keywords, city keywords, category,
 * selection flags, vertical and navigator parameter names) between Android components as a
 * Parcelable. writeToParcel and createFromParcel must handle the fields in the same order, because
 * a parcel holds no field names. The nullable category id is stored as a presence flag, followed
 * by the value only when it is present.
 */
package at.syrodor.models.search

import android.os.Parcel
import android.os.Parcelable

class SearchSuggestionData(var chosenKeyword: String?, var typedKeyword: String?, var chosenCityKeyword: String? = null, var typedCityKeyword: String? = null, var chosenCategoryId: Int?, var isSuggestionSelected: Boolean, var isCitySuggestionSelected: Boolean, var verticalId: Int, var navigatorParameterName: String? = null, var navigatorCityParameterName: String? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(chosenKeyword)
        writeString(typedKeyword)
        writeString(chosenCityKeyword)
        writeString(typedCityKeyword)
        // A present id writes two ints (for 7: 1 then 7), while null writes only 0, so readers
        // must check the flag before reading a value.
        writeInt(if (chosenCategoryId != null) 1 else 0)
        chosenCategoryId?.let { writeInt(it) }
        // Booleans are written as 1 or 0 and read back as true for any non-zero int.
        writeInt(if (isSuggestionSelected) 1 else 0)
        writeInt(if (isCitySuggestionSelected) 1 else 0)
        writeInt(verticalId)
        writeString(navigatorParameterName)
        writeString(navigatorCityParameterName)
        Unit
    }

    companion object CREATOR : Parcelable.Creator<SearchSuggestionData> {
        @Suppress("ReturnCount")
        override fun createFromParcel(parcel: Parcel): SearchSuggestionData = with(parcel) {
            // The arguments are read in write order. When the flag is 0, the category is null and
            // no second int is consumed, so the following fields stay aligned.
            return SearchSuggestionData(
                readString(),
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) null else readInt(),
                readInt() != 0,
                readInt() != 0,
                readInt(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<SearchSuggestionData?> = arrayOfNulls(size)
    }
}
