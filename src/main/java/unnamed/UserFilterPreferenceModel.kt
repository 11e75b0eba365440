/*
 * A Parcelable filter preference with an optional title and an optional list of summaries; it is
 * written by writeToParcel here and read back through IntParcelCreator(25).
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class UserFilterPreferenceModel(
    val title: String?,
    val summaries: List<UserFilterSummary>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        // A 0 flag marks a null list. A 1 flag is followed by the size and then each summary; for
        // example, two summaries write 1, 2 and then both entries.
        if (summaries == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(summaries.size)
        val it = summaries.iterator()
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<UserFilterPreferenceModel> = IntParcelCreator(25)
    }
}
