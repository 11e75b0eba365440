/*
 * Carries a search suggestion choice through Android parcels. writeToParcel and
 * Creator.createFromParcel must write and read the fields in the same order: the two strings, then
 * the category id, then the flag. The nullable Int uses a presence marker, and the Boolean is
 * stored as an Int.
 */
package at.syrodor.models.search

import android.os.Parcel
import android.os.Parcelable

class CommonSearchSuggestionData(
    var chosenKeyword: String? = null,
    var typedKeyword: String? = null,
    var chosenCategoryId: Int? = null,
    var isSuggestionSelected: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonSearchSuggestionData> = Creator()
    }

    class Creator : Parcelable.Creator<CommonSearchSuggestionData> {
        override fun createFromParcel(parcel: Parcel): CommonSearchSuggestionData {
            // Each read here mirrors one write in writeToParcel, so reordering either side shifts
            // every later field.
            return CommonSearchSuggestionData(
                chosenKeyword = parcel.readString(),
                typedKeyword = parcel.readString(),
                chosenCategoryId = if (parcel.readInt() == 0) null else parcel.readInt(),
                isSuggestionSelected = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<CommonSearchSuggestionData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(chosenKeyword)
        dest.writeString(typedKeyword)
        chosenCategoryId.also {
            if (it == null) {
                // Null writes only the 0 marker, while id 7 writes 1 then 7.
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        // Parcel has no boolean writer here, so true becomes 1 and false becomes 0.
        dest.writeInt(if (isSuggestionSelected) 1 else 0)
    }
}
