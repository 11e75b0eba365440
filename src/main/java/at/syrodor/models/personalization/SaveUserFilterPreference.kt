/*
 * Describes one filter preference as a parameter name, an attribute name and a list of string
 * values, parcelled as two strings followed by a string list.
 */
package at.syrodor.models.personalization

import android.os.Parcel
import android.os.Parcelable

public data class SaveUserFilterPreference(
    val parameterName: String?,
    val attributeName: String?,
    val values: List<String>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(parameterName);
        dest.writeString(attributeName);
        // writeStringList stores its own length and writes -1 for a null list, which
        // createStringArrayList reads back as null. No separate presence flag is needed, unlike
        // the list in UserAttribute.
        dest.writeStringList(values);

    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SaveUserFilterPreference> = object : Parcelable.Creator<SaveUserFilterPreference> {
            override fun createFromParcel(parcel: Parcel): SaveUserFilterPreference {
                return SaveUserFilterPreference(
                    parameterName = parcel.readString(),
                    attributeName = parcel.readString(),
                    values = parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<SaveUserFilterPreference?> {
                return arrayOfNulls(size)
            }
        }
    }
}
