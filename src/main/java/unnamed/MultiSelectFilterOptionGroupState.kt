/*
 * Holds one group of options and its optional title, serializable through kotlinx and parcelable
 * by hand. writeToParcel and CREATOR must keep the same order, so changing one alone misreads the
 * parcel.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A titled group of multi-select filter options. Parcel layout: option count, the options, then
 * the title.
 */
@Serializable
@SerialName("at.syrodor.search_list_new.filterstate.MultiSelectFilterOptionGroupState")
data class MultiSelectFilterOptionGroupState(
    val options: List<MultiSelectFilterOption2>,
    val title: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(options.size)
        for (option in options) {
            option.writeToParcel(dest, flags)
        }
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiSelectFilterOptionGroupState> =
            object : Parcelable.Creator<MultiSelectFilterOptionGroupState> {
                override fun createFromParcel(parcel: Parcel): MultiSelectFilterOptionGroupState {
                    // The count read first sizes the list, and the title is read only after every
                    // option. For example, a count of 2 reads two options, then the title, which
                    // may be null.
                    val options = List(parcel.readInt()) { MultiSelectFilterOption2.CREATOR.createFromParcel(parcel) }
                    return MultiSelectFilterOptionGroupState(options, parcel.readString())
                }

                override fun newArray(size: Int): Array<MultiSelectFilterOptionGroupState?> = arrayOfNulls(size)
            }
    }
}
