/*
 * Parcelable state for a single-select filter screen: a title, grouped options and the selected
 * value, which stays null when nothing is chosen.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class SingleSelectFilterScreenState(
    val title: String,
    val optionGroups: List<SingleSelectFilterOptionGroupState>,
    val selectedValue: String?,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SingleSelectFilterScreenState> {
            // Reads title, group count, that many groups, then selectedValue, mirroring
            // writeToParcel; a null title throws NullPointerException.
            override fun createFromParcel(parcel: Parcel): SingleSelectFilterScreenState =
                SingleSelectFilterScreenState(
                    parcel.readString()!!,
                    List(parcel.readInt()) { SingleSelectFilterOptionGroupState.CREATOR.createFromParcel(parcel) },
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<SingleSelectFilterScreenState?> = arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int = 0


    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeString(title)
        destination.writeInt(optionGroups.size)
        optionGroups.forEach { it.writeToParcel(destination, flags) }
        // Written last and read with readString, so a null selection comes back as null.
        destination.writeString(selectedValue)
    }
}
