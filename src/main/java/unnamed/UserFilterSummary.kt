/*
 * Parcelable filter summary with an optional title, element list and hint. writeToParcel writes
 * the title, then for the list and the hint an int marker of 0 or 1; a present list is also
 * preceded by its size. Whatever reads through CREATOR must consume values in exactly this order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class UserFilterSummary(
    val title: String?,
    val elements: List<UserFilterPreferenceSummary2>?,
    val hint: UserFilterPreferenceHintModel?,
) : Parcelable {

    /**
     * Returns 0, declaring no file descriptors in the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // For example, two elements write 1, 2, then each element's own fields; a null list writes
        // a single 0.
        if (elements == null) {
            parcel.writeInt(0)
        } else {
            // writes the presence marker and the list size, then hands back the elements
            parcel.writeInt(1)
            parcel.writeInt(elements.size)
            val iterator = elements.iterator()
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(parcel, flags)
            }
        }
        if (hint == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        hint.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = IntParcelCreator<UserFilterSummary>(27)
    }

    /**
     * The printed name is UserFilterPreferenceSummaryModel, not the class name.
     */
    override fun toString() = "UserFilterPreferenceSummaryModel(" +
        "title=$title, " +
        "elements=$elements, " +
        "hint=$hint" +
        ")"
}
