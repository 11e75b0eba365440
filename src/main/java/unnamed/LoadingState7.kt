/*
 * Singleton loading event that parcels as one marker int and restores as the same instance;
 * equality depends only on type, the hash is a fixed constant, and toString gives "Loading".
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.user_profile.profile.um.profiledata.ProfileSaveEvent

object LoadingState7 : ProfileSaveEvent() {
    @JvmField
    val CREATOR: Parcelable.Creator<LoadingState7> = object : Parcelable.Creator<LoadingState7> {
        override fun createFromParcel(source: Parcel): LoadingState7 {
            // The marker written by writeToParcel is read and thrown away so the parcel position
            // stays aligned.
            source.readInt()
            return LoadingState7
        }

        override fun newArray(size: Int) = arrayOfNulls<LoadingState7>(size)
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Being an object, any value passing this type check is this same instance, so the result
        // is true exactly when the types match.
        return if (other !is LoadingState7) {
            false
        } else true
    }

    override fun hashCode(): Int {
        // A constant hash keeps hashCode consistent with the type-only equals above.
        return 397025413
    }

    override fun toString(): String {
        return "Loading"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
