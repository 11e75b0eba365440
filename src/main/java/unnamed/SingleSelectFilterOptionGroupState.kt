/*
 * Carries an id, an optional title and a list of single-select option states, and can be
 * serialized with kotlinx.serialization or passed through an Android Parcel. writeToParcel writes
 * id, title, option count and then each option, and CREATOR must read them back in that same
 * order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SingleSelectFilterOptionGroupState(
    val id: String,
    val title: String?,
    val options: List<SingleSelectFilterOptionState>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        // Options are written as their count followed by each option's own parcel data.
        dest.writeInt(options.size)
        for (option in options) {
            option.writeToParcel(dest, flags)
        }
    }

    /**
     * Returns 0, so no special contents are flagged for this parcel.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SingleSelectFilterOptionGroupState> =
            object : Parcelable.Creator<SingleSelectFilterOptionGroupState> {
                // A null id fails requireNotNull with IllegalArgumentException, a null title is
                // kept, and the count read decides how many options
                // SingleSelectFilterOptionState.CREATOR reads.
                override fun createFromParcel(parcel: Parcel): SingleSelectFilterOptionGroupState =
                    SingleSelectFilterOptionGroupState(
                        requireNotNull(parcel.readString()),
                        parcel.readString(),
                        List(parcel.readInt()) {
                            SingleSelectFilterOptionState.CREATOR.createFromParcel(parcel)
                        }
                    )

                // Supplies a null-filled array of the requested size, as the Parcelable.Creator
                // contract expects.
                override fun newArray(size: Int): Array<SingleSelectFilterOptionGroupState?> =
                    arrayOfNulls(size)
            }
    }
}
