/*
 * Carries a uri with a list of filter preferences to save, parcelled as the uri, a count, then
 * each SaveUserFilterPreference in its own layout. Reading calls SaveUserFilterPreference.CREATOR
 * once per counted item, so both classes must agree on each item's layout.
 */
package at.syrodor.models.personalization

import android.os.Parcel
import android.os.Parcelable

public data class SaveFilterPreferencesRequest(
    val uri: String,
    val userFilterPreferences: List<SaveUserFilterPreference>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uri);

        // The size goes first so the reader knows how many items follow; an empty list writes just
        // 0 and reads back as an empty list.
        dest.writeInt(userFilterPreferences.size)
        userFilterPreferences.forEach{
            it.writeToParcel(dest, flags);
        }
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SaveFilterPreferencesRequest> = object : Parcelable.Creator<SaveFilterPreferencesRequest> {
            override fun createFromParcel(parcel: Parcel): SaveFilterPreferencesRequest {
                // The !! throws if this position holds a null string; a uri written by
                // writeToParcel is never null.
                return SaveFilterPreferencesRequest(
                    uri = parcel.readString()!!,
                    userFilterPreferences = List(parcel.readInt()) { SaveUserFilterPreference.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<SaveFilterPreferencesRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
