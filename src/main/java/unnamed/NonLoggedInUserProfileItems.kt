/*
 * Carries five optional profile entries for a signed-out user and moves them through an Android
 * Parcel by hand. For each field, writeToParcel writes a presence int (0 for null, 1 otherwise),
 * followed by the item's own parcel data when it is present. The CREATOR companion reads the
 * fields back in the same fixed order. Both sides must list the fields identically, because the
 * Parcel stores no field names.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class NonLoggedInUserProfileItems(
    val termsAndConditionsItemData: NonLoggedInUserProfileItem?,
    val imprintItemData: NonLoggedInUserProfileItem?,
    val privacyPolicyItemData: NonLoggedInUserProfileItem?,
    val withdrawalItemData: NonLoggedInUserProfileItem?,
    val syrodorJobsItemData: NonLoggedInUserProfileItem?
) : Parcelable {

    /**
     * Named CREATOR so that Android's Parcelable lookup finds it as this class's static creator.
     */
    companion object CREATOR : Parcelable.Creator<NonLoggedInUserProfileItems> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Arguments are evaluated left to right, so each readInt consumes the flag for the
            // next constructor parameter. A 0 flag leaves that field null and reads nothing more
            // for it.
            NonLoggedInUserProfileItems(
                if (readInt() == 0) null else NonLoggedInUserProfileItem.CREATOR.createFromParcel(parcel),
                if (readInt() == 0) null else NonLoggedInUserProfileItem.CREATOR.createFromParcel(parcel),
                if (readInt() == 0) null else NonLoggedInUserProfileItem.CREATOR.createFromParcel(parcel),
                if (readInt() == 0) null else NonLoggedInUserProfileItem.CREATOR.createFromParcel(parcel),
                if (readInt() == 0) null else NonLoggedInUserProfileItem.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<NonLoggedInUserProfileItems>(size)
    }

    /**
     * Reports no special contents for this parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        termsAndConditionsItemData.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        imprintItemData.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        privacyPolicyItemData.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        withdrawalItemData.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        // This is the last field written, matching the last constructor argument read in
        // createFromParcel.
        syrodorJobsItemData.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
    }
}
