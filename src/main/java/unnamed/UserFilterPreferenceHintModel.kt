/*
 * Parcelable hint with an optional title and description, written as two strings and read back in
 * the same order by CREATOR.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class UserFilterPreferenceHintModel(
    val title: String?,
    val description: String?,
) : Parcelable {
    override fun toString(): String {
        return "UserFilterPreferenceHintModel(title=$title, description=$description)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * title is written before description; createFromParcel depends on this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title)
        out.writeString(this.description)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserFilterPreferenceHintModel> {
            // Reads title then description, matching writeToParcel; changing either side alone
            // would swap the two fields after a round trip.
            override fun createFromParcel(parcel: Parcel) =
                UserFilterPreferenceHintModel(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<UserFilterPreferenceHintModel>(size)
        }
    }
}
