/*
 * Holds one option of a multi-select filter, which may nest a child MultiSelectFilterState, and
 * lets it pass through kotlinx serialization or an Android Parcel. writeToParcel and CREATOR must
 * stay in step: fields are written and read in the same order, so adding or moving a field means
 * changing both.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class HierarchicalMultiSelectFilterOptionState(
    val value: String,
    val label: String,
    val isSelected: Boolean,
    val hitsLabel: String?,
    val childSelectionTitle: String?,
    val childFilter: MultiSelectFilterState?,
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        with(dest) {
            writeString(value)
            writeString(label)
            // Booleans are stored as 1 or 0, and the reader treats only 1 as true.
            writeInt(if (isSelected) 1 else 0)
            writeString(hitsLabel)
            writeString(childSelectionTitle)
            // A leading 0 or 1 marks whether a child filter follows, so the reader can return null
            // without reading further.
            if (childFilter == null)
                writeInt(0)
            else {
                writeInt(1)
                childFilter.writeToParcel(this, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<HierarchicalMultiSelectFilterOptionState> {
            // value and label are non-null, so a parcel holding null for either makes the !!
            // throw.
            override fun createFromParcel(parcel: Parcel) =
                HierarchicalMultiSelectFilterOptionState(
                    value = parcel.readString()!!,
                    label = parcel.readString()!!,
                    isSelected = parcel.readInt() == 1,
                    hitsLabel = parcel.readString(),
                    childSelectionTitle = parcel.readString(),
                    childFilter =
                        if (parcel.readInt() == 0) null
                        else MultiSelectFilterState.CREATOR.createFromParcel(parcel),
                )

            override fun newArray(size: Int): Array<HierarchicalMultiSelectFilterOptionState?> =
                arrayOfNulls(size)
        }
    }
}
