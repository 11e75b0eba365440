/*
 * Pairs an enabled switch with a uri and parcels them as an int flag followed by a string.
 */
package at.syrodor.models.personalization

import android.os.Parcel
import android.os.Parcelable

public data class SaveUserFilterPreferenceRequest(
    public val enabled: Boolean,
    public val uri: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeString(uri);
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SaveUserFilterPreferenceRequest> = object : Parcelable.Creator<SaveUserFilterPreferenceRequest> {
            override fun createFromParcel(parcel: Parcel): SaveUserFilterPreferenceRequest {
                // Arguments are read in write order, the int for enabled first and then the uri,
                // which the !! requires to be non-null.
                return SaveUserFilterPreferenceRequest(parcel.readInt() != 0, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SaveUserFilterPreferenceRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
